/*
 * Gathers app-wide helpers into one object: extensions that fill and show a custom dialog layout,
 * Glide image loading, a cached Application used to launch activities, JSON persistence through
 * SpManager, an OkHttp builder that adds auth and device headers, header parsing, and text
 * formatters for intents, bundles and throwables. The Application lives in a private field that
 * init sets; getApplication finds it by reflection when init was never called. The saved token
 * links two parts: createHttpClient reads SPPARAM_TOKEN for the Bearer header, and handleError
 * removes it on a 401. The dialog extensions expect showDialog to have installed
 * view_custom_dialog before they run.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import app.request.ApiResponse
import app.util.LoadingDrawable
import app.util.OkHttpLogger
import app.util2.core.ActivityTracker
import app.util2.core.AppInfo
import app.util2.core.BackgroundTask
import app.util2.core.ExecutorCache
import app.util2.core.Logger
import app.util2.core.SpManager
import app.util2.core.StackTraceUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.cyvolix.data.model.DeviceModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppUtils {
        /**
         * Builds a MaterialDialog, applies both cancel flags, and installs view_custom_dialog
         * before running builderFunction. The builder's setMaterialTitle, setMessage and button
         * calls look up ids in that layout, so the content view must be set first. The dialog is
         * shown only after the builder returns.
         */
        fun Context.showDialog(
            isCancelable: Boolean = true,
            isOutsideCancel: Boolean = true,
            builderFunction: MaterialDialog.() -> Unit
        ) {
            MaterialDialog(this).apply {
                cancelable(isCancelable)
                cancelOnTouchOutside(isOutsideCancel)
                setContentView(R.layout.view_custom_dialog)
                builderFunction()
            }.show()
        }

    @JvmStatic
    fun View.setVisible(){
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.setGone(){
        visibility = View.GONE
    }

    /**
     * The title view is made visible even when title is null, so a null title shows an empty title
     * view.
     */
    fun MaterialDialog.setMaterialTitle(title: String?){
        findViewById<TextView>(R.id.titleTextView).text = title
        findViewById<TextView>(R.id.titleTextView).setVisible()
    }

    fun MaterialDialog.setMessage(message: String?){
        findViewById<TextView>(R.id.messageTextView).text = message
        findViewById<TextView>(R.id.messageTextView).setVisible()
    }
    /**
     * A null imageName leaves the ImageView's current content unchanged, but the view is still
     * made visible.
     */
    fun MaterialDialog.setImage(imageName: String?){
        imageName?.let{
            findViewById<ImageView>(R.id.popUpImageView).loadCircleImage(it)
        }
        findViewById<ImageView>(R.id.popUpImageView).setVisible()
    }

    /**
     * Hides the neutral and three buttons on every call, so the order of calls matters. Calling
     * this after materialThreeButton hides the three button again. A click runs handleClick first
     * and then dismisses the dialog.
     */
    fun MaterialDialog.materialPositiveButton(positiveName: String,  handleClick: () -> Unit){
        if(findViewById<View>(R.id.positiveButton) != null)
        {
            findViewById<TextView>(R.id.positiveButton).text = positiveName
            findViewById<View>(R.id.positiveButton).setVisible()
            findViewById<View>(R.id.neutralButton).setGone()
            findViewById<View>(R.id.threeButon).setGone()
            findViewById<TextView>(R.id.positiveButton).setOnClickListener {
                handleClick()
                dismiss()
            }
        }else{
            findViewById<View>(R.id.positiveButton).setGone()
        }
    }

    /**
     * Hides only the neutral button. Positive and negative are hidden only when hideAll is true,
     * so with hideAll false, buttons set earlier stay visible beside this one.
     */
    fun MaterialDialog.materialThreeButton(threeName: String, hideAll:Boolean , handleClick: () -> Unit){
        if(findViewById<View>(R.id.threeButon) != null)
        {
            findViewById<TextView>(R.id.threeButon).text = threeName
            findViewById<View>(R.id.threeButon).setVisible()
            findViewById<View>(R.id.neutralButton).setGone()

            if(hideAll == true) {
                findViewById<View>(R.id.positiveButton).setGone()
                findViewById<View>(R.id.negativeButton).setGone()
            }
            findViewById<TextView>(R.id.threeButon).setOnClickListener {
                handleClick()
                dismiss()
            }
        }else{
            findViewById<View>(R.id.positiveButton).setGone()
        }
    }

    /**
     * Like the positive button, this hides the neutral and three buttons. The three button stays
     * visible only if materialThreeButton is called after this.
     */
    fun MaterialDialog.materialNegativeButton(negativeName: String, handleClick: () -> Unit){
        if(findViewById<View>(R.id.negativeButton) != null)
        {
            findViewById<TextView>(R.id.negativeButton).text = negativeName
            findViewById<View>(R.id.negativeButton).setVisible()
            findViewById<View>(R.id.neutralButton).setGone()
            findViewById<View>(R.id.threeButon).setGone()
            findViewById<TextView>(R.id.negativeButton).setOnClickListener {
                handleClick()
                dismiss()
            }
        }
    }

    /**
     * The JVM name is needed because this extension compiles to loadImage(ImageView, String), the
     * same signature as the static loadImage below.
     */
    @JvmName("loadImageInto")
    fun ImageView.loadImage(imageName: String?){
        // A null name sets the logo directly without starting a Glide request. A failed load also
        // falls back to the logo, and LoadingDrawable is shown while the load is in progress.
        imageName?.let{
            Glide.with(context).load(it).placeholder(LoadingDrawable(context))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(R.drawable.img_logo)
                .into(this)

        } ?: run {
            setImageResource(R.drawable.img_logo)
        }
    }

    /**
     * Static entry point for Java callers and binding code; it forwards to the extension above.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, imageName: String?) {
        imageView.loadImage(imageName)
    }

    /**
     * Loads the image at the given URL with a circle crop, showing the logo on error.
     */
    fun ImageView.loadCircleImage(imageUrl: String){
        Glide.with(context).load(imageUrl)
            .circleCrop()
            .placeholder(LoadingDrawable(context))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .error(R.drawable.img_logo)
            .into(this)
    }

    var fieldList: List<Field>? = null

    /**
     * Set only through init. getApplication fills it on first use if init has not run.
     */
    private var application: Application? =null


    /**
     * Used both as the BufferedInputStream size and as the read chunk in getFileMd5.
     */
    private val MD5_BUFFER_SIZE = 1024

    /**
     * Uppercase lookup table indexed by a 4-bit value (0–15) in encryptWithDeviceId.
     */
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    // Thread pool type requested for the startup tasks
    private const val TYPE_CACHED = -2

    /**
     * Uses the bytes of the device's ANDROID_ID as an AES key, encrypts the UTF-8 bytes of text,
     * and returns the ciphertext as uppercase hex with two characters per byte.
     */
    fun encryptWithDeviceId(text: String,context: Context): String{
        var key = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID).toByteArray()
        // Arrays.copyOfRange truncates a longer array to 16 bytes and pads a shorter one with zero
        // bytes, so the key is always 16 bytes (AES-128).
        key = Arrays.copyOfRange(key, 0, 16)
        var secretKey = SecretKeySpec(key, "AES")
        secretKey = SecretKeySpec(secretKey.encoded, "AES")
        val sourceBytes = text.toByteArray()
        val cipher = Cipher.getInstance("AES") // Transformation of the algorithm
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encrypted = cipher.doFinal(sourceBytes)
        if (encrypted == null) return ""
        val sb = StringBuffer(encrypted.size * 2)
        for (i in encrypted.indices) {
            val b = encrypted[i]
            // Worked example for byte 0xA3 (-93 as a signed byte): shifting right by 4 gives -6,
            // and masking with 0x0f gives 10, which maps to 'A'. The low nibble 3 maps to '3', so
            // the byte is written as "A3".
            sb.append(HEX_CHARS[b.toInt().shr(4) and 0x0f])
            sb.append(HEX_CHARS[b.toInt() and 0x0f])
        }
        return sb.toString()
    }

    /**
     * Reads ANDROID_ID through the cached Application. Returns "" when the setting is null or
     * equals the fixed value on the next line.
     */
    fun getAndroidId(): String{
        val id = Settings.Secure.getString(AppUtils.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID)
        if ("9774d56d682e549c" == id)
            return ""

        return id?:""
    }
    /**
     * Return the application use reflect.
     *
     * @return the application use reflect
     */
    fun getApplication(): Application {
        // The reflection path runs only while no Application is cached. After that, every call
        // returns the field directly.
        if (application == null) {
            var app: Application? = null
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                // ActivityThread.getApplication is invoked by name on the instance from
                // ActivityTracker. Each reflection failure is printed and leaves app null.
                val activityThread = ActivityTracker.currentActivityThread()
                val getApplicationMethod = activityThreadClass.getMethod("getApplication")
                app = getApplicationMethod.invoke(activityThread) as Application?
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }

            init(app)
            // If reflection gave null, init only logs an error, so this throws a
            // NullPointerException with "reflect failed.".
            Objects.requireNonNull(application, "reflect failed.")
            Log.i("Utils", AppInfo.packageName() + " reflect app success.")
        }
        return application!!
    }

    /**
     * The first non-null app is cached, registered for ActivityTracker's lifecycle callbacks, and
     * used to start BackgroundTask once on a cached-type executor. A different app later moves the
     * callbacks to it and clears the tracked activities. Passing the same app again does nothing.
     */
    fun init(app: Application?) {
        if (app == null) {
            Log.e("Utils", "app is null.")
            return
        }
        if (application == null) {
            application = app
            application!!.registerActivityLifecycleCallbacks(ActivityTracker)
            for (runnable in arrayOf<Runnable>(BackgroundTask())) {
                val executorService = ExecutorCache.getExecutor(TYPE_CACHED, Thread.NORM_PRIORITY)
                executorService.execute(runnable)
            }
        } else {
            if (app == application) return
            // Clears the activities tracked for the old Application so they are not mixed with the
            // new one's.
            ActivityTracker.activityList.clear()
            application!!.unregisterActivityLifecycleCallbacks(ActivityTracker)
            application = app
            application!!.registerActivityLifecycleCallbacks(ActivityTracker)
        }
    }
    /**
     * Streams the file in 1024-byte chunks into an MD5 digest and returns 32 lowercase hex digits.
     * A null path or a missing file throws.
     */
    fun getFileMd5(filePath: String?): String {
        val file = File(filePath)
        val inputStream = BufferedInputStream(FileInputStream(file), MD5_BUFFER_SIZE)
        inputStream.use { input ->
            val digest = MessageDigest.getInstance("MD5")
            val bytes = ByteArray(MD5_BUFFER_SIZE)
            var count: Int
            do {
                count = input.read(bytes)
                if (count > 0) {
                    digest.update(bytes, 0, count)
                }
            } while (count != -1)
            // BigInteger drops leading zeros. A digest starting with byte 0x0f would print as "f…"
            // with 31 digits, so padStart restores the 32-digit length.
            return BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
        }

    }
    /**
     * Stores value as a JSON string under keyName. A null value throws RuntimeException instead of
     * clearing the key.
     */
    @JvmStatic
    fun <T : Any> saveObject(keyName: String, value: T?){
        val gson = Gson()
        value?.let {
            val json = gson.toJson(value) ?: throw RuntimeException("Data can not be null")
            SpManager.instance().putString(keyName, json)
        } ?: throw RuntimeException("Data can not be null")
    }

    /**
     * Serializes the whole list as one JSON array string. An empty list stores "[]".
     */
    fun <T> saveList(keyName: String, list: List<T>){
        val gson = Gson()
        SpManager.instance().putString(keyName, gson.toJsonTree(list).asJsonArray.toString())
    }


    /**
     * Returns null when keyName was never stored. Otherwise Gson parses the stored JSON into
     * clazz.
     */
    fun <T : Any>loadObject(keyName: String, clazz: Class<T>): T?{
        val gson = Gson()
        val data: T?
        if(SpManager.instance().prefs.contains(keyName)) {
            data =  gson.fromJson(SpManager.instance().getString(keyName), clazz)
        }else{
            return null
        }
        return data
    }

    /**
     * Removes every whitespace character matched by \s, not only the ends: " a b\n" becomes "ab".
     */
    fun String.trimAll(): String {
        val pattern: Pattern = Pattern.compile("\\s")
        val matcher: Matcher = pattern.matcher(this)
        return matcher.replaceAll("")
    }

    /**
     * Uses the first tracked activity that AppInfo.isValid accepts when the app is in the
     * foreground, and the Application otherwise. Returns false without starting anything when no
     * activity resolves the intent.
     */
    fun startActivitySafely(nextIntent: Intent): Boolean{
        var activity: Activity? = null
        val context: Context = if(!ActivityTracker.isInBackground){
            for(item in ActivityTracker.activities()){
                if(!AppInfo.isValid(item))continue
                activity = item
                break
            }
            activity ?: AppUtils.getApplication()
        }else{
            AppUtils.getApplication()
        }
        val packageManager = AppUtils.getApplication().packageManager
        val query =packageManager.queryIntentActivities(nextIntent,
            PackageManager.MATCH_DEFAULT_ONLY)
        if(query.size>0) {
            // A non-Activity context has no task to launch into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(nextIntent)
            return true
            }
            else{
                Log.e("ActivityUtils", "intent is unavailable")
                return false
            }
        }


    /**
     * Returns the first child fragment of the primary navigation fragment. Returns null if the
     * primary fragment is missing or has no children.
     */
    fun FragmentManager.currentNavigationFragment(): Fragment? {
        return this.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
    }


    /**
     * Throws IllegalArgumentException with errorMessage when expression is false.
     */
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }
    /**
     * Delegates every hostname check to the platform's default HttpsURLConnection verifier.
     * useDefaultTrustManager installs it.
     */
    object DefaultHostnameVerifier: HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

    }


    /**
     * Returns an unbuilt builder so callers can add more settings, such as useDefaultTrustManager,
     * before build(). Connect, read and whole-call timeouts are each one minute.
     */
    fun createHttpClient(isPublic:Boolean = false, deviceModel: DeviceModel? = null): OkHttpClient.Builder {
        val apiLogging = HttpLoggingInterceptor(OkHttpLogger())
            .apply {
                // At Level.NONE the logging interceptor is added but writes nothing.
                level = HttpLoggingInterceptor.Level.NONE
            }
        return  OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)

            .apply {
                addInterceptor(apiLogging)
                addInterceptor {
                // Every request gets Content-Type application/json. header() replaces any existing
                // value with the same name.
                val requestBuilder = it.request().newBuilder().header("Content-Type", "application/json")
                // Public calls carry the fixed Authorization value and, when deviceModel is given,
                // seven device headers. Other calls carry a Bearer token only when one is saved.
                if(isPublic){

                    requestBuilder.header(
                        "Authorization",
                     "YOUR_API_KEY")

                    deviceModel?.let{
                        requestBuilder.header("device_screen_resolution", it.device_screen_resolution)
                        requestBuilder.header("device_name", it.device_name)
                        // Country and language are URL-encoded as UTF-8 because OkHttp rejects
                        // header values with non-ASCII characters.
                        requestBuilder.header("device_country", URLEncoder.encode(it.device_country, "utf-8"))
                        requestBuilder.header("device_language",  URLEncoder.encode(it.device_language, "utf-8"))
                        requestBuilder.header("device_platform", it.device_platform)
                        requestBuilder.header("device_uuid", it.device_uuid)
                        requestBuilder.header("device_version", it.device_version)
                    }
                }else{
                    // The token that handleError removes on a 401. Once it is removed, this path
                    // sends no Authorization header.
                    val token = SpManager.instance().prefs.getString("SPPARAM_TOKEN", "")!!
                    // Logs only whether a token exists, replacing its value with a marker.
                    Logger.log("ACCESS_TOKEN", if (token.isNotEmpty()) "<hidden>" else "")
                    if(token.isNotEmpty()) {
                        requestBuilder.header(
                            "Authorization",
                            "Bearer " +token)
                    }


                }

                it.proceed(requestBuilder.build())
            }
        }
    }

    /**
     * Asks each parser in turn for the EXIF orientation and returns the first answer other than
     * -1. Returns -1 for a null stream or when no parser answers.
     */
    fun readOrientation(parsers: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
        if (`is` == null) {
            return -1
        } else {
            val toRead: InputStream
            // reset() needs mark support, so a stream without it is wrapped in a buffer drawn from
            // byteArrayPool.
            if (!`is`.markSupported()) {
                toRead = RecyclableBufferedInputStream(`is`, byteArrayPool)
            } else {
                toRead = `is`
            }
            // The mark allows up to 5242880 bytes (5 MiB) to be read before reset() still works.
            // Each parser can read that far and the next one still starts at byte 0.
            toRead.mark(5242880)
            return parseOrientation(parsers, object : OrientationReader {
                override fun getOrientation(parser: ImageHeaderParser): Int {
                    try {
                        return parser.getOrientation(toRead, byteArrayPool)
                    } finally {
                        // Runs even when the parser throws, so the stream is always rewound before
                        // the next parser or before the caller reads it.
                        toRead.reset()
                    }
                }
            })
        }
    }
    /**
     * The first result other than -1 wins, so parsers earlier in the list take priority. An empty
     * list gives -1.
     */
    fun parseOrientation(parsers: List<ImageHeaderParser>, callback: OrientationReader): Int {
        val size = parsers.size

        for (i in 0 until size) {
            val result = callback.getOrientation(parsers[i])
            if (result != -1) {
                return result
            }
        }

        return -1
    }
    /**
     * Same mark-and-reset scheme as readOrientation, asking each parser for the image type.
     * Returns UNKNOWN for a null stream or when no parser recognises the header.
     */
    fun readImageType(
        parsers: List<ImageHeaderParser>,
        `is`: InputStream?,
        byteArrayPool: ArrayPool
    ): ImageHeaderParser.ImageType {
        if (`is` == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        } else {
            val toRead: InputStream
            if (!`is`.markSupported()) {
                toRead = RecyclableBufferedInputStream(`is`, byteArrayPool)
            } else {
                toRead = `is`
            }

            toRead.mark(5242880)
            return parseImageType(parsers, object : TypeReader {
                override fun getType(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
                    try {
                        return parser.getType(toRead)
                    } finally {
                        toRead.reset()
                    }
                }
            })
        }
    }
    /**
     * Returns the first type that is not UNKNOWN, in list order. An empty list gives UNKNOWN.
     */
    fun parseImageType(parsers: List<ImageHeaderParser>, callback: TypeReader): ImageHeaderParser.ImageType {
        val size = parsers.size

        for (i in 0 until size) {
            val result = callback.getType(parsers[i])
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN
    }
    // Configure the client with the platform's default trust manager
    fun useDefaultTrustManager(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            // Use the platform's default trust manager for certificate chains
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // first() throws NoSuchElementException if the factory returned no X509TrustManager.
            // The catch below rethrows it as a RuntimeException.
            val x509TrustManager = trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS").apply {
                init(null, arrayOf<TrustManager>(x509TrustManager), SecureRandom())
            }
            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory = sslContext.socketFactory
            clientBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager)
            clientBuilder.hostnameVerifier(DefaultHostnameVerifier)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure is printed and then rethrown, so callers never get a builder left half
            // configured.
            throw RuntimeException(e)
        }

        return clientBuilder
    }


    @JvmName("handleResponseError")
    fun <T>ApiResponse<T>.handleError(activity: FragmentActivity){
        Logger.e(errorCode, errorMessage)
        if(errorCode == HttpURLConnection.HTTP_UNAUTHORIZED){
            SpManager.instance().prefs.edit().remove("SPPARAM_TOKEN").apply()
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finishAffinity()
        }

    }

    /**
     * Static wrapper for Java callers; it forwards to the extension above.
     */
    @JvmStatic
    fun handleError(response: ApiResponse<*>, activity: FragmentActivity) {
        response.handleError(activity)
    }

    /**
     * Builds a single-line summary in the form "Intent { act=… cat=[a,b] dat=… }". The first flag
     * puts a space before every field except the first one present. Example: an intent with only
     * action VIEW and flags 0x10000000 becomes "Intent { act=android.intent.action.VIEW
     * flg=0x10000000 }".
     */
    fun intentToString(intent: Intent): String {
        val sb = StringBuilder(128)
        sb.append("Intent { ")
        var first = true
        intent.action?.let {
            sb.append("act=").append(intent.action)
            first = false
        }
        val categories = intent.categories
        if (categories != null) {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("cat=[")
            var firstCategory = true
            for (c in categories) {
                if (!firstCategory) {
                    sb.append(',')
                }
                sb.append(c)
                firstCategory = false
            }
            sb.append("]")
        }
        intent.data?.let {
            if (!first) {
                sb.append(' ')

            }

            first = false
            sb.append("dat=").append(it)
        }
        intent.type?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("typ=").append(it)
        }
        if (intent.flags != 0) {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("flg=0x").append(Integer.toHexString(intent.flags))
        }
        intent.getPackage()?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("pkg=").append(it)
        }

        intent.component?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("cmp=").append(it.flattenToShortString())
        }
        intent.sourceBounds?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("bnds=").append(it.toShortString())
        }
        intent.clipData?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            // Only the first ClipData item is shown. It is printed as html text, plain text, uri
            // or nested intent, using the first of these that is non-null.
            val item = it.getItemAt(0)
            if (item == null) {
                sb.append("ClipData.Item {}")
            } else {
                sb.append("ClipData.Item { ")
                if (null != item.htmlText) {
                    sb.append("H:").append(item.htmlText).append("}")

                } else if (null != item.text) {
                    sb.append("T:").append(item.text).append("}")
                } else if (null != item.uri) {
                    sb.append("U:").append(item.uri).append("}")
                } else if (null != item.intent) {
                    // A nested intent is formatted recursively with this same method.
                    sb.append("I:").append(intentToString(item.intent)).append("}")
                } else {
                    sb.append("NULL")
                    sb.append("}")
                }
            }
        }
        intent.extras?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("extras={")
            sb.append(bundleToString(it))
            sb.append('}')
        }
        intent.selector?.let {
            if (!first) {
                sb.append(' ')
            }
            first = false
            sb.append("sel={")
            // A selector that is this same intent prints a marker instead of recursing into itself
            // without end.
            sb.append(if (it === intent) "(this Intent)" else intentToString(it))
            sb.append("}")
        }
        sb.append(" }")
        return sb.toString()
    }


    /**
     * Returns "Bundle {}" when empty; otherwise "Bundle { k1=v1, k2=v2 }" with entries separated
     * by ", ". Nested bundles are formatted recursively, and other values go through
     * Logger.format.
     */
    fun bundleToString(bundle: Bundle): String {
        val iterator = bundle.keySet().iterator()
        if (!iterator.hasNext()) {
            return "Bundle {}"
        }
        val sb = StringBuilder(128)
        sb.append("Bundle { ")
        // The loop always runs at least once, because the empty case returned above. It exits only
        // through the return after the last key.
        while (true) {
            val key = iterator.next()
            val value = bundle[key]
            sb.append(key).append('=')
            if (value is Bundle) {
                // A bundle that contains itself prints "(this Bundle)" instead of recursing.
                sb.append(if (value === bundle) "(this Bundle)" else bundleToString(value))
            } else {
                sb.append(Logger.format(value))
            }
            if (!iterator.hasNext()) {
                return sb.append(" }").toString()
            }
            sb.append(',').append(' ')
        }
    }

    /**
     * Chooses the output by runtime class before looking at type. Arrays, throwables, bundles and
     * intents are handled first. After that, type 32 gives JSON, type 48 gives indented XML, and
     * anything else gives toString().
     */
    fun formatObject(obj: Any, type: Int): String {
        if (obj.javaClass.isArray) {
            // Object arrays use deepToString so nested arrays print their contents. Primitive
            // arrays use the matching Arrays.toString overload.
            return when (obj) {
                is Array<*> -> Arrays.deepToString(obj)
                is BooleanArray -> Arrays.toString(obj)
                is ByteArray -> Arrays.toString(obj)
                is CharArray -> Arrays.toString(obj)
                is DoubleArray -> Arrays.toString(obj)
                is FloatArray -> Arrays.toString(obj)
                is IntArray -> Arrays.toString(obj)
                is LongArray -> Arrays.toString(obj)
                is ShortArray -> Arrays.toString(obj)
                else -> throw IllegalArgumentException("Array has incompatible type: " + obj.javaClass)
            }
        }
        if (obj is Throwable) {
            val throwables = ArrayList<Throwable>()
            var current: Throwable? = obj
            // Follows the cause chain from obj, so throwables[0] is obj and the last entry is the
            // deepest cause. The contains check stops at a cause seen before, so a cycle ends the
            // walk.
            while (current != null && !throwables.contains(current)) {
                throwables.add(current)
                current = current.cause
            }
            var size = throwables.size
            val lines = ArrayList<String>()
            val lastIndex = size - 1
            var nextTrace: MutableList<String> = StackTraceUtils.getStackFrameList(throwables[lastIndex])
            // Walks from the deepest cause outward. The deepest cause's toString heads the output,
            // and each enclosing throwable follows as " Caused by: …" with its own frames.
            while (--size >= 0) {
                val trace: MutableList<String>
                if (size != 0) {
                    trace = StackTraceUtils.getStackFrameList(throwables[size - 1])
                    // drop the frames shared with the enclosing throwable's trace
                    var j = nextTrace.size - 1
                    var k = trace.size - 1
                    while (j >= 0 && k >= 0) {
                        if (nextTrace[j] == trace[k]) {
                            nextTrace.removeAt(j)
                        }
                        j--
                        k--
                    }
                } else {
                    // The outermost throwable has no encloser to compare with, so all its frames
                    // are kept.
                    trace = nextTrace
                }
                if (size == lastIndex) {
                    lines.add(throwables[size].toString())
                } else {
                    lines.add(" Caused by: " + throwables[size].toString())
                }
                lines.addAll(nextTrace)
                nextTrace = trace
            }
            val sb = StringBuilder()
            for (line in lines) {
                sb.append(line)
                sb.append(StackTraceUtils.LINE_SEP)
            }
            return sb.toString()
        }
        if (obj is Bundle) {
            return bundleToString(obj)
        }
        if (obj is Intent) {
            return intentToString(obj)
        }
        // The first non-whitespace character decides the format: '{' is parsed as a JSON object
        // and '[' as a JSON array, both indented by 4; anything else is returned unchanged. A
        // blank string is returned unchanged.
        if (type == 32) {
            val s: String
            if (obj is CharSequence) {
                s = obj.toString()
                try {
                    for (i in 0 until s.length) {
                        val c = s[i]
                        if (c == '{') {
                            return JSONObject(s).toString(4)
                        }
                        if (c == '[') {
                            return JSONArray(s).toString(4)
                        }
                        if (!Character.isWhitespace(c)) {
                            return s
                        }
                    }
                    return s
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Objects that are not text are serialized with the shared Gson. If serialization
                // throws anything, toString() is used instead.
                s = try {
                    AppInfo.gson().toJson(obj)
                } catch (e: Throwable) {
                    obj.toString()
                }
            }
            return s
        }
        // Re-indents the text as XML with a 2-space indent and adds Logger.LINE_SEP after the
        // first '>'. If the transform fails, the original string is returned.
        if (type == 48) {
            var s = obj.toString()
            try {
                val source = StreamSource(StringReader(s))
                val result = StreamResult(StringWriter())
                val transformer = TransformerFactory.newInstance().newTransformer()
                transformer.setOutputProperty("indent", "yes")
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
                transformer.transform(source, result)
                s = result.writer.toString().replaceFirst(">", ">" + Logger.LINE_SEP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return s
        }
        return obj.toString()
    }

    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    /**
     * False when either side is SIZE_ORIGINAL, meaning the size is not known. Otherwise true only
     * within 512×384: 512×384 passes, 513×100 fails.
     */
    fun isValidSize(imageWidth: Int, imageHeight: Int): Boolean {
        return !(imageWidth == Target.SIZE_ORIGINAL || imageHeight == Target.SIZE_ORIGINAL) && imageWidth <= 512 && imageHeight <= 384
    }

    /**
     * Looks up resId first on the current destination and then as a graph-level action. It
     * navigates only when the action exists and its target differs from the current destination.
     * This skips the exception navigate throws for an unknown action, and avoids pushing the same
     * destination again on a repeated call.
     */
    @JvmStatic
    fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null,
                                   navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
        val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
        if (action != null && currentDestination?.id != action.destinationId) {
            navigate(resId, args, navOptions, navigatorExtras)
        }
    }
}

/** Reads one value from a header parser; stands where Glide's package-private reader interfaces were. */
interface OrientationReader {
    /**
     * Returns -1 when the parser cannot determine the orientation; parseOrientation then tries the
     * next parser.
     */
    fun getOrientation(parser: ImageHeaderParser): Int
}

/**
 * Counterpart of OrientationReader for image type. parseImageType treats UNKNOWN as "try the next
 * parser".
 */
interface TypeReader {
    fun getType(parser: ImageHeaderParser): ImageHeaderParser.ImageType
}

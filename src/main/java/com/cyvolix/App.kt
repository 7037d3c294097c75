/*
 * Application subclass that sets up process-wide services once, in the order onCreate runs them.
 * When no UI language is saved, it first derives one from the device locale and stores it. It then
 * starts dependency injection, app utilities, crash reporting, push notifications, attribution and
 * purchases. Purchases reads the attribution UID, so it has to follow attribution startup. Light
 * mode is forced, and the push player id reaches preferences later through IdsListener.
 */
package com.cyvolix

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import app.core.AndroidContextInit
import app.core.AppsFlyerListener
import app.core.FirebaseTokenListener
import app.core.MainThread
import app.util.CallNotificationHandler
import app.util2.AppUtils
import app.util2.core.Logger
import app.util2.core.SpManager
import com.appsflyer.AppsFlyerLib
import com.cyvolix.mapiz.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import java.util.Locale
import org.koin.core.context.startKoin

class App : MultiDexApplication() {


    object Flags {
        @JvmField
        var ready = false
        @JvmField
        var active = false
        @JvmField
        var launchCount = 0
        @JvmField
        var enabled = true
    }


    object IdsListener : OneSignal.IdsAvailableHandler {
        /**
         * Only userId is used: it is logged and stored under ONESIGNAL_PLAYER_ID, and
         * registrationId is ignored.
         */
        override fun idsAvailable(userId: String?, registrationId: String?) {
            Logger.log("ONESIGNAL_USER_ID", userId)
            SpManager.getInstance().putString("ONESIGNAL_PLAYER_ID", userId)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Touching the holder initialises the main-thread handler
        MainThread.handler
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val savedLanguage = preferences?.getString("lang", "")

        // Runs only on first start or after the saved value is cleared, so a language already
        // chosen is never overwritten here.
        if (savedLanguage.isNullOrEmpty()) {
            val language = Locale.getDefault().language
            var lang = "en"
            // Each listed language maps to the same code. Any other language falls through and
            // keeps "en": a device language of "it" stores "en", while "de" stores "de".
            when (language) {
                "en" -> {
                    lang = "en"
                }
                "de" -> {
                    lang = "de"
                }
                "zh" -> {
                    lang = "zh"
                }
                "pt" -> {
                    lang = "pt"
                }
                "es" -> {
                    lang = "es"
                }
                "ja" -> {
                    lang = "ja"
                }
                "fr" -> {
                    lang = "fr"
                }
                "ru" -> {
                    lang = "ru"
                }
                "ko" -> {
                    lang = "ko"
                }
                "ar" -> {
                    lang = "ar"
                }
            }
            val languagePreferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (languagePreferences != null && !TextUtils.isEmpty("lang")) {
                val editor = languagePreferences.edit()
                editor.putString("lang", lang)
                // commit writes synchronously, so the language is stored before onCreate moves on
                // to the services below.
                editor.commit()
            }
        }

        //Koin init
        // Koin may be started only once per process, so a second call throws instead of
        // replacing it.
        startKoin(appDeclaration = AndroidContextInit(this))

        AppUtils.init(this)

        // Enable Crashlytics collection and persist the setting
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // OneSignal init
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationOpenedHandler(CallNotificationHandler())
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()

        val sharedPreferences = applicationContext.getSharedPreferences(
            "mapizPreferences",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        // Putting null for a key removes it, so an af_status left from an earlier launch is
        // cleared before AppsFlyer starts.
        editor.putString("af_status", null)
        editor.apply()
        // AppsFlyer Attribution Receiver
        AppsFlyerLib.getInstance().init(
            resources.getString(R.string.appsflayerkey),
            AppsFlyerListener(this),
            applicationContext
        )
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setDebugLog(true)
        // revcat
        val revCatKey = resources.getString(R.string.revcatkey)
        // configure must run before sharedInstance is read, since sharedInstance throws when
        // purchases have not been configured.
        Purchases.configure(this, revCatKey)
        Purchases.sharedInstance.collectDeviceIdentifiers()
        // Reads the UID from AppsFlyer, which is why this comes after AppsFlyer init and start.
        Purchases.sharedInstance.setAppsflyerID(
            AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        )

        // Force the default night mode to 1 and apply it to live delegates
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The listener is attached only for success, so a failed instance-id lookup goes unhandled
        // here.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(FirebaseTokenListener)

        // If OneSignal isn't ready yet, the operation is queued. Otherwise it runs immediately.
        OneSignal.idsAvailable(IdsListener)
    }
}

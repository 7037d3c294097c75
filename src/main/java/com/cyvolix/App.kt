package com.cyvolix

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import app.core.AndroidContextInit
import app.core.AppsFlyerListener
import app.core.FirebaseTokenListener
import app.core.MainThread
import app.util.CallNotificationHandler
import app.util2.AppUtils
import app.util2.prefs.Logger
import app.util2.prefs.SpManager
import b.i.c.g
import b.i.c.n.i
import b.i.c.v.o
import b.l.d2
import b.l.f2
import b.l.u3
import c0.a.c.e
import c0.a.c.g.c
import com.appsflyer.AppsFlyerLib
import com.cyvolix.mapiz.R
import com.google.firebase.iid.FirebaseInstanceId
import com.revenuecat.purchases.Purchases
import java.util.Locale
import java.util.Objects
import t.b.c.j
import t.t.b_2

class App : b_2() {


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


    object IdsListener : d2.k {
        override fun a(userId: String?, registrationId: String?) {
            Logger.put("ONESIGNAL_USER_ID", userId)
            SpManager.getInstance().putString("ONESIGNAL_PLAYER_ID", userId)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Touching the holder initialises the main-thread handler
        val mainHandler: Handler = MainThread.handler
        val preferences = t.v.a.a(this)
        val savedLanguage = preferences?.getString("lang", "")

        // Only runs when no language has been saved yet. A device language outside the listed ten
        // falls back to "en", e.g. "it" gives "en".
        if (savedLanguage.isNullOrEmpty()) {
            val language = Locale.getDefault().language
            var lang = "en"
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
            val languagePreferences = t.v.a.a(this)
            if (languagePreferences != null && !TextUtils.isEmpty("lang")) {
                val editor = languagePreferences.edit()
                editor.putString("lang", lang)
                // commit() writes synchronously, so the language is stored before the rest of
                // startup reads preferences.
                editor.commit()
            }
        }

        //Koin init
        val appDeclaration = AndroidContextInit(this)
        val koinContext = c0.a.c.g.a()
        // The context may be set only once per process, so a second call into this block throws
        // instead of replacing it.
        synchronized(c.b) {
            if (c.a != null) {
                throw IllegalStateException("A KoinContext is already started")
            }
            c.a = koinContext
        }
        val koinApplication = e(null)
        val scopeRegistry = koinApplication.a.a
        val rootQualifier = c0.a.c.o.b_2.a
        // The root scope is registered before the app declaration runs, so module definitions can
        // attach to it.
        val rootScope = c0.a.c.o.b_2(rootQualifier, true, null, 4)
        scopeRegistry.a_4.put(rootQualifier.a, rootScope)
        val currentContext = c.a
            ?: throw IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ")
        currentContext.a(koinApplication)
        appDeclaration.invoke(koinApplication)
        // At DEBUG level the module load is timed and the duration is logged; otherwise the
        // modules are loaded without timing.
        if (koinApplication.a.b.e(c0.a.c.j.b_2.DEBUG)) {
            val duration = u3.S(c0.a.c.b_2(koinApplication))
            koinApplication.a.b.a("instances started in $duration ms")
        } else {
            koinApplication.a.a()
        }

        AppUtils.init(this)

        // Enable Crashlytics collection and persist the setting
        val firebaseApp = g.b()
        firebaseApp.a()
        val crashlytics = firebaseApp.g_2.a(i::class.java)
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.")
        val crashlyticsCore = crashlytics.a
        // This value is always non-null, so the branches below always clear the flag, store true
        // and persist the preference key as true.
        val collectionEnabled: Boolean? = true
        val dataCollection = crashlyticsCore.b_4
        synchronized(dataCollection) {
            if (collectionEnabled != null) {
                dataCollection.f = false
            }
            val enabled: Boolean?
            if (collectionEnabled != null) {
                enabled = collectionEnabled
            } else {
                val defaultApp = dataCollection.b_4
                defaultApp.a()
                enabled = dataCollection.a(defaultApp.d)
            }
            dataCollection.g = enabled
            val editor = dataCollection.a.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.commit()
            // The second lock guards the switch between the released and fresh waiting tasks, so
            // the flag and task change together.
            synchronized(dataCollection.c) {
                if (dataCollection.b()) {
                    if (!dataCollection.e) {
                        dataCollection.d.b(null)
                        dataCollection.e = true
                    }
                } else if (dataCollection.e) {
                    dataCollection.d = b.i.a.e.o.h()
                    dataCollection.e = false
                }
            }
        }

        // OneSignal init
        val initBuilder = d2.g(this, null)
        initBuilder.e = 3
        initBuilder.b = CallNotificationHandler()
        initBuilder.d = true
        d2.H = initBuilder
        val initContext = initBuilder.a
        // The builder drops its context reference here, and only the local copy is used for setup.
        initBuilder.a = null
        try {
            // 128 is PackageManager.GET_META_DATA, which makes metaData available.
            val metaData = initContext.packageManager.getApplicationInfo(initContext.packageName, 128).metaData
            val projectNumber = metaData.getString("onesignal_google_project_number")
            // Only the text after the first four characters is kept, e.g. "abcd1234" gives "1234".
            // Values of four characters or fewer pass through unchanged.
            val senderId = if (projectNumber != null && projectNumber.length > 4) projectNumber.substring(4) else projectNumber
            val oneSignalAppId = metaData.getString("onesignal_app_id")
            val currentBuilder = d2.H
            d2.t(initContext, senderId, oneSignalAppId, currentBuilder.b, currentBuilder.c)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        val sharedPreferences = applicationContext.getSharedPreferences(
            "mapizPreferences",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        // Clears the stored status before the listener is registered, so no value from an earlier
        // launch remains.
        editor.putString("af_status", null)
        editor.apply()
        // AppsFlyer Attribution Receiver
        val conversionDataListener = AppsFlyerListener(this)
        AppsFlyerLib.getInstance().init(
            resources.getString(R.string.appsflayerkey),
            conversionDataListener,
            applicationContext
        )
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setDebugLog(true)
        // revcat
        val revCatKey = resources.getString(R.string.revcatkey)
        Purchases.configure(this, revCatKey)
        Purchases.sharedInstance.collectDeviceIdentifiers()
        // This must follow init and start, because the AppsFlyer UID is read from the initialised
        // instance.
        Purchases.sharedInstance.setAppsflyerID(
            AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        )

        // Force the default night mode to 1 and apply it to live delegates
        if (j.p != 1) {
            j.p = 1
            synchronized(j.r_2) {
                for (reference in j.q_2) {
                    val delegate = reference.get()
                    delegate?.d()
                }
            }
        }

        val instanceId = FirebaseInstanceId.getInstance(g.b())
        FirebaseInstanceId.b(instanceId.f)
        instanceId.d(o.b(instanceId.f), "*").e(FirebaseTokenListener)

        if (!d2.E("idsAvailable()")) {
            d2.m_2 = IdsListener
            val runnable = f2()
            // If the instance isn't ready yet, the operation is queued. Otherwise it runs
            // immediately.
            if (d2.c_3 == null || d2.F()) {
                d2.a(3, "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.", null as Throwable?)
                d2.e(d2.q(runnable))
            } else {
                runnable.run()
            }
        }
    }
}

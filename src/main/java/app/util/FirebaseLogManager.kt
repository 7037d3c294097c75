package app.util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, sent through Firebase Analytics.
 */
class FirebaseLogManager(context: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }
}

/*
 * Sends OkHttp log lines to Logcat at debug level under the tag OkHttp.
 */
package app.util

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}

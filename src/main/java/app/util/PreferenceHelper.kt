/*
 * Reads and writes Boolean flags in the private mapizPreferences file; savePreference is a Context
 * shortcut to put.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's Boolean flags (e.g. "premiumStatus"), kept in its own preferences file.
 */
object PreferenceHelper {
    private const val FILE_NAME = "mapizPreferences"

    /**
     * A key that was never set reads as false.
     */
    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun put(context: Context, key: String, value: Boolean) {
        // apply() writes to disk asynchronously, but getBoolean sees the new value at once.
        prefs(context).edit().putBoolean(key, value).apply()
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
}

fun Context.savePreference(key: String, value: Boolean) {
    PreferenceHelper.put(this, key, value)
}

/*
 * Writes debug and error lines under the tag Mapiz, each argument formatted and joined with
 * spaces.
 */
package app.util2.core

import android.util.Log
import app.util2.AppUtils

/**
 * The app's one logger; logcat is its only sink.
 */
object Logger {
    private const val TAG = "Mapiz"

    const val LINE_SEP = "\n"

    @JvmStatic
    fun log(vararg args: Any?) {
        Log.d(TAG, join(args))
    }

    @JvmStatic
    fun e(vararg args: Any?) {
        Log.e(TAG, join(args))
    }

    @JvmStatic
    fun format(obj: Any?): String = if (obj == null) "null" else AppUtils.formatObject(obj, 0)

    private fun join(args: Array<out Any?>): String = args.joinToString(" ") { format(it) }
}

fun log(vararg args: Any?) {
    Logger.log(*args)
}

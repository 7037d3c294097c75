/*
 * App-wide accessors for the package name, whether an activity is usable, and one shared Gson
 * instance.
 */
package app.util2.core

import android.app.Activity
import app.util2.AppUtils
import com.google.gson.Gson

object AppInfo {
    private val gson = Gson()

    fun packageName(): String = AppUtils.getApplication().packageName

    fun isValid(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    fun gson(): Gson = gson
}

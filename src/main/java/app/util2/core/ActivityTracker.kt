/*
 * As lifecycle callbacks, keeps activityList ordered by the last create or resume, so its tail is
 * the latest activity. It also counts started activities to tell whether the app is in the
 * background.
 */
package app.util2.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities, oldest first, and whether any of them is started.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    val activityList: MutableList<Activity> = ArrayList()

    /**
     * Starts minus stops: after two starts and two stops the count is 0, and isInBackground is
     * true.
     */
    private var startedCount = 0

    val isInBackground: Boolean
        get() = startedCount == 0

    /**
     * Reaches the framework ActivityThread by reflection; any reflection failure is thrown to the
     * caller.
     */
    fun currentActivityThread(): Any? =
        Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)

    /** The live activities, the most recent first. */
    fun activities(): List<Activity> = activityList.reversed()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing before adding moves an existing entry to the end instead of adding it twice.
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or above when a stop has no matching start.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }
}

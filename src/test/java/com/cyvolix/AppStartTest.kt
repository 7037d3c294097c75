/*
 * Launches the main activity, checks its application is App and that the splash destination shows.
 */
package com.cyvolix

import com.cyvolix.mapiz.R
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun launcherActivityShowsTheSplash() {
        val activity = launch().get()
        assertTrue(activity.application is App)
        idleUntilAt(activity, R.id.splashFragment)
    }
}

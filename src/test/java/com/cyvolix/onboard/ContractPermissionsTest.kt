/*
 * Checks the terms screen and the permissions screen after it. The first test taps the privacy
 * link, reads the intent the app started and accepts the terms; the second asks for contacts and
 * location one at a time, answers for the system, then checks that all three ticks show and that
 * Next leads to verification. Both start from a first launch, which the app routes to the terms.
 */
package com.cyvolix.onboard

import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cyvolix.mapiz.R
import com.cyvolix.ui.activity.WebViewActivty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContractPermissionsTest : OnboardTest() {

    @Test
    fun termsOpenTheirPagesAndContinueToPermissions() {
        val activity = launch().get()
        idleUntilAt(activity, R.id.contractFragment)

        activity.click(R.id.tvPrivacy)
        // The page opens as a new activity, read from the application's shadow.
        val page = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(WebViewActivty::class.java.name, page.component?.className)
        assertEquals("https://app.example/privacy.html", page.getStringExtra("EXTRA_WEBVIEW_URL"))

        // On this screen btnVerify accepts the terms.
        activity.click(R.id.btnVerify)
        idleUntilAt(activity, R.id.permissionsFragment)
    }

    @Test
    fun eachGrantShowsItsTickAndNextGoesToVerification() {
        val controller = launch()
        val activity = controller.get()
        idleUntilAt(activity, R.id.contractFragment)
        activity.click(R.id.btnVerify)
        idleUntilAt(activity, R.id.permissionsFragment)
        idleUntil { activity.findViewById<View>(R.id.tvContactAllow).isShown }
        // Next stays invisible until the permissions have been answered.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnNext).visibility)

        // The system's dialog covers the screen while the user allows each permission asked for.
        for (allow in listOf(R.id.tvContactAllow, R.id.tvLocationAllow)) {
            activity.click(allow)
            // Holds the request code and the permission names from the app's last
            // requestPermissions call.
            val request = shadowOf(activity).lastRequestedPermission
            // Paused first, as a real system dialog would pause it, so the result and the resume
            // come in the order a device gives.
            controller.pause()
            // Granted in the shadow too, so a later permission check agrees with the result
            // delivered below.
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            // No system dialog is shown here, so the answer is delivered by hand, every permission
            // granted.
            activity.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            )
            controller.resume()
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgContactPick).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgLocationTick).visibility)
        // The notification tick shows too, though the loop asked only for contacts and location.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgNotificationTick).visibility)

        activity.click(R.id.btnNext)
        idleUntilAt(activity, R.id.verifyFragment)
    }
}

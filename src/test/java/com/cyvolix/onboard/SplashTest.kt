/*
 * Checks where a launch is routed from the splash. A first launch shows the terms; with
 * permissions granted it goes to verification; a token alone still goes to verification; a token
 * with a saved user goes to the photo step; a signed-in user reaches the main screen; and a return
 * deep link after a resolved verification registers the number and opens the photo step. Each step
 * stores values under the app's preference keys, then launches again.
 */
package com.cyvolix.onboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.api.RetrofitServices
import app.util2.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.ResolveIntegrationRequest
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashTest : OnboardTest() {

    @Test
    fun firstLaunchShowsTheTerms() {
        val activity = launch().get()
        idleUntilAt(activity, R.id.contractFragment)
        assertTrue(texts(activity.window.decorView).contains("Accept & Continue"))
    }

    @Test
    fun anAttributionReportedBeforeTheSplashShowsIsRead() {
        // Runs the main looper before any activity exists, so the attribution answer arrives ahead
        // of the splash and can only be read from the stored preference.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Organic", SPUtils.getInstance("mapizPreferences").getString("af_status"))
        idleUntilAt(launch().get(), R.id.contractFragment)
    }

    @Test
    fun routesByPermissionsTokenAndUser() {
        grantAllPermissions()
        // Permissions granted, but no token stored yet.
        idleUntilAt(launch().get(), R.id.verifyFragment)

        val token = server.addUser("+905320000001", "Ada")
        SPUtils.getInstance().put("SPPARAM_TOKEN", token)
        // A token whose user was not saved: the number is verified again.
        idleUntilAt(launch().get(), R.id.verifyFragment)
        // A user saved under this token's id sends the launch on to the photo step.
        AppUtils.saveObject("USER_MODEL", User(null, server.userId(token), null, "+905320000001", null, true, "", ""))
        idleUntilAt(launch().get(), R.id.uploadPhotoFragment)

        signIn("+905320000002", "Bea")
        idleUntilAt(launch().get(), R.id.mainFragment)
    }

    @Test
    fun deepLinkReturnRegistersTheVerifiedNumber() {
        val phone = "+905320000003"
        // Creates an integration and resolves it with the code the server issued, as the user
        // would outside the app.
        val verify = RetrofitServices().createVerifyService()
        val created = runBlocking { verify.createIntegration(CreateIntegrationRequest("otp", phone)) }
        runBlocking {
            verify.resolveIntegration(
                ResolveIntegrationRequest(server.lastIssuedCode(phone), created.integration, created.reference)
            )
        }
        // The reference and integration are where the app looks for them when the link brings the
        // user back.
        SPUtils.getInstance().put("KEY_REFERENCE", created.reference)
        SPUtils.getInstance().put("KEY_INTEGRATION", created.integration)

        // The explicit class makes the link reach MainActivity without resolving it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mapiz://verified"))
            .setClassName("com.cyvolix.mapiz", MainActivity::class.java.name)
        idleUntilAt(launch(link).get(), R.id.uploadPhotoFragment)
        assertTrue(SPUtils.getInstance().getString("SPPARAM_TOKEN").isNotEmpty())
        assertEquals(phone, AppUtils.loadObject("USER_MODEL", User::class.java)!!.phoneNumber)
    }
}

package com.cyvolix.onboard

import android.content.Intent
import android.net.Uri
import app.api.RetrofitServices
import app.util2.AppUtils
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.AppTest
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.ResolveIntegrationRequest
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.experimental.LazyApplication

class SplashTest : AppTest() {

    @After
    fun organicAndUnpaidAgain() {
        AppsFlyerLib.setConversionDataForTests(mapOf("af_status" to "Organic"))
        Purchases.setEntitlementActiveForTests("pro", false)
    }

    @Test
    fun firstLaunchShowsTheTerms() {
        val activity = launch().get()
        idleUntilAt(activity, R.id.contractFragment)
        assertTrue(texts(activity.window.decorView).contains("Accept & Continue"))
    }

    @Test
    fun routesByPermissionsTokenAndUser() {
        grantAllPermissions()
        idleUntilAt(launch().get(), R.id.verifyFragment)

        val token = server.addUser("+905320000001", "Ada")
        SPUtils.getInstance().put("SPPARAM_TOKEN", token)
        AppUtils.saveObject("USER_MODEL", User(null, server.userId(token), null, "+905320000001", null, true, "", ""))
        idleUntilAt(launch().get(), R.id.uploadPhotoFragment)

        signIn("+905320000002", "Bea")
        idleUntilAt(launch().get(), R.id.mainFragment)
    }

    // The application starts in the test, after the attribution answer is set.
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun nonOrganicInstallMeetsThePaywallUnlessPaid() {
        AppsFlyerLib.setConversionDataForTests(mapOf("af_status" to "Non-organic"))
        idleUntilAt(launch().get(), R.id.premiumFragment)

        Purchases.setEntitlementActiveForTests("pro", true)
        idleUntilAt(launch().get(), R.id.contractFragment)
    }

    @Test
    fun deepLinkReturnRegistersTheVerifiedNumber() {
        val phone = "+905320000003"
        val verify = RetrofitServices().createVerifyService()
        val created = runBlocking { verify.createIntegration(CreateIntegrationRequest("otp", phone)) }
        runBlocking {
            verify.resolveIntegration(
                ResolveIntegrationRequest(server.lastIssuedCode(phone), created.integration, created.reference)
            )
        }
        SPUtils.getInstance().put("KEY_REFERENCE", created.reference)
        SPUtils.getInstance().put("KEY_INTEGRATION", created.integration)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mapiz://verified"))
            .setClassName("com.cyvolix.mapiz", MainActivity::class.java.name)
        idleUntilAt(launch(link).get(), R.id.uploadPhotoFragment)
        assertTrue(SPUtils.getInstance().getString("SPPARAM_TOKEN").isNotEmpty())
        assertEquals(phone, AppUtils.loadObject("USER_MODEL", User::class.java)!!.phoneNumber)
    }
}

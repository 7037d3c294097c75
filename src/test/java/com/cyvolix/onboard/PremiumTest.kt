/*
 * Checks that an install from an ad campaign is routed to the paywall and that an active pro
 * entitlement lets the next launch past it. @Before sets the attribution answer before the lazily
 * loaded application is made; @After restores an organic answer and removes the entitlement, so
 * later tests start organic and unpaid.
 */
package com.cyvolix.onboard

import android.os.Looper
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.cyvolix.AppTest
import com.cyvolix.useThisTestsApplication
import com.cyvolix.mapiz.R
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** An install an ad campaign brought: the app starts in each test, after the attribution answer is set. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumTest : AppTest() {

    @Before
    fun nonOrganicInstall() {
        // Set before the application is made and launched, because start copies the conversion
        // data at the moment it is called.
        AppsFlyerLib.setConversionDataForTests(mapOf("af_status" to "Non-organic"))
        useThisTestsApplication()
    }

    @After
    fun organicAndUnpaidAgain() {
        AppsFlyerLib.setConversionDataForTests(mapOf("af_status" to "Organic"))
        synchronized(Purchases.activeEntitlements) { Purchases.activeEntitlements.remove("pro") }
    }

    @Test
    fun nonOrganicInstallMeetsThePaywallUnlessPaid() {
        val controller = launch()
        val activity = controller.get()
        idleUntilAt(activity, R.id.premiumFragment)
        idleUntil { texts(activity.window.decorView).contains("Get Mapiz Premium") }
        // The close button is gone, so the paywall can't be dismissed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.premiumButtonClose).visibility)

        // The billing stand-in can't complete a purchase, so the paywall stays.
        activity.click(R.id.btnContinue)
        // Runs two seconds of main looper time, so any delayed reaction to Continue has happened
        // before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.premiumFragment, navController(activity).currentDestination?.id)
        controller.pause().stop().destroy()

        // Added after the first activity is destroyed, so only the next launch sees the paid
        // state.
        synchronized(Purchases.activeEntitlements) { Purchases.activeEntitlements.add("pro") }
        // Paid, the launch skips the paywall and goes on to the terms.
        idleUntilAt(launch().get(), R.id.contractFragment)
    }
}

package com.cyvolix.onboard

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Small helpers of the onboarding tests. */
fun grantAllPermissions() {
    shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION)
}

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
}

fun MainActivity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** From the first launch with every permission granted, through the SMS channel to the code screen. */
fun AppTest.toCodeScreen(phone: String): MainActivity {
    grantAllPermissions()
    val activity = launch().get()
    idleUntilAt(activity, R.id.verifyFragment)
    idleUntil { activity.findViewById<View>(R.id.lytSms).isShown }
    activity.click(R.id.lytSms)
    idleUntilAt(activity, R.id.verifyNumberFragment)
    activity.type(R.id.etPhoneNumber, phone)
    activity.click(R.id.btnVerify)
    idleUntilAt(activity, R.id.verifyCodeFragment)
    return activity
}

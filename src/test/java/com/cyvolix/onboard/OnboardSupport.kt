package com.cyvolix.onboard

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cyvolix.AppTest
import com.cyvolix.useThisTestsApplication
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Base of the onboarding screens' tests. */
abstract class OnboardTest : AppTest() {
    @Before
    fun storesOfThisTest() = useThisTestsApplication()
}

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

/** The text of the last toast; ToastUtils shows it in a view of its own. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { firstText(it) }

private fun firstText(view: View): String? = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}

/** The view holding the focus, where typed keys go. */
fun MainActivity.focused(): View? = window.decorView.findFocus()

/** From the first launch with every permission granted, a tap on the channel the verify screen offers. */
fun AppTest.chooseChannel(channel: Int): MainActivity {
    grantAllPermissions()
    val activity = launch().get()
    idleUntilAt(activity, R.id.verifyFragment)
    idleUntil { activity.findViewById<View>(channel).isShown }
    activity.click(channel)
    return activity
}

/** From the first launch with every permission granted, through the SMS channel to the code screen. */
fun AppTest.toCodeScreen(phone: String): MainActivity {
    val activity = chooseChannel(R.id.lytSms)
    idleUntilAt(activity, R.id.verifyNumberFragment)
    activity.type(R.id.etPhoneNumber, phone)
    activity.click(R.id.btnVerify)
    idleUntilAt(activity, R.id.verifyCodeFragment)
    return activity
}

/*
 * Checks the verification screens: which channels are offered, the Telegram round trip through the
 * return link, the phone number check, the country picker, entering the issued code and a wrong
 * code with a resend. Tests reach the screens through chooseChannel or toCodeScreen, then read the
 * codes the server issued to act as the user would. Full numbers are the picker's country code
 * followed by the typed digits.
 */
package com.cyvolix.onboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.util2.AppUtils
import app.util2.core.SpManager
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VerifyTest : OnboardTest() {

    @Test
    fun showsTheOfferedChannelsAndSmsAsksForTheNumber() {
        grantAllPermissions()
        val activity = launch().get()
        idleUntilAt(activity, R.id.verifyFragment)
        // The verification service offers all three channels.
        idleUntil { activity.findViewById<View>(R.id.lytWhatsapp).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lytSms).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lytTelegram).visibility)

        activity.click(R.id.lytSms)
        idleUntilAt(activity, R.id.verifyNumberFragment)
    }

    @Test
    fun aTelegramMessageToTheServiceAndTheReturnLinkSignUpTheSender() {
        val activity = chooseChannel(R.id.lytTelegram)
        lateinit var link: Uri
        // Choosing Telegram starts an outside activity with a t.me link; its start parameter is
        // what the user sends back.
        idleUntil { shadowOf(activity).nextStartedActivity?.data?.also { link = it } != null }
        assertEquals("t.me", link.host)

        // Telegram sends "/start <code>" from the user's number; the service then links back into the app.
        val phone = "+905321110009"
        // deliverMessage returns true once the service accepts the message from that number.
        assertTrue(server.deliverMessage("telegram", phone, "/start " + link.getQueryParameter("start")))
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("mapiz://verify")).setPackage("com.cyvolix.mapiz")
        // Confirms the manifest sends the return link to MainActivity before launching with it.
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        idleUntilAt(launch(back).get(), R.id.uploadPhotoFragment)
        assertEquals(phone, AppUtils.loadObject("USER_MODEL", User::class.java)!!.phoneNumber)
    }

    @Test
    fun phoneNumberIsCheckedThenACodeIsSent() {
        val activity = chooseChannel(R.id.lytSms)
        idleUntilAt(activity, R.id.verifyNumberFragment)

        activity.click(R.id.btnVerify)
        // An empty number is rejected at once with a toast, before any request.
        assertEquals("Phone number not empty", lastToast())
        activity.type(R.id.etPhoneNumber, "123")
        activity.click(R.id.btnVerify)
        // A three-digit number fails the check.
        assertEquals("Phone number not valid", lastToast())

        // With the picker's default country the national digits 5321110001 become +905321110001,
        // passed on as SEND_PHONE.
        activity.type(R.id.etPhoneNumber, "5321110001")
        activity.click(R.id.btnVerify)
        idleUntilAt(activity, R.id.verifyCodeFragment)
        assertEquals("+905321110001", navController(activity).currentBackStackEntry!!.arguments!!.getString("SEND_PHONE"))
        // A code was issued for the full number.
        assertTrue(server.lastIssuedCode("+905321110001") != null)
    }

    @Test
    fun theCountryChosenInThePickerIsKept() {
        val activity = chooseChannel(R.id.lytSms)
        idleUntilAt(activity, R.id.verifyNumberFragment)
        // Germany gives +49, so the digits 15123456789 become +4915123456789, and the chosen name
        // code is stored for later launches.
        activity.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("DE")
        activity.type(R.id.etPhoneNumber, "15123456789")
        activity.click(R.id.btnVerify)
        idleUntilAt(activity, R.id.verifyCodeFragment)
        assertEquals("+4915123456789", navController(activity).currentBackStackEntry!!.arguments!!.getString("SEND_PHONE"))
        assertEquals("DE", SpManager.getInstance().getString("COUNTRY_NAME_CODE"))
    }

    @Test
    fun theIssuedCodeSignsUpAndOpensThePhotoStep() {
        val phone = "+905321110002"
        val activity = toCodeScreen("5321110002")
        // Typed box by box: each digit moves the focus on to the next box.
        for (digit in server.lastIssuedCode(phone)) {
            (activity.focused() as EditText).setText(digit.toString())
        }
        assertEquals(R.id.etCode6, activity.focused()?.id)
        activity.click(R.id.btnVerify)

        idleUntilAt(activity, R.id.uploadPhotoFragment)
        assertTrue(SPUtils.getInstance().getString("SPPARAM_TOKEN").isNotEmpty())
        assertEquals(phone, AppUtils.loadObject("USER_MODEL", User::class.java)!!.phoneNumber)
    }

    @Test
    fun aWrongCodeShowsTheServicesErrorAndAnotherCodeCanBeSent() {
        val phone = "+905321110003"
        val activity = toCodeScreen("5321110003")
        val first = server.lastIssuedCode(phone)
        // A code that surely differs from the issued one: if 000000 was issued, 111111 is typed,
        // otherwise 000000.
        val wrong = if (first == "000000") "111111" else "000000"
        listOf(R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4, R.id.etCode5, R.id.etCode6)
            .forEachIndexed { i, box -> activity.type(box, wrong[i].toString()) }
        activity.click(R.id.btnVerify)
        // The service's error shows as a toast and the screen stays on the code step.
        idleUntil { lastToast() == "The code is not valid" }
        assertEquals(R.id.verifyCodeFragment, navController(activity).currentDestination?.id)

        activity.click(R.id.tvSendCodeAgain)
        // Resending issues a new code for the same number; the test waits until it differs from
        // the first.
        idleUntil { server.lastIssuedCode(phone) != first }
        assertNotEquals(first, server.lastIssuedCode(phone))
    }
}

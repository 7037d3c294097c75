/*
 * Checks the photo and name step, both right after verification and from settings. The first test
 * seeds a token and a saved user so the launch lands on the photo step, returns a picked PNG
 * through the chooser's result, types a name and expects the main screen. The second changes a
 * signed-in user's name from settings and expects to return to settings with the new name saved
 * and the token kept.
 */
package com.cyvolix.onboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.util2.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class UploadPhotoTest : OnboardTest() {

    @Test
    fun photoAndNameCompleteTheProfile() {
        // A new user with an empty name, as after verification.
        val token = server.addUser("+905322220001", "")
        SPUtils.getInstance().put("SPPARAM_TOKEN", token)
        AppUtils.saveObject("USER_MODEL", User(null, server.userId(token), null, "+905322220001", null, true, "", ""))
        val activity = launch().get()
        idleUntilAt(activity, R.id.uploadPhotoFragment)
        // The phone's contacts (none here) are kept for the add-friends screen.
        idleUntil { SPUtils.getInstance().contains("CONTACT_MODEL") }

        activity.click(R.id.lytSelectPhoto)
        // Holds the chooser intent the app started for a result; receiveResult below answers that
        // same intent.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // A real 64 by 64 PNG in the cache, so the app has an image file to read through the
        // returned Uri.
        val photo = File(activity.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { activity.findViewById<View>(R.id.resultImage).isShown }
        // The avatar is saved before any name is typed.
        assertNotNull(AppUtils.loadObject("USER_MODEL", User::class.java)!!.avatar)

        activity.type(R.id.etName, "Ada")
        activity.click(R.id.btnVerify)
        idleUntilAt(activity, R.id.mainFragment)
        assertEquals("Ada", AppUtils.loadObject("USER_MODEL", User::class.java)!!.name)
    }

    @Test
    fun changeNameFromSettingsSavesItAndGoesBack() {
        signIn("+905322220002", "Bea")
        val activity = launch().get()
        idleUntilAt(activity, R.id.mainFragment)
        activity.click(R.id.lytSettings)
        idleUntilAt(activity, R.id.settingsFragment)
        activity.click(R.id.lytChangeName)
        // Change name opens the same photo and name screen, filled with the current name.
        idleUntilAt(activity, R.id.uploadPhotoFragment)
        assertEquals("Bea", activity.findViewById<EditText>(R.id.etName).text.toString())

        activity.type(R.id.etName, "Cem")
        activity.click(R.id.btnVerify)
        // Opened from settings, saving goes back there, not to the main screen.
        idleUntilAt(activity, R.id.settingsFragment)
        assertEquals("Cem", AppUtils.loadObject("USER_MODEL", User::class.java)!!.name)
        // Saving the name keeps the user signed in.
        assertTrue(SPUtils.getInstance().getString("SPPARAM_TOKEN").isNotEmpty())
    }
}

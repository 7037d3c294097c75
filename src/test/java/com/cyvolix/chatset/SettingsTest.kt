/*
 * Covers the settings screen's rows: changing the photo through the chooser result and upload, and
 * each row's destination, web page or store link. It also covers the exit confirmation. Each test
 * signs Ann in and opens settings from the main screen's bottom bar first.
 */
package com.cyvolix.chatset

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.util2.AppUtils
import com.cyvolix.AppTest
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.activity.WebViewActivty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class SettingsTest : AppTest() {

    @Test
    fun changePhotoUploadsTheChosenImageAndShowsTheNewAvatar() {
        val ann = signIn("+15550301", "Ann")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)
        // With no avatar yet, the placeholder layout shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lytNoImage).visibility)

        click(activity, R.id.tvChangePhoto)
        // The change-photo row starts a chooser for a result, and the test answers that request
        // itself.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picked = File(activity.cacheDir, "picked.png")
        // A 40 by 40 PNG written to the cache dir is returned as the picked image, through a file
        // URI.
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Waits until the saved user model has an avatar URL, which is set after the upload
        // returns.
        idleUntil { AppUtils.loadObject("USER_MODEL", User::class.java)?.avatar != null }
        val avatar = AppUtils.loadObject("USER_MODEL", User::class.java)!!
        assertEquals(ann.id, avatar.id)
        // The avatar URL must answer 200, so the image is served by the server.
        assertEquals(200, (URL(avatar.avatar).openConnection() as HttpURLConnection).responseCode)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.resultImage).visibility)
        assertTrue(activity.findViewById<View>(R.id.lytNoImage).visibility != View.VISIBLE)
    }

    @Test
    fun rowsOpenTheirScreensTheWebPagesAndTheStorePage() {
        signIn("+15550302", "Ann")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)

        mapOf(
            R.id.lytChangeName to R.id.uploadPhotoFragment,
            R.id.lytEditFriend to R.id.zenmeRexFragment,
            R.id.lytBlocked to R.id.blockedFragment,
            R.id.lytRequests to R.id.requestsFragment,
            R.id.lytNotifications to R.id.notificationsFragment,
        ).forEach { (row, screen) ->
            click(activity, row)
            idleUntilAt(activity, screen)
            // The change-name row reuses the upload photo screen, with CHANGE_NAME=true among its
            // arguments.
            if (row == R.id.lytChangeName) {
                assertEquals(true, navController(activity).currentBackStackEntry?.arguments?.getBoolean("CHANGE_NAME"))
            }
            // Pops back to settings so that the next row is clicked from there.
            navController(activity).popBackStack()
            idleUntilAt(activity, R.id.settingsFragment)
        }

        mapOf(
            R.id.lytFAQ to "https://site.example/faq.html",
            R.id.lytHowtoUse to "https://site.example/how-to-use.html",
            R.id.lytAbout to "https://site.example/how-to-use.html",
            R.id.lytTermsConditions to "https://site.example/terms.html",
            R.id.lytPrivacy to "https://site.example/privacy.html",
        ).forEach { (row, page) ->
            click(activity, row)
            // Each web row starts WebViewActivty with its page in EXTRA_WEBVIEW_URL; About and How
            // to use both open the how-to-use page.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivty::class.java.name, started.component?.className)
            assertEquals(page, started.getStringExtra("EXTRA_WEBVIEW_URL"))
        }

        click(activity, R.id.lytVote)
        // Vote opens the store page for the app's own package name.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun exitAsksFirstNoKeepsTheAppAndYesClosesIt() {
        signIn("+15550303", "Ann")
        val activity = launch().get()
        openFromMain(activity, R.id.lytSettings, R.id.settingsFragment)

        click(activity, R.id.lytExit)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Exit", ask.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Are you sure you want to exit?", ask.findViewById<TextView>(R.id.messageTextView).text.toString())
        // The negative button dismisses the dialog and leaves the activity running.
        ask.findViewById<View>(R.id.negativeButton).performClick()
        idleUntil { !ask.isShowing }
        assertFalse(activity.isFinishing)

        click(activity, R.id.lytExit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        // The positive button finishes the activity at once, with no idling needed.
        assertTrue(activity.isFinishing)
    }
}

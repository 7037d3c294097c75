/*
 * Takes the intent that the terms row starts and builds the web view activity from it twice. It
 * checks the loaded URL, the progress bar driven by the page start and finish callbacks, and that
 * Done and Back each finish the activity.
 */
package com.cyvolix.chatset

import android.view.View
import android.webkit.WebView
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.activity.WebViewActivty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebPageTest : AppTest() {

    @Test
    fun termsPageLoadsShowsProgressUntilFinishedAndDoneOrBackCloses() {
        signIn("+15550601", "Ann")
        val main = launch().get()
        openFromMain(main, R.id.lytSettings, R.id.settingsFragment)
        click(main, R.id.lytTermsConditions)
        val intent = shadowOf(main).nextStartedActivity

        val page = Robolectric.buildActivity(WebViewActivty::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://site.example/terms.html", shadowOf(webView).lastLoadedUrl)
        val progress = page.findViewById<View>(R.id.progressBar)
        // The callbacks are invoked by hand on the shadow's client, so the progress bar is driven
        // without a real page load.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://site.example/terms.html", null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://site.example/terms.html")
        assertEquals(View.GONE, progress.visibility)
        page.findViewById<View>(R.id.tvDone).performClick()
        assertTrue(page.isFinishing)

        // A fresh instance is built from the same intent because the first one has finished.
        val again = Robolectric.buildActivity(WebViewActivty::class.java, intent).setup().get()
        again.findViewById<View>(R.id.ibBack).performClick()
        assertTrue(again.isFinishing)
    }
}

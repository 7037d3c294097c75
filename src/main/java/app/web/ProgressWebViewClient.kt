/*
 * Shows the activity's progress bar while a page loads and hides it when loading finishes or
 * either error callback fires.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.util2.AppUtils.setGone
import app.util2.AppUtils.setVisible
import com.cyvolix.mapiz.R
import com.cyvolix.ui.activity.WebViewActivty

class ProgressWebViewClient(private val activity: WebViewActivty) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        activity.findViewById<ProgressBar>(R.id.progressBar)?.setGone()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.findViewById<ProgressBar>(R.id.progressBar)?.setVisible()
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        activity.findViewById<ProgressBar>(R.id.progressBar)?.setGone()
    }

    /**
     * Delegating to the default returns false, so the WebView loads each navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This overload also fires for failed subresources, so one broken image can hide the bar while
     * the page is still loading.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        activity.findViewById<ProgressBar>(R.id.progressBar)?.setGone()
    }
}

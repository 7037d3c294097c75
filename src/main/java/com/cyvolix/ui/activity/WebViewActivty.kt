/*
 * Shows the URL passed in the "EXTRA_WEBVIEW_URL" extra in a WebView with JavaScript enabled and a
 * ProgressWebViewClient. The back icon and the "done" text both use CloseWebViewClickListener,
 * told apart by the first argument 0 or 1. Links ending in ".pdf" open inside a hosted viewer
 * page.
 */
package com.cyvolix.ui.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util2.AppUtils.setVisible
import app.web.ProgressWebViewClient
import com.cyvolix.mapiz.R
import unnamed.CloseWebViewClickListener

class WebViewActivty : AppCompatActivity() {

    var url : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_activty)

        findViewById<WebView>(R.id.webView)?.webViewClient = ProgressWebViewClient(this)
        findViewById<WebView>(R.id.webView)?.isHorizontalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView)?.settings?.loadWithOverviewMode = true

        intent?.extras?.run {
            // The !! throws if extras exist without this key; with no extras at all, url stays
            // empty.
            url = getString("EXTRA_WEBVIEW_URL")!!
        }

        findViewById<ImageView>(R.id.ibBack).setVisible()
        findViewById<ImageView>(R.id.ibBack).setOnClickListener(CloseWebViewClickListener(0, this))
        findViewById<TextView>(R.id.tvDone).setOnClickListener(CloseWebViewClickListener(1, this))

        // PDF files are shown through the embedded Google Drive viewer
        if (url.endsWith(".pdf")) {
            // Uri.encode escapes the target's own characters, turning "a.pdf?x=1&y=2" into
            // "a.pdf%3Fx%3D1%26y%3D2", so its query cannot merge with the viewer's parameters.
            findViewById<WebView>(R.id.webView).loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url))
        } else {
            findViewById<WebView>(R.id.webView)?.loadUrl(url)
        }
    }
}

package ru.velrefen.app.screens.ifame

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A web page inside the app (offers, service links): the page at EXTRA_URL, titled EXTRA_TEXT.
 */
class IFrameActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_TEXT)?.takeIf { it.isNotBlank() }?.let { title = it }
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotBlank() }?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "iframe_url"
        const val EXTRA_TEXT = "iframe_text"
    }
}

package webcache

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** Web pages loaded ahead of time (the home floating ad's page), kept by their URL until shown. */
object WebPagePreloader {
    val pages = HashMap<String, WebView>()

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }
}

/*
 * Shows a web page in a WebView and reloads it when the app language has changed while the screen
 * was away. loadEmbedPage is the single load path: it records the language code, swaps the
 * document-start script for one built from that code and night mode, shows progress and loads the
 * language-specific URL. The WebViewClient callbacks then flip between progress, page and error
 * views, using pageLoaded to decide whether a failure should hide the page. onDestroyView removes
 * the script and destroys the WebView, after which loadEmbedPage returns without doing anything.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App

/**
 * Shows the IELTS arena web page in a WebView and reloads it when the locale changes.
 */
class IeltsArenaFragment : Fragment(R.layout.fragment_ielts_arena) {
    /**
     * Null before onViewCreated and after onDestroyView, so every use is null-checked.
     */
    private var webView: WebView? = null
    private var scriptHandler: ScriptHandler? = null
    /**
     * Language code captured at the last load, compared in onResume to detect a change.
     */
    private var localeKey: String? = null
    /**
     * Stays false until the first load runs, so onResume never triggers the initial load itself.
     */
    private var needsReload = false
    /**
     * Set when a page finishes; a later main-frame error then keeps the page visible instead of
     * showing the error group.
     */
    private var pageLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarPadding(view, top = true, bottom = false)
        view.findViewById<View>(R.id.ivBack).setClickAction { activity?.onBackPressedDispatcher?.onBackPressed() }
        view.findViewById<View>(R.id.btnRetry).setClickAction { loadEmbedPage() }
        webView = view.findViewById<WebView>(R.id.webView).apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = this@IeltsArenaFragment.webViewClient
        }
        loadEmbedPage()
    }

    override fun onResume() {
        super.onResume()
        // Both sides may be null when there is no locale manager; null equals null, so no reload
        // happens then.
        if (needsReload && App.localeManager?.currentLanguageCode() != localeKey) {
            // Ngôn ngữ đổi lúc đang ở màn khác → đổi URL, reload lại.
            loadEmbedPage()
        }
    }

    override fun onDestroyView() {
        scriptHandler?.remove()
        scriptHandler = null
        webView?.run {
            stopLoading()
            // Swapping in a plain client stops late callbacks from reaching this fragment's views
            // after they are gone.
            webViewClient = WebViewClient()
            destroy()
        }
        webView = null
        super.onDestroyView()
    }

    private fun loadEmbedPage() {
        val wv = webView ?: return
        localeKey = App.localeManager?.currentLanguageCode()
        needsReload = true
        pageLoaded = false
        // The previous script is removed first so reloads do not stack injected scripts.
        scriptHandler?.remove()
        scriptHandler = null
        // Without this feature the page loads with no injected script.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            // The script runs only on documents from the listed origin.
            scriptHandler = WebViewCompat.addDocumentStartJavaScript(
                wv,
                LanguageResolver.buildInjectionScript(
                    localeKey,
                    AppPreferences.getInstance().isNightMode(),
                ),
                setOf("https://learning.example"),
            )
        }
        setErrorVisible(false)
        setProgressVisible(true)
        // The path language comes from normalizeLanguage, so it may differ from the raw code
        // stored in localeKey.
        wv.loadUrl("https://learning.example/${fixedLang()}/embed/ielts/dau-truong")
    }

    // ngôn ngữ giao diện-app header, KHÔNG phải người-viết-bài.
    private fun fixedLang(): String =
        LanguageResolver.normalizeLanguage(
            App.localeManager?.currentLanguageCode(),
        )

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pageLoaded = true
            setErrorVisible(false)
            setProgressVisible(false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // Failures of subresources such as images are ignored; only the main document affects
            // the UI.
            if (request?.isForMainFrame == true) {
                setErrorVisible(!pageLoaded)
                setProgressVisible(false)
            }
        }
    }

    private fun setProgressVisible(show: Boolean) {
        view?.findViewById<View?>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setErrorVisible(show: Boolean) {
        view?.findViewById<View?>(R.id.errorGroup)?.visibility = if (show) View.VISIBLE else View.GONE
        // The WebView and the error group are never visible together.
        webView?.visibility = if (show) View.GONE else View.VISIBLE
        if (show) setProgressVisible(false)
    }
}

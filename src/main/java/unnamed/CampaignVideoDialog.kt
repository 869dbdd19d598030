package unnamed

import timber.log.Timber
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import kotlin.math.roundToInt

/**
 * Plays a campaign video (Facebook, TikTok or a plain MP4) inside a WebView embed
 * and falls back to an error view with an "open" button when it cannot play.
 */
@AndroidEntryPoint
class CampaignVideoDialog : BaseBindingDialogFragment<FragmentWebViewBinding, HostViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.dialog_video_embed
    override val viewModel: HostViewModel by activityViewModels()

    /**
     * Main-thread handler that owns the playback timeout; the ready, playing and error paths and
     * view teardown all remove timeoutRunnable from it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    internal var ready = false
    /**
     * Set by showPlaybackError so that a ready signal arriving after the error view is shown
     * cannot resume the WebView.
     */
    private var failed = false
    private val timeoutRunnable = Runnable { showPlaybackError("timeout") }
    /**
     * Read from the arguments on each access; a missing provider defaults to MP4.
     */
    private val provider: VideoProvider
        get() = VideoProvider.valueOf(requireArguments().getString(ARG_PROVIDER) ?: VideoProvider.MP4.name)
    /**
     * Width divided by height, defaulting to 16:9 when the argument is absent, zero or negative.
     */
    private val aspectRatio: Float
        get() = requireArguments().getFloat(ARG_RATIO, 16f / 9f).takeIf { it > 0f } ?: (16f / 9f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Wrapping the window to its content lets the video box sized in onViewCreated decide the
        // dialog size; the activity behind is dimmed to 80%.
        dialog?.window?.apply { setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); setDimAmount(0.8f) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // size the video box to the video's own aspect ratio, bounded by the screen
        val dm = resources.displayMetrics
        // Width is capped at 92% of the screen and at 520dp; height leaves 20% of the screen plus
        // 40dp for the rest of the dialog. Example on a 1080x2340 px screen at density 2.75: maxW
        // = min(993.6, 1430) = 993.6 and maxH = 1872 - 110 = 1762.
        val maxW = minOf(dm.widthPixels * 0.92f, 520f * dm.density)
        val maxH = dm.heightPixels * 0.80f - 40f * dm.density
        var vw = maxW
        var vh = maxW / aspectRatio
        // If the height derived from the ratio overflows, fit to height instead. With the numbers
        // above, 16:9 gives 994x559 px, while 9:16 gives 1766.4 > 1762, so the box becomes
        // 991x1762 px.
        if (vh > maxH) { vh = maxH; vw = maxH * aspectRatio }
        val videoW = vw.roundToInt()
        val videoH = vh.roundToInt()
        val density = resources.displayMetrics.density

        val web = binding.webView
        binding.btnClose.setClickAction { dismissAllowingStateLoss() }
        web.layoutParams = web.layoutParams.apply { width = videoW; height = videoH }
        // The fallback panel gets the same size so switching to the error view does not resize the
        // dialog.
        binding.fallback.layoutParams = binding.fallback.layoutParams.apply { width = videoW; height = videoH }
        web.setBackgroundColor(Color.BLACK)
        web.settings.apply {
            // JavaScript must be on because the page's signal() function and the TikTok message
            // listener drive every state change; lifting the gesture requirement lets playback
            // start on load.
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        web.webChromeClient = object : WebChromeClient() {}
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // the embed page reports its state through campaignvideo://<signal>
                if (!url.startsWith("campaignvideo://")) return false
                // The signal is the text after the scheme, such as ready, playing, error:mp4 or
                // error: plus a player error code; anything other than ready or playing counts as
                // an error.
                when (val signal = url.removePrefix("campaignvideo://")) {
                    "ready" -> {
                        // Once the error view is showing, a late ready signal leaves the WebView paused.
                        if (failed) return true
                        ready = true
                        mainHandler.removeCallbacks(timeoutRunnable)
                        binding.progress.visibility = View.GONE
                        view.onResume()
                    }
                    "playing" -> {
                        mainHandler.removeCallbacks(timeoutRunnable)
                        binding.progress.visibility = View.GONE
                    }
                    else -> showPlaybackError(signal)
                }
                // Returning true cancels the navigation so the player page stays loaded.
                return true
            }
        }

        // provider-specific label for the open button
        val openRes = when (provider) {
            VideoProvider.FACEBOOK -> R.string.campaign_video_open_facebook
            VideoProvider.TIKTOK -> R.string.campaign_video_open_tiktok
            VideoProvider.MP4 -> R.string.campaign_video_open
        }
        binding.btnOpenExternal.text = getString(openRes)
        binding.btnOpenExternal.setClickAction { openExternally() }
        // the second open button is only offered for Facebook videos with an open URL
        binding.linkOpenExternal.visibility =
            if (provider == VideoProvider.FACEBOOK && !requireArguments().getString(ARG_OPEN_URL).orEmpty().isBlank()) View.VISIBLE else View.GONE
        binding.linkOpenExternal.text = binding.btnOpenExternal.text
        // Delegates to the main open button, so both buttons end up in openExternally.
        binding.linkOpenExternal.setClickAction { binding.btnOpenExternal.performClick() }

        val src = requireArguments().getString(ARG_SRC).orEmpty()
        val wPx = videoW
        val hPx = videoH
        // px -> dp for the size parameters of the Facebook video plugin
        fun dp(px: Int) = (px / density).roundToInt()
        val playerMarkup = when (provider) {
            // The source is HTML-escaped into the src attribute; loaded metadata reports ready,
            // and a media error reports error:mp4.
            VideoProvider.MP4 -> "\n<video class=\"fill\" src=\"${TextUtils.htmlEncode(src)}\" controls autoplay " +
                "playsinline onloadedmetadata=\"signal('ready')\" onplaying=\"signal('playing')\" " +
                "onerror=\"signal('error:mp4')\"></video>"
            // The video URL is percent-encoded as the href value, then the whole plugin URL is
            // HTML-escaped for the src attribute. Only the iframe's onload sends a signal, so a
            // failure here surfaces only through the timeout. With the numbers above, 994/2.75
            // gives a width of 361 and 559/2.75 a height of 203.
            VideoProvider.FACEBOOK -> "\n<iframe class=\"fill\" src=\"" + TextUtils.htmlEncode(
                "https://www.facebook.com/plugins/video.php?href=${URLEncoder.encode(src, "UTF-8")}" +
                "&show_text=false&autoplay=true&width=${dp(wPx)}&height=${dp(hPx)}",
            ) + "\" allow=\"autoplay; encrypted-media; picture-in-picture; fullscreen\" " +
                "allowfullscreen scrolling=\"no\" onload=\"signal('ready')\"></iframe>"
            // Player messages arriving as strings are parsed as JSON, and only those marked
            // x-tiktok-player are used: player ready maps to ready, a state value of 1 maps to
            // playing, and errors map to error:<code>, except code 3002, which sends nothing.
            VideoProvider.TIKTOK -> {
                // Keeps only the digits of the source, so a value such as video/123abc456 yields
                // the id 123456.
                val id = src.filter { it.isDigit() }
                "\n<iframe class=\"fill\" src=\"" + TextUtils.htmlEncode(
                    "https://www.tiktok.com/player/v1/$id?autoplay=1&controls=1&progress_bar=1" +
                    "&play_button=1&volume_control=1&music_info=0&description=0&rel=0",
                ) + "\" allow=\"autoplay; encrypted-media; picture-in-picture; fullscreen\" " +
                    "allowfullscreen scrolling=\"no\"></iframe>\n<script>\n" +
                    "window.addEventListener('message', function (e) {\n" +
                    "  var d = e.data;\n" +
                    "  if (typeof d === 'string') { try { d = JSON.parse(d); } catch (x) { return; } }\n" +
                    "  if (!d || !d['x-tiktok-player']) return;\n" +
                    "  if (d.type === 'onPlayerReady') signal('ready');\n" +
                    "  else if (d.type === 'onStateChange' && d.value === 1) signal('playing');\n" +
                    "  else if (d.type === 'onPlayerError') {\n" +
                    "    var code = d.value && d.value.errorCode;\n" +
                    "    if (code !== 3002) signal('error:' + code);\n" +
                    "  }\n" +
                    "});\n</script>"
            }
        }

        // signal() remembers each name it has sent, so every distinct signal navigates at most
        // once even if the player fires its event repeatedly.
        val html = """<!DOCTYPE html><html><head>
<meta name="viewport" content="width=device-width,initial-scale=1,maximum-scale=1">
<style>html,body{margin:0;padding:0;background:#000;width:100%;height:100%;overflow:hidden}
.fill{position:absolute;top:0;left:0;width:100%;height:100%;border:0;background:#000}</style>
<script>
var sent = {};
function signal(s) { if (sent[s]) return; sent[s] = true; window.location.href = 'campaignvideo://' + s; }
</script>
</head><body>$playerMarkup
</body></html>"""
        // Loaded with an https base URL rather than as bare data, so the page and its iframes run
        // under an https origin.
        binding.webView.loadDataWithBaseURL("https://campaign.example/", html, "text/html", "utf-8", null)
        // Starts the 10-second watchdog: unless a ready, playing or error signal cancels it first,
        // showPlaybackError("timeout") runs.
        mainHandler.postDelayed(timeoutRunnable, 10_000)
    }

    /**
     * Switches to the fallback panel and pauses the WebView. The open button appears only when the
     * open URL argument is non-blank; with none, the panel offers no open action.
     */
    internal fun showPlaybackError(reason: String) {
        mainHandler.removeCallbacks(timeoutRunnable)
        failed = true
        Timber.Forest.d("campaign video not playable provider=%s reason=%s src=%s", provider, reason, requireArguments().getString(ARG_SRC).orEmpty())
        binding.progress.visibility = View.GONE
        binding.fallback.visibility = View.VISIBLE
        binding.btnOpenExternal.visibility =
            if (requireArguments().getString(ARG_OPEN_URL).orEmpty().isBlank()) View.GONE else View.VISIBLE
        binding.webView.onPause()
    }

    private fun openExternally() {
        val url = requireArguments().getString(ARG_OPEN_URL).orEmpty()
        // An absent URL becomes empty and the click does nothing.
        if (url.isEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        // The timeout is cancelled first so it cannot fire against a torn-down view; the page is
        // then stopped, blanked so media halts, and the WebView destroyed.
        mainHandler.removeCallbacks(timeoutRunnable)
        binding.webView.apply { stopLoading(); loadUrl("about:blank"); destroy() }
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView pauses with the fragment, so video and timers stop while the dialog is not
        // in the foreground.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView to match the pause in onPause.
        binding.webView.onResume()
    }

    companion object {
        /**
         * Argument keys read throughout the dialog; the provider and open URL also decide which
         * buttons are shown.
         */
        private const val ARG_PROVIDER = "arg_provider"
        private const val ARG_SRC = "arg_src"
        private const val ARG_OPEN_URL = "arg_open_url"
        private const val ARG_RATIO = "arg_ratio"
    }
}

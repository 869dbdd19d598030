package unnamed

import android.graphics.Typeface
import java.util.Locale

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity

// A deep-link opener of another version of the app, moved out of MediaUtils with its lines kept: nothing calls
// it, and its targets (NewsLinkTarget, VideoLinkTarget, NewsDetailWebviewActivity.start,
// ReaderViewFactory.openVideo) no file of the tree declares. Also the beacon SDK's native ad text style
// (createTextStyle, on TextStyle and ResultAdapter's missing bases): its one caller NativeAdView2 is built only by the
// beacon BannerController, which only BannerView builds, and nothing builds BannerView.
object MediaUtilsCases {
        @JvmStatic
        fun createTextStyle(pxDp: ResultAdapter, spSize: Int, dpSize: Int, dpi: Double, baseTypeface: Typeface, textStyle: Int, language: Locale, minimumLineSpacingMultiplier: Boolean): TextStyle {
            val fontSizePx = pxDp.toPixels(spSize, dpi)
            // Line height is at least 1.3 times the font size: spSize 16 with dpSize 20 gives
            // 1.25, which is raised to 1.3.
            val lineSpacingMultiplier = maxOf(dpSize.toFloat() / spSize, 1.3f)
            return TextStyle(
                fontSizePx, fontSizePx * lineSpacingMultiplier, baseTypeface, textStyle, language, minimumLineSpacingMultiplier
            )
        }

        // Returns true only when a known "open" kind with a non-blank id was launched. A blank id
        // counts as absent. An unknown or missing "open" returns false without calling onOpened.
        @JvmStatic
        fun openDeepLink(activity: BaseActivity<*, *>, params: Map<String, *>, onOpened: () -> Unit): Boolean {
            var id = params["id"] as String?
            var thumbnail: String? = null
            var target: Any? = null
            if (id != null) {
                if (id.isBlank()) {
                    id = null
                }
                if (id != null) {
                    val open = params["open"] as String?
                    if (open == "news") {
                        target = NewsLinkTarget(id)
                    } else if (open == "video") {
                        // A blank thumbnail becomes null, while name is passed on unchecked.
                        val thumb = params["thumb"] as String?
                        if (thumb != null && !thumb.isBlank()) {
                            thumbnail = thumb
                        }
                        val name = params["name"] as String?
                        target = VideoLinkTarget(id, thumbnail, name)
                    }
                }
            }
            if (target is NewsLinkTarget) {
                NewsDetailWebviewActivity.start(activity, target.newsId)
                // onOpened runs here for news; for video it is handed to openVideo.
                onOpened()
                return true
            }
            if (target is VideoLinkTarget) {
                ReaderViewFactory.openVideo(activity, target.videoId, target.thumbnail, target.name, null, null, onOpened)
                return true
            }
            return false
        }
}

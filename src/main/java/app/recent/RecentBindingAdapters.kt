/*
 * Static binding helpers that style one recent-learning row from a RecentDataLearning item,
 * branching on its news and video flags. Audio news is split from other news for placeholder,
 * label, background and colour. Each helper that takes recentData returns without touching the
 * view when it is null. Images load through Glide, with a fallback drawable shown when no URL is
 * present.
 */
package app.recent

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import com.bumptech.glide.Glide

object RecentBindingAdapters {

    @JvmStatic
    fun bindRecentThumb(view: ImageView, recentData: RecentDataLearning?) {
        if (recentData == null) return
        // An item with neither flag gets a null thumb and drops to the placeholder branch.
        val thumb = when {
            recentData.isNews -> recentData.newsV2?.thumb
            recentData.isVideo -> recentData.latestVideo?.video?.thumb
            else -> null
        }
        val placeholder = when {
            recentData.isVideo -> R.drawable.bg_default_video
            recentData.isNews -> if (recentData.newsV2?.isAudioNews == true) R.drawable.bg_default_audio else R.drawable.bg_default_article
            else -> R.drawable.bg_default_article
        }
        // An empty string counts as missing, just like null.
        if (!thumb.isNullOrEmpty()) {
            Glide.with(view.context).load(thumb).placeholder(placeholder).error(placeholder).into(view)
        } else {
            // Clearing first cancels any pending Glide request, so it cannot overwrite the
            // placeholder later.
            Glide.with(view.context).clear(view)
            view.setImageResource(placeholder)
        }
    }

    @JvmStatic
    fun bindRecentTitle(view: TextView, recentData: RecentDataLearning?) {
        if (recentData == null) return
        view.text = when {
            recentData.isNews -> recentData.newsV2?.rawTitle ?: ""
            recentData.isVideo -> recentData.latestVideo?.video?.title ?: ""
            else -> ""
        }
    }

    @JvmStatic
    fun bindRecentLabel(view: TextView, recentData: RecentDataLearning?) {
        if (recentData == null) return
        // An item with neither flag keeps the view's old text, unlike bindRecentTitle, which
        // writes an empty string.
        if (recentData.isNews) view.text = if (recentData.newsV2?.isAudioNews == true) "Audio" else "News"
        else if (recentData.isVideo) view.text = "Video"
    }

    @JvmStatic
    fun bindRecentBackground(view: TextView, recentData: RecentDataLearning?) {
        if (recentData == null) return
        val bg = when {
            recentData.isNews -> if (recentData.newsV2?.isAudioNews == true) R.drawable.rounded_corner_light_blue20dp else R.drawable.rounded_corner_light_green20dp
            recentData.isVideo -> R.drawable.rounded_corner_light_red20dp
            else -> R.drawable.rounded_corner_light_green20dp
        }
        view.setBackgroundResource(bg)
    }

    @JvmStatic
    fun bindRecentTextColor(view: TextView, recentData: RecentDataLearning?) {
        if (recentData == null) return
        val color = when {
            recentData.isNews -> if (recentData.newsV2?.isAudioNews == true) R.color.color_0alc5ff else R.color.color_1ec516
            recentData.isVideo -> R.color.color_ef173d
            else -> R.color.color_1ec516
        }
        // getColor turns the resource id into a colour int, since setTextColor reads its argument
        // as a colour value and not an id.
        view.setTextColor(view.context.getColor(color))
    }

    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?) {
        // The same drawable is used while loading, on error and when the URL is missing.
        if (!url.isNullOrEmpty()) Glide.with(view.context).load(url).placeholder(R.drawable.bg_default_place).error(R.drawable.bg_default_place).into(view)
        else view.setImageResource(R.drawable.bg_default_place)
    }

    @JvmStatic
    fun bindVisibility(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

}

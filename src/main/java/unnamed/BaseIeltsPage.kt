package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.new4english.learnenglish.R

/**
 * IELTS page built in code: a header (title, optional subtitle, optional control), an optional
 * tab bar under it and a scrolling content column that the screen fills through contentContainer().
 */
abstract class BaseIeltsPage<VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var headerControl: FrameLayout
    private lateinit var tabBar: FrameLayout
    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = requireContext()
        val pad = (16 * ctx.resources.displayMetrics.density).toInt()
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        titleView = TextView(ctx).apply {
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ctx.getColor(R.color.reading_text_primary))
        }
        subtitleView = TextView(ctx).apply {
            textSize = 13f
            setTextColor(ctx.getColor(R.color.reading_text_secondary))
            visibility = View.GONE
        }
        headerControl = FrameLayout(ctx).apply { visibility = View.GONE }
        val header = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad / 2)
            addView(titleView)
            addView(subtitleView)
            addView(headerControl)
        }
        tabBar = FrameLayout(ctx).apply {
            visibility = View.GONE
            setPadding(pad, 0, pad, pad / 2)
        }
        content = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, pad)
        }
        val scroll = ScrollView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(match, 0, 1f)
            addView(content, FrameLayout.LayoutParams(match, wrap))
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(match, match)
            setBackgroundColor(ctx.getColor(R.color.reading_surface_page))
            addView(header, LinearLayout.LayoutParams(match, wrap))
            addView(tabBar, LinearLayout.LayoutParams(match, wrap))
            addView(scroll)
        }
    }

    /** Sets the header title; a null or blank subtitle hides the subtitle line. */
    fun setHeader(title: CharSequence, subtitle: CharSequence?) {
        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /** Puts a control (e.g. a segmented control) in the header; null removes it. */
    fun setHeaderControl(control: View?) = replaceIn(headerControl, control)

    /** Puts a tab bar between the header and the content; null removes it. */
    fun setTabBar(bar: View?) = replaceIn(tabBar, bar)

    /** The scrolling column the screen adds its content to. */
    fun contentContainer(): LinearLayout = content

    private fun replaceIn(slot: FrameLayout, view: View?) {
        slot.removeAllViews()
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            slot.addView(view)
        }
        slot.visibility = if (view == null) View.GONE else View.VISIBLE
    }
}

typealias IeltsScrollFragment<VM> = BaseIeltsPage<VM>
typealias BaseScreenFragment<VM> = BaseIeltsPage<VM>
typealias BaseFragment2<VM> = BaseIeltsPage<VM>
typealias BaseViewModelFragment<VM> = BaseIeltsPage<VM>

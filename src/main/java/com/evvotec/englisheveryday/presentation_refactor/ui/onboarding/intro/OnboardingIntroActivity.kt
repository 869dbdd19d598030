/*
 * A three-page swipeable onboarding intro. Each page shows an image, a title and a description
 * taken from the companion tables, plus a row of indicator dots. Swipes on the root, and touches
 * forwarded from the dots, pass through a GestureDetector to setPage, which clamps the index,
 * refreshes the views and logs a screen view. After each layout pass, adjustImageHeight resizes
 * the image box to fit the space that is left, and updateImageSize scales the artwork inside it.
 * The start button opens the tutor pick for a result, and the page index is kept across recreation
 * through the saved state.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

import com.new4english.learnenglish.R
import com.new4english.learnenglish.databinding.ActivityOnboardingIntroBinding
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity

import kotlin.math.min

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import unnamed.Analytics4
import unnamed.SwipeGestureListener
import unnamed.UtilsLego
import unnamed.applySystemBarPadding

class OnboardingIntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingIntroBinding

    /**
     * Current page, 0..2; it indexes every companion array and is saved under the "page" key.
     */
    private var page = 0
    /**
     * Set only on a fresh start, so onResume logs the first screen view once and a recreated
     * activity does not log it again.
     */
    private var pendingScreenView = false

    // The tutor pick answers RESULT_OK from its continue button; the onboarding chat comes next.
    private val tutorPick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) { startActivity(Intent(this, OnboardingChatActivity::class.java)); finish() }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(App.setLocale(newBase)))
    }

    /**
     * Height of the image box as given by the layout, read before any adjustment; it caps growth.
     * MATCH_PARENT and WRAP_CONTENT are negative, so with either of them adjustImageHeight does
     * nothing.
     */
    private var maxImageHeight = 0
    /**
     * Set when a new height is applied and cleared in a posted runnable, so the layout pass caused
     * by that change does not adjust the box a second time.
     */
    private var heightAdjusted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same resource flag gates updateImageSize, so tablet layouts keep their orientation
        // and their XML image size.
        if (resources.getBoolean(R.bool.onb_phone_layout)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val view = layoutInflater.inflate(R.layout.activity_onboarding_intro, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.btn_start
        // missingId is updated before each lookup, so the exception message names the first
        // required view that is absent.
        binding = run bind@{
            val btnStart = ViewBindings.findChildViewById<View>(view, R.id.btn_start) as TextView? ?: return@bind null
            missingId = R.id.dots
            val dots = ViewBindings.findChildViewById<View>(view, R.id.dots) as LinearLayout? ?: return@bind null
            missingId = R.id.gap
            val gap = ViewBindings.findChildViewById<View>(view, R.id.gap) as Space? ?: return@bind null
            missingId = R.id.image_box
            val imageBox = ViewBindings.findChildViewById<View>(view, R.id.image_box) as FrameLayout? ?: return@bind null
            missingId = R.id.iv_image
            val ivImage = ViewBindings.findChildViewById<View>(view, R.id.iv_image) as ImageView? ?: return@bind null
            val root = view as LinearLayout
            missingId = R.id.tv_desc
            val tvDesc = ViewBindings.findChildViewById<View>(view, R.id.tv_desc) as TextView? ?: return@bind null
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? ?: return@bind null
            ActivityOnboardingIntroBinding(btnStart, dots, gap, imageBox, ivImage, root, tvDesc, tvTitle)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        setContentView(binding.root)
        applySystemBarPadding(binding.root, true, true)
        UtilsLego.setupWindow(this)
        UtilsLego.setupButton(this, binding.btnStart)
        // Clamping keeps a restored value safe to use as an array index.
        page = savedInstanceState?.getInt("page", 0)?.coerceIn(0, 2) ?: 0
        // Capture the desired max image height before layout adjustments change it
        maxImageHeight = binding.imageBox.layoutParams.height

        binding.dots.removeAllViews()
        // One dot per page: 6dp squares with a 6dp gap before every dot but the first. refreshPage
        // reads exactly three children and widens the current dot to 20dp.
        repeat(3) { i ->
            binding.dots.addView(
                View(this),
                LinearLayout.LayoutParams(dpToPx(6), dpToPx(6)).apply {
                    if (i > 0) marginStart = dpToPx(6)
                },
            )
        }
        refreshPage(animate = false)
        pendingScreenView = savedInstanceState == null

        binding.btnStart.setOnClickListener {
            tutorPick.launch(Intent(this, OnboardingTutorPickActivity::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        val root = binding.root
        // setPage clamps to 0..2, so swiping past the first or last page does nothing.
        // A swipe to the left (direction -1) goes to the next page.
        val onSwipe = { direction: Int -> setPage(if (direction < 0) page + 1 else page - 1) }
        // A swipe must travel 40dp; at density 2.75 that is 110px.
        val swipeThreshold = root.resources.displayMetrics.density * 40f
        val detector = GestureDetector(root.context, SwipeGestureListener(swipeThreshold, onSwipe))
        val onTouch = { event: MotionEvent -> detector.onTouchEvent(event) }
        binding.root.setOnTouchListener { _, event -> onTouch(event) }

        // Forward touches on the dots to the swipe handling.
        binding.dots.setOnTouchListener { v, event -> binding.root.dispatchTouchEvent(event); v.performClick() }

        // Fit the artwork to the space left after layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { adjustImageHeight() }
    }

    override fun onResume() {
        super.onResume()
        if (pendingScreenView) {
            pendingScreenView = false
            // Page 0 is logged as "onb_intro_1". runCatching keeps an analytics failure from
            // crashing the screen.
            runCatching { Analytics4.logAnalyticsEvent("screen_view", "screen_name", "onb_intro_${page + 1}") }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", page)
    }

    // Scale the artwork to fit the image box and the screen width
    private fun updateImageSize() {
        // The scale is the smaller of box height / 380dp and available width / page width, capped
        // at 1. For example, page 1 (383x426dp) in a 300dp box with 360dp of width gives min(0.79,
        // 0.94) = 0.79, so about 302x336dp. A box height that is not positive falls back to 380dp.
        if (!resources.getBoolean(R.bool.onb_phone_layout)) return
        val (maxW, maxH) = pageSizes[page]
        val boxH = binding.imageBox.layoutParams.height.takeIf { it > 0 } ?: dpToPx(380)
        val availW = resources.displayMetrics.widthPixels - binding.root.paddingLeft - binding.root.paddingRight
        val scale = min(1f, min(boxH.toFloat() / dpToPx(380), availW.toFloat() / dpToPx(maxW)))
        binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
            width = (dpToPx(maxW) * scale).toInt()
            height = (dpToPx(maxH) * scale).toInt()
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 6dp at density 2.625 is 15.75, plus 0.5 gives 16.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    private fun adjustImageHeight() {
        if (heightAdjusted || maxImageHeight <= 0) return
        val imgLp = binding.imageBox.layoutParams
        val gapH = binding.gap.height
        val gapMin = dpToPx(16)
        val last = binding.root.getChildAt(binding.root.childCount - 1)
        // This is the bottom edge of the last child, including its margin, compared with the
        // root's inner bottom; a positive overflow means the content runs past the screen.
        val bottom = last.bottom + ((last.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val overflow = (bottom - (binding.root.height - binding.root.paddingBottom))
        var targetImageH = imgLp.height

        // Only the first matching case applies. For example, with 50px of overflow and gapMin
        // 42px, a 900px box becomes 808px; no case goes below 140dp.
        when {
            overflow > 0 -> {
                // Shrink the image to fit the content; keep at least 140dp.
                val minH = dpToPx(140)
                targetImageH = (imgLp.height - overflow - gapMin)
                    .let { if (it < minH) minH else it }
            }
            gapH < gapMin -> {
                // Keep a gap of at least 16dp.
                val minH = dpToPx(140)
                targetImageH = (imgLp.height - (gapMin - gapH))
                    .let { if (it < minH) minH else it }
            }
            // Growth needs the gap to exceed the minimum by more than 2dp, so small differences
            // leave the box alone; the new height is capped at maxImageHeight.
            gapH > gapMin + dpToPx(2) && imgLp.height < maxImageHeight -> {
                targetImageH = min(maxImageHeight, imgLp.height + (gapH - gapMin))
            }
        }
        // Once the height is stable, returning here ends the cycle of layout and adjustment.
        if (targetImageH == imgLp.height) return

        heightAdjusted = true
        imgLp.height = targetImageH
        binding.imageBox.layoutParams = imgLp
        updateImageSize()
        binding.root.post { heightAdjusted = false }
    }

    private fun setPage(target: Int) {
        val newPage = target.coerceIn(0, 2)
        // Swiping past either end clamps to the same page, which skips both the refresh and the
        // analytics event.
        if (newPage == page) return
        page = newPage
        refreshPage(animate = true)
        runCatching { Analytics4.logAnalyticsEvent("screen_view", "screen_name", "onb_intro_${page + 1}") }
    }

    private fun refreshPage(animate: Boolean) {
        binding.ivImage.setImageResource(pageImages[page])
        binding.tvTitle.setText(pageTitles[page])
        binding.tvDesc.setText(pageDescriptions[page])

        if (animate) {
            listOf(binding.tvTitle, binding.tvDesc).forEach {
                it.alpha = 0f
                it.animate().alpha(1f).setDuration(250).start()
            }
        }

        repeat(3) { i ->
            val dot = binding.dots.getChildAt(i)
            dot.setBackgroundResource(if (i == page) R.drawable.bg_onb_dot_on else R.drawable.bg_onb_dot_off)
            (dot.layoutParams as LinearLayout.LayoutParams).width = dpToPx(if (i == page) 20 else 6)
            // Assigning the layout params again requests a new layout, so the width change takes
            // effect.
            dot.layoutParams = dot.layoutParams
        }

        // Each page has its own artwork size, so the image is rescaled on every page change.
        updateImageSize()
    }


    companion object {
        private val pageImages = intArrayOf(R.drawable.img_onb_intro_1, R.drawable.img_onb_intro_2, R.drawable.img_onb_intro_3)
        private val pageTitles = intArrayOf(R.string.onb_intro_title_1, R.string.onb_intro_title_2, R.string.onb_intro_title_3)
        private val pageDescriptions = intArrayOf(R.string.onb_intro_desc_1, R.string.onb_intro_desc_2, R.string.onb_intro_desc_3)

        // Artwork size (dp) per page
        private val pageSizes = arrayOf(342 to 380, 383 to 426, 390 to 437)
    }
}

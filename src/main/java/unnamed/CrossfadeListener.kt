package unnamed

import android.animation.ValueAnimator

/**
 * Crossfades two slots. fromSlot gets the animated value and toSlot its complement, so their
 * content alphas always sum to 1.
 */
internal class CrossfadeListener(
  private val fromSlot: LoadingController,
  private val toSlot: LoadingController,
  private val recordedFlag: BooleanHolder,
  private val view: BannerController,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(anim: ValueAnimator) {
    val frac = anim.animatedValue as Float
    (fromSlot.tertiary as NativeAdView2).setContentAlpha(frac)
    (toSlot.tertiary as NativeAdView2).setContentAlpha(1f - frac)
    // Once per crossfade, past the midpoint, notify the slot fading in.
    if (!recordedFlag.value && frac >= 0.5f) {
      // The flag is set before tracking, so a throwing update is never retried on later frames.
      recordedFlag.value = true
      try {
        // Skip when the slot is no longer the active one or the banner is hidden.
        if (view.activeSlot === fromSlot && !view.hidden)
          (fromSlot.secondary as ImpressionTracker).update()
      } catch (e: Throwable) {
        // Errors are reported only when a reporter exists and reporting is not DISABLED.
        val reporter = AppInitializer.client?.takeIf { AppInitializer.getState() != LogLevel.DISABLED }
        reporter?.reportError("render.layout", e)
        // A failure while clearing the banner ends this frame's update silently.
        try {
          view.clearBanner()
          view.trackEvent("render_failed")
        } catch (finalError: Throwable) {
          return
        }
      }
    }
  }
}

package unnamed

import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.Window

/**
 * The Android 12 (API 31) blur calls that the dialogs (rating, lock, exit-quiz, IELTS confirm) and the persona tour make
 * after checking the SDK level: the blur behind a FLAG_BLUR_BEHIND window, the blur of the window's own background,
 * and a view's blur render effect. The radius of 24 px is a guess (the code does not spell it out).
 */
object BlurEffectFactory {
    const val BLUR_RADIUS = 24

    @JvmStatic
    fun applyBlur(window: Window) {
        window.attributes = window.attributes.apply { blurBehindRadius = BLUR_RADIUS }
    }

    @JvmStatic
    fun applyBackgroundBlur(window: Window) {
        window.setBackgroundBlurRadius(BLUR_RADIUS)
    }

    @JvmStatic
    fun createBlurEffect(radiusX: Float, radiusY: Float): RenderEffect =
        RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP)
}

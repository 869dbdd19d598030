/*
 * Builds a square image view with sides of sizeDp and a background radius of half that size, so it
 * draws as a circle.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import com.new4english.learnenglish.R

/** A round speaker that plays its audio through the player, then runs onPlayed. */
class SpeakerButton(
    val style: TutorTextFactory,
    val player: AudioPlayer,
    val audio: TutorAudio,
    iconRes: Int,
    val onPlayed: () -> Any?,
    sizeDp: Int,
) : ImageView(style.context) {
    init {
        scaleType = ScaleType.CENTER
        setImageResource(iconRes)
        imageTintList = ColorStateList.valueOf(style.context.getColor(R.color.tutor_brand_blue))
        background = Backgrounds.rounded(style, R.color.tutor_accent_tile, sizeDp / 2f, null)
        contentDescription = context.getString(R.string.tutor_play_a11y)
        layoutParams = LinearLayout.LayoutParams(style.dpToPx(sizeDp.toFloat()), style.dpToPx(sizeDp.toFloat()))
        // onPlayed runs as soon as player.play returns, and its result is ignored.
        setOnClickListener {
            player.play(audio)
            onPlayed()
        }
    }
}

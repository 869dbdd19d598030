package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.new4english.learnenglish.R

/** The colours a persona is drawn in: its palette for the current day/night mode, else its accent, else the brand blue. */
data class PersonaTheme(val accent: Int) {
    companion object {
        @JvmStatic
        fun colors(context: Context, persona: TutorPersona): PersonaTheme {
            val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val palette = if (night) persona.theme?.dark else persona.theme?.light
            val value = palette?.primary ?: persona.accent
            val accent = value?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            return PersonaTheme(accent ?: context.getColor(R.color.tutor_brand_blue))
        }
    }
}

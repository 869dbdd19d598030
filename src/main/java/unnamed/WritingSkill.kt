package unnamed

import androidx.annotation.StringRes
import com.new4english.learnenglish.R

/**
 * The skills the IELTS tips screen has a page for; the screen keeps the ordinal in its "skill"
 * argument.
 */
enum class WritingSkill(@StringRes val titleRes: Int) {
    READING(R.string.ielts_tab_reading),
    LISTENING(R.string.ielts_tab_listening),
    WRITING(R.string.ielts_tab_writing),
    SPEAKING(R.string.ielts_tab_speaking);

    /** The skill's key in the tips resource: its name in lower case ("reading" ...). */
    val key: String get() = name.lowercase()
}

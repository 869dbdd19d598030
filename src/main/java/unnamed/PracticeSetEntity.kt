/*
 * Serializable practice set of a news id, mode, exercise items, dictation rule and retry flag.
 */
package unnamed

import java.io.Serializable

data class PracticeSetEntity (
        val newsId: String,
        val mode: PracticeMode,
        val items: List<ExerciseItem>,
        val dictationRule: DictationRule,
        val retry: Boolean,
) : Serializable

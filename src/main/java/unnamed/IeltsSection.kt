/*
 * Serializable IELTS section that bundles its question range, paragraphs, intro, transcript turns,
 * audio link and duration, and an optional glossary, so it can be passed whole through Java
 * serialization.
 */
package unnamed

import java.io.Serializable

data class IeltsSection(
    val index: Int,
    val tag: String,
    val title: String,
    val subtitle: String,
    val topicVi: String,

    val questionFrom: Int,

    val questionTo: Int,

    val suggestedMinutes: Int?,
    val labelled: Boolean,
    val paragraphs: List<IeltsParagraphEntity>,
    val intro: String,

    val transcript: List<IeltsTurnEntity>,
    val audioUrl: String,

    val audioDurationSec: Int,
    val glossary: List<IeltsGlossary> = emptyList(),
) : Serializable {
    /**
     * Joins the bounds with an en dash, so from 1 to 10 gives "1–10"; nothing checks that from is
     * not above to.
     */
    fun getQuestionRange(): String = "$questionFrom–$questionTo"
}

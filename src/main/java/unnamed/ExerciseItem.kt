/*
 * Models practice exercise items as a serializable sealed hierarchy sharing order, sentence text
 * and a millisecond start and end time. The companion factory turns a PracticeSentenceEntity into
 * one variant chosen by PracticeMode. Dictation and Shadowing copy the shared fields, while
 * FillBlank also splits the sentence around the blank word.
 */
package unnamed

import java.io.Serializable

// ─── 練習題 Item（不含 id）────────────────────

sealed class ExerciseItem : Serializable {
    abstract val order: Int
    abstract val sentence: String
    abstract val startMs: Long
    abstract val endMs: Long

    data class Dictation(
        override val order: Int,
        override val sentence: String,
        override val startMs: Long,
        override val endMs: Long,
    ) : ExerciseItem()

    data class Shadowing(
        override val order: Int,
        override val sentence: String,
        override val startMs: Long,
        override val endMs: Long,
    ) : ExerciseItem()

    data class FillBlank(
        override val order: Int,
        override val sentence: String,
        override val startMs: Long,
        override val endMs: Long,
        /** 空白前面的文字（trim 後） */
        val before: String,
        /** 空白後面的文字（trim 後） */
        val after: String,
        /** 被挖空的字串 */
        val answer: String,
        /** 顯示選項 */
        val options: List<String>,
    ) : ExerciseItem()

    // ─── Factory ─────────────────────────────────────────────

    companion object {

        /**
         * 單一入口：將 PracticeSentenceEntity 轉為指定題型的 ExerciseItem。
         */
        fun from(s: PracticeSentenceEntity, mode: PracticeMode): ExerciseItem = when (mode) {

            PracticeMode.DICTATION ->
                Dictation(s.order, s.text, s.startMs, s.endMs)

            PracticeMode.SHADOWING ->
                Shadowing(s.order, s.text, s.startMs, s.endMs)

            PracticeMode.FILL_BLANK -> {
                // A null blankWord becomes an empty answer. Then any blankOffset from 0 to the
                // text length is kept, and otherwise indexOf("") gives 0, so before and after
                // together still cover the whole sentence.
                val answer = s.blankWord ?: ""
                // 優先使用有效的 blankOffset，否則搜尋答案位置，找不到則為 0
                val start  = s.blankOffset
                    ?.takeIf { it >= 0 && it + answer.length <= s.text.length
                            && s.text.regionMatches(it, answer, 0, answer.length, ignoreCase = false) }
                    ?: s.text.indexOf(answer, ignoreCase = false)
                    .takeIf { it >= 0 } ?: 0
                FillBlank(
                    order      = s.order,
                    sentence   = s.text,
                    startMs    = s.startMs,
                    endMs      = s.endMs,
                    before     = s.text.substring(0, start).trim(),
                    after      = s.text.substring((start + answer.length).coerceAtMost(s.text.length)).trim(),
                    answer     = answer,
                    options    = s.options,
                )
            }
        }
    }
}

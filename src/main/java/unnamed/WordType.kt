package unnamed

import com.new4english.learnenglish.R

/**
 * The part of speech of a suggested word in the reader: its label and its chip colours (the same colours as
 * WordTypeChipColors gives).
 */
enum class WordType(val labelRes: Int, val textColorRes: Int, val backgroundColorRes: Int, private val names: Set<String>) {
    NOUN(R.string.reading_word_type_noun, R.color.word_type_noun_text, R.color.word_type_noun_bg, setOf("n", "noun")),
    VERB(R.string.reading_word_type_verb, R.color.word_type_verb_text, R.color.word_type_verb_bg, setOf("v", "verb")),
    ADJECTIVE(R.string.reading_word_type_adjective, R.color.word_type_adj_text, R.color.word_type_adj_bg, setOf("adj", "adjective")),
    ADVERB(R.string.reading_word_type_adverb, R.color.word_type_adv_text, R.color.word_type_adv_bg, setOf("adv", "adverb")),
    PREPOSITION(R.string.reading_word_type_preposition, R.color.word_type_prep_text, R.color.word_type_prep_bg, setOf("prep", "preposition", "pre")),
    PRONOUN(R.string.reading_word_type_pronoun, R.color.word_type_pro_text, R.color.word_type_pro_bg, setOf("pro", "pronoun")),
    CONJUNCTION(R.string.reading_word_type_conjunction, R.color.word_type_conj_text, R.color.word_type_conj_bg, setOf("conj", "conjunction", "co"));

    companion object {
        /** Case and surrounding spaces are ignored; null for a blank or unknown value. */
        @JvmStatic
        fun fromValue(value: String?): WordType? {
            val key = value?.trim()?.lowercase() ?: return null
            return entries.firstOrNull { key in it.names }
        }
    }
}

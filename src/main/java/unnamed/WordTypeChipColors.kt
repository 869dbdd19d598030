package unnamed

import com.new4english.learnenglish.R

/**
 * Colour resources (text, background, stroke) of a part-of-speech chip. Case is ignored; an empty
 * or unlisted part of speech takes the noun colours.
 */
object WordTypeChipColors {
    @JvmStatic
    fun forType(type: String): kotlin.Triple<Int, Int, Int> = when (type.lowercase()) {
        "adj", "adjective" -> kotlin.Triple(R.color.word_type_adj_text, R.color.word_type_adj_bg, R.color.word_type_adj_border)
        "adv", "adverb" -> kotlin.Triple(R.color.word_type_adv_text, R.color.word_type_adv_bg, R.color.word_type_adv_border)
        "conj", "conjunction", "co" -> kotlin.Triple(R.color.word_type_conj_text, R.color.word_type_conj_bg, R.color.word_type_conj_border)
        "prep", "preposition", "pre" -> kotlin.Triple(R.color.word_type_prep_text, R.color.word_type_prep_bg, R.color.word_type_prep_border)
        "pro", "pronoun" -> kotlin.Triple(R.color.word_type_pro_text, R.color.word_type_pro_bg, R.color.word_type_pro_border)
        "v", "verb" -> kotlin.Triple(R.color.word_type_verb_text, R.color.word_type_verb_bg, R.color.word_type_verb_border)
        else -> kotlin.Triple(R.color.word_type_noun_text, R.color.word_type_noun_bg, R.color.word_type_noun_border)
    }
}

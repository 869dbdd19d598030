package unnamed

import com.new4english.learnenglish.R

/** Weights of the tutor screens' font (Inter), each with its font resource. */
enum class FontWeight(val fontRes: Int) {
    REGULAR(R.font.inter),
    MEDIUM(R.font.inter_18pt_medium),
    SEMIBOLD(R.font.inter_18pt_semibold),
    BOLD(R.font.inter_18pt_bold)
}

package unnamed

import com.new4english.learnenglish.R

/** The colour of one bento slot on the home screen; [badgeRes] is the speaking card's badge in that colour. */
enum class BentoColor(@JvmField val badgeRes: Int) {
    BLUE(R.drawable.home2_bento_speak_yellow),
    GREEN(R.drawable.home2_bento_speak_yellow),
    YELLOW(R.drawable.home2_bento_speak_yellow)
}

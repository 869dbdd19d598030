package unnamed

import com.new4english.learnenglish.R

/** The kinds of the vocab practice tutor's lines, each with the resource of its translation (in this order). */
enum class GreetingKind(val translationRes: Int) {
    INTRO(R.string.vp_tr_intro),
    LEAD(R.string.vp_tr_lead),
    DEFERRED(R.string.vp_tr_deferred),
    RETRY_INPUT(R.string.vp_tr_retry_input),
    SUMMARY_TITLE(R.string.vp_tr_summary_title),
    SUMMARY_DETAIL(R.string.vp_tr_summary_detail),
    KEEP_GOING(R.string.vp_tr_keep_going),
    EXHAUSTED_TITLE(R.string.vp_tr_exhausted_title),
    EXHAUSTED_DETAIL(R.string.vp_tr_exhausted_detail),
}

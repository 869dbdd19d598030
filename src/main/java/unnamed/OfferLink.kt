package unnamed

import com.new4english.learnenglish.R

/** Whether a writing tool asks before it is used in an exam-like session (see OffLimitToolHandler). */
enum class LimitType { NONE, OFF_LIMIT }

/** Which gate of the writing tool chain a tool goes through (the ToolDispatcher map's keys). */
enum class ToolGateType { HINT_QUOTA, NONE }

/**
 * The tools of the IELTS writing task screen. The first four are the tool sheet's sections in the
 * order IeltsWritingSection numbers them (the sheet receives the ordinal); SAMPLE opens the sample
 * answer, SPEAK dictation and CHART the task's chart; every tool but CHART gets a chip.
 * key names the tool in analytics and in the per-test hint key (testId_key).
 */
enum class OfferLink(
    @JvmField val labelRes: Int,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val key: String,
    @JvmField val limitType: LimitType,
    @JvmField val gateType: ToolGateType,
) {
    HINTS(R.string.ielts_writing_tool_hints, R.string.ielts_writing_hint_title, R.drawable.ic_uui_lightbulb_02, "hints", LimitType.OFF_LIMIT, ToolGateType.HINT_QUOTA),
    LANGUAGE_BANK(R.string.ielts_writing_tool_languagebank, R.string.ielts_writing_tool_languagebank, R.drawable.ic_uui_book_open_01, "language_bank", LimitType.OFF_LIMIT, ToolGateType.HINT_QUOTA),
    OUTLINE(R.string.ielts_writing_tool_outline, R.string.ielts_writing_tool_outline, R.drawable.ic_uui_align_left, "outline", LimitType.OFF_LIMIT, ToolGateType.HINT_QUOTA),
    SELF_CHECK(R.string.ielts_writing_selfcheck_title, R.string.ielts_writing_selfcheck_title, R.drawable.ic_uui_clipboard_check, "self_check", LimitType.NONE, ToolGateType.NONE),
    SAMPLE(R.string.ielts_writing_sample_title, R.string.ielts_writing_sample_title, R.drawable.ic_uui_file_06, "sample", LimitType.OFF_LIMIT, ToolGateType.HINT_QUOTA),
    SPEAK(R.string.ielts_writing_tool_speak, R.string.ielts_writing_tool_speak, R.drawable.ic_uui_microphone_01, "speak", LimitType.NONE, ToolGateType.NONE),
    CHART(R.string.ielts_writing_chart_title, R.string.ielts_writing_chart_title, R.drawable.ic_uui_line_chart_up_01, "chart", LimitType.NONE, ToolGateType.NONE);

    /** The chip's text (a string resource). */
    @JvmField val label: Int = labelRes

    /** The tool's name in the lock dialog's title. */
    @JvmField val nameRes: Int = labelRes

    /** The tool's name in analytics. */
    val action: String get() = key
}

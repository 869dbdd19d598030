/*
 * Holds the event names the app sends to analytics as string constants nested in GaKey.Event,
 * grouped by feature under the existing group comments. Callers pass a constant instead of a
 * literal, so each name is spelled the same at every call site. Most entries are const val, which
 * Kotlin inlines into calling code at compile time, so a changed value reaches only callers that
 * are recompiled. SCREEN_VIEW is a @JvmField val and is read as a static field instead. ALL is
 * filled lazily on first access from SwitchSupplier2(12), which is cast to a function returning a
 * set of strings.
 */
package com.evvotec.englisheveryday.analytics

import unnamed.SwitchSupplier2

/**
 * Danh mục tên sự kiện GA4.
 */
object GaKey {
    object Event {
        // Screen view
        @JvmField
        val SCREEN_VIEW = "screen_view"

        // App chung
        const val LOGIN = "login"
        /**
         * "login", "sign_up" and "purchase" match names on the GA4 recommended event list, so
         * reports built on those standard names depend on this exact spelling; keep the values
         * unchanged even if the constant names are renamed.
         */
        const val SIGN_UP = "sign_up"
        const val PURCHASE = "purchase"

        // Chuỗi ngày
        const val STREAK_CLICK = "streak_click"
        /**
         * Every value here is lowercase snake_case beginning with a letter, the form GA4 accepts
         * for event names; a new constant should follow the same pattern.
         */
        const val STREAK_GOAL_EDIT_CLICK = "streak_goal_edit_click"

        // Tra từ nhanh
        const val QUICK_DICT_CLICK = "quick_dict_click"

        // Popup
        const val POPUP_SHOW = "popup_show"
        const val POPUP_CLICK = "popup_click"
        const val POPUP_DISMISS = "popup_dismiss"

        // Mở khóa tính năng
        const val FEATURE_UNLOCK = "feature_unlock"
        /**
         * "unlock_achievement" is another GA4 recommended name, while FEATURE_UNLOCK above uses
         * the app's own wording, so the two are counted as separate events.
         */
        const val UNLOCK_ACHIEVEMENT = "unlock_achievement"

        // Thanh đầu Home
        const val AVATAR_CLICK = "avatar_click"
        const val HOME_SEARCH_CLICK = "home_search_click"
        const val HOME_BANNER_CLICK = "home_banner_click"
        const val HOME_CARD_CLICK = "home_card_click"
        const val HOME_OTHER_TOOLS_CLICK = "home_other_tools_click"
        const val HOME_INVITE_VIEW = "home_invite_view"
        const val HOME_INVITE_TAP = "home_invite_tap"
        const val HOME_INVITE_CLOSE = "home_invite_close"

        // Paywall / Upgrade
        const val PAYWALL_VIEW = "paywall_view"
        /**
         * "paywall_view" and "paywall_purchase_view" are two different strings, and a report keyed
         * on one does not include hits on the other.
         */
        const val PAYWALL_PURCHASE_VIEW = "paywall_purchase_view"
        const val PAYWALL_PLAN_SELECT = "paywall_plan_select"
        const val PAYWALL_COUPON = "paywall_coupon"
        const val PAYWALL_COUPON_APPLY = "paywall_coupon_apply"
        const val PAYWALL_COUPON_SUCCESS = "paywall_coupon_success"
        const val PAYWALL_COUPON_FAILED = "paywall_coupon_failed"
        const val PAYWALL_CLOSE = "paywall_close"
        /**
         * "begin_checkout" and, further down, "add_payment_info" also come from the GA4
         * recommended ecommerce set, unlike the paywall_ names around them.
         */
        const val BEGIN_CHECKOUT = "begin_checkout"
        /**
         * "purchase_qr", "purchase_restore" and "purchase_fail" only share a prefix with PURCHASE;
         * analytics treats each one as a separate event, so an exact match on "purchase" does not
         * count them.
         */
        const val PURCHASE_QR = "purchase_qr"
        const val PURCHASE_RESTORE = "purchase_restore"
        const val PURCHASE_FAIL = "purchase_fail"
        const val ADD_PAYMENT_INFO = "add_payment_info"
        /**
         * "share" is a GA4 recommended name too. It is a different event from
         * "share_image_download" and "content_share_open" in the content group below.
         */
        const val SHARE = "share"
        const val FLASHSALE_BADGE_SHOW = "flashsale_badge_show"
        const val FLASHSALE_BADGE_CLICK = "flashsale_badge_click"

        // Business events — Content / Study
        const val CONTENT_CLICK = "content_click"
        const val CONTENT_READ_COMPLETE = "content_read_complete"
        const val CONTENT_FAVORITE = "content_favorite"
        const val CONTENT_DOWNLOAD = "content_download"
        const val SHARE_IMAGE_DOWNLOAD = "share_image_download"
        const val CONTENT_SHARE_OPEN = "content_share_open"
        /**
         * "notification_click" and "noti_open" in the Thông báo group are different strings, so
         * each is counted on its own.
         */
        const val NOTIFICATION_CLICK = "notification_click"
        const val AUDIO_CONTROL = "audio_control"
        const val READER_SETTING_CHANGE = "reader_setting_change"
        const val CONTENT_TRANSLATE_WORD = "content_translate_word"
        const val CONTENT_TRANSLATE_SELECTION = "content_translate_selection"
        const val CONTENT_TRANSLATE_PARAGRAPH = "content_translate_paragraph"
        const val CONTENT_TRANSLATE_FULL = "content_translate_full"

        // Business events — Luyện tập theo nội dung
        const val CONTENT_PRACTICE_CLICK = "content_practice_click"
        const val CONTENT_PRACTICE_START = "content_practice_start"
        const val CONTENT_PRACTICE_QUESTION_VIEW = "content_practice_question_view"
        const val CONTENT_PRACTICE_ANSWER_SUBMIT = "content_practice_answer_submit"
        const val CONTENT_PRACTICE_AUDIO_CONTROL = "content_practice_audio_control"
        const val CONTENT_PRACTICE_RECORD = "content_practice_record"
        const val CONTENT_PRACTICE_RETRY_CLICK = "content_practice_retry_click"
        const val CONTENT_PRACTICE_SWITCH_CLICK = "content_practice_switch_click"
        /**
         * At 34 characters ("content" 7, three underscores 3, "practice" 8, "transcript" 10,
         * "toggle" 6), this is the longest value in the object and stays under GA4's 40-character
         * limit for event names; longer new names would go past it.
         */
        const val CONTENT_PRACTICE_TRANSCRIPT_TOGGLE = "content_practice_transcript_toggle"
        const val CONTENT_PRACTICE_COMPLETE = "content_practice_complete"

        // Thông báo
        const val NOTI_OPEN = "noti_open"
        const val NOTI_PERMISSION_RESULT = "noti_permission_result"
        const val NOTI_SETTING_CHANGE = "noti_setting_change"

        // Business events — Shorts
        const val SHORTS_VIEW = "shorts_view"
        const val SHORTS_COMPLETE = "shorts_complete"
        const val SHORTS_FEED_OPEN = "shorts_feed_open"
        const val SHORTS_EXIT = "shorts_exit"

        // Business events — Video
        const val VIDEO_COMPLETE = "video_complete"
        const val VIDEO_DURATION_FILTER = "video_duration_filter"
        const val VIDEO_MODE_SELECT = "video_mode_select"

        // Business events — Mission Hub
        const val MISSION_START = "mission_start"
        const val MISSION_COMPLETE = "mission_complete"
        const val MISSION_STAGE_SKIP = "mission_stage_skip"
        const val MISSION_TOUR_VIEW = "mission_tour_view"
        const val MISSION_TOUR_COMPLETE = "mission_tour_complete"
        const val MISSION_TOUR_SKIP = "mission_tour_skip"

        // Gamification
        const val MISSION_BUTTON_CLICK = "mission_button_click"
        const val MISSION_DAY_COMPLETE = "mission_day_complete"
        const val BADGE_DETAIL_VIEW = "badge_detail_view"

        // Business events — Home Tour
        const val HOME_TOUR_VIEW = "home_tour_view"
        const val HOME_TOUR_NEXT = "home_tour_next"
        const val HOME_TOUR_BACK = "home_tour_back"
        const val HOME_TOUR_COMPLETE = "home_tour_complete"
        const val HOME_TOUR_SKIP = "home_tour_skip"

        // Business events — Onboarding
        const val ONB_FLOW_ASSIGNED = "onb_flow_assigned"
        /**
         * All onboarding names start with "onb_", so a prefix filter on that string picks up the
         * whole group, from flow assignment to ONB_COMPLETE.
         */
        const val ONB_QUESTION_VIEW = "onb_question_view"
        const val ONB_ANSWER = "onb_answer"
        const val ONB_ANSWER_EDIT = "onb_answer_edit"
        const val ONB_STEP_SKIP = "onb_step_skip"
        const val ONB_CHAT_START = "onb_chat_start"
        const val ONB_CHAT_COMPLETE = "onb_chat_complete"
        const val ONB_COMPLETE = "onb_complete"

        // Business events — Trợ lý ảo AI / Gia sư tương tác
        const val TUTOR_OPEN = "tutor_open"
        /**
         * Every tutor event starts with "tutor_". TUTOR_SETTING_CHANGE and TUTOR_MODE_CHANGE are
         * separate strings, so settings and mode switches are counted apart.
         */
        const val TUTOR_CLOSE = "tutor_close"
        const val TUTOR_SPEAK_START = "tutor_speak_start"
        const val TUTOR_SPEAK_END = "tutor_speak_end"
        const val TUTOR_SETTING_CHANGE = "tutor_setting_change"
        const val TUTOR_MODE_CHANGE = "tutor_mode_change"
        const val TUTOR_SUGGESTION_CLICK = "tutor_suggestion_click"
        const val TUTOR_ACTION_CLICK = "tutor_action_click"
        const val TUTOR_MENU_CLICK = "tutor_menu_click"
        const val TUTOR_CONTENT_OPEN = "tutor_content_open"
        const val TUTOR_GRAMMAR_OPEN = "tutor_grammar_open"
        const val TUTOR_MESSAGE_SEND = "tutor_message_send"
        const val TUTOR_MESSAGE_RESULT = "tutor_message_result"
        const val TUTOR_PRONUNCIATION_START = "tutor_pronunciation_start"
        const val TUTOR_RECORD_ACTION = "tutor_record_action"
        const val TUTOR_SCENARIO_CREATE = "tutor_scenario_create"
        const val TUTOR_TOAST_SHOW = "tutor_toast_show"

        // Business events — Luyện nói: Hỏi & đáp
        const val SPEAK_STUDY_SWITCH_ROLE = "speak_study_switch_role"
        const val SPEAK_STUDY_PLAY_AUDIO = "speak_study_play_audio"
        const val SPEAK_STUDY_TRANSLATE_PARAGRAPH = "speak_study_translate_paragraph"
        const val SPEAK_STUDY_RECORD = "speak_study_record"
        const val SPEAK_STUDY_REPLAY = "speak_study_replay"
        const val SPEAK_STUDY_REPLAY_RECORD = "speak_study_replay_record"
        const val SPEAK_STUDY_DONE = "speak_study_done"

        // Business events — Trợ lý ảo / nâng cấp
        const val UPGRADE_CLICK = "upgrade_click"
        const val HOME_AI_ASSISTANT_CLICK = "home_ai_assistant_click"
        const val SRS_MASTERED = "srs_mastered"

        // Business events — IELTS Mini Practice
        const val IELTS_MINI_ENTRY = "ielts_mini_entry"
        /**
         * The IELTS Mini group uses the "ielts_mini_" prefix. Because that prefix begins with
         * "ielts_", a filter on "ielts_" alone also matches the mock-test, grading and history
         * names below.
         */
        const val IELTS_MINI_INTRO_CLOSE = "ielts_mini_intro_close"
        const val IELTS_MINI_SKILL_SELECT = "ielts_mini_skill_select"
        const val IELTS_MINI_START = "ielts_mini_start"
        const val IELTS_MINI_QUOTA_LOCK = "ielts_mini_quota_lock"
        const val IELTS_MINI_VOCAB_SAVE = "ielts_mini_vocab_save"
        const val IELTS_MINI_QUIT = "ielts_mini_quit"
        const val IELTS_MINI_NEXT = "ielts_mini_next"
        const val IELTS_MINI_COMPLETE = "ielts_mini_complete"
        const val IELTS_MINI_HISTORY_OPEN = "ielts_mini_history_open"

        // --- Business events — Chấm bài AI ---
        const val IELTS_SUBMIT = "ielts_submit"
        const val IELTS_GRADING_RESULT = "ielts_grading_result"

        // --- Business events — Thi thử IELTS ---
        const val IELTS_MOCK_START = "ielts_mock_start"
        const val IELTS_MOCK_RESULT_VIEW = "ielts_mock_result_view"
        const val IELTS_MOCK_CANCEL = "ielts_mock_cancel"
        const val IELTS_MOCK_PART_DONE = "ielts_mock_part_done"
        /**
         * "ielts_vocab_save" is separate from "ielts_mini_vocab_save" above and "vocab_save" in
         * the word-board group, so saves from these three places land under three different names.
         */
        const val IELTS_VOCAB_SAVE = "ielts_vocab_save"
        const val IELTS_REVIEW_FILTER_TOGGLE = "ielts_review_filter_toggle"
        const val IELTS_WRITING_ERROR_CLICK = "ielts_writing_error_click"
        const val IELTS_WRITING_EDIT_CLICK = "ielts_writing_edit_click"
        const val IELTS_WRITING_TASK_TAB_CLICK = "ielts_writing_task_tab_click"
        const val IELTS_SPEAKING_INPUT_SWITCH = "ielts_speaking_input_switch"
        const val IELTS_SPEAKING_PART_START = "ielts_speaking_part_start"
        const val IELTS_SPEAKING_EXAMINER_WAIT = "ielts_speaking_examiner_wait"
        const val IELTS_SPEAKING_PREP_DONE = "ielts_speaking_prep_done"
        const val IELTS_SPEAKING_ANSWER_SEND = "ielts_speaking_answer_send"
        /**
         * IELTS_SPEAKING_ERROR sits with the mock-test names, while the speaking replay,
         * translate, redo and rephrase actions come after the next group comment. All of them
         * share the "ielts_speaking_" prefix.
         */
        const val IELTS_SPEAKING_ERROR = "ielts_speaking_error"
        // --- Business events — Thi thử IELTS Speaking ---
        const val IELTS_SPEAKING_REPLAY_CLICK = "ielts_speaking_replay_click"
        const val IELTS_SPEAKING_TRANSLATE_CLICK = "ielts_speaking_translate_click"
        const val IELTS_SPEAKING_REDO_CLICK = "ielts_speaking_redo_click"
        const val IELTS_SPEAKING_REPHRASE_CLICK = "ielts_speaking_rephrase_click"
        const val IELTS_SPEAKING_RESULT_ACTION = "ielts_speaking_result_action"
        const val IELTS_SPEAKING_REASK = "ielts_speaking_reask"
        const val IELTS_SPEAKING_UNANSWERED = "ielts_speaking_unanswered"

        // --- Business events — Bảng từ của tôi ---
        const val VOCAB_BOARD_OPEN = "vocab_board_open"
        const val VOCAB_BOARD_POPUP_SHOW = "vocab_board_popup_show"
        const val VOCAB_BOARD_POPUP_DISMISS = "vocab_board_popup_dismiss"
        /**
         * The word-board group mixes names with the "vocab_board_" prefix and plain "vocab_"
         * names, so a filter on "vocab_board_" covers only the first three entries.
         */
        const val VOCAB_SAVE = "vocab_save"
        const val VOCAB_HIGHLIGHT = "vocab_highlight"
        const val VOCAB_HIGHLIGHT_TOGGLE = "vocab_highlight_toggle"
        const val VOCAB_WORD_CLICK = "vocab_word_click"
        const val VOCAB_PRONUNCIATION_PLAY = "vocab_pronunciation_play"
        const val VOCAB_PRACTICE_ENTRY_CLICK = "vocab_practice_entry_click"
        const val VOCAB_PRACTICE_START = "vocab_practice_start"
        const val VOCAB_SESSION_COMPLETE = "vocab_session_complete"
        const val VOCAB_PRACTICE_END = "vocab_practice_end"
        const val VOCAB_MEMORY_LEVEL = "vocab_memory_level"

        // --- 1. Thi thử IELTS listening/reading ---
        const val IELTS_GRID_OPEN = "ielts_grid_open"
        /**
         * The numbered IELTS headings (1 to 4) group the listening and reading names by screen;
         * every value still begins with "ielts_".
         */
        const val IELTS_PASSAGE_TAB_CLICK = "ielts_passage_tab_click"
        const val IELTS_QUIT_CLICK = "ielts_quit_click"
        const val IELTS_REGRADE_CLICK = "ielts_regrade_click"
        const val IELTS_TEST_CLICK = "ielts_test_click"

        // --- 2. Lịch sử thi / Báo cáo tổng quan ---
        const val IELTS_HISTORY_CLICK = "ielts_history_click"
        const val IELTS_TOOL_OPEN = "ielts_tool_open"
        const val IELTS_RESUME_CLICK = "ielts_resume_click"
        const val IELTS_TEST_START_CLICK = "ielts_test_start_click"
        const val IELTS_RESULT_REVIEW_CLICK = "ielts_result_review_click"

        // --- 3. Chấm bài AI reading/listening ---
        const val IELTS_RESULT_SECTION_CLICK = "ielts_result_section_click"
        const val IELTS_RESULT_TRANSCRIPT_CLICK = "ielts_result_transcript_click"
        const val IELTS_KEYWORD_TOGGLE = "ielts_keyword_toggle"

        // --- 4. Khác ---
        const val IELTS_PART_TAB_CLICK = "ielts_part_tab_click"

        // Widget
        const val WIDGET_CLICK = "widget_click"
        /**
         * ALL, declared below, is not a const, so Java reads it through a getter. Its initializer
         * runs once, on the first read, under the default synchronized mode of lazy(initializer),
         * and later reads return the same set.
         */
        const val WIDGET_SETTING_CHANGE = "widget_setting_change"

        /** The values of all the event-name constants above, read once by reflection. */
        @Suppress("UNCHECKED_CAST")
        val ALL: Set<String> by lazy(SwitchSupplier2(12) as () -> Set<String>)
    }
}

/*
 * Builds a static lookup from layout tag strings to layout resource ids, filled once when the
 * class initializes. Each key is a folder name, a slash, the layout file name and the suffix "_0",
 * and it maps to the matching R.layout id. Callers must look up exactly these strings; any other
 * string, such as one with a different folder qualifier, is absent and HashMap.get returns null.
 */
package unnamed;

import com.new4english.learnenglish.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Public, mutable and raw-typed, holding String keys and Integer values. Nothing here guards
     * against later writes.
     */
    public static final HashMap LAYOUT_IDS;

    static {
        // The key strings passed below total 130: 64 putPair calls with two keys each, plus two
        // single puts. HashMap rounds a requested capacity of 130 up to a 256-slot table, which
        // has a resize threshold of 192 at the default 0.75 load factor, so filling the map never
        // triggers a rehash.
        HashMap hashMap = new HashMap(130);
        // The field is assigned before filling, so the map it holds is the same object the calls
        // below populate.
        LAYOUT_IDS = hashMap;
        // Each putPair call takes two ids, then two keys in the same order, then the target map.
        // Entries follow alphabetical order of layout file name, so a new layout's place in the
        // list follows from its name.
        LayoutMapHelper.putPair(R.layout.activity_change_password, R.layout.activity_forgot_password, "layout/activity_change_password_0", "layout/activity_forgot_password_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_freetalk, R.layout.activity_host, "layout/activity_freetalk_0", "layout/activity_host_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_login_new, R.layout.activity_mission_achievements, "layout/activity_login_new_0", "layout/activity_mission_achievements_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_onboarding_chat, R.layout.activity_otp, "layout/activity_onboarding_chat_0", "layout/activity_otp_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_payment_option, R.layout.activity_qr_payment, "layout/activity_payment_option_0", "layout/activity_qr_payment_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_reset_password, R.layout.activity_reset_password_success, "layout/activity_reset_password_0", "layout/activity_reset_password_success_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_setting_user_new, R.layout.activity_sign_up, "layout/activity_setting_user_new_0", "layout/activity_sign_up_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_tutor, R.layout.activity_tutor_history, "layout/activity_tutor_0", "layout/activity_tutor_history_0", hashMap);
        LayoutMapHelper.putPair(R.layout.activity_tutor_shadowing, R.layout.activity_vocab_practice, "layout/activity_tutor_shadowing_0", "layout/activity_vocab_practice_0", hashMap);
        // Dialog layouts start here, directly after the activity layouts. Pairs are just
        // alphabetical neighbours and need not be related screens.
        LayoutMapHelper.putPair(R.layout.dialog_ai_lock, R.layout.dialog_campaign_popup, "layout/dialog_ai_lock_0", "layout/dialog_campaign_popup_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_ielts_confirm, R.layout.dialog_ielts_lock, "layout/dialog_ielts_confirm_0", "layout/dialog_ielts_lock_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_ielts_speaking_prep, R.layout.dialog_loading, "layout/dialog_ielts_speaking_prep_0", "layout/dialog_loading_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_mission_badge, R.layout.dialog_paywall_exit_offer, "layout/dialog_mission_badge_0", "layout/dialog_paywall_exit_offer_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_promo_code, R.layout.dialog_qr_code, "layout/dialog_promo_code_0", "layout/dialog_qr_code_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_quiz_remind_word_new, R.layout.dialog_quiz_skip_confirm_new, "layout/dialog_quiz_remind_word_new_0", "layout/dialog_quiz_skip_confirm_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.dialog_retry, R.layout.dialog_video_embed, "layout/dialog_retry_0", "layout/dialog_video_embed_0", hashMap);
        // This call spans two groups: the last dialog layout shares a call with the first fragment
        // layout, which only reflects the alphabetical pairing.
        LayoutMapHelper.putPair(R.layout.dialog_word_info_quiz, R.layout.fragment_ai_completion_result, "layout/dialog_word_info_quiz_0", "layout/fragment_ai_completion_result_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ai_flashcard_intro, R.layout.fragment_ai_home, "layout/fragment_ai_flashcard_intro_0", "layout/fragment_ai_home_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_conversation_listening, R.layout.fragment_conversation_preview, "layout/fragment_conversation_listening_0", "layout/fragment_conversation_preview_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_conversation_prompt, R.layout.fragment_conversation_shadowing, "layout/fragment_conversation_prompt_0", "layout/fragment_conversation_shadowing_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_conversation_speaking, R.layout.fragment_game_new, "layout/fragment_conversation_speaking_0", "layout/fragment_game_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_home_new, R.layout.fragment_ielts_bank, "layout/fragment_home_new_0", "layout/fragment_ielts_bank_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_listening_test, R.layout.fragment_ielts_mini, "layout/fragment_ielts_listening_test_0", "layout/fragment_ielts_mini_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_mock_page, R.layout.fragment_ielts_reading_test, "layout/fragment_ielts_mock_page_0", "layout/fragment_ielts_reading_test_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_result, R.layout.fragment_ielts_review, "layout/fragment_ielts_result_0", "layout/fragment_ielts_review_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_skill_hub, R.layout.fragment_ielts_speaking_test, "layout/fragment_ielts_skill_hub_0", "layout/fragment_ielts_speaking_test_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_test_hub, R.layout.fragment_ielts_transcript, "layout/fragment_ielts_test_hub_0", "layout/fragment_ielts_transcript_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_writing_grading, R.layout.fragment_ielts_writing_page, "layout/fragment_ielts_writing_grading_0", "layout/fragment_ielts_writing_page_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_ielts_writing_review, R.layout.fragment_ielts_writing_task, "layout/fragment_ielts_writing_review_0", "layout/fragment_ielts_writing_task_0", hashMap);
        // This entry is added on its own because the purchase layout needs two keys, which breaks
        // the two-at-a-time rhythm. Adding a single layout anywhere can be done the same way
        // without reshuffling the pairs.
        hashMap.put("layout/fragment_payment_package_list_0", Integer.valueOf(R.layout.fragment_payment_package_list));
        // The boxed id is kept in a local so the same Integer can serve both the default key and
        // the width-qualified key below.
        Integer valueOf = Integer.valueOf(R.layout.fragment_purchase);
        hashMap.put("layout/fragment_purchase_0", valueOf);
        // Both "layout/fragment_purchase_0" and "layout-w600dp/fragment_purchase_0" map to one id,
        // so either tag resolves to the same resource. The second id in this call starts the
        // reader layouts.
        LayoutMapHelper.putPair(valueOf, R.layout.fragment_reader, "layout-w600dp/fragment_purchase_0", "layout/fragment_reader_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_reader_folder_sheet, R.layout.fragment_reader_highlight_sheet, "layout/fragment_reader_folder_sheet_0", "layout/fragment_reader_highlight_sheet_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_reader_settings_sheet, R.layout.fragment_reader_share_sheet, "layout/fragment_reader_settings_sheet_0", "layout/fragment_reader_share_sheet_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_reading_hub, R.layout.fragment_reading_practice_exercise, "layout/fragment_reading_hub_0", "layout/fragment_reading_practice_exercise_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_reading_practice_hub, R.layout.fragment_reading_practice_result, "layout/fragment_reading_practice_hub_0", "layout/fragment_reading_practice_result_0", hashMap);
        // The search layout is paired with the first selection layout purely by alphabetical
        // neighbourhood.
        LayoutMapHelper.putPair(R.layout.fragment_reading_search, R.layout.fragment_select_goal_new, "layout/fragment_reading_search_0", "layout/fragment_select_goal_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_select_level_new, R.layout.fragment_select_native_language_new, "layout/fragment_select_level_new_0", "layout/fragment_select_native_language_new_0", hashMap);
        // The name "fragment_select_toppic_new" must match the resource name exactly, as it is
        // written, or the lookup misses.
        LayoutMapHelper.putPair(R.layout.fragment_select_toppic_new, R.layout.fragment_share_vocab_collection, "layout/fragment_select_toppic_new_0", "layout/fragment_share_vocab_collection_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_speak_result, R.layout.fragment_tab_entertainment_new, "layout/fragment_speak_result_0", "layout/fragment_tab_entertainment_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_tab_explore, R.layout.fragment_tab_listening_new, "layout/fragment_tab_explore_0", "layout/fragment_tab_listening_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_tab_read_listen, R.layout.fragment_tab_reading_new, "layout/fragment_tab_read_listen_0", "layout/fragment_tab_reading_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.fragment_tab_vocab_new, R.layout.fragment_widget_settings, "layout/fragment_tab_vocab_new_0", "layout/fragment_widget_settings_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_ai_conversation, R.layout.item_bilingual_category_chip_reading_tab, "layout/item_ai_conversation_0", "layout/item_bilingual_category_chip_reading_tab_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_country_new, R.layout.item_dialog_turn, "layout/item_country_new_0", "layout/item_dialog_turn_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_explore_reading_card, R.layout.item_goal_child_view, "layout/item_explore_reading_card_0", "layout/item_goal_child_view_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_goal_parent_view, R.layout.item_goal_view, "layout/item_goal_parent_view_0", "layout/item_goal_view_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_intro_paywall, R.layout.item_kol_review, "layout/item_intro_paywall_0", "layout/item_kol_review_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_payment_option, R.layout.item_reader_folder, "layout/item_payment_option_0", "layout/item_reader_folder_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reader_highlight_set, R.layout.item_reader_image, "layout/item_reader_highlight_set_0", "layout/item_reader_image_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reader_paragraph, R.layout.item_reader_practice_mode_card, "layout/item_reader_paragraph_0", "layout/item_reader_practice_mode_card_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reader_practice_result_row, R.layout.item_reader_practice_result_shadow_row, "layout/item_reader_practice_result_row_0", "layout/item_reader_practice_result_shadow_row_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reader_related, R.layout.item_reader_stepper, "layout/item_reader_related_0", "layout/item_reader_stepper_0", hashMap);
        // Alphabetically "item_reader_vocab" precedes "item_reading_..." because 'e' sorts before
        // 'i', which is why the reader and reading groups meet in this call.
        LayoutMapHelper.putPair(R.layout.item_reader_vocab, R.layout.item_reading_bilingual_news, "layout/item_reader_vocab_0", "layout/item_reading_bilingual_news_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reading_book_reading_tab, R.layout.item_reading_card, "layout/item_reading_book_reading_tab_0", "layout/item_reading_card_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reading_card_lead, R.layout.item_reading_chem_story_reading_tab, "layout/item_reading_card_lead_0", "layout/item_reading_chem_story_reading_tab_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_reading_news_reading_tab, R.layout.item_speak_result_metric_row, "layout/item_reading_news_reading_tab_0", "layout/item_speak_result_metric_row_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_speak_result_turn, R.layout.item_user_level_view_new, "layout/item_speak_result_turn_0", "layout/item_user_level_view_new_0", hashMap);
        LayoutMapHelper.putPair(R.layout.item_word_in_quiz_result, R.layout.layout_continue_learning_card_new, "layout/item_word_in_quiz_result_0", "layout/layout_continue_learning_card_new_0", hashMap);
        // Layouts whose file names begin with "layout_" continue here, again in alphabetical
        // order.
        LayoutMapHelper.putPair(R.layout.layout_continue_learning_tab_home_new, R.layout.layout_flash_sale, "layout/layout_continue_learning_tab_home_new_0", "layout/layout_flash_sale_0", hashMap);
        LayoutMapHelper.putPair(R.layout.layout_qr_payment_status, R.layout.layout_qr_payment_success, "layout/layout_qr_payment_status_0", "layout/layout_qr_payment_success_0", hashMap);
        LayoutMapHelper.putPair(R.layout.layout_reader_audio_bar, R.layout.layout_reader_practice_ring, "layout/layout_reader_audio_bar_0", "layout/layout_reader_practice_ring_0", hashMap);
        LayoutMapHelper.putPair(R.layout.layout_speak_invalid_card, R.layout.layout_speak_turn_score_card, "layout/layout_speak_invalid_card_0", "layout/layout_speak_turn_score_card_0", hashMap);
        // The last calls cover the dialog, sheet and pro-upgrade files whose names do not share
        // the earlier prefixes. A repeated key in any call would overwrite the earlier entry,
        // since HashMap keeps the last value put.
        LayoutMapHelper.putPair(R.layout.sale_dialog, R.layout.sheet_ielts_nav_grid, "layout/sale_dialog_0", "layout/sheet_ielts_nav_grid_0", hashMap);
        LayoutMapHelper.putPair(R.layout.sheet_mission, R.layout.sheet_mission_badge_detail, "layout/sheet_mission_0", "layout/sheet_mission_badge_detail_0", hashMap);
        LayoutMapHelper.putPair(R.layout.success_buy_dialog, R.layout.upgrade_pro_dialog, "layout/success_buy_dialog_0", "layout/upgrade_pro_dialog_0", hashMap);
    }
}

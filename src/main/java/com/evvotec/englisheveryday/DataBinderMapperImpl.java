/*
 * Turns an inflated view and an Android layout resource id into the matching ViewDataBinding, and
 * maps layout tag strings back to layout ids. The static layoutIds table first translates each
 * R.layout id into a local id from 1 to 131. getDataBinder then switches on that local id, checks
 * that the root view's tag is exactly the expected "layout/<name>_0" string, and constructs the
 * binding class for that layout. Most cases call a two-argument constructor, while local ids 20,
 * 24 and 116 build their binding inline from a mapped view array. getLayoutId answers the reverse
 * question from the separate LayoutIdMap.LAYOUT_IDS table, so a layout added to only one of the
 * two tables is unknown to the other lookup.
 */
package com.evvotec.englisheveryday;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import unnamed.ActivityFreetalkBinding;
import unnamed.ActivityHostBinding;
import unnamed.ActivityMissionAchievementsBinding;
import unnamed.ActivityPaymentOptionBinding;
import unnamed.ActivityQrPaymentBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ActivityResetPasswordSuccessBinding;
import unnamed.ActivitySignUpBinding;
import unnamed.ActivityTutorBinding;
import unnamed.ActivityTutorHistoryBinding;
import unnamed.ActivityVocabPracticeBinding;
import unnamed.AiSpeakHomeBinding;
import unnamed.BaseBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.ConversationDialogBinding;
import unnamed.CueBulletsBinding;
import unnamed.DialogAiLockBinding;
import unnamed.DialogCampaignPopupBinding;
import unnamed.DialogIeltsLockBinding;
import unnamed.DialogLogoBinding;
import unnamed.DialogMissionBadgeBinding;
import unnamed.DialogPaywallExitOfferBinding;
import unnamed.DialogQuizRemindWordNewBinding;
import unnamed.DialogQuizSkipConfirmNewBinding;
import unnamed.DialogRetryBinding;
import unnamed.DialogSpeakingBinding;
import unnamed.FragmentAiCompletionResultBinding;
import unnamed.FragmentAiFlashcardIntroBinding;
import unnamed.FragmentAiHomeBinding;
import unnamed.FragmentConversationListeningBinding;
import unnamed.FragmentConversationPreviewBinding;
import unnamed.FragmentGameNewBinding;
import unnamed.FragmentIeltsBankBinding;
import unnamed.FragmentIeltsMiniBinding;
import unnamed.FragmentIeltsReadingTestBinding;
import unnamed.FragmentIeltsResultBinding;
import unnamed.FragmentIeltsReviewBinding;
import unnamed.FragmentIeltsSkillHubBinding;
import unnamed.FragmentIeltsSpeakingTestBinding;
import unnamed.LessonDetailBinding;
import unnamed.FragmentIeltsTranscriptBinding;
import unnamed.LoadingDialogBinding;
import unnamed.FragmentIeltsWritingPageBinding;
import unnamed.FragmentIeltsWritingReviewBinding;
import unnamed.FragmentIeltsWritingTaskBinding;
import unnamed.FragmentPaymentPackageListBinding;
import unnamed.FragmentPurchaseBinding;
import unnamed.FragmentReaderBinding;
import unnamed.FragmentReaderFolderSheetBinding;
import unnamed.FragmentReaderHighlightSheetBinding;
import unnamed.FragmentReaderSettingsSheetBinding;
import unnamed.FragmentReaderShareSheetBinding;
import unnamed.ArticlesBinding;
import unnamed.SpeakResultBindingImpl;
import unnamed.StatusBinding;
import unnamed.RingProgressBinding;
import unnamed.SearchFragmentBindingImpl;
import unnamed.FragmentSelectGoalNewBinding;
import unnamed.FragmentSelectLevelNewBinding;
import unnamed.FragmentSelectNativeLanguageNewBinding;
import unnamed.FragmentSelectTopicNewBinding;
import unnamed.FragmentShareVocabCollectionBinding;
import unnamed.FragmentSpeakResultBinding;
import unnamed.FragmentTabEntertainmentNewBinding;
import unnamed.HomeBinding;
import app.databinding.HomeFragmentBindingImpl;
import unnamed.FragmentTabReadListenBinding;
import unnamed.HomeScreenBinding2;
import unnamed.FragmentWebViewBinding;
import unnamed.FragmentWidgetSettingsBinding;
import unnamed.HomeScreenBinding;
import unnamed.ItemAiConversationBinding;
import unnamed.ItemBilingualCategoryChipReadingTabBinding;
import unnamed.ItemCountryNewBinding;
import unnamed.ItemExploreReadingCardBinding;
import unnamed.ItemGoalChildViewBinding;
import unnamed.ItemGoalParentViewBinding;
import unnamed.ItemGoalViewBinding;
import app.databinding.IconTextBindingImpl;
import app.databinding.KolReviewItemBindingImpl;
import unnamed.ItemPaymentOptionBinding;
import unnamed.ItemReaderFolderBinding;
import unnamed.ItemReaderHighlightSetBinding;
import unnamed.SectionItemBinding;
import unnamed.ItemReaderParagraphBinding;
import unnamed.ItemReaderPracticeModeCardBinding;
import unnamed.ItemReaderPracticeResultRowBinding;
import unnamed.SpeakResultMetricRowBinding;
import unnamed.ItemReaderRelatedBinding;
import unnamed.CounterBinding;
import unnamed.ItemReaderVocabBinding;
import unnamed.ItemReadingBilingualNewsBinding;
import unnamed.ItemReadingBookReadingTabBinding;
import unnamed.CardItemBinding;
import unnamed.ArticleItemBinding;
import unnamed.ItemReadingChemStoryReadingTabBinding;
import unnamed.ItemReadingNewsReadingTabBinding;
import unnamed.MetricRowBinding;
import unnamed.ItemSpeakResultTurnBinding;
import unnamed.ItemUserLevelViewNewBinding;
import unnamed.ItemWordInQuizResultBinding;
import unnamed.LayoutContinueLearningCardNewBinding;
import unnamed.RecentLearningItemBinding;
import unnamed.LayoutFlashSaleBinding;
import unnamed.LayoutIdMap;
import unnamed.LayoutQrPaymentStatusBinding;
import unnamed.LayoutQrPaymentSuccessBinding;
import unnamed.AudioPlayerBinding;
import unnamed.ReaderPracticeResultBinding;
import unnamed.LayoutSpeakInvalidCardBinding;
import unnamed.LayoutSpeakTurnScoreCardBinding;
import unnamed.SpeakTurnBinding;
import unnamed.LoginFragmentBinding;
import unnamed.OnboardingBindingImpl;
import unnamed.OnboardingSummaryBinding;
import unnamed.OtpCheckoutBinding;
import unnamed.PromoCodeDialogBinding;
import unnamed.BoundItemBinding;
import unnamed.ShadowingHeaderBinding;
import unnamed.SheetIeltsNavGridBinding;
import unnamed.MilestoneItemBinding;
import unnamed.SheetMissionBinding;
import unnamed.StatusLayoutBinding;
import unnamed.SuccessBuyDialogBinding;
import unnamed.TransferPaperBinding;
import unnamed.UpgradeProDialogBinding;
import unnamed.ViewBindingImpl;
import unnamed.WordDetailDialogBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Subclasses DataBinderMapper with one flat lookup table and one switch instead of a class per
 * layout. The unchecked suppression covers the raw List and ArrayList in collectDependencies,
 * where calling add on the raw type would otherwise produce a warning.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids the switch in getDataBinder uses.
   * SparseIntArray.get returns 0 for an absent key, so no layout is given local id 0 and both
   * getDataBinder methods test "> 0". The argument 129 is only an initial capacity, and the array
   * grows to hold all 131 entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(129);

  static {
    // Each put pairs one layout with a distinct local id, and each local id has exactly one case
    // in getDataBinder. For example, R.layout.activity_otp maps to 8, and case 8 builds
    // OtpCheckoutBinding. Putting the same layout twice would keep only the later id. Giving two
    // layouts the same id would send both to one case, where the tag check fails for whichever
    // layout that case does not expect.
    layoutIds.put(R.layout.activity_change_password, 1);
    layoutIds.put(R.layout.activity_forgot_password, 2);
    layoutIds.put(R.layout.activity_freetalk, 3);
    layoutIds.put(R.layout.activity_host, 4);
    layoutIds.put(R.layout.activity_login_new, 5);
    layoutIds.put(R.layout.activity_mission_achievements, 6);
    layoutIds.put(R.layout.activity_onboarding_chat, 7);
    layoutIds.put(R.layout.activity_otp, 8);
    layoutIds.put(R.layout.activity_payment_option, 9);
    layoutIds.put(R.layout.activity_qr_payment, 10);
    layoutIds.put(R.layout.activity_reset_password, 11);
    layoutIds.put(R.layout.activity_reset_password_success, 12);
    layoutIds.put(R.layout.activity_setting_user_new, 13);
    layoutIds.put(R.layout.activity_sign_up, 14);
    layoutIds.put(R.layout.activity_tutor, 15);
    layoutIds.put(R.layout.activity_tutor_history, 16);
    layoutIds.put(R.layout.activity_tutor_shadowing, 17);
    layoutIds.put(R.layout.activity_vocab_practice, 18);
    layoutIds.put(R.layout.dialog_ai_lock, 19);
    layoutIds.put(R.layout.dialog_campaign_popup, 20);
    layoutIds.put(R.layout.dialog_ielts_confirm, 21);
    layoutIds.put(R.layout.dialog_ielts_lock, 22);
    layoutIds.put(R.layout.dialog_ielts_speaking_prep, 23);
    layoutIds.put(R.layout.dialog_loading, 24);
    layoutIds.put(R.layout.dialog_mission_badge, 25);
    layoutIds.put(R.layout.dialog_paywall_exit_offer, 26);
    layoutIds.put(R.layout.dialog_promo_code, 27);
    layoutIds.put(R.layout.dialog_qr_code, 28);
    layoutIds.put(R.layout.dialog_quiz_remind_word_new, 29);
    layoutIds.put(R.layout.dialog_quiz_skip_confirm_new, 30);
    layoutIds.put(R.layout.dialog_retry, 31);
    layoutIds.put(R.layout.dialog_video_embed, 32);
    layoutIds.put(R.layout.dialog_word_info_quiz, 33);
    layoutIds.put(R.layout.fragment_ai_completion_result, 34);
    layoutIds.put(R.layout.fragment_ai_flashcard_intro, 35);
    layoutIds.put(R.layout.fragment_ai_home, 36);
    layoutIds.put(R.layout.fragment_conversation_listening, 37);
    layoutIds.put(R.layout.fragment_conversation_preview, 38);
    layoutIds.put(R.layout.fragment_conversation_prompt, 39);
    layoutIds.put(R.layout.fragment_conversation_shadowing, 40);
    layoutIds.put(R.layout.fragment_conversation_speaking, 41);
    layoutIds.put(R.layout.fragment_game_new, 42);
    layoutIds.put(R.layout.fragment_home_new, 43);
    layoutIds.put(R.layout.fragment_ielts_bank, 44);
    layoutIds.put(R.layout.fragment_ielts_listening_test, 45);
    layoutIds.put(R.layout.fragment_ielts_mini, 46);
    layoutIds.put(R.layout.fragment_ielts_mock_page, 47);
    layoutIds.put(R.layout.fragment_ielts_reading_test, 48);
    layoutIds.put(R.layout.fragment_ielts_result, 49);
    layoutIds.put(R.layout.fragment_ielts_review, 50);
    layoutIds.put(R.layout.fragment_ielts_skill_hub, 51);
    layoutIds.put(R.layout.fragment_ielts_speaking_test, 52);
    layoutIds.put(R.layout.fragment_ielts_test_hub, 53);
    layoutIds.put(R.layout.fragment_ielts_transcript, 54);
    layoutIds.put(R.layout.fragment_ielts_writing_grading, 55);
    layoutIds.put(R.layout.fragment_ielts_writing_page, 56);
    layoutIds.put(R.layout.fragment_ielts_writing_review, 57);
    layoutIds.put(R.layout.fragment_ielts_writing_task, 58);
    layoutIds.put(R.layout.fragment_payment_package_list, 59);
    layoutIds.put(R.layout.fragment_purchase, 60);
    layoutIds.put(R.layout.fragment_reader, 61);
    layoutIds.put(R.layout.fragment_reader_folder_sheet, 62);
    layoutIds.put(R.layout.fragment_reader_highlight_sheet, 63);
    layoutIds.put(R.layout.fragment_reader_settings_sheet, 64);
    layoutIds.put(R.layout.fragment_reader_share_sheet, 65);
    layoutIds.put(R.layout.fragment_reading_hub, 66);
    layoutIds.put(R.layout.fragment_reading_practice_exercise, 67);
    layoutIds.put(R.layout.fragment_reading_practice_hub, 68);
    layoutIds.put(R.layout.fragment_reading_practice_result, 69);
    layoutIds.put(R.layout.fragment_reading_search, 70);
    layoutIds.put(R.layout.fragment_select_goal_new, 71);
    layoutIds.put(R.layout.fragment_select_level_new, 72);
    layoutIds.put(R.layout.fragment_select_native_language_new, 73);
    layoutIds.put(R.layout.fragment_select_toppic_new, 74);
    layoutIds.put(R.layout.fragment_share_vocab_collection, 75);
    layoutIds.put(R.layout.fragment_speak_result, 76);
    layoutIds.put(R.layout.fragment_tab_entertainment_new, 77);
    layoutIds.put(R.layout.fragment_tab_explore, 78);
    layoutIds.put(R.layout.fragment_tab_listening_new, 79);
    layoutIds.put(R.layout.fragment_tab_read_listen, 80);
    layoutIds.put(R.layout.fragment_tab_reading_new, 81);
    layoutIds.put(R.layout.fragment_tab_vocab_new, 82);
    layoutIds.put(R.layout.fragment_widget_settings, 83);
    layoutIds.put(R.layout.item_ai_conversation, 84);
    layoutIds.put(R.layout.item_bilingual_category_chip_reading_tab, 85);
    layoutIds.put(R.layout.item_country_new, 86);
    layoutIds.put(R.layout.item_dialog_turn, 87);
    layoutIds.put(R.layout.item_explore_reading_card, 88);
    layoutIds.put(R.layout.item_goal_child_view, 89);
    layoutIds.put(R.layout.item_goal_parent_view, 90);
    layoutIds.put(R.layout.item_goal_view, 91);
    layoutIds.put(R.layout.item_intro_paywall, 92);
    layoutIds.put(R.layout.item_kol_review, 93);
    layoutIds.put(R.layout.item_payment_option, 94);
    layoutIds.put(R.layout.item_reader_folder, 95);
    layoutIds.put(R.layout.item_reader_highlight_set, 96);
    layoutIds.put(R.layout.item_reader_image, 97);
    layoutIds.put(R.layout.item_reader_paragraph, 98);
    layoutIds.put(R.layout.item_reader_practice_mode_card, 99);
    layoutIds.put(R.layout.item_reader_practice_result_row, 100);
    layoutIds.put(R.layout.item_reader_practice_result_shadow_row, 101);
    layoutIds.put(R.layout.item_reader_related, 102);
    layoutIds.put(R.layout.item_reader_stepper, 103);
    layoutIds.put(R.layout.item_reader_vocab, 104);
    layoutIds.put(R.layout.item_reading_bilingual_news, 105);
    layoutIds.put(R.layout.item_reading_book_reading_tab, 106);
    layoutIds.put(R.layout.item_reading_card, 107);
    layoutIds.put(R.layout.item_reading_card_lead, 108);
    layoutIds.put(R.layout.item_reading_chem_story_reading_tab, 109);
    layoutIds.put(R.layout.item_reading_news_reading_tab, 110);
    layoutIds.put(R.layout.item_speak_result_metric_row, 111);
    layoutIds.put(R.layout.item_speak_result_turn, 112);
    layoutIds.put(R.layout.item_user_level_view_new, 113);
    layoutIds.put(R.layout.item_word_in_quiz_result, 114);
    layoutIds.put(R.layout.layout_continue_learning_card_new, 115);
    layoutIds.put(R.layout.layout_continue_learning_tab_home_new, 116);
    layoutIds.put(R.layout.layout_flash_sale, 117);
    layoutIds.put(R.layout.layout_qr_payment_status, 118);
    layoutIds.put(R.layout.layout_qr_payment_success, 119);
    layoutIds.put(R.layout.layout_reader_audio_bar, 120);
    layoutIds.put(R.layout.layout_reader_practice_ring, 121);
    layoutIds.put(R.layout.layout_speak_invalid_card, 122);
    layoutIds.put(R.layout.layout_speak_turn_score_card, 123);
    layoutIds.put(R.layout.sale_dialog, 124);
    layoutIds.put(R.layout.sheet_ielts_nav_grid, 125);
    layoutIds.put(R.layout.sheet_mission, 126);
    layoutIds.put(R.layout.sheet_mission_badge_detail, 127);
    layoutIds.put(R.layout.success_buy_dialog, 128);
    layoutIds.put(R.layout.upgrade_pro_dialog, 129);
    // Ids 130 and 131 come after the alphabetical run from 1 to 129. Order in this block does not
    // affect lookups, because SparseIntArray keeps its keys sorted itself. A new layout needs the
    // next unused local id here and a case with that number below. With only the put,
    // getDataBinder returns null for that layout. With only the case, the case is never reached.
    layoutIds.put(R.layout.progress, 130);
    layoutIds.put(R.layout.activity_lucky_wheel, 131);
  }

  /**
   * Returns one further mapper, the data binding library's base adapters mapper, so a caller that
   * combines mappers also consults that one. Each call builds a new list holding a new instance of
   * that mapper, and the list is sized for that single element.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds the binding for a single root view in three steps: translate layoutId through layoutIds,
   * require a non-null tag on view, then match that tag against the string each case accepts. The
   * component is passed on unchanged, either to a binding constructor or to
   * BaseBinding.mapBindings. The result is a new binding for a known layout with the right tag, or
   * null for a layout id the table lacks. A known id whose view has no tag, or a different tag,
   * throws an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get defaults to 0. For example,
    // R.layout.dialog_retry gives 31, while an id never put in the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts in the table go on to the tag checks. Any other id skips straight to the final
    // return null without reading view, so an untagged view is no error in that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. Each case compares it with equals
      // called on a String literal, so a tag that is not a String never matches and ends in that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException for every known layout alike,
      // before the switch is reached. The per-case messages below therefore only ever report a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Local ids 1 to 131 each have a case, and every case either
      // returns or throws, so control reaches the return null below only for a table id that has
      // no case here.
      switch(localizedLayoutId) {
        // Case 1 shows the pattern most layouts follow. The tag must equal
        // "layout/activity_change_password_0" exactly, including letter case and the "_0" suffix,
        // and building the binding is left wholly to the class's two-argument constructor.
        case 1: {
          if ("layout/activity_change_password_0".equals(tag)) {
            // The constructor receives the view whose tag just matched. For this and the other
            // two-argument cases, this method itself sets no dirty flags, no R.id.dataBinding tag
            // and no invalidateAll call, unlike cases 20, 24 and 116, which do all three here.
            return new ChangePasswordBindingImpl(component, view);
          }
          // The message names the layout and the tag received. For example, a view tagged
          // "layout/activity_otp_0" passed with the change-password layout id lands here, because
          // the id picks the case and the tag only confirms it.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_freetalk_0".equals(tag)) {
            return new ActivityFreetalkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freetalk is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_host_0".equals(tag)) {
            return new ActivityHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_login_new_0".equals(tag)) {
            // Class names here need not echo layout names: activity_login_new is bound by
            // LoginFragmentBinding. When renaming a binding class or a layout, search these cases
            // by layout name rather than by class name.
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_mission_achievements_0".equals(tag)) {
            return new ActivityMissionAchievementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_achievements is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_onboarding_chat_0".equals(tag)) {
            // activity_onboarding_chat is bound by OnboardingSummaryBinding, while
            // activity_setting_user_new in case 13 is bound by OnboardingBindingImpl. These are
            // two separate classes despite the shared prefix, so swapping them changes the type a
            // caller receives.
            return new OnboardingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_chat is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new OtpCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_payment_option_0".equals(tag)) {
            return new ActivityPaymentOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_option is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_qr_payment_0".equals(tag)) {
            return new ActivityQrPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_payment is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_reset_password_success_0".equals(tag)) {
            return new ActivityResetPasswordSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_success is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_setting_user_new_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_user_new is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_tutor_0".equals(tag)) {
            return new ActivityTutorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_tutor_history_0".equals(tag)) {
            return new ActivityTutorHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_history is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_tutor_shadowing_0".equals(tag)) {
            return new ShadowingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_shadowing is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_vocab_practice_0".equals(tag)) {
            return new ActivityVocabPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocab_practice is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/dialog_ai_lock_0".equals(tag)) {
            return new DialogAiLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_lock is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_campaign_popup_0".equals(tag)) {
            // Unlike most cases, this one assembles the binding here. mapBindings receives the
            // view count 8 and the class's static viewIds table. The returned array is read at
            // every index from 0 to 7, so it needs at least 8 slots, or an
            // ArrayIndexOutOfBoundsException follows.
            Object[] bindings = BaseBinding.mapBindings(component, view, 8, null, DialogCampaignPopupBinding.viewIds);
            // Each argument is cast from a fixed index, so the constructor's parameter order, not
            // the index order, decides which view fills which parameter. For example, bindings[3]
            // is the first argument after view, and bindings[0], the CardView, is the third. A
            // view of the wrong type at any index throws ClassCastException here.
            DialogCampaignPopupBinding binding = new DialogCampaignPopupBinding(component, view,
                (ImageView) bindings[3], (TextView) bindings[7], (CardView) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
            // -1L has all 64 bits set, so every dirty flag the binding checks counts as changed
            // before its first bind.
            binding.dirtyFlags = -1L;
            // Clears the plain tag on popupCard. If this card is the root whose tag matched above,
            // a second getDataBinder call on the same view would stop at the "view must have a
            // tag" error.
            binding.popupCard.setTag(null);
            // Stores the binding under the R.id.dataBinding key on the root, the keyed tag that
            // data binding lookups such as DataBindingUtil.getBinding read. Keyed tags and the
            // plain tag are held separately on a View, so clearing the plain tag above leaves this
            // one in place.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll runs only after the root carries the binding, so anything the binding
            // does during that call can already find it from the view.
            binding.invalidateAll();
            // The fully prepared binding is returned directly, without the two-argument
            // constructor path the other cases use.
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_campaign_popup is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/dialog_ielts_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ielts_confirm is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/dialog_ielts_lock_0".equals(tag)) {
            return new DialogIeltsLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ielts_lock is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/dialog_ielts_speaking_prep_0".equals(tag)) {
            return new CueBulletsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ielts_speaking_prep is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/dialog_loading_0".equals(tag)) {
            // Same inline pattern as case 20, with 2 views. ViewBindingImpl.VIEW_IDS plays the
            // role of viewIds, and indexes 0 and 1 are both read, so the array needs at least two
            // slots.
            Object[] bindings = BaseBinding.mapBindings(component, view, 2, null, ViewBindingImpl.VIEW_IDS);
            LinearLayout container = (LinearLayout) bindings[0];
            // The binding does not keep this view; the cast still checks its type.
            ProgressBar progressBar = (ProgressBar) bindings[1];
            // Only the LinearLayout from index 0 reaches the constructor. That is why the later
            // setTag(null) can reach this view through binding.container.
            ViewBindingImpl binding = new ViewBindingImpl(component, view, container);
            binding.dirtyFlags = -1L;
            // Here the cleared view is bindings[0]. If that is the root passed in, its matched tag
            // is gone once this call returns.
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            // Note that dialog_loading is bound by ViewBindingImpl, whereas the class named
            // LoadingDialogBinding belongs to case 55's writing-grading layout.
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/dialog_mission_badge_0".equals(tag)) {
            return new DialogMissionBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mission_badge is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/dialog_paywall_exit_offer_0".equals(tag)) {
            return new DialogPaywallExitOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_paywall_exit_offer is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/dialog_promo_code_0".equals(tag)) {
            return new PromoCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/dialog_qr_code_0".equals(tag)) {
            // dialog_qr_code is bound by DialogLogoBinding, so a search for a class named after
            // the QR layout will not find it.
            return new DialogLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/dialog_quiz_remind_word_new_0".equals(tag)) {
            return new DialogQuizRemindWordNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quiz_remind_word_new is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/dialog_quiz_skip_confirm_new_0".equals(tag)) {
            return new DialogQuizSkipConfirmNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quiz_skip_confirm_new is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/dialog_retry_0".equals(tag)) {
            return new DialogRetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/dialog_video_embed_0".equals(tag)) {
            // dialog_video_embed uses FragmentWebViewBinding, whose name begins with Fragment
            // although this is a dialog layout.
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_embed is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/dialog_word_info_quiz_0".equals(tag)) {
            return new WordDetailDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_info_quiz is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_ai_completion_result_0".equals(tag)) {
            return new FragmentAiCompletionResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_completion_result is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_ai_flashcard_intro_0".equals(tag)) {
            return new FragmentAiFlashcardIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_flashcard_intro is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_ai_home_0".equals(tag)) {
            return new FragmentAiHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_home is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_conversation_listening_0".equals(tag)) {
            return new FragmentConversationListeningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_listening is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_conversation_preview_0".equals(tag)) {
            return new FragmentConversationPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_preview is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_conversation_prompt_0".equals(tag)) {
            return new AiSpeakHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_prompt is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_conversation_shadowing_0".equals(tag)) {
            // fragment_conversation_shadowing is bound by ConversationDialogBinding, and
            // fragment_conversation_speaking in case 41 is bound by DialogSpeakingBinding. Neither
            // class name echoes its layout.
            return new ConversationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_shadowing is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_conversation_speaking_0".equals(tag)) {
            return new DialogSpeakingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_speaking is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_game_new_0".equals(tag)) {
            return new FragmentGameNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_new is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            // fragment_home_new uses HomeScreenBinding, while fragment_tab_vocab_new in case 82
            // uses the distinct HomeScreenBinding2. Swapping them changes the type a caller
            // receives.
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_ielts_bank_0".equals(tag)) {
            return new FragmentIeltsBankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_bank is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_ielts_listening_test_0".equals(tag)) {
            return new TransferPaperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_listening_test is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_ielts_mini_0".equals(tag)) {
            return new FragmentIeltsMiniBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_mini is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_ielts_mock_page_0".equals(tag)) {
            // This layout is bound by StatusLayoutBinding. The similarly named StatusBinding
            // belongs to fragment_reading_practice_hub in case 68.
            return new StatusLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_mock_page is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_ielts_reading_test_0".equals(tag)) {
            return new FragmentIeltsReadingTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_reading_test is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_ielts_result_0".equals(tag)) {
            return new FragmentIeltsResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_result is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/fragment_ielts_review_0".equals(tag)) {
            return new FragmentIeltsReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_review is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/fragment_ielts_skill_hub_0".equals(tag)) {
            return new FragmentIeltsSkillHubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_skill_hub is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_ielts_speaking_test_0".equals(tag)) {
            return new FragmentIeltsSpeakingTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_speaking_test is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/fragment_ielts_test_hub_0".equals(tag)) {
            return new LessonDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_test_hub is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_ielts_transcript_0".equals(tag)) {
            return new FragmentIeltsTranscriptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_transcript is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/fragment_ielts_writing_grading_0".equals(tag)) {
            return new LoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_writing_grading is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_ielts_writing_page_0".equals(tag)) {
            return new FragmentIeltsWritingPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_writing_page is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/fragment_ielts_writing_review_0".equals(tag)) {
            return new FragmentIeltsWritingReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_writing_review is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_ielts_writing_task_0".equals(tag)) {
            return new FragmentIeltsWritingTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ielts_writing_task is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_payment_package_list_0".equals(tag)) {
            return new FragmentPaymentPackageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_package_list is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBinding(component, view);
          }
          // A w600dp variant of the layout would carry that folder name in its tag; it binds the
          // same views, so both tags are accepted.
          if ("layout-w600dp/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBinding(component, view);
          }
          // This case throws only when neither of the two accepted tags matches. A further
          // resource-folder variant of fragment_purchase would need its own equals check above.
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_reader_0".equals(tag)) {
            return new FragmentReaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/fragment_reader_folder_sheet_0".equals(tag)) {
            return new FragmentReaderFolderSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader_folder_sheet is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/fragment_reader_highlight_sheet_0".equals(tag)) {
            return new FragmentReaderHighlightSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader_highlight_sheet is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/fragment_reader_settings_sheet_0".equals(tag)) {
            return new FragmentReaderSettingsSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader_settings_sheet is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/fragment_reader_share_sheet_0".equals(tag)) {
            return new FragmentReaderShareSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader_share_sheet is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_reading_hub_0".equals(tag)) {
            return new ArticlesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_hub is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_reading_practice_exercise_0".equals(tag)) {
            // fragment_reading_practice_exercise is bound by SpeakResultBindingImpl, and
            // fragment_speak_result in case 76 by the different class FragmentSpeakResultBinding.
            return new SpeakResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_practice_exercise is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/fragment_reading_practice_hub_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_practice_hub is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/fragment_reading_practice_result_0".equals(tag)) {
            return new ReaderPracticeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_practice_result is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/fragment_reading_search_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_search is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_select_goal_new_0".equals(tag)) {
            return new FragmentSelectGoalNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_goal_new is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_select_level_new_0".equals(tag)) {
            return new FragmentSelectLevelNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_level_new is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/fragment_select_native_language_new_0".equals(tag)) {
            return new FragmentSelectNativeLanguageNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_native_language_new is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/fragment_select_toppic_new_0".equals(tag)) {
            return new FragmentSelectTopicNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_toppic_new is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_share_vocab_collection_0".equals(tag)) {
            return new FragmentShareVocabCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_vocab_collection is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_speak_result_0".equals(tag)) {
            return new FragmentSpeakResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak_result is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/fragment_tab_entertainment_new_0".equals(tag)) {
            return new FragmentTabEntertainmentNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_entertainment_new is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/fragment_tab_explore_0".equals(tag)) {
            // fragment_tab_explore is bound by HomeBinding, which is separate from
            // HomeScreenBinding in case 43 and from the HomeContentBindingImpl in case 81.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_explore is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_tab_listening_new_0".equals(tag)) {
            // HomeFragmentBindingImpl is imported from app.databinding, while most classes here
            // come from the unnamed package. The imports decide which class each simple name
            // means.
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_listening_new is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/fragment_tab_read_listen_0".equals(tag)) {
            return new FragmentTabReadListenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_read_listen is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_tab_reading_new_0".equals(tag)) {
            // This class and those in cases 130 and 131 are written with full package names
            // because the imports above do not cover them.
            return new app.databinding.HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_reading_new is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/fragment_tab_vocab_new_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_vocab_new is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/fragment_widget_settings_0".equals(tag)) {
            return new FragmentWidgetSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_settings is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/item_ai_conversation_0".equals(tag)) {
            return new ItemAiConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_conversation is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/item_bilingual_category_chip_reading_tab_0".equals(tag)) {
            return new ItemBilingualCategoryChipReadingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bilingual_category_chip_reading_tab is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/item_country_new_0".equals(tag)) {
            return new ItemCountryNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_new is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/item_dialog_turn_0".equals(tag)) {
            return new SpeakTurnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_turn is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/item_explore_reading_card_0".equals(tag)) {
            return new ItemExploreReadingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_reading_card is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/item_goal_child_view_0".equals(tag)) {
            return new ItemGoalChildViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_child_view is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/item_goal_parent_view_0".equals(tag)) {
            return new ItemGoalParentViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_parent_view is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/item_goal_view_0".equals(tag)) {
            return new ItemGoalViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_view is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/item_intro_paywall_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intro_paywall is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/item_kol_review_0".equals(tag)) {
            return new KolReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kol_review is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/item_payment_option_0".equals(tag)) {
            return new ItemPaymentOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/item_reader_folder_0".equals(tag)) {
            return new ItemReaderFolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_folder is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/item_reader_highlight_set_0".equals(tag)) {
            return new ItemReaderHighlightSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_highlight_set is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/item_reader_image_0".equals(tag)) {
            return new SectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_image is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/item_reader_paragraph_0".equals(tag)) {
            return new ItemReaderParagraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_paragraph is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/item_reader_practice_mode_card_0".equals(tag)) {
            return new ItemReaderPracticeModeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_practice_mode_card is invalid. Received: " + tag);
        }
        case 100: {
          if ("layout/item_reader_practice_result_row_0".equals(tag)) {
            return new ItemReaderPracticeResultRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_practice_result_row is invalid. Received: " + tag);
        }
        case 101: {
          if ("layout/item_reader_practice_result_shadow_row_0".equals(tag)) {
            // SpeakResultMetricRowBinding is not the class for item_speak_result_metric_row. That
            // layout, case 111, uses MetricRowBinding, and this class serves the shadow-row
            // layout.
            return new SpeakResultMetricRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_practice_result_shadow_row is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/item_reader_related_0".equals(tag)) {
            return new ItemReaderRelatedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_related is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/item_reader_stepper_0".equals(tag)) {
            // item_reader_stepper is bound by CounterBinding. As elsewhere, only the case number
            // links the layout to the class.
            return new CounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_stepper is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/item_reader_vocab_0".equals(tag)) {
            return new ItemReaderVocabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_vocab is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/item_reading_bilingual_news_0".equals(tag)) {
            return new ItemReadingBilingualNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_bilingual_news is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/item_reading_book_reading_tab_0".equals(tag)) {
            return new ItemReadingBookReadingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_book_reading_tab is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/item_reading_card_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_card is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/item_reading_card_lead_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_card_lead is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/item_reading_chem_story_reading_tab_0".equals(tag)) {
            return new ItemReadingChemStoryReadingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_chem_story_reading_tab is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/item_reading_news_reading_tab_0".equals(tag)) {
            return new ItemReadingNewsReadingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_news_reading_tab is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/item_speak_result_metric_row_0".equals(tag)) {
            return new MetricRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speak_result_metric_row is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/item_speak_result_turn_0".equals(tag)) {
            return new ItemSpeakResultTurnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speak_result_turn is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/item_user_level_view_new_0".equals(tag)) {
            return new ItemUserLevelViewNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_level_view_new is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/item_word_in_quiz_result_0".equals(tag)) {
            return new ItemWordInQuizResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_in_quiz_result is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/layout_continue_learning_card_new_0".equals(tag)) {
            return new LayoutContinueLearningCardNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_continue_learning_card_new is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/layout_continue_learning_tab_home_new_0".equals(tag)) {
            // Third inline case: 10 views are mapped with RecentLearningItemBinding.sViewsWithIds.
            // Every index from 0 to 9 is read, so the array must have at least 10 slots.
            Object[] bindings = BaseBinding.mapBindings(component, view, 10, null, RecentLearningItemBinding.sViewsWithIds);
            // The binding does not keep every view; the casts still check their types.
            Barrier barrier = (Barrier) bindings[7];
            ImageView image = (ImageView) bindings[4];
            FrameLayout frame = (FrameLayout) bindings[9];
            CardView card = (CardView) bindings[5];
            View overlayView = (View) bindings[6];
            View dividerView = (View) bindings[8];
            ImageView icon = (ImageView) bindings[1];
            TextView title = (TextView) bindings[2];
            TextView subtitle = (TextView) bindings[3];
            // Six views follow component and view: frame (index 9), overlayView (6), dividerView
            // (8), icon (1), title (2) and subtitle (3). Indexes 4, 5 and 7 are only type-checked,
            // and index 0 is used just to clear its tag.
            RecentLearningItemBinding binding = new RecentLearningItemBinding(
                component, view, frame, overlayView, dividerView, icon, title, subtitle);
            // This class names its flag field mDirtyFlags rather than dirtyFlags, but it gets the
            // same all-bits -1L as the other inline cases.
            binding.mDirtyFlags = -1L;
            // Four plain tags are cleared: three through fields on the binding, and index 0, cast
            // to ConstraintLayout, directly from the array.
            binding.imgReliability.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.tvSimpleLearnDescription.setTag(null);
            binding.tvSimpleLearnTitle.setTag(null);
            // As in case 20, the binding is attached to the root before invalidateAll runs.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_continue_learning_tab_home_new is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/layout_flash_sale_0".equals(tag)) {
            return new LayoutFlashSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flash_sale is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/layout_qr_payment_status_0".equals(tag)) {
            return new LayoutQrPaymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qr_payment_status is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/layout_qr_payment_success_0".equals(tag)) {
            return new LayoutQrPaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qr_payment_success is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/layout_reader_audio_bar_0".equals(tag)) {
            return new AudioPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_audio_bar is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/layout_reader_practice_ring_0".equals(tag)) {
            return new RingProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_practice_ring is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/layout_speak_invalid_card_0".equals(tag)) {
            return new LayoutSpeakInvalidCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_invalid_card is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/layout_speak_turn_score_card_0".equals(tag)) {
            return new LayoutSpeakTurnScoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_turn_score_card is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/sale_dialog_0".equals(tag)) {
            // sale_dialog is bound by BoundItemBinding, and sheet_mission_badge_detail in case 127
            // by MilestoneItemBinding.
            return new BoundItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sale_dialog is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/sheet_ielts_nav_grid_0".equals(tag)) {
            return new SheetIeltsNavGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_ielts_nav_grid is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/sheet_mission_0".equals(tag)) {
            return new SheetMissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_mission is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/sheet_mission_badge_detail_0".equals(tag)) {
            return new MilestoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_mission_badge_detail is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/success_buy_dialog_0".equals(tag)) {
            return new SuccessBuyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for success_buy_dialog is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/upgrade_pro_dialog_0".equals(tag)) {
            return new UpgradeProDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_pro_dialog is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/progress_0".equals(tag)) {
            // progress and activity_lucky_wheel, ids 130 and 131, follow the same tag-check
            // pattern as case 1, even though they sit after the alphabetical block in the table.
            return new app.databinding.ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/activity_lucky_wheel_0".equals(tag)) {
            return new app.databinding.LuckyWheelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_wheel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every case for a known id returns or
    // throws. Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. An empty array returns null before
   * any lookup. For a known layout it checks only that the first view has a tag, then still
   * returns null, because no case here builds a binding from several roots. So every call returns
   * null, except that a known layout whose first view has no tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags on any further views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its id, using the shared LayoutIdMap.LAYOUT_IDS table
   * instead of the switch above.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The table's value is cast to Integer, so a value of any other type would throw
    // ClassCastException here. A tag absent from the table gives null.
    Integer tmpVal = (Integer) LayoutIdMap.LAYOUT_IDS.get(tag);
    // Null becomes 0, the same "no layout" value that layoutIds.get returns for unknown ids. For
    // example, an unknown tag string yields 0 rather than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The tree keeps no BR name table, so no id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    // Every localId, known or not, gives null, so callers asking this mapper for a binding id's
    // name get none.
    return null;
  }
}

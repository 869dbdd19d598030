/*
 * Routes one debounced click to one of many screen actions. The constructor fixes a target object
 * and a caseId, and onDebouncedClick switches on caseId, casts target to the type that branch
 * expects and acts on it. Most branches push a fragment with the enter-from-right animation and a
 * back-stack entry, pop a back stack, start an activity, or start a lookup whose listeners update
 * the target later. Cases 21 and 22 grade a quiz answer once, recolour the picked card, update the
 * word's review state and tell the parent quiz fragment. Case 5 reads and clears the static
 * ActivityUtils.messageDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.entities.RoomDetail;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.game.bot.BaseBotGame;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/* Click handler shared by many screens; caseId selects the action run on target. */
public final class ActionClickListener8 extends DebouncedClickListener {
    /**
     * Selects the branch in onDebouncedClick, and each branch casts target to its own type. A mismatched
     * pair therefore throws ClassCastException only when the view is clicked. Any value not
     * listed, negatives included, falls to the default branch, which expects a
     * VideoContainerFragment.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on. Its runtime type must match the type that caseId's
     * branch casts to. It is set once in the constructor and never replaced.
     */
    public final Object target;

    public ActionClickListener8(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each branch ends in return, so no case falls through into the next. view is used only by
     * case 5, which hands it on to the wrapped handler.
     */
    @Override
    public final void onDebouncedClick(View view) {
        // Scratch string shared by cases 21, 22 and 24. In the quiz branches it holds the picked
        // card's tag text, and in case 24 it holds the rule's short name.
        String str;
        switch (this.caseId) {
            // Kinds 1, 9, 13, 20, 23, 25: no caller builds them and they name classes that no file of the tree declares; moved to ActionClickListener8Cases.
            case 0:
                // Back from the image viewer. If the ON_BACK_IMAGE placement may show an ad, the
                // placement is marked shown and the full-screen ad opens instead of finishing.
                // Otherwise the activity simply finishes.
                ActivityViewImage activityViewImage = (ActivityViewImage) this.target;
                AdPlacement adPlacement = AdPlacement.ON_BACK_IMAGE;
                if (AdsGate.canShowAd(adPlacement)) {
                    AdsGate.markShown(adPlacement);
                    FullScreenAdsActivity.launch(activityViewImage);
                    return;
                } else {
                    activityViewImage.finish();
                    return;
                }
            case 2:
                DictionaryFragment dictionaryFragment = (DictionaryFragment) this.target;
                // Hides the download prompt, then builds a fresh link manager. Its data and state
                // listeners are wired before the value listener is registered on the database, so
                // any event delivered after registration already has its handlers.
                dictionaryFragment.downloadView.setVisibility(View.GONE);
                DownloadLinkManager downloadLinkManager = new DownloadLinkManager();
                // The numbers 2 and 3 passed to DataChangeHandler and UiActionRunner select the
                // behaviour inside those handler classes. The data handler also receives the
                // manager itself.
                downloadLinkManager.addDataListener(new DataChangeHandler(2, dictionaryFragment, downloadLinkManager));
                downloadLinkManager.addStateListener(new UiActionRunner(dictionaryFragment, 3));
                downloadLinkManager.database.addValueEventListener(downloadLinkManager.linkChangeListener);
                return;
            case 3:
                // Opens the rule list for the clicked bot. The bot game is passed as a parcelable
                // under extra_bot_name.
                BotGameViewHolder botGameViewHolder = (BotGameViewHolder) this.target;
                BaseBotGame baseBotGame = botGameViewHolder.game;
                // The bot list's adapter carries its fragment in extra.
                FragmentManager fragmentManager = ((BotGameFragment) botGameViewHolder.adapter.extra).getFragmentManager();
                // The helper receives the same manager twice, along with the enter and exit
                // animations. The list is added rather than replaced, so the bot list stays
                // underneath, and the back-stack entry lets Back return to it.
                FragmentTransaction beginTransaction = FragmentTransactionHelper.beginAnimatedTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_bot_name", baseBotGame);
                BotRuleListFragment botRuleListFragment = new BotRuleListFragment();
                botRuleListFragment.setArguments(bundle);
                beginTransaction.add(R.id.container, botRuleListFragment, "ListBotGameRuleFragment");
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                return;
            case 4:
                // Opens the purchase screen from whatever Context was supplied as target.
                Context context = (Context) this.target;
                context.startActivity(new Intent(context, PurchaseActivity.class));
                return;
            case 5:
                ((ClickHandler7) this.target).onClick(view);
                Dialog dialog = ActivityUtils.messageDialog;
                if (dialog != null) {
                    dialog.cancel();
                    ActivityUtils.messageDialog = null;
                    return;
                }
                return;
            // Cases 6 to 8 (the flash-card menu's three actions; only the flash-card page of the other version of the
            // flash-card screen builds them, and nothing builds that page) moved to ActionClickListener8Cases.
            case 10:
                // Joins a room from the selection dialog. The view holder's adapter carries a
                // TargetAdapter in extra, and that adapter's target is the dialog fragment.
                RoomViewHolder roomViewHolder = (RoomViewHolder) this.target;
                TargetAdapter targetAdapter = (TargetAdapter) roomViewHolder.adapter.extra;
                RoomDetail roomDetail = roomViewHolder.roomDetail;
                RoomSelectDialogFragment roomSelectDialogFragment = (RoomSelectDialogFragment) targetAdapter.target;
                PayloadHolder2 payloadHolder2 = roomSelectDialogFragment.callback;
                // When the dialog has no callback set, the click does nothing and the dialog stays
                // open.
                if (payloadHolder2 != null) {
                    // A room without a rule is played under RuleNothing. Otherwise, the room's
                    // stored rule is converted with toGameRule.
                    BaseRuleGame ruleNothing = new RuleNothing();
                    if (roomDetail.getRule() != null) {
                        ruleNothing = roomDetail.getRule().toGameRule();
                    }
                    // The room list showed the dialog on its own parent manager, so the game opens on the same one.
                    FragmentManager parentFragmentManager = roomSelectDialogFragment.getParentFragmentManager();
                    FragmentTransaction beginTransaction2 = FragmentTransactionHelper.beginAnimatedTransaction(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    // The game fragment receives the room id, the chosen rule and the current
                    // user's id from UserSession.
                    beginTransaction2.add(R.id.container, PlayGameFragment.newInstance(roomDetail.getRoomId(), ruleNothing, UserSession.getUserId()), "PlayGameFragment");
                    beginTransaction2.addToBackStack(null);
                    beginTransaction2.commit();
                    // The dialog is dismissed only after the game transaction is committed, so it
                    // closes once the game screen is queued.
                    roomSelectDialogFragment.dismiss();
                    return;
                }
                return;
            case 11:
                ((HistoryListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 12:
                ((VideoHistoryFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 14:
                ((BotGameFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 15:
                ((BotRuleListFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 16:
                // Checks the typed word and looks it up when needed.
                ListenAndSpeakActivity listenAndSpeakActivity = (ListenAndSpeakActivity) this.target;
                String input = ViewFactory.textOf(listenAndSpeakActivity.wordInput);
                // An empty box turns the hint to the incorrect colour as a prompt. Any text resets
                // the hint to the secondary text colour.
                if (TextUtils.isEmpty(input)) {
                    listenAndSpeakActivity.wordInput.setHintTextColor(listenAndSpeakActivity.getResources().getColor(R.color.color_incorrect));
                } else {
                    listenAndSpeakActivity.wordInput.setHintTextColor(listenAndSpeakActivity.getResources().getColor(R.color.color_second_text));
                }
                Word word = listenAndSpeakActivity.word;
                // A case-insensitive match with the loaded word only refreshes the text and
                // phonetic views, with no request. Example: for the word "Apple", the input
                // "apple" matches. The input "apple " with a trailing space does not match, so it
                // goes on to the branches below.
                if (word != null && input.equalsIgnoreCase(word.getWord())) {
                    listenAndSpeakActivity.currentSearch = input.trim();
                    listenAndSpeakActivity.wordView.setText(input.trim());
                    listenAndSpeakActivity.updatePhoneticViews();
                    return;
                } else if (TextUtils.isEmpty(input) || input.equals(listenAndSpeakActivity.currentSearch)) {
                    return;
                } else {
                    // The waiting dialog opens before the request. Old listeners are cleared so
                    // that handlers from an earlier search are not called for this one.
                    ActivityUtils.showGameWaitingDialog(listenAndSpeakActivity);
                    listenAndSpeakActivity.speechController.clearListeners();
                    listenAndSpeakActivity.currentSearch = input.trim();
                    listenAndSpeakActivity.wordView.setText(input.trim());
                    ApiRequestHelper apiRequestHelper = listenAndSpeakActivity.speechController;
                    String searchWord = listenAndSpeakActivity.currentSearch;
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Input made only of spaces passes the emptiness check above but trims to "",
                    // so the request goes out with no word parameter.
                    if (!TextUtils.isEmpty(searchWord)) {
                        hashMap.put("word", searchWord);
                    }
                    apiRequestHelper.api.getOxfordDefinitionsV2(hashMap).enqueue(apiRequestHelper);
                    listenAndSpeakActivity.speechController.addDataListener(new PhoneticDataListener(this));
                    // A failed lookup closes the waiting dialog too and shows the error's text.
                    listenAndSpeakActivity.speechController.addStateListener(error -> {
                        ActivityUtils.dismissWaitingDialog();
                        app.resources2.ToastUtils.makeErrorToast(listenAndSpeakActivity, util.ErrorMessages.getErrorMessage(error), 1).show();
                    });
                    return;
                }
            case 17:
                // Posts the speaker's text to its host activity's UI thread, wrapped in a
                // DispatchRunnable11 of kind 11.
                SpeakerRunnable speakerRunnable = (SpeakerRunnable) this.target;
                Activity activity = speakerRunnable.host.owner;
                activity.runOnUiThread(new DispatchRunnable11(activity, null, speakerRunnable.text, false, 11));
                return;
            case 18:
                Analytics4.openMessenger((OrderDictionaryActivity) this.target, "YOUR_FACEBOOK_PAGE_ID");
                return;
            case 19:
                // Same download-link flow as case 2, this time for the Oxford dictionary fragment.
                // It uses DataChangeHandler kind 6 for data and LookupCallback kind 1 for state.
                OxfordDictionaryFragment oxfordDictionaryFragment = (OxfordDictionaryFragment) this.target;
                oxfordDictionaryFragment.downloadView.setVisibility(View.GONE);
                DownloadLinkManager downloadLinkManager2 = new DownloadLinkManager();
                downloadLinkManager2.addDataListener(new DataChangeHandler(6, oxfordDictionaryFragment, downloadLinkManager2));
                downloadLinkManager2.addStateListener(new LookupCallback(oxfordDictionaryFragment, 1));
                downloadLinkManager2.database.addValueEventListener(downloadLinkManager2.linkChangeListener);
                return;
            case 21:
                // Grades the chosen definition once. It proceeds only when the question is
                // unanswered and both a picked card and a word exist. answered is set first and
                // the check button is disabled, so repeated clicks return at once.
                ChooseDefinitionFragment chooseDefinitionFragment = (ChooseDefinitionFragment) this.target;
                if (!chooseDefinitionFragment.answered && chooseDefinitionFragment.placeholderView != null && chooseDefinitionFragment.word != null) {
                    chooseDefinitionFragment.answered = true;
                    TextView textView = chooseDefinitionFragment.checkButton;
                    if (textView != null) {
                        textView.setEnabled(false);
                    }
                    // A card whose tag is not a String is graded as the empty string.
                    if (chooseDefinitionFragment.placeholderView.getTag() instanceof String) {
                        str = (String) chooseDefinitionFragment.placeholderView.getTag();
                    } else {
                        str = "";
                    }
                    boolean equalsIgnoreWhitespace = Analytics4.equalsIgnoreWhitespace(str, chooseDefinitionFragment.getQuizWord());
                    String quizWord = chooseDefinitionFragment.getQuizWord();
                    if (!Analytics4.equalsIgnoreWhitespace((String) chooseDefinitionFragment.suggestContainer1.getTag(), quizWord)
                            && !Analytics4.equalsIgnoreWhitespace((String) chooseDefinitionFragment.suggestContainer2.getTag(), quizWord)
                            && !Analytics4.equalsIgnoreWhitespace((String) chooseDefinitionFragment.suggestContainer3.getTag(), quizWord)) {
                        Analytics4.equalsIgnoreWhitespace((String) chooseDefinitionFragment.suggestContainer4.getTag(), quizWord);
                    }
                    // Correct answer: a word previously marked wrong (state 2) moves to state 3,
                    // and any other state, null included, becomes 1. Example: state 2 becomes 3,
                    // while null or 0 becomes 1.
                    if (equalsIgnoreWhitespace) {
                        chooseDefinitionFragment.placeholderView.setBackgroundResource(R.drawable.bg_quiz_card_correct_new);
                        chooseDefinitionFragment.setSuggestTextColor(R.color.text_quiz_option_correct_new, chooseDefinitionFragment.placeholderView);
                        if (chooseDefinitionFragment.word.getreview_state() != null && chooseDefinitionFragment.word.getreview_state().intValue() == 2) {
                            chooseDefinitionFragment.word.setreview_state(3);
                        } else {
                            chooseDefinitionFragment.word.setreview_state(1);
                        }
                        QuizSessionFragment quizSessionFragment = chooseDefinitionFragment.parentListener;
                        // When no parent listener is set, only the card's background and text
                        // colour change.
                        if (quizSessionFragment != null) {
                            quizSessionFragment.showAnswerInfo(chooseDefinitionFragment.word, true);
                            return;
                        }
                        return;
                    }
                    // Wrong answer: the word is set to state 2 whatever it was before, so its next
                    // correct answer will set state 3.
                    chooseDefinitionFragment.placeholderView.setBackgroundResource(R.drawable.bg_quiz_card_incorrect_new);
                    chooseDefinitionFragment.setSuggestTextColor(R.color.text_quiz_option_incorrect_new, chooseDefinitionFragment.placeholderView);
                    chooseDefinitionFragment.word.setreview_state(2);
                    chooseDefinitionFragment.getQuizWord();
                    QuizSessionFragment quizSessionFragment2 = chooseDefinitionFragment.parentListener;
                    if (quizSessionFragment2 != null) {
                        quizSessionFragment2.showAnswerInfo(chooseDefinitionFragment.word, false);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // Same one-time grading as case 21, for the vocabulary word-choice fragment. It
                // uses selectedSuggestView and fragmentListener in place of placeholderView and
                // parentListener.
                LearnVocabChooseWordFragment learnVocabChooseWordFragment = (LearnVocabChooseWordFragment) this.target;
                if (!learnVocabChooseWordFragment.answered && learnVocabChooseWordFragment.selectedSuggestView != null && learnVocabChooseWordFragment.word != null) {
                    learnVocabChooseWordFragment.answered = true;
                    TextView textView2 = learnVocabChooseWordFragment.checkButton;
                    if (textView2 != null) {
                        textView2.setEnabled(false);
                    }
                    if (learnVocabChooseWordFragment.selectedSuggestView.getTag() instanceof String) {
                        str = (String) learnVocabChooseWordFragment.selectedSuggestView.getTag();
                    } else {
                        str = "";
                    }
                    boolean equalsIgnoreWhitespace2 = Analytics4.equalsIgnoreWhitespace(str, learnVocabChooseWordFragment.getQuizWord());
                    String quizWord2 = learnVocabChooseWordFragment.getQuizWord();
                    if (!Analytics4.equalsIgnoreWhitespace((String) learnVocabChooseWordFragment.suggestCard1.getTag(), quizWord2)
                            && !Analytics4.equalsIgnoreWhitespace((String) learnVocabChooseWordFragment.suggestCard2.getTag(), quizWord2)
                            && !Analytics4.equalsIgnoreWhitespace((String) learnVocabChooseWordFragment.suggestCard3.getTag(), quizWord2)) {
                        Analytics4.equalsIgnoreWhitespace((String) learnVocabChooseWordFragment.suggestCard4Container.getTag(), quizWord2);
                    }
                    if (equalsIgnoreWhitespace2) {
                        learnVocabChooseWordFragment.selectedSuggestView.setBackgroundResource(R.drawable.bg_quiz_card_correct_new);
                        learnVocabChooseWordFragment.setSuggestTextColor(R.color.text_quiz_option_correct_new, learnVocabChooseWordFragment.selectedSuggestView);
                        if (learnVocabChooseWordFragment.word.getreview_state() != null && learnVocabChooseWordFragment.word.getreview_state().intValue() == 2) {
                            learnVocabChooseWordFragment.word.setreview_state(3);
                        } else {
                            learnVocabChooseWordFragment.word.setreview_state(1);
                        }
                        QuizSessionFragment quizSessionFragment3 = learnVocabChooseWordFragment.fragmentListener;
                        if (quizSessionFragment3 != null) {
                            quizSessionFragment3.showAnswerInfo(learnVocabChooseWordFragment.word, true);
                            return;
                        }
                        return;
                    }
                    learnVocabChooseWordFragment.selectedSuggestView.setBackgroundResource(R.drawable.bg_quiz_card_incorrect_new);
                    learnVocabChooseWordFragment.setSuggestTextColor(R.color.text_quiz_option_incorrect_new, learnVocabChooseWordFragment.selectedSuggestView);
                    learnVocabChooseWordFragment.word.setreview_state(2);
                    learnVocabChooseWordFragment.getQuizWord();
                    QuizSessionFragment quizSessionFragment4 = learnVocabChooseWordFragment.fragmentListener;
                    if (quizSessionFragment4 != null) {
                        quizSessionFragment4.showAnswerInfo(learnVocabChooseWordFragment.word, false);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // A rule opens only when its ruleValue does not exceed the next level from
                // AppSettings. Example: with next level 3, rules of value 1 to 3 open, while value
                // 4 shows the complete-the-last-game notice below.
                RuleViewHolder ruleViewHolder = (RuleViewHolder) this.target;
                MultiViewTypeAdapter multiViewTypeAdapter = ruleViewHolder.binding;
                if (((BaseRuleGame) ruleViewHolder.ruleGame).ruleValue <= AppSettings.getInstance().getNextGameLevel()) {
                    TypedHolder3 typedHolder3 = (TypedHolder3) multiViewTypeAdapter.extra;
                    IBaseRuleGame iBaseRuleGame = ruleViewHolder.ruleGame;
                    BotRuleListFragment botRuleListFragment2 = (BotRuleListFragment) typedHolder3.target;
                    // Logged-out users get a login prompt instead of the game. Its listener is a
                    // MultiDispatcher of kind 25 on the same holder.
                    if (UserSession.isLoggedIn()) {
                        // Maps the rule's class to a short name. Any type not listed here,
                        // RuleNothing included, gives an empty name.
                        if (iBaseRuleGame instanceof RuleBannedWord) {
                            str = "banned";
                        } else if (iBaseRuleGame instanceof RuleEndingWith) {
                            str = "end_with";
                        } else if (iBaseRuleGame instanceof RuleFastest) {
                            str = "limit_turn";
                        } else if (iBaseRuleGame instanceof RuleFirstPointWin) {
                            str = "reach";
                        } else if (iBaseRuleGame instanceof RuleLessTimeOut) {
                            str = "less_time";
                        } else if (iBaseRuleGame instanceof RuleMaxLength) {
                            str = "max_length";
                        } else if (iBaseRuleGame instanceof RuleMinLength) {
                            str = "min_length";
                        } else if (iBaseRuleGame instanceof RuleStartChar) {
                            str = "start_with";
                        } else if (iBaseRuleGame instanceof RuleWithOutEnding) {
                            str = "end_without";
                        } else {
                            str = "";
                        }
                        // The bundle holds name, plus game_code when the settings report a valid
                        // code.
                        BaseBundle createBundle = CommonUtils2.createBundle("name", str);
                        if (AppSettings.getInstance().hasValidGameCode()) {
                            createBundle.putString("game_code", AppSettings.getInstance().getGameCode());
                        }
                        FragmentManager fragmentManager3 = botRuleListFragment2.getFragmentManager();
                        FragmentTransaction beginTransaction4 = FragmentTransactionHelper.beginAnimatedTransaction(fragmentManager3, fragmentManager3, R.anim.enter_from_right, R.anim.exit_to_left);
                        // The chat fragment receives the bot and the rule as parcelables. It is
                        // added over R.id.container under the tag PlayGameOfflineFragment, with a
                        // back-stack entry.
                        BotGame botGame = botRuleListFragment2.bot;
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("extra_bot", botGame);
                        bundle2.putParcelable("extra_base_rule_game", iBaseRuleGame);
                        ChatView chatView = new ChatView();
                        chatView.setArguments(bundle2);
                        beginTransaction4.add(R.id.container, chatView, "PlayGameOfflineFragment");
                        beginTransaction4.addToBackStack(null);
                        beginTransaction4.commit();
                        return;
                    }
                    AlertDialogFragment2 newInstance = AlertDialogFragment2.newInstance(botRuleListFragment2.getString(R.string.title_require_login), botRuleListFragment2.getString(R.string.cancel), botRuleListFragment2.getString(R.string.btn_login));
                    newInstance.listener = new MultiDispatcher(typedHolder3, 25);
                    newInstance.show(botRuleListFragment2.getFragmentManager(), "");
                    return;
                }
                // Locked rule: a notice with an empty negative label and a single OK button.
                BotRuleListFragment botRuleListFragment3 = (BotRuleListFragment) ((TypedHolder3) multiViewTypeAdapter.extra).target;
                AlertDialogFragment2 newInstance2 = AlertDialogFragment2.newInstance(botRuleListFragment3.getString(R.string.msg_require_complete_last_game), "", botRuleListFragment3.getString(R.string.ok));
                // Its one button only closes it: no listener (the dialog dismisses itself first).
                newInstance2.show(botRuleListFragment3.getFragmentManager(), "");
                return;
            default:
                // Any other caseId opens the video search screen from the video container. It is
                // added over R.id.container_all with a back-stack entry.
                FragmentManager fragmentManager4 = ((VideoContainerFragment) this.target).getFragmentManager();
                FragmentTransaction beginTransaction5 = FragmentTransactionHelper.beginAnimatedTransaction(fragmentManager4, fragmentManager4, R.anim.enter_from_right, R.anim.exit_to_left);
                beginTransaction5.add(R.id.container_all, new VideoSearchFragment(), "ListVideoMusicContainerFragment");
                beginTransaction5.addToBackStack(null);
                beginTransaction5.commit();
                return;
        }
    }
}

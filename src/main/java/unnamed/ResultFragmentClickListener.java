/*
 * Handles the five buttons of the vocabulary quiz result screen through one listener class, where
 * clickId picks the handler. The handlers read the owning fragment's state: learned words,
 * selected word ids, the AI conversation and its flags, preferences and the parent quiz session.
 * Close and start-listening leave the screen and can trigger the host's rating prompt, and the two
 * notification buttons manage the hint and the permission. The AI button checks sign-in, realtime
 * support and vocab master access before it opens a conversation prompt or an unlock dialog.
 */
package unnamed;

import timber.log.Timber;
import kotlin.Pair;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFragmentClickListener implements View.OnClickListener {
    /**
     * 0 is close, 1 hides the notification hint, 2 enables notifications and 3 starts listening;
     * every other value, negatives included, runs the AI conversation flow.
     */
    public final int	clickId;
    public final VocabQuizResultFragment	fragment;

    public ResultFragmentClickListener(final VocabQuizResultFragment vocabQuizResultFragment, final int clickId) {
        this.clickId = clickId;
        this.fragment = vocabQuizResultFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.clickId) {
            case 0: {
                onCloseClick(view);
                return;
            }
            case 1: {
                onHideNotificationHintClick(view);
                return;
            }
            case 2: {
                onEnableNotificationClick(view);
                return;
            }
            case 3: {
                onStartListeningClick(view);
                return;
            }
            default: {
                onCreateAiConversationClick(view);
            }
        }
    }
    
    private void onCloseClick(final View view) {
        // The word-change event is posted before the pop is requested. popBackStack only enqueues
        // the pop, so the fragment is still attached and getActivity can still return the host for
        // the prompt.
        EventBus.getDefault().post(new WordChangedEvent());
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        if (this.fragment.getActivity() != null && this.fragment.getActivity() instanceof HostActivity) {
            ((HostActivity)this.fragment.getActivity()).showRatingOrFeedbackPrompt(false);
        }
    }
    
    /**
     * Stores the opt-out with apply, which writes to disk asynchronously, and hides the hint at
     * once without waiting for it.
     */
    private void onHideNotificationHintClick(final View view) {
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("canShowNotifEnableNotification", false).apply();
        this.fragment.notifDisabledMessage.setVisibility(View.GONE);
    }
    
    private void onEnableNotificationClick(final View view) {
        // From Android 13 notifications need the runtime POST_NOTIFICATIONS permission. When a
        // rationale should be shown the user has declined before, so settings are opened;
        // otherwise the system request starts through the fragment's launcher. Older versions have
        // no such permission and go straight to settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (this.fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                app.analytics.AppUtils.openNotificationSettings(this.fragment.getContext());
            }
            else {
                this.fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        else {
            app.analytics.AppUtils.openNotificationSettings(this.fragment.getContext());
        }
    }
    
    private void onCreateAiConversationClick(final View view) {
        // Checks run in order: sign-in, then realtime support, then vocab master access. The first
        // two fail with a toast, and a missing sign-in also opens the login screen.
        if (!UserSession.isLoggedIn()) {
            Toast.makeText(this.fragment.requireContext(), R.string.sign_in_to_use, Toast.LENGTH_LONG).show();
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LoginActivityNew.class));
            return;
        }
        if (!App.instance.isFireStoreEnabled()) {
            Toast.makeText(this.fragment.requireContext(), R.string.ai_history_replay_block_realtime, Toast.LENGTH_LONG).show();
            return;
        }
        // Stored server time is preferred over the device clock for the expiry test, so changing
        // the device clock has no effect while a server time exists.
        final Long serverTime = this.fragment.appPrefs.getServerTime();
        long longValue;
        if (serverTime != null) {
            longValue = serverTime;
        }
        else {
            longValue = System.currentTimeMillis();
        }
        final VocabMasterStatus masterStatus = this.fragment.appPrefs.getVocabMasterCache();
        // Access holds when the expiry lies after that time or trials remain. A null cache, or an
        // expired one with no trials left, falls through to the unlock dialog at the end.
        if (masterStatus != null) {
            final Long expiredTime = masterStatus.getExpiredTime();
            final boolean notExpired = expiredTime != null && expiredTime > longValue;
            if (notExpired || masterStatus.getNumberTrial() > 0) {
                List list;
                // A missing word list becomes empty, which ends in the no-word toast below; a
                // missing id set makes every word count as unselected.
                if ((list = this.fragment.learnedWords) == null) {
                    list = new ArrayList();
                }
                Set selectedIds;
                if ((selectedIds = this.fragment.wordIds) == null) {
                    selectedIds = Collections.emptySet();
                }
                final List list2 = new ArrayList();
                final List list3 = new ArrayList();
                // Words without an id or text are skipped; the rest are split into those whose id
                // is in the selected set and all others, keeping list order.
                for (final Word word : (List<Word>) list) {
                    if (word.getId() == null || word.getId().isEmpty() || word.getWord() == null || word.getWord().isEmpty()) {
                        continue;
                    }
                    if (selectedIds.contains(word.getId())) {
                        list2.add(word);
                    }
                    else {
                        list3.add(word);
                    }
                }
                // Already completable words come first, then the rest, at most five in total.
                final ArrayList list4 = new ArrayList();
                for (final Word word2 : (List<Word>) list2) {
                    if (list4.size() >= 5) {
                        break;
                    }
                    list4.add(word2);
                }
                // With 3 selected and 4 other words the pick is all 3 plus the first 2 others;
                // with 7 selected words it is the first 5 of them and no others.
                for (final Word word3 : (List<Word>) list3) {
                    if (list4.size() >= 5) {
                        break;
                    }
                    list4.add(word3);
                }
                final ArrayList list6 = new ArrayList();
                final ArrayList list7 = new ArrayList();
                for (final Word word4 : (List<Word>) list4) {
                    final String id = word4.getId();
                    final String word5 = word4.getWord();
                    if (id == null || id.isEmpty() || word5 == null || word5.isEmpty()) {
                        continue;
                    }
                    Integer level;
                    // The level is the id of the word's SrTime object state, or null when the word
                    // has no SrTime.
                    if (word4.getSrTime() != null) {
                        level = word4.getSrTime().getObjectState().getId();
                    }
                    else {
                        level = null;
                    }
                    list6.add(new SelectedConversationWord(id, word5, null, level));
                    // Only picked words that were in the selected set go into the completable ids,
                    // in pick order.
                    if (!selectedIds.contains(id)) {
                        continue;
                    }
                    list7.add(id);
                }
                final Timber.Forest logger = Timber.Forest;
                logger.tag("");
                // The log line carries only counts: raw words, picked words and completable ids.
                logger.d(new StringBuilder("QuizVocabResultFragment.onCreateAiConversationClick \u2014 raw=").append(list.size()).append(" picked=").append(list6.size()).append(" completableIds=").append(list7.size()).toString());
                if (list6.isEmpty()) {
                    Toast.makeText(this.fragment.requireContext(), R.string.quiz_result_no_word_for_ai, Toast.LENGTH_LONG).show();
                    return;
                }
                // Outside HostActivity nothing is shown to the user; the attempt is only logged.
                if (this.fragment.getActivity() instanceof HostActivity) {
                    final HostActivity hostActivity = (HostActivity)this.fragment.requireActivity();
                    final ConversationPromptFragment conversationPromptFragment = new ConversationPromptFragment();
                    final Pair[] array = new Pair[3];
                    final Boolean fromQuiz = Boolean.TRUE;
                    array[0] = new Pair("from_quiz", fromQuiz);
                    // The arguments carry the from-quiz flag, a copy of the picked words and the
                    // completable ids, and the AI tab opens the prompt under a fixed tag.
                    final ArrayList quizWords = new ArrayList(list6);
                    array[1] = new Pair("quiz_words", quizWords);
                    array[2] = new Pair("completable_word_ids", list7);
                    conversationPromptFragment.setArguments(androidx.core.os.BundleKt.bundleOf(array));
                    hostActivity.openAiTab(conversationPromptFragment, "ConversationPromptFragment_FROM_QUIZ");
                }
                else {
                    logger.tag("");
                    logger.i("QuizVocabResultFragment \u2014 activity is NOT HostActivity, abort");
                }
                // Returning here keeps a user who has access from also getting the unlock dialog.
                return;
            }
        }
        // The dialog is shown in any activity, but only a HostActivity gets the unlock callback.
        final UnlockAiDialog unlockDialog = UnlockAiDialog.newInstance();
        if (this.fragment.getActivity() instanceof HostActivity) {
            final HostViewModel hostViewModel = new ViewModelProvider(this.fragment.requireActivity()).get(HostViewModel.class);
            // Unlocking the AI tutor opens the paywall for the plan the dialog logs (master), as the other AI locks do.
            unlockDialog.setOnUnlocked(() -> {
                hostViewModel.showPaywall(PlanType.MASTER);
                return kotlin.Unit.INSTANCE;
            });
        }
        unlockDialog.show(this.fragment.getParentFragmentManager(), "AiLockDialogFragment");
    }
    
    private void onStartListeningClick(final View view) {
        // After an AI session the button opens the listening view for the generated conversation;
        // otherwise it ends or exits the parent quiz session.
        if (this.fragment.isFromAi) {
            // A missing conversation or a non-host activity aborts with a log line only.
            if (this.fragment.generatedConversation == null) {
                final Timber.Forest logger = Timber.Forest;
                logger.tag("");
                logger.i("QuizVocabResultFragment.onStartListeningClick \u2014 aiConversation null, abort");
            }
            else if (!(this.fragment.getActivity() instanceof HostActivity)) {
                final Timber.Forest logger = Timber.Forest;
                logger.tag("");
                logger.i("QuizVocabResultFragment.onStartListeningClick \u2014 activity not HostActivity");
            }
            else {
                final ArrayList completableIds = new ArrayList();
                // Every selected id is marked completable, not just those that appear among the
                // learned words.
                final Set selectedIds = this.fragment.wordIds;
                if (selectedIds != null) {
                    completableIds.addAll(selectedIds);
                }
                final ArrayList sessionWords = new ArrayList();
                List selectedItems;
                if ((selectedItems = this.fragment.learnedWords) == null) {
                    selectedItems = new ArrayList();
                }
                final Timber.Forest logger = Timber.Forest;
                logger.tag("AiResult");
                logger.d(new StringBuilder("onStartListeningClick learnedWordsSession size=").append(selectedItems.size()).append(" isAiCompleted=").append(this.fragment.isAiCompleted).toString());
                // Session words are built the same way as the AI picks, but without the five-word
                // cap or the selected-first order.
                for (final Word word : (List<Word>) selectedItems) {
                    final String id = word.getId();
                    final String wordText = word.getWord();
                    if (id != null && !id.isEmpty() && wordText != null && !wordText.isEmpty()) {
                        Integer level;
                        if (word.getSrTime() != null) {
                            level = word.getSrTime().getObjectState().getId();
                        }
                        else {
                            level = null;
                        }
                        final Timber.Forest wordLogger = Timber.Forest;
                        wordLogger.tag("AiResult");
                        wordLogger.d("  session word=" + wordText + "" + id + " level=" + level);
                        sessionWords.add(new SelectedConversationWord(id, wordText, null, level));
                    }
                }
                final Timber.Forest logger2 = Timber.Forest;
                logger2.tag("AiResult");
                logger2.d(new StringBuilder("allSessionWordsArg built size=").append(sessionWords.size()).toString());
                final GeneratedConversation aiConversation = this.fragment.generatedConversation;
                final boolean aiCompleted = this.fragment.isAiCompleted;
                final int initialIndex = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(aiConversation, "conversation");
                final Fragment conversationListeningFragment = new ConversationListeningFragment();
                final Bundle bundle = new Bundle();
                bundle.putParcelable("conversation", aiConversation);
                // The step total is fixed at 3; completion state, completable ids and all session
                // words travel as arguments.
                bundle.putInt("ai_total_steps", 3);
                bundle.putBoolean("ai_completed", aiCompleted);
                bundle.putStringArrayList("ai_completable_word_ids", completableIds);
                bundle.putParcelableArrayList("all_session_words", sessionWords);
                conversationListeningFragment.setArguments(bundle);
                final HostActivity hostActivity = (HostActivity)this.fragment.requireActivity();
                // After state is saved, popping would throw IllegalStateException, so the whole
                // navigation is skipped without any feedback.
                if (!hostActivity.getSupportFragmentManager().isStateSaved()) {
                    hostActivity.getSupportFragmentManager().popBackStack();
                    // executePendingTransactions completes the pop synchronously before the AI tab
                    // is looked up.
                    hostActivity.getSupportFragmentManager().executePendingTransactions();
                    // The tab comes from the host's cached map first, then from the fragment
                    // tagged bottom_nav_ plus the menu id; if neither is a TabAiFragment the
                    // method returns after the result screen has already been popped.
                    final Object cachedTab = hostActivity.tabFragments.get(R.id.menu_ai);
                    TabAiFragment aiTab;
                    if (cachedTab instanceof TabAiFragment) {
                        aiTab = (TabAiFragment) cachedTab;
                    }
                    else {
                        aiTab = null;
                    }
                    if (aiTab == null) {
                        final Fragment tagged = hostActivity.getSupportFragmentManager().findFragmentByTag(new StringBuilder("bottom_nav_").append(R.id.menu_ai).toString());
                        TabAiFragment taggedTab = null;
                        if (tagged instanceof TabAiFragment) {
                            taggedTab = (TabAiFragment) tagged;
                        }
                        if (taggedTab == null) {
                            return;
                        }
                        aiTab = taggedTab;
                    }
                    aiTab.showFragmentWhenReady(conversationListeningFragment, "ListeningConversationFragment_FROM_AI");
                }
            }
        }
        else {
            final QuizSessionFragment parentListener = this.fragment.parentListener;
            // The parent session must exist and be resumed, otherwise the click does nothing.
            if (parentListener != null && parentListener.isResumed()) {
                // With no active, new or selected words left the session is finished: a child back
                // stack entry is popped if present, the word-change event posted, the session
                // closed and the rating prompt offered.
                if (parentListener.activeWords.size() == 0 && parentListener.newWords.size() == 0 && parentListener.selectedWords.size() == 0) {
                    final FragmentManager childFragmentManager = parentListener.getChildFragmentManager();
                    if (childFragmentManager.getBackStackEntryCount() > 0) {
                        childFragmentManager.popBackStack();
                    }
                    EventBus.getDefault().post(new WordChangedEvent());
                    parentListener.popOrFinish();
                    if (parentListener.getActivity() != null && parentListener.getActivity() instanceof HostActivity) {
                        ((HostActivity)parentListener.getActivity()).showRatingOrFeedbackPrompt(false);
                    }
                }
                // As the session's own back press: in quiz mode the exit is confirmed first, and either way it ends
                // in popOrFinish (skipExitDialog/DialogUtils/FragmentAction 12/exitSession are declared nowhere).
                else if (parentListener.quizSession.isQuizMode() && parentListener.getActivity() != null) {
                    ExitQuizDialogFragment dlg = ExitQuizDialogFragment.newInstance();
                    dlg.setCallback(new ExitConfirmListener(parentListener, 5));
                    dlg.show(parentListener.getChildFragmentManager(), "DialogQuizExitConfirm");
                }
                else {
                    parentListener.popOrFinish();
                }
            }
        }
    }
}

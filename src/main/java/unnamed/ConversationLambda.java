/*
 * Turns one callback argument into a reaction on a conversation fragment, with the branch fixed by
 * an index chosen at construction, so one class can serve many distinct observers and list
 * callbacks. Some branches only restyle views: the mic button per recording state, panel and
 * container visibility, counter text and toasts. Others read and change the fragment's
 * BaseConversationViewModel: they save seek data before stopping playback, toggle per-turn
 * translation, and post audio paths or URLs to its single-shot events. State is shared through the
 * fragment's celebrationAnimator, resumeAfterLookup and loadingDialog2 player, and through the
 * player held by TypedHolder3 together with the fragment's stateListener.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import app.bind.SingleLiveEvent;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.new4english.learnenglish.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapter whose `which` picks the fragment callback to run; each case casts obj to the type that
 * callback receives, so a wrong index for the input throws ClassCastException. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
public final class ConversationLambda implements Function1 {
    /**
     * Branch selector: 0 through 16 each have a case, and any other value, negatives included,
     * reaches the default branch.
     */
    public final int which;
    /**
     * The fragment every branch acts on; the view-model branches reach the view model through its
     * getViewModel and cast it to BaseConversationViewModel.
     */
    public final BaseConversationFragment fragment;

    public ConversationLambda(BaseConversationFragment baseConversationFragment, int which) {
        this.which = which;
        this.fragment = baseConversationFragment;
    }

    /**
     * In each branch a null argument fails in the unboxing or null checks before any view or
     * view-model state changes.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch so case 6 can assign it inside its null test.
        ExoPlayer audioPlayer2;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Stays null unless case 9 finds an active turn in the replay list; while it is null, a
        // second-turn seek is ruled out.
        String activeTurnId = null;
        BaseConversationFragment baseConversationFragment = this.fragment;
        switch (this.which) {
            case 0: {
                // Defers the work to the next global layout pass of the list, so DispatchRunnable8
                // runs with the given position only after the RecyclerView has laid out its
                // current data.
                int intValue = ((Integer) obj).intValue();
                RecyclerView list = baseConversationFragment.getRecyclerView();
                list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed before running, so the runnable fires for this one layout pass
                        // and not again on every later layout.
                        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        new DispatchRunnable8(baseConversationFragment, intValue, 3).run();
                    }
                });
                return unitValue;
            }
            case 1: {
                // Styles the mic button by recording-state ordinal: 0 is disabled with the muted
                // tint, 1 is enabled and idle, 2 is pressed with the result views animated, and 3
                // only hides the result views; any other ordinal throws
                // NoWhenBranchMatchedException.
                RecordingState recordingState = (RecordingState) obj;
                Intrinsics.checkNotNull(recordingState);
                Context requireContext = baseConversationFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // White tints the icon in the enabled states; color2 is the muted tint, used only
                // for ordinal 0.
                int color = requireContext.getColor(android.R.color.white);
                int color2 = requireContext.getColor(R.color.text_conv_prompt_btn_disabled);
                int ordinal = recordingState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            baseConversationFragment.hideResultViews();
                        } else {
                            baseConversationFragment.getTouchImageView().setEnabled(true);
                            baseConversationFragment.getTouchImageView().setBackground(requireContext.getDrawable(R.drawable.bg_btn_mic_shadowing));
                            baseConversationFragment.getTouchImageView().setImageResource(R.drawable.mic_pressed_svg);
                            baseConversationFragment.getTouchImageView().setImageTintList(ColorStateList.valueOf(color));
                            baseConversationFragment.getCounterView().setText(baseConversationFragment.getString(R.string.ai_conversation_shadowing_release_to_submit));
                            baseConversationFragment.hideResultViews();
                            List resultViews = CollectionsKt.listOf(new View[]{baseConversationFragment.getFirstResultView(), baseConversationFragment.getSecondResultView(), baseConversationFragment.getThirdResultView()});
                            Iterator it = resultViews.iterator();
                            while (it.hasNext()) {
                                // Each view is made visible but fully transparent at 40% scale,
                                // the starting pose the animators work from.
                                View view = (View) it.next();
                                view.setVisibility(View.VISIBLE);
                                view.setAlpha(0.0f);
                                view.setScaleX(0.4f);
                                view.setScaleY(0.4f);
                            }
                            AnimatorSet animatorSet = new AnimatorSet();
                            // The three animators play together, with increasing offsets of 0, 230
                            // and 460 passed for the first, second and third view, staggering
                            // them.
                            animatorSet.playTogether(BaseConversationFragment.createCelebrationAnimator(baseConversationFragment.getFirstResultView(), 0L), BaseConversationFragment.createCelebrationAnimator(baseConversationFragment.getSecondResultView(), 230L), BaseConversationFragment.createCelebrationAnimator(baseConversationFragment.getThirdResultView(), 460L));
                            animatorSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // When the set ends the views are hidden again; the field is
                                    // cleared only if it still holds this set, so a set stored
                                    // later is not lost.
                                    for (Object ring : resultViews) ((View) ring).setVisibility(View.INVISIBLE);
                                    if (baseConversationFragment.celebrationAnimator == animatorSet) baseConversationFragment.celebrationAnimator = null;
                                }
                            });
                            animatorSet.start();
                            // Stored right after start so the fragment can reach the running set;
                            // the end listener clears it again.
                            baseConversationFragment.celebrationAnimator = animatorSet;
                        }
                    } else {
                        baseConversationFragment.hideResultViews();
                        baseConversationFragment.getTouchImageView().setEnabled(true);
                        baseConversationFragment.getTouchImageView().setBackground(requireContext.getDrawable(R.drawable.bg_btn_mic_shadowing));
                        baseConversationFragment.getTouchImageView().setImageResource(R.drawable.mic_default_svg);
                        baseConversationFragment.getTouchImageView().setImageTintList(ColorStateList.valueOf(color));
                        baseConversationFragment.getCounterView().setText(baseConversationFragment.getString(R.string.ai_conversation_shadowing_hold_mic));
                    }
                } else {
                    baseConversationFragment.hideResultViews();
                    baseConversationFragment.getTouchImageView().setEnabled(false);
                    baseConversationFragment.getTouchImageView().setBackground(requireContext.getDrawable(R.drawable.bg_btn_mic_shadowing_disabled));
                    baseConversationFragment.getTouchImageView().setImageResource(R.drawable.mic_default_svg);
                    baseConversationFragment.getTouchImageView().setImageTintList(ColorStateList.valueOf(color2));
                    baseConversationFragment.getCounterView().setText(baseConversationFragment.getString(R.string.ai_conversation_shadowing_hold_mic));
                }
                return unitValue;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // The processing text shows only for true while playback is not reported as
                // playing; a null isPlaying counts as not playing, so true with null still shows
                // it.
                if (bool.booleanValue() && !Intrinsics.areEqual(((BaseConversationViewModel) baseConversationFragment.getViewModel()).isPlaying.getValue(), Boolean.TRUE)) {
                    baseConversationFragment.getCounterView().setText(baseConversationFragment.getString(R.string.ai_conversation_shadowing_processing));
                }
                return unitValue;
            }
            case 3: {
                Boolean bool2 = (Boolean) obj;
                // True selects the waiting text, false the hold-mic prompt.
                baseConversationFragment.getCounterView().setText(baseConversationFragment.getString(bool2.booleanValue() ? R.string.ai_conversation_waiting_conversation : R.string.ai_conversation_shadowing_hold_mic));
                return unitValue;
            }
            case 4: {
                PanelState panelState = (PanelState) obj;
                Intrinsics.checkNotNull(panelState);
                // ALL_DONE and the two replay states count as finished and show the secondary
                // container.
                boolean finished = panelState == PanelState.ALL_DONE || panelState == PanelState.REPLAY_PLAYING || panelState == PanelState.REPLAY_PAUSED;
                View tertiaryContainer = baseConversationFragment.getTertiaryContainer();
                PanelState micPanel = PanelState.MIC_PANEL;
                // Visibility codes are View.VISIBLE (0) and View.GONE (8): the tertiary container
                // shows only for MIC_PANEL, and the quaternary only for NEXT.
                tertiaryContainer.setVisibility(panelState == micPanel ? 0 : 8);
                baseConversationFragment.getQuaternaryContainer().setVisibility(panelState == PanelState.NEXT ? 0 : 8);
                baseConversationFragment.getSecondaryContainer().setVisibility(finished ? 0 : 8);
                // Ordinals 2, 3 and 4 set the right icon and title to replay, pause and play;
                // every other state leaves the previous icon and title in place.
                int ordinal2 = panelState.ordinal();
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        if (ordinal2 == 4) {
                            baseConversationFragment.getRightImageView().setImageResource(R.drawable.ic_play_ai_conversation_solid);
                            baseConversationFragment.getTitleView().setText(R.string.ai_conversation_action_play);
                        }
                    } else {
                        baseConversationFragment.getRightImageView().setImageResource(R.drawable.ic_pause_ai_conversation);
                        baseConversationFragment.getTitleView().setText(R.string.ai_conversation_action_pause);
                    }
                } else {
                    baseConversationFragment.getRightImageView().setImageResource(R.drawable.ic_replay_ai_conversation);
                    baseConversationFragment.getTitleView().setText(R.string.ai_conversation_action_replay);
                }
                // Any state other than the mic panel hides the result views.
                if (panelState != micPanel) {
                    baseConversationFragment.hideResultViews();
                }
                return unitValue;
            }
            case 5: {
                Boolean bool3 = (Boolean) obj;
                baseConversationFragment.getPrimaryContainer().setVisibility(bool3.booleanValue() ? 0 : 8);
                return unitValue;
            }
            case 6: {
                // Plays a local recording on the fragment's own player; a missing file or a null
                // player does nothing.
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "path");
                File file = new File(path);
                if (file.exists() && (audioPlayer2 = baseConversationFragment.loadingDialog2) != null) {
                    // Stop ends the previous item before the new one is set, and
                    // setPlayWhenReady(true) starts playback as soon as prepare has made it ready.
                    audioPlayer2.stop();
                    audioPlayer2.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
                    audioPlayer2.prepare();
                    audioPlayer2.setPlayWhenReady(true);
                }
                return unitValue;
            }
            case 7: {
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                // The state listener comes off the shared player before playing and goes on the
                // player that plays, so it is registered once.
                TypedHolder3.getInstance().removeListener(baseConversationFragment.stateListener);
                TypedHolder3.getInstance().playAudioAtNormalSpeed(baseConversationFragment.requireContext(), url);
                // When the holder reports no player after the play call, no listener is attached.
                ExoPlayer playerBase = (ExoPlayer) TypedHolder3.getInstance().target;
                if (playerBase != null) {
                    playerBase.addListener(baseConversationFragment.stateListener);
                }
                return unitValue;
            }
            case 8: {
                // Passes the tapped pair index to the view model unchanged.
                int intValue2 = ((Integer) obj).intValue();
                ((BaseConversationViewModel) baseConversationFragment.getViewModel()).onPairSelected(intValue2);
                return unitValue;
            }
            case 9: {
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "word");
                // An empty word opens no popup and leaves playback untouched.
                if (!word.isEmpty()) {
                    // Three cases decide whether playback resumes after the lookup: a finished
                    // single play is cleared and stopped outright; a running playback
                    // (pendingRunnable set) first has its position saved into lookupSeek; with
                    // neither, nothing is stopped.
                    BaseConversationViewModel viewModel = (BaseConversationViewModel) baseConversationFragment.getViewModel();
                    // True when the playback position was stored so it can resume after the lookup
                    boolean resumeLater;
                    if (viewModel.isFinished) {
                        viewModel.isFinished = false;
                        viewModel.requestStop();
                        resumeLater = false;
                    } else if (viewModel.pendingRunnable != null) {
                        PendingSeek seek;
                        // During replay the position is the first TurnItem in the list whose turn
                        // is ACTIVE; items of other types are filtered out first.
                        if (viewModel.isReplaying) {
                            Iterable iterable = (List) viewModel.items.getValue();
                            TurnItem activeItem;
                            if (iterable != null) {
                                ArrayList turnItems = new ArrayList<>();
                                for (Object element : iterable) {
                                    if (element instanceof TurnItem) {
                                        turnItems.add(element);
                                    }
                                }
                                Iterator iterator = turnItems.iterator();
                                while (true) {
                                    Object item;
                                    if (iterator.hasNext()) {
                                        item = iterator.next();
                                        if (((TurnItem) item).turn.getState() != StateKind.ACTIVE) {
                                            continue;
                                        }
                                    } else {
                                        item = null;
                                    }
                                    activeItem = (TurnItem) item;
                                    break;
                                }
                            } else {
                                activeItem = null;
                            }
                            // No active item gives -1, which skips the pairs lookup and leads to a
                            // stop without a saved seek.
                            int activeIndex = activeItem != null ? activeItem.index : -1;
                            PairSnapshot pairSnapshot;
                            if (activeIndex >= 0) {
                                pairSnapshot = viewModel.pairs.get(activeIndex);
                            } else {
                                pairSnapshot = null;
                            }
                            if (pairSnapshot == null) {
                                viewModel.stopPlayback();
                                resumeLater = false;
                            } else {
                                // The first turn of the ordered pair is the reference for deciding
                                // which half is active.
                                CardState firstTurn = BaseConversationViewModel.createOrderedPair(pairSnapshot.getModelTurn(), pairSnapshot.getUserResultTurn()).getFirst();
                                if (activeItem != null) {
                                    CardState activeTurn = activeItem.turn;
                                    if (activeTurn != null) {
                                        activeTurnId = activeTurn.getId();
                                    }
                                }
                                // secondTurn is true when the active turn is not the ordered
                                // pair's first turn, for example the user turn when the model turn
                                // is ordered first; activeTurnId is non-null only when activeItem
                                // is, so the short-circuit guards the dereference.
                                boolean secondTurn = activeTurnId != null && !Intrinsics.areEqual(firstTurn.getId(), activeItem.turn.getId());
                                // Replay form of the seek: flag true, the pair index and half,
                                // card null and selected index -1.
                                seek = new PendingSeek(true, activeIndex, secondTurn, null, -1);
                                viewModel.lookupSeek = seek;
                                viewModel.stopPlayback();
                                resumeLater = true;
                            }
                        } else {
                            // Outside replay the seek holds the current pair's active card (first
                            // card before second, or null when neither is ACTIVE) and the selected
                            // index, or -1 when none is selected.
                            Pair pair = viewModel.currentPair;
                            if (pair == null) {
                                viewModel.stopPlayback();
                                resumeLater = false;
                            } else {
                                CardState firstCard = (CardState) pair.getFirst();
                                CardState secondCard = (CardState) pair.getSecond();
                                StateKind status = firstCard.getState();
                                StateKind active = StateKind.ACTIVE;
                                CardState activeCard = status == active ? firstCard : secondCard.getState() == active ? secondCard : null;
                                Integer selected = viewModel.selectedIndex.getValue();
                                int selectedIndex = selected != null ? selected.intValue() : -1;
                                seek = new PendingSeek(false, 0, false, activeCard, selectedIndex);
                                viewModel.lookupSeek = seek;
                                viewModel.stopPlayback();
                                resumeLater = true;
                            }
                        }
                    } else {
                        resumeLater = false;
                    }
                    // The fragment flag is only raised here, never lowered; the dismiss callback
                    // receives the same value.
                    if (resumeLater) {
                        baseConversationFragment.resumeAfterLookup = true;
                    }
                    LookupDismissCallback callback = new LookupDismissCallback(baseConversationFragment, resumeLater);
                    // The popup opens in every non-empty case, whether or not playback was paused.
                    com.evvotec.englisheveryday.features.dictionary.DictionaryPopup.show(baseConversationFragment.requireActivity(), callback, word, "");
                }
                return unitValue;
            }
            case 10: {
                String turnId = (String) obj;
                Intrinsics.checkNotNullParameter(turnId, "turnId");
                BaseConversationViewModel baseConversationViewModel = (BaseConversationViewModel) baseConversationFragment.getViewModel();
                baseConversationViewModel.getClass();
                LinkedHashMap linkedHashMap = baseConversationViewModel.userFlagOverrides;
                // A missing override counts as not shown, so the first toggle for a turn turns the
                // translation on.
                boolean wasShown = Intrinsics.areEqual(linkedHashMap.get(turnId), Boolean.TRUE);
                boolean show = !wasShown;
                // The new state is stored before any redraw or request.
                linkedHashMap.put(turnId, show);
                Analytics4.logAnalyticsEvent("speak_study_translate_paragraph");
                CardState turn = baseConversationViewModel.findTurn(turnId);
                // A translation is fetched only when turning on a turn with no localized text;
                // otherwise the existing text is shown or hidden at once.
                if (!wasShown && turn != null && turn.getLocalizeText().isEmpty()) {
                    // The turn's word texts are joined by single spaces; limit -1 means no
                    // truncation, so the ellipsis argument never appears.
                    String text = CollectionsKt.joinToString(turn.getWords(), " ", "", "", -1, "...", word -> word.getText());
                    // The turn is marked through updateTurnFlags(true) before the request, and the
                    // result goes to onTurnTranslated under the same turn id.
                    baseConversationViewModel.updateTurnFlags(turnId, true);
                    AwaitHelper.translate(baseConversationViewModel.translateSource, text, translated -> {
                        baseConversationViewModel.onTurnTranslated(turnId, (String) translated);
                        return kotlin.Unit.INSTANCE;
                    }, new TaskDispatcher4(3, baseConversationViewModel, turnId));
                } else {
                    MutableLiveData mainThreadLiveData = baseConversationViewModel.items;
                    // In replay, each TurnItem with this id is replaced by a copy that has the new
                    // translation state and keeps its index; a new list is set so observers get a
                    // changed value.
                    if (baseConversationViewModel.isReplaying) {
                        List list = (List) mainThreadLiveData.getValue();
                        if (list != null) {
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ListItem listItem = (ListItem) iterator.next();
                                if ((listItem instanceof TurnItem) && Intrinsics.areEqual(((TurnItem) listItem).turn.getId(), turnId)) {
                                    TurnItem turnItem = (TurnItem) listItem;
                                    listItem = new TurnItem(turnItem.index, turnItem.turn.withTranslation(show));
                                }
                                arrayList.add(listItem);
                            }
                            mainThreadLiveData.setValue(arrayList);
                        }
                    } else {
                        // Outside replay the current pair is redrawn; without a selected index or
                        // a current pair the override is stored but nothing is redrawn.
                        Integer selected = baseConversationViewModel.selectedIndex.getValue();
                        if (selected != null) {
                            int selectedIndex = selected.intValue();
                            Pair pair = baseConversationViewModel.currentPair;
                            if (pair != null) {
                                CardState cardState = (CardState) pair.getFirst();
                                CardState cardState2 = (CardState) pair.getSecond();
                                // Both halves are checked, since the id may match either card.
                                if (Intrinsics.areEqual(cardState.getId(), turnId)) {
                                    cardState = cardState.withTranslation(show);
                                }
                                if (Intrinsics.areEqual(cardState2.getId(), turnId)) {
                                    cardState2 = cardState2.withTranslation(show);
                                }
                                baseConversationViewModel.currentPair = new Pair(cardState, cardState2);
                                mainThreadLiveData.setValue(baseConversationViewModel.buildItems(selectedIndex, baseConversationViewModel.currentPlayState()));
                            }
                        }
                    }
                }
                return unitValue;
            }
            case 11: {
                String turnId2 = (String) obj;
                Intrinsics.checkNotNullParameter(turnId2, "turnId");
                BaseConversationViewModel baseConversationViewModel2 = (BaseConversationViewModel) baseConversationFragment.getViewModel();
                SingleLiveEvent multiSourceLiveData = baseConversationViewModel2.pendingAudioUrl;
                // Logged before any state check, so every tap is counted even when nothing plays.
                Analytics4.logAnalyticsEvent("speak_study_play_audio");
                // Outside replay the turn's audio plays only when the mic is not recording and
                // nothing is playing, and only for a known turn with a non-empty audio URL.
                if (!baseConversationViewModel2.isReplaying) {
                    if (baseConversationViewModel2.micController.state.getValue() != RecordingState.RECORDING && !Intrinsics.areEqual(baseConversationViewModel2.isPlaying.getValue(), Boolean.TRUE)) {
                        CardState turn = baseConversationViewModel2.findTurn(turnId2);
                        if (turn != null) {
                            String speechText = turn.getAudioUrl();
                            if (speechText.length() > 0) {
                                baseConversationViewModel2.requestStop();
                                multiSourceLiveData.setValue(speechText);
                            }
                        }
                    }
                } else {
                    PanelState panelState = baseConversationViewModel2.panelState.getValue();
                    // Panel states map to 1 (ALL_DONE), 2 (REPLAY_PLAYING) and 3 (REPLAY_PAUSED);
                    // any other state, null included, gives -1 and does nothing.
                    switch (panelState == PanelState.ALL_DONE ? 1 : panelState == PanelState.REPLAY_PLAYING ? 2 : panelState == PanelState.REPLAY_PAUSED ? 3 : -1) {
                        case 1:
                        case 3: {
                            CardState turn = baseConversationViewModel2.findTurn(turnId2);
                            if (turn != null) {
                                String speechText2 = turn.getAudioUrl();
                                if (speechText2.length() != 0) {
                                    baseConversationViewModel2.requestStop();
                                    // isFinished marks this as a single play; the lookup branch
                                    // reads it to stop outright instead of saving a seek.
                                    baseConversationViewModel2.isFinished = true;
                                    multiSourceLiveData.setValue(speechText2);
                                }
                            }
                            break;
                        }
                        case 2: {
                            // Playback stops before the pair is looked up, so an unknown turn id
                            // leaves it stopped.
                            baseConversationViewModel2.stopPlayback();
                            Pair pairByTurn = baseConversationViewModel2.findPairByTurnId(turnId2);
                            if (pairByTurn == null) {
                                return unitValue;
                            }
                            int pairIndex = ((Number) pairByTurn.getFirst()).intValue();
                            PairSnapshot pairSnapshot = (PairSnapshot) pairByTurn.getSecond();
                            // Items are rebuilt with no pair selected, the list is pointed at the
                            // pair's item, and playPair restarts from the tapped half: its third
                            // argument is true when the tapped turn is not the ordered pair's
                            // first turn.
                            baseConversationViewModel2.items.setValue(baseConversationViewModel2.buildItemsWithPair(-1, null, null));
                            baseConversationViewModel2.scrollIndex.setValue(baseConversationViewModel2.indexOfPairItem(pairIndex));
                            baseConversationViewModel2.playPair(pairIndex, pairSnapshot, !Intrinsics.areEqual(BaseConversationViewModel.createOrderedPair(pairSnapshot.getModelTurn(), pairSnapshot.getUserResultTurn()).getFirst().getId(), turnId2), true);
                            break;
                        }
                    }
                }
                return unitValue;
            }
            case 12: {
                String turnId3 = (String) obj;
                Intrinsics.checkNotNullParameter(turnId3, "turnId");
                BaseConversationViewModel baseConversationViewModel3 = (BaseConversationViewModel) baseConversationFragment.getViewModel();
                SingleLiveEvent multiSourceLiveData2 = baseConversationViewModel3.replayAudioUrl;
                Analytics4.logAnalyticsEvent("speak_study_replay_record");
                // Outside replay only a user turn with a non-empty recording path plays, under the
                // same recording and playing guards as the audio branch.
                if (!baseConversationViewModel3.isReplaying) {
                    if (baseConversationViewModel3.micController.state.getValue() != RecordingState.RECORDING && !Intrinsics.areEqual(baseConversationViewModel3.isPlaying.getValue(), Boolean.TRUE)) {
                        CardState turn = baseConversationViewModel3.findTurn(turnId3);
                        if (turn != null) {
                            String replayText = turn.getRecordingPath();
                            if (turn.isUser() && replayText.length() > 0) {
                                // When playback is running its position is saved into pendingSeek,
                                // while the lookup branch uses lookupSeek.
                                if (baseConversationViewModel3.pendingRunnable != null) {
                                    Pair pair = baseConversationViewModel3.currentPair;
                                    PendingSeek seek;
                                    if (pair == null) {
                                        seek = new PendingSeek(false, 0, false, null, -1);
                                    } else {
                                        CardState firstCard = (CardState) pair.getFirst();
                                        CardState secondCard = (CardState) pair.getSecond();
                                        StateKind status = firstCard.getState();
                                        StateKind active = StateKind.ACTIVE;
                                        // The target is the first card when it is ACTIVE, or when
                                        // the second is not ACTIVE and the first is not the
                                        // user's; otherwise it is the second card. Example: with
                                        // both inactive and the user card first, the target is the
                                        // second card.
                                        CardState target = status == active || secondCard.getState() != active && !firstCard.isUser() ? firstCard : secondCard;
                                        Integer selected = baseConversationViewModel3.selectedIndex.getValue();
                                        int selectedIndex = selected != null ? selected.intValue() : -1;
                                        seek = new PendingSeek(false, 0, false, target, selectedIndex);
                                    }
                                    baseConversationViewModel3.pendingSeek = seek;
                                    baseConversationViewModel3.stopPlayback();
                                }
                                baseConversationViewModel3.requestStop();
                                multiSourceLiveData2.setValue(replayText);
                            }
                        }
                    }
                } else {
                    PanelState panelState = baseConversationViewModel3.panelState.getValue();
                    switch (panelState == PanelState.ALL_DONE ? 1 : panelState == PanelState.REPLAY_PLAYING ? 2 : panelState == PanelState.REPLAY_PAUSED ? 3 : -1) {
                        case 1:
                        case 3: {
                            CardState turn = baseConversationViewModel3.findTurn(turnId3);
                            if (turn != null) {
                                String speechText3 = turn.getAudioUrl();
                                String replayText2 = turn.getRecordingPath();
                                // The user's recording is preferred, then the turn's audio URL;
                                // with neither, isFinished goes back to false because nothing
                                // plays.
                                boolean hasRecording = turn.isUser() && replayText2.length() > 0;
                                baseConversationViewModel3.requestStop();
                                baseConversationViewModel3.isFinished = true;
                                if (hasRecording) {
                                    multiSourceLiveData2.setValue(replayText2);
                                } else if (speechText3.length() > 0) {
                                    baseConversationViewModel3.pendingAudioUrl.setValue(speechText3);
                                } else {
                                    baseConversationViewModel3.isFinished = false;
                                }
                            }
                            break;
                        }
                        case 2: {
                            baseConversationViewModel3.stopPlayback();
                            Pair pairByTurn = baseConversationViewModel3.findPairByTurnId(turnId3);
                            if (pairByTurn == null) {
                                return unitValue;
                            }
                            int pairIndex = ((Number) pairByTurn.getFirst()).intValue();
                            PairSnapshot pairSnapshot2 = (PairSnapshot) pairByTurn.getSecond();
                            baseConversationViewModel3.items.setValue(baseConversationViewModel3.buildItemsWithPair(-1, null, null));
                            baseConversationViewModel3.scrollIndex.setValue(baseConversationViewModel3.indexOfPairItem(pairIndex));
                            // Same restart as the audio branch, except that the last playPair
                            // argument is false instead of true.
                            baseConversationViewModel3.playPair(pairIndex, pairSnapshot2, !Intrinsics.areEqual(BaseConversationViewModel.createOrderedPair(pairSnapshot2.getModelTurn(), pairSnapshot2.getUserResultTurn()).getFirst().getId(), turnId3), false);
                            break;
                        }
                    }
                }
                return unitValue;
            }
            case 13: {
                List list2 = (List) obj;
                ConversationPairAdapter conversationPairAdapter = baseConversationFragment.pairAdapter;
                // A null pairAdapter throws UninitializedPropertyAccessException before the list
                // itself is checked.
                if (conversationPairAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pairAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(list2);
                ArrayList items = conversationPairAdapter.items;
                // The old items are copied before the backing list is cleared, since DiffUtil
                // compares the copy with the new list.
                List oldItems = new ArrayList(items);
                DiffUtil.DiffResult diffPathResult = DiffUtil.calculateDiff(new DiffCallback(0, oldItems, list2));
                items.clear();
                items.addAll(list2);
                // Updates are dispatched only after the backing list holds the new items, so the
                // adapter reads them during the notifications.
                diffPathResult.dispatchUpdatesTo(conversationPairAdapter);
                return unitValue;
            }
            case 14: {
                kotlin.Unit it3 = (kotlin.Unit) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                TypedHolder3.getInstance().removeListener(baseConversationFragment.stateListener);
                ExoPlayer audioPlayer22 = baseConversationFragment.loadingDialog2;
                if (audioPlayer22 != null) {
                    // Resets the local player and releases the shared one, the state listener
                    // taken off it first.
                    audioPlayer22.stop();
                }
                TypedHolder3.getInstance().releasePlayer();
                return unitValue;
            }
            case 15: {
                kotlin.Unit it4 = (kotlin.Unit) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Short toast when retries are exhausted; the Unit argument only has to be
                // non-null.
                Toast.makeText(baseConversationFragment.requireContext(), R.string.ai_conversation_retry_exhausted, Toast.LENGTH_SHORT).show();
                return unitValue;
            }
            case 16: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                // Shows the given message as a long toast.
                Toast.makeText(baseConversationFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return unitValue;
            }
            default: {
                // Runs the same runnable as case 0, but after a fixed 80 ms delay instead of
                // waiting for the next layout pass.
                int intValue4 = ((Integer) obj).intValue();
                baseConversationFragment.getRecyclerView().postDelayed(new DispatchRunnable8(baseConversationFragment, intValue4, 3), 80L);
                return unitValue;
            }
        }
    }
}

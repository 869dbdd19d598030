package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.folioreader.ui.view.WebViewPager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;

/**
 * Runs one of several actions, chosen by kind, on the captured target with the captured int. Each
 * kind expects a particular target type, so a mismatched kind and target fails with
 * ClassCastException only when run() executes.
 * Kinds 14-17 and default (SDK code, moved to DispatchRunnable8SdkCases) do nothing.
 */
public final class DispatchRunnable8 implements Runnable {
    public final int arg;
    public final int kind;
    public final Object target;

    /**
     * The arguments come in a different order from the fields: target first, then the int value,
     * then the kind.
     */
    public DispatchRunnable8(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.arg = value;
    }

    @Override
    public final void run() {
        int value = this.arg;
        Object obj = this.target;
        // Every case returns. Kinds 18 and above, and negative kinds, fall through to the default
        // branch.
        switch (this.kind) {
            case 0: {
                PrimaryAudioFocusManager focusManager = (PrimaryAudioFocusManager) ((FocusChangeRelay) obj).delegate;
                // The value is an Android audio focus change code: -3 is a transient loss where
                // ducking is allowed, -2 a transient loss, -1 a permanent loss and 1 a gain.
                if (value == -3 || value == -2) {
                    // Ducking (-3) only records state 4 and leaves the player alone. A transient
                    // loss (-2) tells the player first, then records state 3.
                    if (value != -2) {
                        focusManager.setFocusState(4);
                        return;
                    }
                    PrimaryPlayerControl control = (PrimaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        PrimaryPlayer player = control.player;
                        player.updatePlayWhenReady(0, 1, player.getPlayWhenReady());
                    }
                    focusManager.setFocusState(3);
                    return;
                }
                // A permanent loss (-1) falls through to the block at the end. Any code other than
                // 1 is only logged.
                if (value != -1) {
                    if (value != 1) {
                        BooleanHashHelper.logUnknownType(value, "Unknown focus change type: ", "AudioFocusManager");
                        return;
                    }
                    // On a gain the state is recorded before the player is told. On the loss paths
                    // the player is told first.
                    focusManager.setFocusState(2);
                    PrimaryPlayerControl control = (PrimaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        PrimaryPlayer player = control.player;
                        player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                        return;
                    }
                    return;
                }
                PrimaryPlayerControl control = (PrimaryPlayerControl) focusManager.playerControl;
                if (control != null) {
                    PrimaryPlayer player = control.player;
                    player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
                }
                // Focus is abandoned before state 1 is recorded.
                focusManager.abandonFocus();
                focusManager.setFocusState(1);
                return;
            }
            case 1: {
                SecondaryAudioFocusManager focusManager = (SecondaryAudioFocusManager) ((FocusChangeRelay) obj).delegate;
                if (value == -3 || value == -2) {
                    // Here ducking is treated like a transient loss only when audio attributes
                    // exist and their mode is 1. Otherwise only state 3 is recorded.
                    if (value != -2) {
                        AudioAttributesInfo attributes = (AudioAttributesInfo) focusManager.audioAttributes;
                        if (attributes == null || attributes.mode != 1) {
                            focusManager.setFocusState(3);
                            return;
                        }
                    }
                    SecondaryPlayerControl control = (SecondaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        SecondaryPlayer player = control.player;
                        boolean playWhenReady = player.getPlayWhenReady();
                        // The second argument is 2 when playWhenReady was already true and 1 when
                        // it was false.
                        player.updatePlayWhenReady(0, playWhenReady ? 2 : 1, playWhenReady);
                    }
                    focusManager.setFocusState(2);
                    return;
                }
                if (value != -1) {
                    if (value != 1) {
                        LogHelper.logUnknownType(value, "Unknown focus change type: ", "AudioFocusManager");
                        return;
                    }
                    focusManager.setFocusState(1);
                    SecondaryPlayerControl control = (SecondaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        SecondaryPlayer player = control.player;
                        player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                        return;
                    }
                    return;
                }
                SecondaryPlayerControl control = (SecondaryPlayerControl) focusManager.playerControl;
                if (control != null) {
                    SecondaryPlayer player = control.player;
                    boolean playWhenReady = player.getPlayWhenReady();
                    player.updatePlayWhenReady(-1, !playWhenReady ? 1 : 2, playWhenReady);
                }
                // Unlike case 0, a permanent loss here abandons focus without recording a new
                // focus state.
                focusManager.abandonFocus();
                return;
            }
            case 2:
                ((AudioManager.OnAudioFocusChangeListener) ((FocusChangeRelay) obj).delegate).onAudioFocusChange(value);
                return;
            case 3: {
                BaseConversationFragment fragment = (BaseConversationFragment) obj;
                int defaultFlag = BaseConversationFragment.DEFAULT_FLAG;
                Context context = fragment.requireContext();
                // The value is the adapter position to scroll to.
                androidx.recyclerview.widget.s smoothScroller = new CarouselSmoothScroller(context, 1);
                smoothScroller.setTargetPosition(value);
                RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                } else {
                    // Intrinsics.throwUninitializedPropertyAccessException receives the property name. If it returns, throw null raises a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
            case 4: {
                io.bidmachine.media3.exoplayer.b player = (io.bidmachine.media3.exoplayer.b) obj;
                ListenerHubB listenerHub = player.w;
                // The value indexes player.a, so an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                RendererInfo rendererInfo = (RendererInfo) player.a[value].e;
                int trackType = rendererInfo.trackType;
                listenerHub.sendEvent(listenerHub.createEventTime(), 1033, new AnalyticsEvent(19));
                return;
            }
            // Kind 5: no construction passes it; it calls a member of another host version (HostActivity.openPage); moved to DispatchRunnable8Cases.
            case 6: {
                // Scrolls vertically to the value and resets the horizontal offset to 0.
                int layoutId = FragmentEntryPoint.layoutId;
                ((ViewDataBindingBase) obj).scrollView.scrollTo(0, value);
                return;
            }
            case 7:
                MaxAdPlacer.a((MaxAdPlacer) obj, value);
                return;
            case 8: {
                ShadowingViewModel viewModel = (ShadowingViewModel) obj;
                Pair pair = viewModel.turnPair;
                // When turnPair is null, nothing is swapped, no result is posted and the timer is
                // not reset.
                if (pair != null) {
                    ParticipantState first = (ParticipantState) pair.getFirst();
                    ParticipantState second = (ParticipantState) pair.getSecond();
                    boolean firstSpeaking = first.isSpeaking;
                    // The rebuilt pair puts the non-speaking participant first, now INACTIVE, and
                    // the speaking one second, now WAITING, whatever the original order.
                    ParticipantState speaking = !firstSpeaking ? second : first;
                    viewModel.turnPair = BaseConversationViewModel.makePair(ParticipantState.copy(!firstSpeaking ? first : second, null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571), ParticipantState.copy(speaking, null, null, TurnStatus.WAITING, null, null, null, false, false, false, false, false, null, null, null, 1048567));
                    viewModel.results.post(viewModel.buildResult(value, ResultType.WAITING_USER));
                    viewModel.turnTimer.reset();
                    return;
                }
                return;
            }
            case 9: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // If p yields null, the call is skipped.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.A(view, value, false);
                    return;
                }
                return;
            }
            // Same steps as case 8 for a different view model. Keep the two cases in step.
            case 10: {
                SpeakingConversationViewModel viewModel = (SpeakingConversationViewModel) obj;
                Pair pair = viewModel.turnPair;
                if (pair != null) {
                    ParticipantState first = (ParticipantState) pair.getFirst();
                    ParticipantState second = (ParticipantState) pair.getSecond();
                    boolean firstSpeaking = first.isSpeaking;
                    ParticipantState speaking = !firstSpeaking ? second : first;
                    viewModel.turnPair = BaseConversationViewModel.makePair(ParticipantState.copy(!firstSpeaking ? first : second, null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571), ParticipantState.copy(speaking, null, null, TurnStatus.WAITING, null, null, null, false, false, false, false, false, null, null, null, 1048567));
                    viewModel.results.post(viewModel.buildResult(value, ResultType.WAITING_USER));
                    viewModel.turnTimer.reset();
                    return;
                }
                return;
            }
            case 11: {
                VocabTabFragment vocabTabFragment = (VocabTabFragment) obj;
                int zeroValue = VocabTabFragment.DEFAULT_INDEX;
                // Does nothing while the fragment is detached or its view is gone, so the binding
                // is never touched in that state.
                if (!vocabTabFragment.isAdded() || vocabTabFragment.getView() == null) {
                    return;
                }
                View badge = ((VocabBinding) vocabTabFragment.getBinding()).notificationBadge;
                Intrinsics.checkNotNullExpressionValue(badge, "notificationBadge");
                // 8 and 0 are View.GONE and View.VISIBLE, so a count of zero or below hides the
                // badge.
                badge.setVisibility(value <= 0 ? 8 : 0);
                // Counts above 99 are capped in the text. For example, 150 shows "99+" and 42
                // shows "42".
                if (value > 0) {
                    ((VocabBinding) vocabTabFragment.getBinding()).notificationBadge.setText(value > 99 ? "99+" : String.valueOf(value));
                    return;
                }
                return;
            }
            case 12:
                WebViewPager.n((WebViewPager) obj, value);
                return;
            case 13: {
                WebView playerWebView = (PlayerWebView) obj;
                Intrinsics.checkNotNullParameter(playerWebView, "this$0");
                // The value is spliced into a JavaScript call. For example, 50 becomes
                // javascript:setVolume(50).
                playerWebView.loadUrl("javascript:setVolume(" + value + ")");
                return;
            }
            default:
                return;
        }
    }

    /**
     * The boolean is ignored. This overload always builds kind 4.
     */
    public DispatchRunnable8(io.bidmachine.media3.exoplayer.b player, int value, boolean flag) {
        this.kind = 4;
        this.target = player;
        this.arg = value;
    }
}

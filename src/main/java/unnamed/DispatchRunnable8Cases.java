/*
 * Runs one deferred action chosen by the integer kind, applying the int value to the object in
 * obj. Each run() switches on this.kind and returns after the matching case, so a kind with no
 * case does nothing. Most cases route an Android audio-focus change code from a relay to a focus
 * manager, which records a focus state and updates its player. The other cases scroll a view, pass
 * the value to a page or ad component, set a web player's volume, or hand a conversation turn to
 * the user. obj must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.folioreader.ui.view.WebViewPager;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

/** Kind 5 of {@link DispatchRunnable8}: no construction in the tree passes it, and it calls HostActivity.openPage, a member of
 * another host version. Kept as it stood; left out of the build. */
final class DispatchRunnable8Cases {
    // from DispatchRunnable8, public final void run()
    public final void run() {
        switch (this.kind) {
            case 5: {
                HostActivity hostActivity = (HostActivity) obj;
                boolean active = HostActivity.isActive;
                // openPage receives value + 1, so a value of 0 asks for page 1.
                hostActivity.openPage(value + 1);
                return;
            }
        }
    }

    // from DispatchRunnable8, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 0: {
                PrimaryAudioFocusManager focusManager = (PrimaryAudioFocusManager) ((FocusChangeRelay) obj).delegate;
                // value is an AudioManager focus-change code: -3 is a transient loss that allows
                // ducking, -2 a transient loss, -1 a permanent loss and 1 a gain; any other code
                // is only logged.
                if (value == -3 || value == -2) {
                    // Here -3 only sets state 4 and leaves the player alone, while -2 updates the
                    // player first and then sets state 3.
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
                if (value != -1) {
                    if (value != 1) {
                        BooleanHashHelper.logUnknownType(value, "Unknown focus change type: ", "AudioFocusManager");
                        return;
                    }
                    // On a gain the state is set before the player is told, the reverse of the -2
                    // order; with no player control, only the state changes.
                    focusManager.setFocusState(2);
                    PrimaryPlayerControl control = (PrimaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        PrimaryPlayer player = control.player;
                        player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                        return;
                    }
                    return;
                }
                // On a permanent loss setFocusState(1) follows abandonFocus, so 1 is the last
                // state this path writes.
                PrimaryPlayerControl control = (PrimaryPlayerControl) focusManager.playerControl;
                if (control != null) {
                    PrimaryPlayer player = control.player;
                    player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
                }
                focusManager.abandonFocus();
                focusManager.setFocusState(1);
                return;
            }
            case 1: {
                SecondaryAudioFocusManager focusManager = (SecondaryAudioFocusManager) ((FocusChangeRelay) obj).delegate;
                // The codes are the same as in case 0, but this manager uses other state numbers:
                // a transient loss sets 2, a gain sets 1, and a permanent loss sets no state.
                if (value == -3 || value == -2) {
                    if (value != -2) {
                        AudioAttributesInfo attributes = (AudioAttributesInfo) focusManager.audioAttributes;
                        // A -3 code is handled as a full transient loss only when audio attributes
                        // exist with mode 1; otherwise it sets state 3 without touching the
                        // player.
                        if (attributes == null || attributes.mode != 1) {
                            focusManager.setFocusState(3);
                            return;
                        }
                    }
                    SecondaryPlayerControl control = (SecondaryPlayerControl) focusManager.playerControl;
                    if (control != null) {
                        SecondaryPlayer player = control.player;
                        boolean playWhenReady = player.getPlayWhenReady();
                        // The second argument follows the current flag, for example (0, 2, true)
                        // for a player whose play-when-ready is set and (0, 1, false) for one
                        // whose flag is clear.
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
                    // The same rule applies: the second argument is 1 when play-when-ready is
                    // false and 2 when it is true.
                    player.updatePlayWhenReady(-1, !playWhenReady ? 1 : 2, playWhenReady);
                }
                focusManager.abandonFocus();
                return;
            }
            case 2:
                ((AudioManager.OnAudioFocusChangeListener) ((FocusChangeRelay) obj).delegate).onAudioFocusChange(value);
                return;
            case 6: {
                int layoutId = FragmentEntryPoint.layoutId;
                ((ViewDataBindingBase) obj).scrollView.scrollTo(0, value);
                return;
            }
            case 7:
                MaxAdPlacer.a((MaxAdPlacer) obj, value);
                return;
            case 9: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.p.get();
                // When the held view is null, the call is skipped.
                if (view != null) {
                    sideSheetBehavior.A(view, value, false);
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
                // value is inserted as a number into the script, so a value of 50 runs
                // javascript:setVolume(50) in the page.
                playerWebView.loadUrl("javascript:setVolume(" + value + ")");
                return;
            }
        }
    }

    // from DispatchRunnable8, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 10: {
                SpeakingConversationViewModel viewModel = (SpeakingConversationViewModel) obj;
                Pair pair = viewModel.turnPair;
                // With no current turn pair, nothing changes and no result is posted.
                if (pair != null) {
                    ParticipantState first = (ParticipantState) pair.getFirst();
                    ParticipantState second = (ParticipantState) pair.getSecond();
                    boolean firstSpeaking = first.isSpeaking;
                    // The participant marked isSpeaking is copied with TurnStatus.WAITING, and the
                    // other is copied with StateKind.INACTIVE. If neither is speaking, second
                    // waits and first becomes inactive. If both are speaking, first waits.
                    ParticipantState speaking = !firstSpeaking ? second : first;
                    viewModel.turnPair = BaseConversationViewModel.makePair(ParticipantState.copy(!firstSpeaking ? first : second, null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571), ParticipantState.copy(speaking, null, null, TurnStatus.WAITING, null, null, null, false, false, false, false, false, null, null, null, 1048567));
                    // The result is posted after the new pair is stored, and the turn timer is
                    // reset last.
                    viewModel.results.post(viewModel.buildResult(value, ResultType.WAITING_USER));
                    viewModel.turnTimer.reset();
                    return;
                }
                return;
            }
        }
    }
}

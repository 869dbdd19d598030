/*
 * Action for SpeakResultFragment, chosen by kind. 0 closes the fragment. 1 posts an empty
 * "ai_replay_from_result" result to the parent fragment manager and pops its back stack. 2 and 3
 * start a speak session for the fragment's conversation, in ROLEPLAY or SHADOWING mode. Any other
 * value asks the host view model to show the MASTER paywall. Every path that does not throw
 * returns Unit.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakResultCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 to 3 select the cases below; any other value shows the paywall.
     */
    public final int kind;
    public final SpeakResultFragment fragment;

    public SpeakResultCallback(final SpeakResultFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String conversationId = null;
        final kotlin.Unit result = kotlin.Unit.INSTANCE;
        final SpeakResultFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int stableFlag = SpeakResultFragment.stableFlag;
                FragmentActions.close(fragment);
                return result;
            }
            case 1: {
                int stableFlag = SpeakResultFragment.stableFlag;
                // The result is set before the pop, so it is already waiting for a listener on the
                // parent manager when the screen beneath returns.
                fragment.getParentFragmentManager().setFragmentResult("ai_replay_from_result", new Bundle());
                fragment.getParentFragmentManager().popBackStack();
                return result;
            }
            case 2: {
                int stableFlag = SpeakResultFragment.stableFlag;
                final ResumeSpeakSessionViewModel viewModel = fragment.getViewModel();
                final BaseBundle arguments = fragment.getArguments();
                // With no arguments bundle, or no "conversation_id" entry, the id stays null.
                if (arguments != null) {
                    conversationId = arguments.getString("conversation_id");
                }
                // A missing id throws IllegalArgumentException instead of starting a session with
                // no conversation.
                if (conversationId == null) {
                    throw new IllegalArgumentException("SpeakResultFragment requires conversationId");
                }
                final var level = fragment.getLevel();
                Intrinsics.checkNotNullParameter(level, "level");
                // Roleplay passes lockedEvent, while shadowing below passes errorEvent, so the two
                // modes report through different event objects.
                viewModel.launchSpeakSession(conversationId, level, "ROLEPLAY", viewModel.lockedEvent);
                return result;
            }
            case 3: {
                int stableFlag = SpeakResultFragment.stableFlag;
                final ResumeSpeakSessionViewModel viewModel = fragment.getViewModel();
                final BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    conversationId = arguments.getString("conversation_id");
                }
                if (conversationId == null) {
                    throw new IllegalArgumentException("SpeakResultFragment requires conversationId");
                }
                final var level = fragment.getLevel();
                Intrinsics.checkNotNullParameter(level, "level");
                viewModel.launchSpeakSession(conversationId, level, "SHADOWING", viewModel.errorEvent);
                return result;
            }
            default:
                ((com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel) fragment.viewModelLazy.getValue()).showPaywall(PlanType.MASTER);
                return result;
        }
    }
}

/*
 * Kotlin function for ConversationShadowingFragment with two jobs picked by caseId. Case 0 takes a
 * busy flag and dims and disables the continue button. Any other case takes a triple of
 * conversation, session summary and per-turn feedback map and opens SpeakResultFragment. When the
 * remote-config flag feature_speak_roleplay_enabled is true, it goes through an interstitial
 * first.
 */
package unnamed;

import android.os.Bundle;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SpeakRoleplayCallback implements Function1 {

    /**
     * 0 selects the busy-state handler; any other value selects the result handler.
     */
    public final int caseId;
    public final ConversationShadowingFragment fragment;

    public SpeakRoleplayCallback(ConversationShadowingFragment conversationShadowingFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = conversationShadowingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ConversationShadowingFragment conversationShadowingFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean isBusy = (Boolean) obj;
                int i1 = ConversationShadowingFragment.ZERO;
                // Busy true gives alpha 0.5 and a disabled button, false gives 1.0 and an enabled
                // one; a null obj throws NullPointerException on unboxing.
                float alpha = isBusy.booleanValue() ? 0.5F : 1.0F;
                ((ConversationDialogBinding) conversationShadowingFragment.getBinding()).btnContinue.setEnabled(!isBusy);
                ((ConversationDialogBinding) conversationShadowingFragment.getBinding()).btnContinue.setAlpha(alpha);
                return unitValue;
            default:
                kotlin.Triple result = (kotlin.Triple) obj;
                int i2 = ConversationShadowingFragment.ZERO;
                // A null triple throws before any component is read; the components are then cast
                // to their expected types.
                Intrinsics.checkNotNullParameter(result, "<destruct>");
                GeneratedConversation first = (GeneratedConversation) result.getFirst();
                SpeakSessionSummary second = (SpeakSessionSummary) result.getSecond();
                HashMap third = (HashMap) result.getThird();
                // The flag is read on every call, so the path taken follows the config value when
                // the result arrives.
                boolean roleplayEnabled =
                        ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getBoolean("feature_speak_roleplay_enabled");
                if (!roleplayEnabled) {
                    // With the flag off the result opens at once, and stopPlayback is not called.
                    showResult(conversationShadowingFragment, first, second, third);
                } else {
                    // The second action gets the same conversation, summary and feedback map that
                    // the direct path would put into the bundle. Before the ad shows, the
                    // conversation's playback stops.
                    InterstitialAdManager.showInterstitial(conversationShadowingFragment.getActivity(), AdPlacement.BEFORE_ROLEPLAY_RESULT,
                            () -> ((BaseConversationViewModel) conversationShadowingFragment.getViewModel()).stopPlayback(),
                            () -> showResult(conversationShadowingFragment, first, second, third));
                }
                return unitValue;
        }
    }

    /** Pushes SpeakResultFragment for a finished session. */
    static void showResult(ConversationShadowingFragment conversationShadowingFragment, GeneratedConversation first, SpeakSessionSummary second, HashMap third) {
        int i3 = SpeakResultFragment.DEFAULT_INDEX;
        // All three inputs are checked before the fragment is created, so a null one throws
        // without any navigation.
        Intrinsics.checkNotNullParameter(first, "conversation");
        Intrinsics.checkNotNullParameter(second, "summary");
        Intrinsics.checkNotNullParameter(third, "feedbackByTurnId");
        String id = first.getId();
        ConversationLevel level = first.getLevel();
        SpeakResultFragment speakResultFragment = new SpeakResultFragment();
        Bundle m = CommonUtils2.createBundle("conversation_id", id);
        // The level is stored by enum name, so a reader has to map the string back to a
        // ConversationLevel; the HashMap goes in as a Serializable.
        m.putString("level", level.name());
        m.putParcelable("summary", second);
        m.putSerializable("feedback_by_turn_id", third);
        m.putBoolean("from_completed", false);
        // Arguments are set before the push; Android rejects setArguments once a fragment is added
        // and its state is saved.
        speakResultFragment.setArguments(m);
        conversationShadowingFragment.pushFragment(speakResultFragment);
    }
}

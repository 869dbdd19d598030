/*
 * A one-argument callback for a selected string. When kind is 0, the string is treated as a voice;
 * for any other kind, it is treated as a code. A selection equal to the expected value does
 * nothing. A different one asks the activity to confirm a reset with the new value in the matching
 * argument. A null selection throws from the not-null check. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FreeTalkSelectionListener implements Function1 {
    public final String expected;
    public final FreeTalkActivity activity;
    public final int kind;

    public FreeTalkSelectionListener(String expected, FreeTalkActivity activity, int kind) {
        this.kind = kind;
        this.expected = expected;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FreeTalkActivity freeTalkActivity = this.activity;
        String expected = this.expected;
        String voice = (String) obj;
        // For example, kind 0 with expected "a" and selection "b" calls confirmReset("b", null,
        // true), but only while the view model has a session.
        switch (kind) {
            case 0:
                int voiceDefault = FreeTalkActivity.defaultCode;
                Intrinsics.checkNotNullParameter(voice, "voice");
                if (!voice.equals(expected) && freeTalkActivity.getViewModel().session != null) {
                    freeTalkActivity.confirmReset(voice, null, true);
                }
                return unit;
            default:
                int codeDefault = FreeTalkActivity.defaultCode;
                Intrinsics.checkNotNullParameter(voice, "code");
                // The code path has no session check and passes false as the last argument.
                if (!voice.equals(expected)) {
                    freeTalkActivity.confirmReset(null, voice, false);
                }
                return unit;
        }
    }
}

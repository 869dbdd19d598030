package unnamed;

import kotlin.coroutines.Continuation;

import android.speech.tts.TextToSpeech;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/** Two-argument function reference whose target is chosen by switchId. */
public final class DispatchingFunction3 extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; the receiver and argument types must match that branch.
     */
    public final int switchId;

    public DispatchingFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    // The one-argument constructor (a Room transaction helper's reference; nothing calls it): DispatchingFunction3Cases.

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
        // Kinds 0, 2, 3, 5, 6: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunction3Cases.
            // p0 maps turn ids to values and p1 holds changed ids. Only matching rows are rebuilt
            // and submitted, and nothing happens while there is no session.
            case 1: {
                String name = (String) p0;
                Object[] args = (Object[]) p1;
                // Passes a copy, so the caller's array is never handed to the logger.
                Analytics4.logAnalyticsEvent(name, Arrays.copyOf(args, args.length));
                return kotlin.Unit.INSTANCE;
            }
            // Release with no prior handling within 3000 of the start runs onSingle once. A
            // release after that clears the tap silently. A press after handling runs onDouble.
            case 4: {
                String name = (String) p0;
                Object[] args = (Object[]) p1;
                try {
                    Analytics4.logAnalyticsEvent(name, Arrays.copyOf(args, args.length));
                } catch (Throwable e) {
                    AppUtils5.wrapFailure(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The default branch (a Firestore value comparison; nothing constructs this class with another kind):
            // DispatchingFunction3Cases.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Kotlin one-argument callback that forwards to the holder's activity by selector: selectors 0 and
 * 2 pass a tapped word string to onWordTap, and every other value passes a TutorAudio to
 * onAudioSelected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TutorCallback implements Function1 {
    public final PronunciationSheet holder;
    public final int selector;

    public TutorCallback(PronunciationSheet pronunciationSheet, int i) {
        this.selector = i;
        this.holder = pronunciationSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to TutorCallbackCases.
            case 0: {
                String word = (String) obj;
                // checkNotNullParameter throws on a null argument before the activity is reached.
                Intrinsics.checkNotNullParameter(word, "it");
                this.holder.activity.onWordTap(word);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "it");
                this.holder.activity.onWordTap(word);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Selector 1 lands here too, so its argument must be a TutorAudio or the cast
                // fails.
                TutorAudio clip = (TutorAudio) obj;
                Intrinsics.checkNotNullParameter(clip, "it");
                this.holder.activity.onAudioSelected(clip);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

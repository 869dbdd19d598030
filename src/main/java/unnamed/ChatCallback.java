package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatCallback implements Function1 {
    public final int kind;
    public final TutorSession owner;
    public final ExerciseType mode;

    public ChatCallback(TutorSession owner, ExerciseType mode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to ChatCallbackCases.
            default:
                String prompt = (String) obj;
                Intrinsics.checkNotNullParameter(prompt, "it");
                TutorStringProvider provider = this.owner.resources;
                provider.getClass();
                Intrinsics.checkNotNullParameter(this.mode, "mode");
                WordCard card = provider.getLocalizedResourcesFor(prompt);
                String output;
                switch (this.mode) {
                    case VOCAB:
                        output = card.vocabText;
                        break;
                    case GRAMMAR:
                        output = card.grammarText;
                        break;
                    case CONTENT:
                        output = card.contentText;
                        break;
                    default:
                        output = String.format(card.defaultFormat, Arrays.copyOf(new Object[]{"Emma"}, 1));
                        break;
                }
                return output;
        }
    }
}

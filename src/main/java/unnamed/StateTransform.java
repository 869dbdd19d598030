/*
 * Kotlin lambda that rebuilds a TutorMessage so its items list holds exactly one CardItem wrapping
 * the captured grammar card. The index fixed at construction picks the variant. Index 0 wraps a
 * card made by GrammarCardBlock.copy with null and false arguments, and every other index wraps
 * the captured card itself. The remaining TutorMessage.copy arguments are the same fixed values in
 * all three branches.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateTransform implements Function1 {

    public final int index;
    public final GrammarCardBlock card;

    public StateTransform(GrammarCardBlock grammarCardBlock, int i) {
        this.index = i;
        this.card = grammarCardBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                TutorMessage message = (TutorMessage) obj;
                // Rejects a null message before any copy is made.
                Intrinsics.checkNotNullParameter(message, "it");
                CardState state = CardState.LOADING;
                // Only index 0 builds a new card; indices 1 and above reuse this.card.
                GrammarCardBlock copied = GrammarCardBlock.copy(this.card, null, null, false, 4091);
                return TutorMessage.copy(
                        message,
                        CollectionsKt.listOf(new CardItem(copied)),
                        null,
                        null,
                        null,
                        false,
                        null,
                        32763
                );
            case 1:
                TutorMessage message2 = (TutorMessage) obj;
                Intrinsics.checkNotNullParameter(message2, "it");
                return TutorMessage.copy(
                        message2,
                        CollectionsKt.listOf(new CardItem(this.card)),
                        null,
                        null,
                        null,
                        false,
                        null,
                        32763
                );
            // Any index other than 0 or 1 behaves exactly like index 1.
            default:
                TutorMessage message3 = (TutorMessage) obj;
                Intrinsics.checkNotNullParameter(message3, "it");
                return TutorMessage.copy(
                        message3,
                        CollectionsKt.listOf(new CardItem(this.card)),
                        null,
                        null,
                        null,
                        false,
                        null,
                        32763
                );
        }
    }
}

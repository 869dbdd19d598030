/*
 * An immutable pair of a reading card and an optional badge topic, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Row {
    public final ReadingCard card;
    public final String badgeTopic;

    public Row(ReadingCard card, String str) {
        this.card = card;
        this.badgeTopic = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two rows that both lack a badge topic
        // compare by card alone.
        if (!Intrinsics.areEqual(this.card, row.card) ||
                !Intrinsics.areEqual(this.badgeTopic, row.badgeTopic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The card is dereferenced without a guard, so hashCode needs a non-null card. A null
        // topic adds 0, so a card hash of 2 with no topic gives 62.
        int hash = this.card.hashCode() * 31;
        String str = this.badgeTopic;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Row(card=");
        builder.append(this.card);
        builder.append(", badgeTopic=");
        builder.append(this.badgeTopic);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable value type for one section of IELTS tips. It holds a heading, an optional quote,
 * paragraphs, bullet points, an optional table, notes and an optional warning. equals, hashCode
 * and toString follow the data-class pattern over all seven fields, with the three optional ones
 * treated as nullable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IeltsTipsSection {
    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final String heading;
    public final String quote;
    /**
     * paragraphs, points and notes must not be null either, since equals and hashCode call methods
     * on them; quote, table and warning may be null.
     */
    public final List<String> paragraphs;
    public final ArrayList<IeltsTipsPoint> points;
    public final IeltsTipsTable table;
    public final List<String> notes;
    public final String warning;

    public IeltsTipsSection(String heading, String quote, List<String> paragraphs,
                            ArrayList<IeltsTipsPoint> points, IeltsTipsTable table, List<String> notes, String warning) {
        this.heading = heading;
        this.quote = quote;
        this.paragraphs = paragraphs;
        this.points = points;
        this.table = table;
        this.notes = notes;
        this.warning = warning;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference gives true at once; otherwise every field has to match. The nullable
        // fields go through areEqual so that two nulls count as equal.
        if (this != other) {
            if (other instanceof IeltsTipsSection) {
                IeltsTipsSection data = (IeltsTipsSection) other;
                if (heading.equals(data.heading)
                        && Intrinsics.areEqual(quote, data.quote)
                        && paragraphs.equals(data.paragraphs)
                        && points.equals(data.points)
                        && Intrinsics.areEqual(table, data.table)
                        && notes.equals(data.notes)
                        && Intrinsics.areEqual(warning, data.warning)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null field adds 0, so
        // sections that differ only in which optional field is null can hash the same.
        int result = heading.hashCode();
        String str = this.quote;
        int hash = (result * 31)
                + (str == null ? 0 : str.hashCode());

        hash = HashHelper.combine(
                hash * 31,
                31,
                this.paragraphs
        );

        int pointsHash = this.points.hashCode();
        // The points hash is added before the multiply, and the table hash after it, so each of
        // the two gets its own factor of 31 in the result.
        hash = (hash + pointsHash) * 31;

        IeltsTipsTable table = this.table;
        int tableHash = (table == null) ? 0 : table.hashCode();
        hash = hash + tableHash;

        hash = HashHelper.combine(
                hash * 31,
                31,
                this.notes
        );

        String str2 = this.warning;
        return hash + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text like IeltsTipsSection(heading=..., quote=..., ...), listing fields in
        // declaration order and ending with warning and a closing parenthesis.
        StringBuilder builder = StringBuilders.start("IeltsTipsSection(heading=", heading, ", quote=", quote, ", paragraphs=");
        builder.append(paragraphs);
        builder.append(", points=");
        builder.append(points);
        builder.append(", table=");
        builder.append(table);
        builder.append(", notes=");
        builder.append(notes);
        builder.append(", warning=");
        return StringUtils.appendClosing(builder, warning, ")");
    }
}

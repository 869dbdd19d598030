/*
 * Value key made of two names and a start and end position, compared by all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LayoutKey
{
    public final int endPosition;
    public final String firstName;
    public final String secondName;
    public final int startPosition;
    
    public LayoutKey(final String firstName, final String secondName, final int startPosition, final int endPosition) {
        this.firstName = firstName;
        this.secondName = secondName;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Intrinsics.areEqual treats two null names as equal, so keys with null names still match.
        return this == o || (o instanceof LayoutKey && this.startPosition == ((LayoutKey)o).startPosition && this.endPosition == ((LayoutKey)o).endPosition && Intrinsics.areEqual(this.firstName, ((LayoutKey)o).firstName) && Intrinsics.areEqual(this.secondName, ((LayoutKey)o).secondName));
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys give equal hashes; the
        // ints are boxed into the array.
        return Arrays.hashCode(new Object[] { this.firstName, this.secondName, this.startPosition, this.endPosition });
    }
}

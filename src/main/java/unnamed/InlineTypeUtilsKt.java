/*
 * Two predicates on InlineType, and both require isInline() to be true. The first also requires
 * equality with PrimitiveInlineType.INSTANCE; the second requires membership in a fixed set of
 * four types.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineTypeUtilsKt {
    public static final Set SUPPORTED_INLINE_TYPES = ArraysKt.toSet(new InlineType[] { z3e.b, e4e.b, r3e.b, k4e.b });

    public static final boolean isInlineLiteralType(InlineType inlineType) {
        Intrinsics.checkNotNullParameter(inlineType, "<this>");
        // An inline type other than that single instance yields false.
        return inlineType.isInline() && inlineType.equals(PrimitiveInlineType.INSTANCE);
    }

    public static final boolean isInlineSupportedType(InlineType inlineType) {
        Intrinsics.checkNotNullParameter(inlineType, "<this>");
        return inlineType.isInline() && SUPPORTED_INLINE_TYPES.contains(inlineType);
    }
}

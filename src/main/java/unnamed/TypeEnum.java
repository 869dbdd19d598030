/*
 * Serial descriptor of enum kind whose element descriptors are built lazily, the first time one is
 * requested. Equality looks at kind, serial name and the results of AppUtils6.toSet; hashCode
 * mixes the serial name with the element names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TypeEnum extends GeneratedSerialDescriptor {

    /**
     * Fixed at ENUM; equals requires the other descriptor to report this same kind.
     */
    public final ElementKind kind = ElementKind.ENUM;

    public final SynchronizedLazy elementDescriptors;

    public TypeEnum(String name, int elementsCount) {
        super(name, null, elementsCount);
        // The lazy wrapper builds the descriptor array once, from elementsCount, name and this
        // descriptor, and reuses it on every later call.
        this.elementDescriptors = HiltKeyGroupLazy.lazy(new ActionRunner2(elementsCount, name, this));
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // An index outside the built array throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.elementDescriptors.getValue())[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypeDescriptor) {
                TypeDescriptor descriptor = (TypeDescriptor) obj;
                // Any one mismatch in kind, serial name or AppUtils6.toSet result makes this
                // false; Intrinsics.areEqual compares those results with equals and handles null.
                if (descriptor.getKind() != this.kind || !serialName.equals(descriptor.getSerialName()) || !Intrinsics.areEqual(AppUtils6.toSet(this), AppUtils6.toSet(descriptor))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final AsyncHelper getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        ElementNameIterator it = new ElementNameIterator(this);
        // Same scheme as List.hashCode: start at 1, times 31 plus each name's hash, with null
        // names adding 0. For names "A" and "B" this gives (31+65)*31+66 = 3042.
        int result = 1;
        while (it.hasNext()) {
            int shifted = result * 31;
            String str = (String) it.next();
            result = shifted + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + result;
    }

    @Override
    public final String toString() {
        // Produces serialName, then each IterableAdapter item joined by ", " inside parentheses,
        // such as Color(a, b); the limit of -1 means nothing is truncated.
        return CollectionsKt.joinToString(new IterableAdapter(this, 3), ", ", serialName.concat("("), ")", -1, "...", null);
    }
}

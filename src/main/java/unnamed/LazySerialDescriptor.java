/*
 * Stands in for an ElementDescriptor that is built on demand. getDelegate reads the lazy holder
 * made from the initializer, and every element query is forwarded to the result. Annotations,
 * isInline and isNullable are answered here with fixed values, without touching the initializer.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LazySerialDescriptor implements ElementDescriptor {
    public final SynchronizedLazy delegate;

    public LazySerialDescriptor(kotlin.jvm.functions.Function0 initializer) {
        // The initializer is only wrapped here, not run; getDelegate later asks the holder for its
        // value.
        this.delegate = h62.v(initializer);
    }

    public final ElementDescriptor getDelegate() {
        return (ElementDescriptor) this.delegate.getValue();
    }

    @Override
    public List getAnnotations() {
        // Always empty, whatever annotations the built descriptor has.
        return CollectionsKt.emptyList();
    }

    @Override
    public int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null name fails here, before the delegate is built.
        return getDelegate().getElementIndex(name);
    }

    @Override
    public ElementDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public AsyncHelper getKind() {
        return getDelegate().getKind();
    }

    @Override
    public String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}

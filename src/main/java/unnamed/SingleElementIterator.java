/*
 * Iterator over exactly one element: hasNext stays true until next has returned the element once,
 * after which next throws NoSuchElementException.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzeb;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends zzeb {
    /**
     * Set by the first next call and never reset.
     */
    public boolean consumed;
    public final Object element;

    public SingleElementIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}

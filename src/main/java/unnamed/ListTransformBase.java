package unnamed;

import com.google.firebase.Timestamp;

import java.util.Collections;
import java.util.List;

/**
 * Base class for transforms that carry a list of elements. The base value is always {@code null},
 * and both transforming methods delegate to {@link #applyTransform(aee)}.
 */
public abstract class ListTransformBase implements zfd {

    /**
     * Held as an unmodifiable view, so the transform cannot change its own elements; equals and
     * hashCode are based on this list.
     */
    public final List items;

    /**
     * Constructs a transform with a list of elements.
     *
     * @param items Elements of the transform. The given {@link List}
     *     will be wrapped with {@link Collections#unmodifiableList(List)}.
     */
    public ListTransformBase(List items) {
        // unmodifiableList wraps the caller's list without copying it, so later changes to that
        // list still show through here.
        this.items = Collections.unmodifiableList(items);
    }

    /**
     * Does nothing.
     *
     * @param input The current value of the field being transformed
     * @return {@code null}
     */
    @Override
    public final aee a(aee input) {
        // Always yields null, whatever the input.
        return null;
    }

    /**
     * Applies the transform to the previous value; the timestamp is not used.
     *
     * @param previousValue The original value prior to this transform
     * @param ignored Not used
     * @return The result of {@link #applyTransform(aee)}
     */
    @Override
    public final aee b(aee previousValue, Timestamp ignored) {
        return applyTransform(previousValue);
    }

    /**
     * Applies the transform to the first argument; the second one is not used.
     *
     * @param previousValue The first input to the transform
     * @param ignored The second input to the transform
     * @return The result of {@link #applyTransform(aee)}
     */
    @Override
    public final aee c(
            aee previousValue, aee ignored) {
        return applyTransform(previousValue);
    }

    public abstract aee applyTransform(aee element);

    public final List getItems() {
        return items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Needs the exact same runtime class, so two different subclasses with equal items are
        // never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListTransformBase that = (ListTransformBase) o;
        return items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in so different subclasses with equal items usually hash apart,
        // which matches equals.
        return getClass().hashCode() * 31 + items.hashCode();
    }
}

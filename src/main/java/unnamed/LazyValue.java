/*
 * A lazy holder that runs its initializer on the first getValue call, stores the result, and drops
 * the initializer. Serialising writes an InitializedLazy holding the computed value, which forces
 * initialization, and direct deserialization is refused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {

    public Function0 initializer;

    public Object value;

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override // unnamed.Lazy
    public final Object getValue() {
        // The sentinel is FeatureConfigParser.UNINITIALIZED, not null, so a null result counts as
        // initialized. The creator must set value to the sentinel and supply a non-null
        // initializer, because the field's default of null already reads as initialized.
        if (this.value == FeatureConfigParser.UNINITIALIZED) {
            Function0 function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != FeatureConfigParser.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it reads the stored value only when one exists.
        if (this.value != FeatureConfigParser.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

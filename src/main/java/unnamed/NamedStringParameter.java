/*
 * Adds one named string value to a request builder and skips null values. The value is turned into
 * text with toString and passed with the name and the encoded flag to builder.b.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Objects;

public final class NamedStringParameter extends RequestParameter {
    public final String name;
    public final ViewModelOwner converter;
    public final boolean encoded;

    public NamedStringParameter(String name, boolean encoded) {
        // The converter is always ViewModelOwner.b, whatever the caller passes.
        ViewModelStoreOwner converter = ViewModelOwner.b;
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public final void bind(RequestComposer builder, Object value) {
        if (value == null) {
            return;
        }
        // Only checks that the converter is non-null; the conversion itself is toString.
        this.converter.getClass();
        String valueString = value.toString();
        if (valueString == null) {
            return;
        }
        builder.b(this.name, valueString, this.encoded);
    }
}

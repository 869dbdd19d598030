/*
 * Adds a form field with a fixed, non-null name and the value's toString text to a
 * FormRequestBuilder, skipping null values.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Objects;

public final class FormFieldWriter extends LockBase {
    public final ViewModelOwner converter;
    public final String name;

    public FormFieldWriter(String str) {
        ViewModelOwner converter = ViewModelOwner.INSTANCE;
        Objects.requireNonNull(str, "name == null");
        this.name = str;
        this.converter = converter;
    }

    @Override // unnamed.LockBase
    public final void writeTo(FormRequestBuilder listener, Object value) {
        if (value != null) {


            ViewModelStoreOwner converter = this.converter;
            // Only throws if converter were null; the field text comes from toString below.
            converter.getClass();
            String obj = value.toString();
            // A toString result of null also adds nothing.
            if (obj != null) {

                listener.addFormField(this.name, obj);
                return;
            }
        }
    }
}

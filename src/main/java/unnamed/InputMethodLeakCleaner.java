/*
 * Responds to root views being added or removed. When a root view is removed, it reads a reflected
 * field of the InputMethodManager and sets that field to null if it still points at the removed
 * view. Added views are ignored. Any Throwable, including the checked exceptions from reflective
 * access, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class InputMethodLeakCleaner implements fk9 {
    public final Field field;
    public final InputMethodManager inputMethodManager;

    public InputMethodLeakCleaner(Field field, InputMethodManager inputMethodManager) {
        this.field = field;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void a(View view, boolean added) {
        try {
            Intrinsics.checkParameterIsNotNull(view, "view");
            if (!added) {
                Field objectField = this.field;
                InputMethodManager targetObject = this.inputMethodManager;
                Intrinsics.checkParameterIsNotNull(view, "removedRootView");
                View maybeRemovedView = (View) objectField.get(targetObject);
                // Identity comparison: the field is cleared only when it holds this exact view
                // object, so a field pointing at some other view is left in place.
                if (maybeRemovedView == view) {
                    objectField.set(targetObject, null);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler's return rules.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}

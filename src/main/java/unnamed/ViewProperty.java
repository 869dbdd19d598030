/*
 * Serves three animatable properties from one class, chosen by kind. Kind 0 is a SwitchCompat's
 * thumb position, kind 1 is a view's transition alpha through TransitionAlphaHelper, and any other
 * value is a view's clip bounds. get and set cast the object and the value to that kind's types,
 * so a mismatched target fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class ViewProperty extends Property {
    public final int kind;

    public ViewProperty(String name, int kind, Class type) {
        this.kind = kind;
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        switch (kind) {
            case 0:
                return ((SwitchCompat) object).mThumbPosition;
            case 1:
                {
                    View view = (View) object;
                    return TransitionAlphaHelper.impl.getTransitionAlpha(view);
                }
            default:
                // View.getClipBounds returns null when no clip bounds are set.
                return ((View) object).getClipBounds();
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (kind) {
            case 0:
                ((SwitchCompat) object).setThumbPosition((Float) value);
                return;
            case 1:
                TransitionAlphaHelper.setTransitionAlpha((View) object, (Float) value);
                return;
            default:
                ((View) object).setClipBounds((Rect) value);
                return;
        }
    }
}

/*
 * Adapts one of four view properties, picked by propertyId, to l38: c reads the value from a View,
 * d writes it, and g reports whether two values differ. Ids 0 and 3 carry Boolean values, ids 1
 * and 2 CharSequence values, and any id above 2 behaves as 3.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends l38 {
    public final int propertyId;

    /**
     * The other arguments go into inherited fields; propertyId must pick matching cases in c, d
     * and g, since each casts the value to its case's type.
     */
    public ViewPropertyAdapter(int key, Class valueType, int level, int mode, int propertyId) {
        super(0);
        this.propertyId = propertyId;
        this.a = key;
        this.d = valueType;
        this.c = level;
        this.b = mode;
    }

    @Override
    public final Object c(View view) {
        switch (this.propertyId) {
            case 0:
                return ane.c(view);
            case 1:
                return ane.a(view);
            case 2:
                return cne.a(view);
            default:
                return ane.b(view);
        }
    }

    @Override
    public final void d(View view, Object obj) {
        switch (this.propertyId) {
            case 0:
                ane.f(view, (Boolean) obj);
                return;
            case 1:
                ane.e(view, (CharSequence) obj);
                return;
            case 2:
                cne.b(view, (CharSequence) obj);
                return;
            default:
                ane.d(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean g(Object obj, Object obj2) {
        switch (this.propertyId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Null counts as false, so null against FALSE reports no change, null against TRUE
                // a change.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                Boolean bool2 = (Boolean) obj2;
                return booleanValue != (bool2 != null ? bool2.booleanValue() : false);
            case 1:
                // TextUtils.equals treats two nulls as equal but null and "" as different, so null
                // to "" reports a change.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue2 = bool3 != null ? bool3.booleanValue() : false;
                Boolean bool4 = (Boolean) obj2;
                return booleanValue2 != (bool4 != null ? bool4.booleanValue() : false);
        }
    }
}

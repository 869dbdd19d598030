package unnamed;

import android.util.Property;

/**
 * Property whose declared value type is Integer for type 1 and Float otherwise.
 */
public abstract class TypedProperty extends Property {
    public final int propertyType;

    public TypedProperty(String str, int propertyType) {
        super(propertyType == 1 ? Integer.class : Float.class, str);
        this.propertyType = propertyType;
    }

    public abstract void setFloatValue(Object obj, float f);

    public abstract void setIntValue(int opt, Object obj);

    /**
     * Type 1 unboxes the value as an Integer. Any other type unboxes it as a Float, the declared
     * value type. A null value throws on unboxing.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        switch (propertyType) {
            case 1:
                setIntValue((Integer) obj2, obj);
                return;
            default:
                setFloatValue(obj, (Float) obj2);
                return;
        }
    }
}

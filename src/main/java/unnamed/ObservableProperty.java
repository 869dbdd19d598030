package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate that calls back before and after each change of its value.
 */
public abstract class ObservableProperty implements zsa {

    private Object value;

    /**
     * The constructor takes only a com.inmobi.media.wz, but setValue accepts any Object.
     */
    public ObservableProperty(com.inmobi.media.wz initialValue) {
        this.value = initialValue;
    }

    @Override
    public Object getValue(Object thisRef, ze7 property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    /**
     * beforeChange sees the old value and can veto the change. A vetoed change stores nothing and
     * skips afterChange. afterChange runs only after the new value is stored.
     */
    @Override
    public void setValue(Object thisRef, ze7 property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = this.value;
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    /**
     * The callback which is called before a property change.
     *
     * @param property the property which is about to be changed.
     * @param oldValue the value of the property before the change.
     * @param newValue the value of the property which will be set after the change.
     * @return `true` if the change is confirmed, `false` if the change should be vetoed (i.e. the property
     * will not be updated to the [newValue]). By default returns `true`.
     */
    public boolean beforeChange(ze7 property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     *
     * @param property the property which was changed.
     * @param oldValue the value of the property before the change.
     * @param newValue the value of the property after the change.
     */
    public abstract void afterChange(ze7 property, Object oldValue, Object newValue);

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}

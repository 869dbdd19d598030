/*
 * Abstract date converter bound to a class; forRange and forPattern wrap it in a DateTypeAdapter2
 * configured by two ints or a pattern string, and return a SingleTypeFactory for the bound type.
 */
package unnamed;

import java.util.Date;

public abstract class DateTypeAdapter {
    /**
     * Shared instance bound to Date.
     */
    public static final IdentityDateAdapter DATE_FACTORY = new IdentityDateAdapter(Date.class);
    public final Class type;

    public DateTypeAdapter(Class cls) {
        this.type = cls;
    }

    public abstract Date convert(Date date);

    public final ConfiguredFactory forRange(int i, int i2) {
        DateTypeAdapter2 adapter = new DateTypeAdapter2<>(this, i, i2);
        ConfiguredFactory defaultFactory = Factories.defaultFactory;
        return new SingleTypeFactory(this.type, adapter);
    }

    public final ConfiguredFactory forPattern(String str) {
        DateTypeAdapter2 adapter = new DateTypeAdapter2<>(this, str);
        ConfiguredFactory defaultFactory = Factories.defaultFactory;
        return new SingleTypeFactory(this.type, adapter);
    }
}

/*
 * Provides six separate instances of an ads-library interface, each created once in the static
 * initializer. The class declares no instance fields, so the instances differ only by identity.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpe;

public final class InstanceHolder implements zzhpe {

    public static final InstanceHolder primary;
    public static final InstanceHolder secondary;
    public static final InstanceHolder tertiary;
    public static final InstanceHolder quaternary;
    public static final InstanceHolder quinary;
    public static final InstanceHolder senary;

    static {
        primary = new InstanceHolder();
        secondary = new InstanceHolder();
        tertiary = new InstanceHolder();
        quaternary = new InstanceHolder();
        quinary = new InstanceHolder();
        senary = new InstanceHolder();
    }
}

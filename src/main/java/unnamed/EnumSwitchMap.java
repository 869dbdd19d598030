/*
 * Lookup table from s11 ordinals to switch case numbers: ordinals 0 to 2 map to 1 to 3, and any
 * other entry stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$s11 = new int[s11.values().length];

    static {
        try {
            $SwitchMap$unnamed$s11[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$s11[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$s11[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

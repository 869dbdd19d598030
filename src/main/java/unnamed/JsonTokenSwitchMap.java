/*
 * Builds, once at class load, a table from each JsonToken ordinal to a switch branch number from 1
 * to 10, so code can switch on mapping[token.ordinal()].
 */
package unnamed;

import android.util.JsonToken;

// Maps JsonToken ordinals to the branch numbers used by switches over them.
public abstract class JsonTokenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum as it exists at runtime, so any ordinal the table does
        // not name stays 0 and matches no listed branch.
        int[] mapping = new int[JsonToken.values().length];
        try {
            // Each entry is guarded on its own: if a constant is absent at runtime,
            // NoSuchFieldError skips only that entry and the rest still fill in.
            mapping[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.END_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.NUMBER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.BOOLEAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonToken.END_DOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

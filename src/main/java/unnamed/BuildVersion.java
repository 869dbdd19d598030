/*
 * Reads Android's SDK_INT by reflection once at class load. sdkInt stays null off Android, when
 * the field is not an Integer, on any failure, or when the value is zero or negative.
 */
package unnamed;

public abstract class BuildVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable ignored) {
            num = null;
        }
        if (num == null || num.intValue() <= 0) {
            num = null;
        }
        sdkInt = num;
    }
}

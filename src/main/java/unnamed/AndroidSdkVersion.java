/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load, so this class also
 * loads where Android classes are absent. SDK_INT_VERSION keeps the value only if it is a positive
 * Integer; any failed lookup leaves it null.
 */
package unnamed;

public abstract class AndroidSdkVersion {

    public static final Integer SDK_INT_VERSION;

    static {
        Integer candidate = null;
        try
        {
            Class version = Class.forName("android.os.Build$VERSION");
            Object sdkIntValue = version.getField("SDK_INT").get(null);
            candidate = null;
            if (sdkIntValue instanceof Integer) {
                candidate = (Integer)sdkIntValue;
            }
        }catch (Throwable t)
        {
            candidate = null;
        }
        if (candidate != null && candidate > 0) {
            SDK_INT_VERSION = candidate;
        } else {
            SDK_INT_VERSION = null;
        }
    }
}

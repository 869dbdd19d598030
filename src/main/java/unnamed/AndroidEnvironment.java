package unnamed;

/** Detects whether the Android framework is available on the class path. */
public final class AndroidEnvironment extends PlatformCheck {
    public static final boolean IS_ANDROID;

    static {
        ClassLoader classLoader = AndroidEnvironment.class.getClassLoader();
        boolean is_android;
        try {
            // initialize=false loads the class without running its static initializers. Any
            // Exception, not only ClassNotFoundException, means not Android.
            Class.forName("android.app.Application", /* initialize= */ false, classLoader);
            is_android = true;
        } catch (Exception e) {
            is_android = false;
        }
        IS_ANDROID = is_android;
    }
}

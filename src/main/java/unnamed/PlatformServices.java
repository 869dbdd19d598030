/*
 * Builds two static providers when the class loads: a DefaultExceptionMapper made reflectively
 * through its no-argument constructor, and a plain ErrorMapper.
 */
package unnamed;

public abstract class PlatformServices {
    public static final ExceptionMapper reflectedProvider;
    public static final ErrorMapper fallbackProvider;

    static {
        // If construction or the cast throws, the exception is swallowed and reflectedProvider
        // stays null, so callers must handle null.
        ExceptionMapper provider = null;
        try {
            //noinspection unchecked,JavaReflectionMemberAccess
            provider = (ExceptionMapper) DefaultExceptionMapper
                    .class
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
            // Reflective retrieval failed.
        }
        reflectedProvider = provider;

        fallbackProvider = new ErrorMapper();
    }
}

/*
 * Picks, once during class initialization, the dispatcher stored in MAIN_DISPATCHER. Unless the
 * kotlinx.coroutines.main.delay system property parses as true, DefaultDispatcher.instance is
 * used. When it is true, MainDispatcherLoader.instance is used, falling back to
 * DefaultDispatcher.instance if that is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MediaExtractorFactory MAIN_DISPATCHER;

    static {
        String str;
        // Unused reads force initialization of the referenced classes.
        int processorCount = ProcessorInfo.processorCount;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            str = null;
        }
        MediaExtractorFactory mediaExtractorFactory;
        // Boolean.parseBoolean is true only for "true" in any letter case, so "1" or "yes" keep
        // the default dispatcher, as does an unset property.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            mediaExtractorFactory = DefaultDispatcher.instance;
        } else {
            BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherLoader.instance;
            mediaExtractorFactory = mainDispatcher;
            if (mainDispatcher != null) {
                MainDispatcher immediate = mainDispatcher.immediate;
            }
            if (mediaExtractorFactory == null) {
                mediaExtractorFactory = DefaultDispatcher.instance;
            }
        }
        MAIN_DISPATCHER = mediaExtractorFactory;
    }
}

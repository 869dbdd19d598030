package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {
    public static final WarningLogger logger = new WarningLogger();

    public static void init() {
        logger.getClass();
    }

    /**
     * Each distinct message is logged once, because the set is static. Later calls with the same
     * text are dropped.
     */
    public static void warnOnce(String str) {
        LottieLog.logger.getClass();
        HashSet hashSet = WarningLogger.warnedMessages;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        hashSet.add(str);
    }
}

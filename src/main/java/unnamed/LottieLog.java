package unnamed;

import com.airbnb.lottie.utils.LogcatLogger;

public abstract class LottieLog {
    public static final LogcatLogger logger = new LogcatLogger();

    public static void init() {
        logger.getClass();
    }

    /**
     * Each distinct message is logged once (tag LOTTIE), because the library logger keeps the
     * messages it has logged. Later calls with the same text are dropped.
     */
    public static void warnOnce(String str) {
        LottieLog.logger.warning(str);
    }
}

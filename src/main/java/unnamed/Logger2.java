/*
 * Filters log calls by a minimum level before passing them to android.util.Log, and builds
 * prefixed tags whose length is capped. getInstance creates one shared logger at level 3 on first
 * use, and the check and creation both run under LOCK so concurrent first calls get the same
 * instance. Other code may also build its own instances with other levels.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    // Shared instance created by getInstance()
    public static volatile Logger2 instance;

    // Thread-safe lock
    public static final Object LOCK = new Object();

    /**
     * Thresholds follow the Log priorities: debug needs level at most 3, info 4, warning 5 and
     * error 6. Raising level to 5, for example, drops debug and info.
     */
    public int level;

    public Logger2(int level) {
        this.level = level;
    }

    // The two-argument constructor (Firestore's target-id generator, merged here): nothing constructs it; moved to Logger2Cases.

    public Logger2() {}

    public static Logger2 getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                int l = 3;
                instance = new Logger2(l);
            }
            return instance;
        }
    }

    public static String tagWithPrefix(String tag) {
        // The tag part is capped at 20 characters: "BrdcstRcvrCnstrntTrckr" has 22, so only
        // "BrdcstRcvrCnstrntTrc" is appended.
        int maxLength = 22 - 2;
        StringBuilder sb = StringUtils.createBuilder(23, "WM-");
        if (tag.length() >= maxLength) {
            sb.append(tag.substring(0, maxLength));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public void debug(String tag, String message) {
        if (level <= 3) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (level <= 6) {
            Log.e(tag, message);
        }
    }

    public void errorWithCause(String tag, String message, Throwable cause) {
        if (level <= 6) {
            Log.e(tag, message, cause);
        }
    }

    public void info(String tag, String message) {
        if (level <= 4) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (level <= 5) {
            Log.w(tag, message);
        }
    }
}

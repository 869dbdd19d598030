package util;

public class Checks {
    /**
     * Always returns true, without checking any condition.
     */
    public static boolean isSupported() {
        return true;
    }
}

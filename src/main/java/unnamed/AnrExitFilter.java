package unnamed;

import android.app.ApplicationExitInfo;

import java.util.function.Predicate;

/** Accepts only exit records whose reason is an ANR (reason 6). */
public final class AnrExitFilter implements Predicate {

    @Override
    public final boolean test(Object info) {
        // Throws ClassCastException for any element that is not an ApplicationExitInfo.
        return ((ApplicationExitInfo) info).getReason() == 6;
    }
}

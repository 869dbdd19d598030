/*
 * Holds one DisplayCutout and reads its bottom, left, right and top safe insets. Instances built
 * by e are never null-backed. Equality and hashing follow the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class s43 {
    public final DisplayCutout a;

    public s43(DisplayCutout a) {
        this.a = a;
    }

    /**
     * A null cutout yields null instead of a wrapper.
     */
    public static s43 e(DisplayCutout cutout) {
        return cutout == null ? null : new s43(cutout);
    }

    public final int a() {
        return a.getSafeInsetBottom();
    }

    public final int b() {
        return a.getSafeInsetLeft();
    }

    public final int c() {
        return a.getSafeInsetRight();
    }

    public final int d() {
        return a.getSafeInsetTop();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Only an object of exactly this class counts as equal, and only when both wrapped
            // cutouts are equal.
            return o != null && s43.class == o.getClass() ? Objects.equals(this.a, ((s43) o).a) : false;
        }
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null directly, so a null cutout hashes to 0.
        return this.a == null ? 0 : this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.a + "}";
    }
}

/*
 * Immutable bundle of a key with colour, typography, shape, motion and state settings, compared by
 * value. equals checks every field, treating key, colours, shapes and state as possibly null.
 * hashCode folds in key, colours, typography, motion and shapes with the usual multiply-by-31
 * pattern.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.Collections;
import java.util.List;

public final class SettingsSnapshot {
    public final String key;
    public final ColorSettings colors;
    public final TypographySettings typography;
    public final ShapeSettings shapes;
    public final MotionSettings motion;
    public final Sentinel2 state;

    /**
     * The argument order differs from the field order: motion comes second, before colours.
     */
    public SettingsSnapshot(final String key, final MotionSettings motion, final ColorSettings colors, final TypographySettings typography, final ShapeSettings shapes, final Sentinel2 state) {
        super();
        this.key = key;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.motion = motion;
        this.state = state;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SettingsSnapshot) {
                final SettingsSnapshot other = (SettingsSnapshot)o;
                // Typography and motion are compared with a direct equals call, so those two
                // fields are expected to be non-null.
                if (Util.areEqual(this.key, other.key) && this.motion.equals(other.motion) && Util.areEqual(this.colors, other.colors) && this.typography.equals(other.typography) && Util.areEqual(this.shapes, other.shapes) && Util.areEqual(this.state, other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (previous + hash) * 31, with a null colours counting as 0.
        // With a key hash of 1 and every other hash 0, the result is 31^5 = 28629151.
        final int hashCode = this.key.hashCode() * 31;
        final ColorSettings colors = this.colors;
        int result = (hashCode + ((colors != null) ? colors.hashCode() : 0)) * 31;
        result = (this.typography.hashCode() + result) * 31;
        result = (this.motion.hashCode() + result) * 31;
        result = (this.shapes.hashCode() + result) * 31;
        return result;
    }

    // Touches the shared defaults so they are initialised together with this class.
    static {
        final TypographyBuilder typographyBuilder = new TypographyBuilder();
        final Logger4 emptyLogger = ImmutableList2.EMPTY;
        final EmptyImmutableArray empty = EmptyImmutableArray.EMPTY;
        final List emptyList = Collections.EMPTY_LIST;
        final EmptyImmutableArray empty2 = EmptyImmutableArray.EMPTY;
        final TrackTimingBuilder timingBuilder = new TrackTimingBuilder();
        final Sentinel2 sentinel = Sentinel2.INSTANCE;
        typographyBuilder.build();
        timingBuilder.build();
        final ShapeSettings defaultShapes = ShapeSettings.DEFAULT;
        FragmentTransactionHelper.keysOf(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
    }
}

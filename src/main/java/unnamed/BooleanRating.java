/*
 * Immutable rating that is either unrated or rated thumbs up or down, compared and hashed by both
 * flags.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanRating extends RatingBase {
    static {
        int sdkVersion = PlatformInfo.sdkVersion;
    }

    /**
     * Integer.toString in base 36 gives the keys "1" and "2".
     */
    public static final String fieldKeyOne = Integer.toString(1, 36);
    public static final String fieldKeyTwo = Integer.toString(2, 36);

    public static final KindDispatcher CREATOR = new KindDispatcher(7);

    public final boolean rated;
    public final boolean thumbsUp;

    /**
     * Unrated: thumbsUp is forced to false, so all unrated instances are equal and hash alike.
     */
    public BooleanRating() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public BooleanRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanRating)) {
            return false;
        }

        BooleanRating other = (BooleanRating) obj;

        return this.thumbsUp == other.thumbsUp &&
                this.rated == other.rated;
    }

    /**
     * Hashes the same two flags that equals compares, keeping the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{
                        Boolean.valueOf(this.rated),
                        Boolean.valueOf(this.thumbsUp)
                }
        );
    }
}

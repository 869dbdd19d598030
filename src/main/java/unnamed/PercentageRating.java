/*
 * A rating holding a percentage. The no-arg constructor marks it unset with -1. The float
 * constructor checks the value lies in 0..100 inclusive. Equality and hash go by the percent
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class PercentageRating extends BaseRating {

    public static final String FIELD_PERCENT;

    public static final MultiTaskHandler CREATOR;

    public final float percent;

    static {
        int level = ArrayUtils.LEVEL;
        // Integer.toString(1, 36) gives "1", which is used as the field key.
        FIELD_PERCENT = Integer.toString(1, 36);
        CREATOR = new MultiTaskHandler(4);
   }

    public PercentageRating() {
        this.percent = -1.0F;
    }

    public PercentageRating(float percent) {
        boolean inRange;
        // NaN fails both comparisons and so is reported to the check as out of range. 100.0
        // passes, while 100.5 does not.
        if(percent >= 0.0F && percent <= 100.0F) {
            inRange = true;
        } else {
            inRange = false;
        }

        CommonUtils3.checkArgumentWithMessage("percent must be in the range of [0, 100]", inRange);
        this.percent = percent;
    }

    public final boolean equals(Object other) {
        if(!(other instanceof PercentageRating)) {
            return false;
        } else {
            float percent = this.percent;
            float otherPercent = ((PercentageRating)other).percent;
            // Compares with ==, so two unset ratings, both -1, are equal.
            return percent == otherPercent;
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}

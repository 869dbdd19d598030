/*
 * Maps speaking-mark categories to their color and label resources and keeps the categories in a
 * fixed list.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import com.new4english.learnenglish.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeakingMarkResources {

    public static final List markTypes;

    public SpeakingMarkResources() {
    }

    /**
     * FILLER, ONE_CLAUSE and REPEATED have their own colors; every other category, PAUSE and
     * GRAMMAR included, gets the pause colors.
     */
    public static final int getForegroundColorRes(ApiCategory apiCategory) {
        Intrinsics.checkNotNullParameter(apiCategory, "type");
        switch (apiCategory) {
            case FILLER:
                return R.color.ielts_speak_mark_fil_fg;
            case ONE_CLAUSE:
                return R.color.ielts_speak_mark_one_fg;
            case REPEATED:
                return R.color.ielts_speak_mark_rep_fg;
            default:
                return R.color.ielts_speak_mark_pau_fg;
        }
    }

    /**
     * Same grouping as the foreground lookup, so GRAMMAR shares the pause background.
     */
    public static final int getBackgroundColorRes(ApiCategory apiCategory) {
        Intrinsics.checkNotNullParameter(apiCategory, "type");
        switch (apiCategory) {
            case FILLER:
                return R.color.ielts_speak_mark_fil_bg;
            case ONE_CLAUSE:
                return R.color.ielts_speak_mark_one_bg;
            case REPEATED:
                return R.color.ielts_speak_mark_rep_bg;
            default:
                return R.color.ielts_speak_mark_pau_bg;
        }
    }

    /**
     * Unlike the color lookups, PAUSE has its own label here and the fallback is the grammar
     * label.
     */
    public static final int getLabelRes(ApiCategory apiCategory) {
        Intrinsics.checkNotNullParameter(apiCategory, "type");
        switch (apiCategory) {
            case FILLER:
                return R.string.ielts_speaking_mark_fil;
            case ONE_CLAUSE:
                return R.string.ielts_speaking_mark_one;
            case REPEATED:
                return R.string.ielts_speaking_mark_rep;
            case PAUSE:
                return R.string.ielts_speaking_mark_pau;
            default:
                return R.string.ielts_speaking_mark_gra;
        }
    }

    static {
        // asList wraps the array, giving a fixed-size list whose order is exactly as written here.
        markTypes = ArraysKt.asList(new ApiCategory[]{ApiCategory.FILLER, ApiCategory.PAUSE, ApiCategory.ONE_CLAUSE,
                ApiCategory.REPEATED, ApiCategory.GRAMMAR});
    }
}

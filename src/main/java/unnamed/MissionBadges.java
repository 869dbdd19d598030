/*
 * Maps mission badge ids to a display name, a title string and an icon, and applies these to
 * views. Every lookup goes through the ordered badges table. An unknown id falls back to an empty
 * title, the id itself as the name, or a placeholder icon. applyBadgeIcon draws locked badges
 * through a lazily built color filter at reduced alpha. getInviteStringRes picks an invite string
 * by mission type.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class MissionBadges {

    /** A badge's display name, title string and icon, as the table below lists them. */
    public static final class BadgeInfo {
        public final String name;
        public final int titleRes;
        public final int iconRes;

        public BadgeInfo(String name, int titleRes, int iconRes) {
            this.name = name;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }
    }

    /**
     * Sixteen badges keyed by the ids the methods below take; the LinkedHashMap keeps this listing
     * order for anyone who iterates it.
     */
    public static final LinkedHashMap badges = MapsKt.linkedMapOf(new Pair("nice_to_meet_you", new BadgeInfo("Nice to Meet You", R.string.mission_badge_nice_to_meet_you, R.drawable.mission_badge_nice_to_meet_you)), new Pair("break_the_ice", new BadgeInfo("Break the Ice", R.string.mission_badge_break_the_ice, R.drawable.mission_badge_break_the_ice)), new Pair("get_the_ball_rolling", new BadgeInfo("Get the Ball Rolling", R.string.mission_badge_get_the_ball_rolling, R.drawable.mission_badge_get_the_ball_rolling)), new Pair("on_a_roll", new BadgeInfo("On a Roll", R.string.mission_badge_on_a_roll, R.drawable.mission_badge_on_a_roll)), new Pair("keep_it_up", new BadgeInfo("Keep It Up", R.string.mission_badge_keep_it_up, R.drawable.mission_badge_keep_it_up)), new Pair("hit_your_stride", new BadgeInfo("Hit Your Stride", R.string.mission_badge_hit_your_stride, R.drawable.mission_badge_hit_your_stride)), new Pair("second_nature", new BadgeInfo("Second Nature", R.string.mission_badge_second_nature, R.drawable.mission_badge_second_nature)), new Pair("go_the_extra_mile", new BadgeInfo("Go the Extra Mile", R.string.mission_badge_go_the_extra_mile, R.drawable.mission_badge_go_the_extra_mile)), new Pair("steady_progress", new BadgeInfo("Steady Progress", R.string.mission_badge_steady_progress, R.drawable.mission_badge_steady_progress)), new Pair("raise_the_bar", new BadgeInfo("Raise the Bar", R.string.mission_badge_raise_the_bar, R.drawable.mission_badge_raise_the_bar)), new Pair("going_strong", new BadgeInfo("Going Strong", R.string.mission_badge_going_strong, R.drawable.mission_badge_going_strong)), new Pair("in_the_zone", new BadgeInfo("In the Zone", R.string.mission_badge_in_the_zone, R.drawable.mission_badge_in_the_zone)), new Pair("stay_the_course", new BadgeInfo("Stay the Course", R.string.mission_badge_stay_the_course, R.drawable.mission_badge_stay_the_course)), new Pair("go_the_distance", new BadgeInfo("Go the Distance", R.string.mission_badge_go_the_distance, R.drawable.mission_badge_go_the_distance)), new Pair("unstoppable", new BadgeInfo("Unstoppable", R.string.mission_badge_unstoppable, R.drawable.mission_badge_unstoppable)), new Pair("come_full_circle", new BadgeInfo("Come Full Circle", R.string.mission_badge_come_full_circle, R.drawable.mission_badge_come_full_circle)));

    /**
     * Built on the first getValue by DefaultValueSupplier(14), then shared by every locked icon;
     * applyBadgeIcon casts it to ColorMatrixColorFilter.
     */
    public static final kotlin.Lazy lockedFilter = kotlin.LazyKt.lazy(new DefaultValueSupplier(14));

    public static final String getBadgeTitle(Context context, String id) {
        String string;
        BadgeInfo badge = (BadgeInfo) badges.get(id);
        // An unknown id, or a null getString result, gives "" rather than null.
        if (badge == null || (string = context.getString(badge.titleRes)) == null) {
            return "";
        }
        return string;
    }

    public static final String getBadgeName(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        BadgeInfo badge = (BadgeInfo) badges.get(id);
        // An unknown id falls back to itself, so "mystery" stays "mystery".
        return badge != null ? badge.name : id;
    }

    public static final void applyBadgeIcon(ImageView imageView, String id, boolean unlocked) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(id, "id");
        // The tint is cleared first, so a tint left on the view from earlier use does not color
        // the badge.
        imageView.setImageTintList(null);
        BadgeInfo badge = (BadgeInfo) badges.get(id);
        imageView.setImageResource(badge != null ? badge.iconRes : R.drawable.mission_badge_placeholder);
        // Unlocked badges clear the filter and show at full alpha 255. Locked ones get the shared
        // filter and alpha 97 of 255, about 38% opacity.
        imageView.setColorFilter(unlocked ? null : (ColorMatrixColorFilter) lockedFilter.getValue());
        imageView.setImageAlpha(unlocked ? 255 : 97);
    }

    public static final int getInviteStringRes(MissionType missionType) {
        Intrinsics.checkNotNullParameter(missionType, "feature");
        // SHADOWING and FREETALK have their own invite strings; every other type gets the practice
        // one.
        switch (missionType) {
            case SHADOWING:
                return R.string.mission_invite_shadowing;
            case FREETALK:
                return R.string.mission_invite_freetalk;
            default:
                return R.string.mission_invite_practice;
        }
    }
}

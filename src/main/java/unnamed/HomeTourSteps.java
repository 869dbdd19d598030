package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered home tour. Step 0 has no tool and shows the welcome line; the last step finishes the tour.
 */
public abstract class HomeTourSteps {

    /**
     * Picks the text for one tour line. Fixed lines use their own resource id with no format
     * arguments, and the welcome line is formatted with personaName. The other-tools line names
     * two tools, and any other line type throws NoWhenBranchMatchedException.
     */
    public static String buildStepLabel(TourLine line, HomeToolsState tools, String personaName, kotlin.jvm.functions.Function2 getString) {
        List noArgs = CollectionsKt.emptyList();
        if (line instanceof FixedResolution) {
            return (String) getString.invoke(((FixedResolution) line).resolution, noArgs);
        }
        if (line.equals(WelcomeLine.INSTANCE)) {
            return (String) getString.invoke(R.string.home_tour_welcome, CollectionsKt.listOf(personaName));
        }
        if (!line.equals(OtherToolsLine.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return tourOtherToolsLabel(tools.otherTools, getString);
    }

    @NonNull
    private static String tourOtherToolsLabel(Iterable tools, kotlin.jvm.functions.Function2 getString) {
        // Each tool's id is used directly as a string resource id. Only the first two tools are
        // named.
        Iterable firstTwo = CollectionsKt.take(tools, 2);
        List labelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstTwo, 10));
        for (HomeToolItem item : (Iterable<HomeToolItem>) firstTwo) {
            labelIds.add(Integer.valueOf(item.id));
        }
        // The pair string always gets exactly two names. With zero, one or three-plus tools, e.g.
        // one tool, the fixed OTHER_TOOL_LABEL_IDS pair is used instead.
        if (labelIds.size() != 2) {
            labelIds = OTHER_TOOL_LABEL_IDS;
        }
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelIds, 10));
        for (Object id : labelIds) {
            names.add((String) getString.invoke(Integer.valueOf(((Number) id).intValue()), CollectionsKt.emptyList()));
        }
        return (String) getString.invoke(R.string.home_tour_other_pair, names);
    }

    public static final List OTHER_TOOL_LABEL_IDS =
            CollectionsKt.listOf(new Integer[]{R.string.home2_bento_video, R.string.websites});

    @NonNull
    public static List steps() {
        return steps;
    }

    @NonNull
    public static List otherToolSteps() {
        return OTHER_TOOL_STEPS;
    }

    /**
     * Must match each step's position in steps, with the toolless welcome step at 0. Reordering
     * steps means updating this switch too.
     */
    public static int stepIndexOf(TourStep step) {
        if (step.tool == null) {
            return 0;
        }
        return switch (step.tool) {
            case SEARCH -> 1;
            case MISSION -> 2;
            case BENTO -> 3;
            case OTHER_TOOLS -> 4;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Order is significant: stepIndexOf hard-codes these positions, and only the last entry uses
     * FINISH.
     */
    public static final List steps = CollectionsKt.listOf(new TourStep[]{
            new TourStep(null, WelcomeLine.INSTANCE, TourAction.NEXT),
            new TourStep(ToolKind.SEARCH, new FixedResolution(R.string.home_tour_lookup), TourAction.NEXT),
            new TourStep(ToolKind.MISSION, new FixedResolution(R.string.home_tour_mission), TourAction.NEXT),
            new TourStep(ToolKind.BENTO, new FixedResolution(R.string.home_tour_bento), TourAction.NEXT),
            new TourStep(ToolKind.OTHER_TOOLS, OtherToolsLine.INSTANCE, TourAction.FINISH)
    });

    /**
     * Single step outside the numbered tour, with TRY instead of NEXT.
     */
    public static final List OTHER_TOOL_STEPS = CollectionsKt.listOf(
            new TourStep(ToolKind.MISSION, new FixedResolution(R.string.home_tour_mission), TourAction.TRY)
    );

    /** Previous tour-step index, or null for the first step. */
    @Nullable
    public static Integer previousIndex(int current) {
        int previous = current - 1;
        return previous >= 0 ? previous : null;
    }

    /** Next tour-step index, or null when stepping past the last step. */
    @Nullable
    public static Integer nextIndex(int current, int stepCount) {
        // With stepCount 5: current 3 gives 4, and current 4 gives null.
        return current + 1 < stepCount ? current + 1 : null;
    }

    /**
     * Clamps min(headerHeight + railHeight - (tileWidth - tileHeight), scrollY - cellHorizontalGap)
     * into [0, max(0, maxScrollX)].
     */
    public static int clampScrollOffset(float scrollY, float headerHeight, float railHeight,
                                        float tileWidth, float tileHeight, float cellHorizontalGap,
                                        int maxScrollX) {
        // Example: header 100, rail 40, tile 80x60 gives 120; scrollY 200 minus gap 16 gives 184.
        // The min is 120, which is kept if maxScrollX is at least 120. The value is truncated to
        // int before clamping, and a negative maxScrollX forces 0.
        return RangesKt.coerceIn((int) Math.min(headerHeight + railHeight - (tileWidth - tileHeight), scrollY - cellHorizontalGap),
                0, Math.max(0, maxScrollX));
    }
}

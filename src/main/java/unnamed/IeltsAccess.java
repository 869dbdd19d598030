/*
 * Decides whether a feature needs the master tier, given a tool name and its optional
 * configuration.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.Set;

public abstract class IeltsAccess {
    /**
     * These are the tool names that need the master tier when no tier is configured.
     */
    public static final Set ieltsToolNames = ArraysKt.toSet(new String[]{
            "ieltsReadingTest",
            "ieltsListeningTest",
            "ieltsWritingTest",
            "ieltsWritingHint",
            "ieltsSpeakingTest",
            "ieltsSpeakingHint",
            "ieltsMockTest",
            "ieltsMiniTest"});

    // An explicit required tier decides; without one, only the IELTS tools need the master tier.
    public static final boolean isMasterOnly(String str, FeatureConfigModel feature) {
        String tier;
        if (feature == null || (tier = feature.getRequiredTier()) == null) {
            tier = null;
        } else {
            tier = StringsKt.trim(tier).toString();
        }
        // Example: the tier ' Master ' is trimmed and matches; with a null or blank tier,
        // 'ieltsMockTest' returns true and any other name returns false.
        if (tier == null || tier.length() == 0) {
            return CollectionsKt.contains(ieltsToolNames, str);
        }
        return StringsKt.equals(tier, "master", true);
    }
}

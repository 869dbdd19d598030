/*
 * Shares a fixed four-entry priority order of 1, 3, 2, 0, along with two volatile caches for a
 * config store and privacy settings that other threads can read without locking.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProviderState {
   public static final List PRIORITY_ORDER = CollectionsKt.listOf(new PriorityLevel[]{new PriorityLevel(1), new PriorityLevel(3), new PriorityLevel(2), new PriorityLevel(0)});
   public volatile PrefsStore cachedConfig;
   public volatile PublisherPrivacySettings cachedSettings;
}

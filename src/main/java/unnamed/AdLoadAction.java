/*
 * Runs one of four actions on the host's core, chosen by the $id fixed at construction. The
 * tracking branches read the clock and make a time-ordered request id with UuidV7Utils. They take
 * the id's embedded timestamp as the creation time and submit a PromoTrackingCoroutine to the
 * factory's core, passing a mode of 0, 1 or 2. The check branch submits nothing: it reads the kill
 * switch, then a snapshot and cache built from the selection, and runs a fixed order of checks
 * until one gives a reason. When the core has no factory, case 0 and the default return null, case
 * 1 returns "" and case 2 reports "control_missing".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Behaviour is chosen by $id. Case 0 and the default case submit a tracking task and return
 * kotlin.Unit. Case 1 submits one and returns its request id. Case 2 submits nothing and returns a
 * reason or null.
 */
public final class AdLoadAction extends Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Picks the branch in invoke; it never changes after construction.
    */
   public final int $id;
   public final CoreApiFacade $host;
   public final RequestMetadata $selection;

   public AdLoadAction(CoreApiFacade host, RequestMetadata selection, int id) {
      // Arity 0 matches the no-argument invoke of Function0.
      super(0);
      this.$id = id;
      this.$host = host;
      this.$selection = selection;
   }

   @Override
   public final Object invoke() {
      int id = this.$id;
      Object result = null;
      switch (id) {
         case 0: {
            AdRequestFactory factory = this.$host.core.factory;
            if (factory != null) {
               RequestMetadata selection = this.$selection;
               // Throws NullPointerException if sdkInfo is null, before any id is made or task
               // submitted.
               factory.timeZoneProvider.sdkInfo.getClass();
               long now = System.currentTimeMillis();
               SecureRandom random = UuidV7Utils.random;
               String requestId = UuidV7Utils.generateUuidV7(now);
               Long timestamp = UuidV7Utils.extractTimestamp(requestId);
               // Uses the millisecond timestamp embedded in the new id, so the id and createdAt
               // agree; the clock reading is the fallback only when extraction returns null.
               long createdAt = timestamp != null ? timestamp.longValue() : now;
               // The last argument is the mode passed to the coroutine: 0 here, 1 in case 1 and 2
               // in the default branch.
               factory.core.submit(new PromoTrackingCoroutine(requestId, createdAt, null, factory, selection, 0));
               result = kotlin.Unit.INSTANCE;
            }
            return result;
         }
         case 1: {
            AdRequestFactory factory = this.$host.core.factory;
            if (factory != null) {
               RequestMetadata selection = this.$selection;
               factory.timeZoneProvider.sdkInfo.getClass();
               long now = System.currentTimeMillis();
               SecureRandom random = UuidV7Utils.random;
               String requestId = UuidV7Utils.generateUuidV7(now);
               Long timestamp = UuidV7Utils.extractTimestamp(requestId);
               long createdAt = timestamp != null ? timestamp.longValue() : now;
               factory.core.submit(new PromoTrackingCoroutine(requestId, createdAt, null, factory, selection, 1));
               result = requestId;
            }
            // Callers of this branch get an empty string instead of null when the core has no
            // factory.
            return result == null ? "" : result;
         }
         case 2:
            // The kill switch is checked first, so "sdk_disabled" is reported even when the
            // factory is also missing.
            if (((AtomicBoolean) this.$host.core.killSwitch.flag).get()) {
               result = SecureUtils.reasonFor("sdk_disabled");
            } else {
               AdRequestFactory factory = this.$host.core.factory;
               // This starting value matters: if the cache holds no registry, the labelled block
               // is skipped and "control_missing" is still reported.
               String reason = "control_missing";
               if (factory == null) {
                  result = SecureUtils.reasonFor("control_missing");
               } else {
                  RequestMetadata selection = this.$selection;
                  factory.timeZoneProvider.sdkInfo.getClass();
                  long now = System.currentTimeMillis();
                  String placement = selection.placement;
                  // Builds a request-ad snapshot for the selection's placement; buildSnapshot
                  // turns it into the placement result that the cache is resolved from.
                  RequestSnapshot snapshot = new RequestSnapshot(RequestType.REQUEST_AD, placement, ResultListener2.INITIAL, null, 0, null, 480);
                  String format = selection.format.value;
                  boolean enabled = selection.enabled;
                  String adUnit = selection.adUnit;
                  PlacementResult placementResult = factory.buildSnapshot(now, snapshot);
                  CacheResult cache = CacheResolver.resolve(placementResult);
                  PromoRegistry registry = (PromoRegistry) cache.record;
                  // The labelled block lets a promo rule's reason end all later checks through
                  // break check.
                  check: {
                     if (registry != null) {
                        // control data stays valid for one day after it was stored
                        if (((PlacementResult) cache.placementResult).createdAt <= registry.timestamp + 86400000L) {
                           reason = SharedUtils.getKillReason(registry, cache.lookup(), format, placement);
                           if (reason == null) {
                              // An ad unit listed among the registry's kill ids is blocked even
                              // when getKillReason found nothing.
                              if (((Set) registry.kills.ids).contains(adUnit)) {
                                 reason = "kill_campaign";
                              } else {
                                 CampaignMetrics metrics = (CampaignMetrics) ((SessionData) cache.lookupRef).second;
                                 PromoConfig promo = null;
                                 if (metrics != null) {
                                    // Linear search of the campaign metrics for the first
                                    // PromoConfig whose id equals the ad unit; with no metrics,
                                    // promo stays null.
                                    Iterator iterator = metrics.items.iterator();
                                    while (iterator.hasNext()) {
                                       PromoConfig candidate = (PromoConfig) iterator.next();
                                       if (candidate.id.equals(adUnit)) {
                                          promo = candidate;
                                          break;
                                       }
                                    }
                                 }
                                 if (promo != null) {
                                    List rules = PromoRuleSet.rules;
                                    // A non-null rule reason from a matching promo wins outright;
                                    // null falls through to the session checks below.
                                    reason = ArrayUtils.findMatch(promo, cache);
                                    if (reason != null) {
                                       break check;
                                    }
                                 }
                                 // The rest are tried in order: pending session control, then an
                                 // active config on an enabled placement, then a disabled
                                 // selection, then the session's own reason, then the cap reason.
                                 if (enabled && placementResult.catalog.enabled) {
                                    reason = "session_control_pending";
                                 } else {
                                    CampaignConfig config = registry.config;
                                    if (config.active && placementResult.enabled) {
                                       reason = "core_task";
                                    } else if (!enabled) {
                                       // A disabled selection ends with a null reason, so this
                                       // branch returns null.
                                       reason = null;
                                    } else {
                                       reason = ((SessionState) cache.session).reason;
                                       if (reason == null) {
                                          List rules = PromoRuleSet.rules;
                                          // The cap reason is consulted only when the session
                                          // state carries no reason of its own.
                                          reason = ArrayUtils.findCapReason(cache, config);
                                       }
                                    }
                                 }
                              }
                           }
                        } else {
                           // Reached when createdAt is more than 86,400,000 ms past the registry
                           // timestamp; stored at 0 and created at 86,400,001 gives
                           // "control_expired".
                           reason = "control_expired";
                        }
                     }
                  }
                  // Only a non-null reason is converted; otherwise result stays null.
                  if (reason != null) {
                     result = SecureUtils.reasonFor(reason);
                  }
               }
            }
            return result;
         default: {
            AdRequestFactory factory = this.$host.core.factory;
            if (factory != null) {
               RequestMetadata selection = this.$selection;
               // Only this branch checks that selection is non-null before using it.
               Intrinsics.checkNotNullParameter(selection, "selection");
               factory.timeZoneProvider.sdkInfo.getClass();
               long now = System.currentTimeMillis();
               SecureRandom random = UuidV7Utils.random;
               String requestId = UuidV7Utils.generateUuidV7(now);
               Long timestamp = UuidV7Utils.extractTimestamp(requestId);
               long createdAt = timestamp != null ? timestamp.longValue() : now;
               factory.core.submit(new PromoTrackingCoroutine(requestId, createdAt, null, factory, selection, 2));
               result = kotlin.Unit.INSTANCE;
            }
            return result;
         }
      }
   }
}

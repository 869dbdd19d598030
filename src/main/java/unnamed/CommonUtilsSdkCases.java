/*
 * Saved-state handles go through attachSavedStateController or restoreSavedStateController, and
 * both finish in runWhenStarted. That means the controller is attached to the lifecycle before the
 * registry's recreator is added or deferred. Campaign evaluation runs in one pass:
 * evaluateCampaigns filters and orders the campaigns, and each winner goes through
 * buildCampaignEntry, which formats its times with resolveTimestamp. The other helpers are
 * independent of each other, and the only shared state is stringAdapter, which getTypeAdapter
 * returns for String keys.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import android.os.SystemClock;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CancellationException;

/** Library/SDK code the shrinker merged into {@link CommonUtils}: a key writer, form-argument checks, saved-state handle controllers, an HTTP request builder signature, a key-serializer lookup, serialization descriptor helpers, ExoPlayer track fallback counts, a trigger scheduler, the ads SDK campaign resolver (snapshots, campaigns, time formats) and a job context uncaught-exception handler. Nothing in the tree calls them. */
abstract class CommonUtilsSdkCases {
   /**
    * One instance is shared by every String lookup in getTypeAdapter instead of being built on
    * each call.
    */
   public static final StringKeyWriter stringAdapter = new StringKeyWriter(6);

   /**
    * A true expression returns normally; a false one throws the dw9 built by dw9.a(null, message).
    */
   public static void checkFormArgument(String message, boolean expression) throws dw9 {
      if (!expression) {
         throw dw9.a(null, message);
      }
   }

   public static final SavedStateController attachSavedStateController(StateRegistry registry, kl7 lifecycle, String key, Bundle defaultArgs) {
      // State restored for this key takes the place of defaultArgs, so the caller's defaults are
      // used only when nothing was saved.
      Bundle restored = registry.consumeRestoredState(key);
      if (restored != null) {
         defaultArgs = restored;
      }

      HandleStore handle;
      if (defaultArgs == null) {
         handle = new HandleStore();
      } else {
         // The class loader is set before any value is read, so parcelable values in the bundle
         // are unmarshalled with the loader of HandleStore's class.
         ClassLoader classLoader = HandleStore.class.getClassLoader();
         defaultArgs.setClassLoader(classLoader);
         LinkedMap values = new LinkedMap(defaultArgs.size());
         // Every key of the bundle is copied as it stands; no key is filtered out.
         for (String name : defaultArgs.keySet()) {
            values.put(name, defaultArgs.get(name));
         }
         handle = new HandleStore(values.build());
      }

      // The controller is attached before runWhenStarted, so the registry knows the key before the
      // recreator is added or scheduled.
      SavedStateController controller = new SavedStateController(key, handle);
      controller.attachToLifecycle(registry, lifecycle);
      runWhenStarted(registry, lifecycle);
      return controller;
   }

   public static final void restoreSavedStateController(CloseableViewModel viewModel, StateRegistry registry, kl7 lifecycle) {
      SavedStateController controller = (SavedStateController) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
      // An already attached controller is left alone, so calling this again for the same view
      // model has no effect.
      if (controller != null && !controller.attached) {
         controller.attachToLifecycle(registry, lifecycle);
         runWhenStarted(registry, lifecycle);
      }
   }

   public abstract BuiltRequest buildRequest(sv2 context, RequestSpec spec, vn0 typeInfo);

   /**
    * A null type or Object gets a new StringSerializer, and String gets the shared stringAdapter.
    * A primitive is first passed through EmptyIterator.wrapperType. For example, Integer gives
    * kind 5 and Long gives kind 6. Double is a Number but neither of those, so it falls to kind 8
    * at the end.
    */
   public static KeySerializer getTypeAdapter(Class type, boolean generateIfMissing) {
      if (type != null && type != Object.class) {
         if (type == String.class) {
            return stringAdapter;
         }
         if (type.isPrimitive()) {
            type = EmptyIterator.wrapperType(type);
         }
         if (type == Integer.class) {
            return new DefaultKeySerializer(type, 5);
         }
         if (type == Long.class) {
            return new DefaultKeySerializer(type, 6);
         }
         // This branch is for non-number types only. A class not in the list gets kind 8 when
         // generateIfMissing is true and null otherwise.
         if (!type.isPrimitive() && !Number.class.isAssignableFrom(type)) {
            if (type == Class.class) {
               return new DefaultKeySerializer(type, 3);
            } else if (Date.class.isAssignableFrom(type)) {
               return new DefaultKeySerializer(type, 1);
            } else if (Calendar.class.isAssignableFrom(type)) {
               return new DefaultKeySerializer(type, 2);
            } else if (type == UUID.class) {
               return new DefaultKeySerializer(type, 8);
            } else if (type == byte[].class) {
               return new DefaultKeySerializer(type, 7);
            } else if (generateIfMissing) {
               return new DefaultKeySerializer(type, 8);
            } else {
               return null;
            }
         }
         return new DefaultKeySerializer(type, 8);
      }
      return new StringSerializer();
   }

   /**
    * NullableNode wrappers are unwrapped recursively until a ContextualNode yields its captured
    * class; any other node gives null.
    */
   public static final ClassHandle getContainingRef(DescriptorNode descriptor) {
      if (descriptor instanceof ContextualNode) {
         return ((ContextualNode) descriptor).capturedClass;
      }
      if (descriptor instanceof NullableNode) {
         return getContainingRef(((NullableNode) descriptor).original);
      }
      return null;
   }

   public static final void checkDescriptor(SerializerRegistry registry, DescriptorNode descriptor) {
      getContainingRef(descriptor);
   }

   public static FallbackCounts getFallbackOptions(SelectedTracks tracks) {
      // One timestamp is used for every track, so all of them are judged at the same instant. For
      // example, 4 tracks with 1 excluded give FallbackCounts(1, 0, 4, 1, 1).
      long now = SystemClock.elapsedRealtime();
      int length = tracks.length();
      int excluded = 0;
      for (int i = 0; i < length; i++) {
         if (tracks.isExcluded(i, now)) {
            excluded++;
         }
      }
      return new FallbackCounts(1, 0, length, excluded, 1);
   }

   public static void scheduleTrigger(TriggerTask task, String triggerId, long delay) {
      com.onesignal.y.a(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
      // Each call creates its own Timer, named with the trigger id; a java.util.Timer runs its
      // tasks on its own background thread.
      new Timer(TextConcat.join("trigger_timer:", triggerId)).schedule(task, delay);
   }

   public static CampaignResult evaluateCampaigns(CampaignContext context) {
      ClockState clock = (ClockState) context.clock;
      TimeSource source = clock.source;
      ResultKind kind = ResultKind.ACTIVE_CAMPAIGNS;
      List empty = CollectionsKt.emptyList();
      // The same empty result is returned on every early exit: a stale or missing snapshot, an
      // issue, an error state or no config.
      CampaignResult emptyResult = new CampaignResult(kind, null, null, null, null, empty, null, 94);
      CampaignSnapshot snapshot = (CampaignSnapshot) context.snapshot;
      if (snapshot != null) {
         // snapshots older than a day are ignored
         if (clock.now > snapshot.fetchedAt + 86400000L) {
            return emptyResult;
         }
         // Evaluation goes on only when findIssue reports nothing, the state carries no error and
         // a config is present.
         if (SnapshotChecks.findIssue(snapshot, context.sdkVersion(), null, null) == null) {
            CampaignState state = (CampaignState) context.state;
            if ((String) state.error == null) {
               CampaignConfig config = (CampaignConfig) state.config;
               if (config != null) {
                  ArrayList campaigns = config.campaigns;
                  ArrayList copied = new ArrayList<>();
                  for (Object item : campaigns) {
                     Campaign campaign = (Campaign) item;
                     copied.add(item);
                  }
                  ArrayList candidates = new ArrayList<>();
                  for (Object item : copied) {
                     Campaign campaign = (Campaign) item;
                     candidates.add(item);
                  }
                  CampaignSelector selector = new CampaignSelector(3);
                  CampaignComparator comparator = new CampaignComparator(selector, 2);
                  // The candidates are ordered by a CampaignComparator that wraps a second
                  // comparator, which in turn wraps the selector; the campaigns are then evaluated
                  // in that order.
                  List sorted = CollectionsKt.sortedWith(candidates, new CampaignComparator(comparator, 1));
                  ArrayList evaluations = new ArrayList<>();
                  ArrayList winners = new ArrayList<>();
                  for (Campaign campaign : (List<Campaign>) sorted) {
                     List defaults = CampaignDefaults.EMPTY;
                     String sdkVersion = context.sdkVersion();
                     String locale = (String) context.locale;
                     SkipReason reason;
                     // The labelled block sets reason by checking in order: SDK version, audience,
                     // schedule, then locale. The first failure decides the reason. For example, a
                     // campaign that passes the SDK and audience checks but fails the schedule
                     // check gets reason "c" with the schedule text.
                     decide: {
                        if (CampaignRules.isSdkTooOld(sdkVersion, campaign.minSdk)) {
                           reason = new SkipReason("a", "sdk_too_old", 7);
                        } else {
                           String audience = CampaignRules.audienceMismatch(campaign, context);
                           if (audience != null) {
                              reason = new SkipReason("b", audience, 7);
                           } else {
                              String schedule = CampaignRules.scheduleMismatch(campaign, context);
                              if (schedule != null) {
                                 reason = new SkipReason("c", schedule, 7);
                              } else {
                                 // A variant matches only if at least one of its conditions makes
                                 // evaluate return non-null. Variants without conditions are
                                 // skipped. If no variant matches, including when the list is
                                 // empty, the reason becomes "e".
                                 List variants = LocaleMatcher.variantsFor(campaign, locale);
                                 if (!variants.isEmpty()) {
                                    Iterator variantIterator = variants.iterator();
                                    variantLoop:
                                    while (variantIterator.hasNext()) {
                                       ArrayList conditions = ((LocaleVariant) variantIterator.next()).conditions;
                                       if (conditions.isEmpty()) {
                                          continue;
                                       }
                                       Iterator conditionIterator = conditions.iterator();
                                       TargetCondition condition;
                                       do {
                                          if (!conditionIterator.hasNext()) {
                                             continue variantLoop;
                                          }
                                          condition = (TargetCondition) conditionIterator.next();
                                       } while (ConditionEvaluator.evaluate(context.targeting, condition, campaign) == null);
                                       // Holdout is checked only after a locale match, so a
                                       // holdout campaign without a match is reported as
                                       // no_locale_match.
                                       if (LocaleMatcher.isHoldout(campaign, locale)) {
                                          reason = new SkipReason("h", "holdout", 7);
                                          break decide;
                                       }
                                       reason = null;
                                       break decide;
                                    }
                                 }
                                 reason = new SkipReason("e", "no_locale_match", 7);
                              }
                           }
                        }
                     }
                     // Every campaign adds one evaluation. Only a campaign with no reason also
                     // becomes a winner entry; for the others the reason text goes to SkipLog.
                     if (reason == null) {
                        CampaignOutcome outcome = CampaignOutcome.WINNER;
                        evaluations.add(new CampaignEvaluation());
                        winners.add(buildCampaignEntry(campaign, context));
                        continue;
                     }
                     CampaignOutcome outcome = CampaignOutcome.WINNER;
                     List entries = SkipLog.entries;
                     SkipLog.record(reason.reason);
                     evaluations.add(new CampaignEvaluation());
                  }
                  ResultKind activeKind = ResultKind.ACTIVE_CAMPAIGNS;
                  // Unlike the empty result, this result carries both the evaluations and the
                  // winners.
                  return new CampaignResult(activeKind, null, null, evaluations, null, winners, null, 86);
               }
            }
         }
      }
      return emptyResult;
   }

   public static CampaignResult buildCampaignEntry(Campaign campaign, CampaignContext context) {
      String id = campaign.id;
      String name = campaign.name;
      Map attributes = campaign.attributes;
      String startsAt = resolveTimestamp(campaign.startsAt, campaign, context);
      String endsAt = campaign.endsAt;
      // The start time is always resolved, but the end time only when the campaign has one;
      // otherwise it stays null.
      String resolvedEnd = endsAt != null ? resolveTimestamp(endsAt, campaign, context) : null;
      String variant = campaign.variant;
      String category = campaign.category;
      CampaignResult entry = new CampaignResult(0);
      entry.id = id;
      entry.name = name;
      entry.attributes = attributes;
      entry.startsAt = startsAt;
      entry.endsAt = resolvedEnd;
      entry.variant = variant;
      entry.category = category;
      return entry;
   }

   public static String resolveTimestamp(String timestamp, Campaign campaign, CampaignContext context) {
      // Only DEVICE_LOCAL campaigns are converted. Any other time mode, or a null millis, returns
      // the input timestamp unchanged.
      if (campaign.timeMode == TimeMode.DEVICE_LOCAL) {
         Number millis = context.resolveTime(campaign, timestamp);
         if (millis != null) {
            TimeFormatter formatter = TimeFormats.ISO;
            // floorDiv truncates to whole seconds toward negative infinity. For example, 1234567
            // becomes 1234000, and -1500 becomes -2000. The formatted text then loses its last
            // five characters and gets "Z" appended.
            String formatted = DateText.formatUtc(Math.floorDiv(millis.longValue(), 1000L) * 1000L);
            String trimmed = formatted.substring(0, formatted.length() - 5);
            String result = trimmed.concat("Z");
            if (result != null) {
               return result;
            }
         }
      }
      return timestamp;
   }

   public static final void handleUncaught(JobContext context, Throwable e) {
      // Cancellation is the normal way a job stops, so it is neither recorded nor dispatched.
      if (e instanceof CancellationException) {
         return;
      }
      // The exception is dispatched only when recordException itself throws, and that second
      // throwable is attached to it as suppressed.
      try {
         Analytics4.recordException(e);
      } catch (Throwable e1) {
         ThrowableUtils.addSuppressed(e, e1);
         UncaughtHandlers.dispatch(context, e);
      }
   }

   public static void requireValue(RequiredValue value) {
      // getClass() throws NullPointerException on a null value, so this call fails fast on null.
      value.getClass();
   }

   public static void runWhenStarted(StateRegistry registry, kl7 lifecycle) {
      LifecycleState state = ((LifecycleTracker) lifecycle).state;
      // A state past INITIALIZED but before STARTED registers a RecreationObserver and waits.
      // INITIALIZED, or any state from STARTED onward, adds the recreator at once.
      if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
         lifecycle.a(new RecreationObserver(2, lifecycle, registry));
         return;
      }
      registry.addRecreator();
   }
}

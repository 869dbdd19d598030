/*
 * Acts as a callback adapter for several unrelated SDK hooks, which callers choose by the method
 * they invoke. The static helpers attach auto-logging click listeners to views, forward mapped
 * button clicks to the SDK executor, and log or send suggested events. Every access to a
 * crash-shielded class first asks CrashShieldHandler whether that class is flagged, and reports
 * any Throwable to it instead of throwing. The instance methods check command parameters by key,
 * strip a fixed prefix, check keys against a known set, and record tasks in a shared registry
 * under a class lock.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzakc;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbvg;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdew;
import com.google.android.gms.internal.ads.zzdgy;
import com.google.android.gms.internal.ads.zzdjt;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzdlk;
import com.google.android.gms.internal.ads.zzdma;
import com.google.android.gms.internal.firebase_auth_api.zzbq;
import com.google.android.gms.internal.firebase_auth_api.zzbx;
import com.google.android.gms.internal.firebase_auth_api.zzpg;
import com.google.android.gms.internal.firebase_auth_api.zzqb;
import com.google.android.gms.internal.firebase_auth_api.zzqe;
import com.google.android.gms.internal.firebase_auth_api.zzqi;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzagz;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.measurement.internal.zzfy;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * eventType holds the kind number given to the constructor; the public constants below are shared
 * instances, one for each listed kind.
 */
public final class SdkCallbackAdapter implements StringMapFilter, OnUserEarnedRewardListener, ValueSupplier {
   public static final SdkCallbackAdapter KIND_8 = new SdkCallbackAdapter(8);
   public static final SdkCallbackAdapter KIND_9 = new SdkCallbackAdapter(9);
   public static final SdkCallbackAdapter KIND_10 = new SdkCallbackAdapter(10);
   public static final SdkCallbackAdapter KIND_11 = new SdkCallbackAdapter(11);
   public static final SdkCallbackAdapter KIND_13 = new SdkCallbackAdapter(13);
   public static final SdkCallbackAdapter KIND_14 = new SdkCallbackAdapter(14);
   public static final SdkCallbackAdapter KIND_15 = new SdkCallbackAdapter(15);
   public static final SdkCallbackAdapter KIND_16 = new SdkCallbackAdapter(16);
   public static final SdkCallbackAdapter KIND_17 = new SdkCallbackAdapter(17);
   public static final SdkCallbackAdapter KIND_19 = new SdkCallbackAdapter(19);
   public static final SdkCallbackAdapter KIND_20 = new SdkCallbackAdapter(20);
   public static final SdkCallbackAdapter KIND_21 = new SdkCallbackAdapter(21);
   public static final SdkCallbackAdapter KIND_22 = new SdkCallbackAdapter(22);
   public static final SdkCallbackAdapter KIND_23 = new SdkCallbackAdapter(23);
   public static final SdkCallbackAdapter KIND_24 = new SdkCallbackAdapter(24);
   public static final SdkCallbackAdapter KIND_25 = new SdkCallbackAdapter(25);
   public static final SdkCallbackAdapter KIND_26 = new SdkCallbackAdapter(26);
   public static final SdkCallbackAdapter KIND_27 = new SdkCallbackAdapter(27);
   public static final SdkCallbackAdapter KIND_28 = new SdkCallbackAdapter(28);
   public static final SdkCallbackAdapter KIND_29 = new SdkCallbackAdapter(29);
   public final int eventType;

   /**
    * The Context argument is not stored; only the kind number is kept.
    */
   public SdkCallbackAdapter(Context context, int kind) {
      this.eventType = kind;
   }

   public SdkCallbackAdapter(int kind) {
      this.eventType = kind;
   }

   public static void attachClickListener(View hostView, View targetView, String eventName) {
      Intrinsics.checkNotNullParameter(hostView, "hostView");
      // Views are tracked by hashCode, so any view whose hash is already in the shared registry is
      // skipped, even a different object with an equal hash.
      int viewIdentity = hostView.hashCode();
      HashSet registry = AutoLoggingClickListener.sharedRegistry;
      boolean disabled = CrashShieldHandler.isObjectCrashing(AutoLoggingClickListener.class);
      HashSet registered = null;
      HashSet attached;
      if (!disabled) {
         try {
            attached = AutoLoggingClickListener.sharedRegistry;
         } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, AutoLoggingClickListener.class);
            attached = null;
         }
      } else {
         attached = null;
      }

      if (!attached.contains(viewIdentity)) {
         ViewClickListeners listeners = ViewClickListeners.instance;
         // The listener is built once so that the same instance is used whether it is installed by
         // reflection or through the public setter.
         AutoLoggingClickListener clickListener = new AutoLoggingClickListener(hostView, targetView, eventName);
         if (!CrashShieldHandler.isObjectCrashing(ViewClickListeners.class)) {
            Field listenerInfoField = null;
            try {
               Field onClickField;
               // Look up the view's hidden ListenerInfo holder and its click listener slot.
               try {
                  listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                  onClickField = Class.forName("android.view.View$ListenerInfo")
                        .getDeclaredField("mOnClickListener");
               } catch (ClassNotFoundException | NoSuchFieldException e) {
                  onClickField = null;
               }

               // If either hidden field could not be found, the public setOnClickListener is used
               // instead.
               if (listenerInfoField != null && onClickField != null) {
                  listenerInfoField.setAccessible(true);
                  onClickField.setAccessible(true);
                  Object listenerInfo = null;

                  try {
                     listenerInfoField.setAccessible(true);
                     listenerInfo = listenerInfoField.get(hostView);
                  } catch (IllegalAccessException e) {
                  }

                  // When the view has no ListenerInfo object yet, the public setter is used;
                  // otherwise the listener slot inside the existing ListenerInfo is overwritten
                  // directly.
                  if (listenerInfo == null) {
                     hostView.setOnClickListener(clickListener);
                  } else {
                     onClickField.set(listenerInfo, clickListener);
                  }
               } else {
                  hostView.setOnClickListener(clickListener);
               }
            } catch (Exception e) {
            } catch (Throwable throwable) {
               CrashShieldHandler.handleThrowable(throwable, ViewClickListeners.class);
            }
         }

         if (!CrashShieldHandler.isObjectCrashing(AutoLoggingClickListener.class)) {
            try {
               registered = AutoLoggingClickListener.sharedRegistry;
            } catch (Throwable throwable) {
               CrashShieldHandler.handleThrowable(throwable, AutoLoggingClickListener.class);
            }
         }

         // Recording the hash after attaching means later calls for the same view skip the whole
         // attachment.
         registered.add(viewIdentity);
      }
   }

   /**
    * Both accessors need a CountedFlag argument; any other object throws ClassCastException.
    */
   public int getCountValue(Object eventData) {
      return ((CountedFlag) eventData).count;
   }

   public boolean isFlagSet(Object eventData) {
      return ((CountedFlag) eventData).flag;
   }

   /**
    * Returns whether pagePath has a mapping in ButtonNameResolver.buttonMappings, and queues an
    * action for every mapped name except "other".
    */
   public static final boolean sendMappedEvent(String pagePath, String buttonText) {
      HashSet registry = AutoLoggingClickListener.sharedRegistry;
      ButtonNameResolver resolver = ButtonNameResolver.instance;
      String mappedName = null;
      if (!CrashShieldHandler.isObjectCrashing(ButtonNameResolver.class)) {
         try {
            LinkedHashMap mappings = ButtonNameResolver.buttonMappings;
            // A key that is present but mapped to null gives a null name and is treated like a
            // missing key.
            if (mappings.containsKey(pagePath)) {
               mappedName = (String) mappings.get(pagePath);
            }
         } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, ButtonNameResolver.class);
         }
      }

      // For example, an unmapped path returns false; a path mapped to "other" returns true and
      // sends nothing; a path mapped to any other name queues a DelayedActionRunnable and returns
      // true.
      if (mappedName == null) {
         return false;
      } else {
         if (!mappedName.equals("other")) {
            DelayedActionRunnable action = new DelayedActionRunnable(mappedName, buttonText, 0);

            try {
               // The runnable runs on the SDK executor, not on the calling thread; if submitting
               // it throws, the error is ignored and the method still returns true.
               FacebookSdk.getExecutor().execute(action);
            } catch (Exception e) {
            }
         }

         return true;
      }
   }

   /**
    * Routes eventName by set membership: names in iwc.c are logged locally with a suggested-event
    * marker, names in iwc.d are sent as a request carrying the dense features, and any other name
    * is dropped.
    */
   public static void logSuggestedEvent(String eventName, String buttonText, float[] dense) {
      iwc manager = iwc.a;
      boolean isProductionEvent;
      if (!CrashShieldHandler.isObjectCrashing(iwc.class)) {
         try {
            Intrinsics.checkNotNullParameter(eventName, "event");
            isProductionEvent = iwc.c.contains(eventName);
         } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, iwc.class);
            isProductionEvent = false;
         }
      } else {
         isProductionEvent = false;
      }

      // iwc.c is checked first, so a name that is in both sets only ever takes this logging
      // branch.
      if (isProductionEvent) {
         Context context = FacebookSdk.getApplicationContext();
         com.facebook.appevents.n logger = new com.facebook.appevents.n(context, null);
         if (!CrashShieldHandler.isObjectCrashing(logger)) {
            try {
               Bundle bundle = new Bundle();
               // The marker value "1" and the button text travel in the bundle together with the
               // event name.
               bundle.putString("_is_suggested_event", "1");
               bundle.putString("_button_text", buttonText);
               logger.d(bundle, eventName);
            } catch (Throwable throwable) {
               CrashShieldHandler.handleThrowable(throwable, logger);
            }
         }
      } else {
         iwc predictionManager = iwc.a;
         boolean isPredictionEvent;
         if (!CrashShieldHandler.isObjectCrashing(iwc.class)) {
            try {
               Intrinsics.checkNotNullParameter(eventName, "event");
               isPredictionEvent = iwc.d.contains(eventName);
            } catch (Throwable throwable) {
               CrashShieldHandler.handleThrowable(throwable, iwc.class);
               isPredictionEvent = false;
            }
         } else {
            isPredictionEvent = false;
         }

         if (isPredictionEvent) {
            Bundle bundle = new Bundle();

            // If building the metadata throws JSONException, the request is never created or sent.
            try {
               bundle.putString("event_name", eventName);
               JSONObject metadata = new JSONObject();
               StringBuilder denseBuilder = new StringBuilder();

               // Each value is followed by a comma, so {0.5f, 1.0f} becomes "0.5,1.0," with a
               // trailing comma, and an empty array gives an empty string.
               for (float value : dense) {
                  denseBuilder.append(value);
                  denseBuilder.append(",");
               }

               metadata.put("dense", denseBuilder.toString());
               metadata.put("button_text", buttonText);
               bundle.putString("metadata", metadata.toString());
               String requestConstant = com.facebook.d0.j;
               // The path is the application id followed by /suggested_events, and is formatted
               // with Locale.US so the output does not depend on the device locale.
               com.facebook.d0 request = com.facebook.b.x(
                  null,
                  String.format(
                     Locale.US,
                     "%s/suggested_events", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)
                  ),
                  null,
                  null
               );
               request.d = bundle;
               request.c();
            } catch (JSONException e) {
            }
         }
      }
   }

   @Override
   public boolean matchesIn(String backendKey, Map backendResults) {
      // Known commands are matched by hashCode and then confirmed with equals; a different string
      // whose hash collides with one of them falls back to true, like any unknown key.
      switch(backendKey.hashCode()) {
         case -1886160473:
            // The break jumps to the shared check after the switch.
            if (!backendKey.equals("playVideo")) {
               return true;
            }
            break;
         case -1700226527:
            return !backendKey.equals("openPrivacySheet")
               ? true
               : backendResults.containsKey("data");
         case -733616544:
            return !backendKey.equals("createCalendarEvent")
               ? true
               : backendResults.containsKey("eventJSON");
         case 3417674:
            if (!backendKey.equals("open")) {
               return true;
            }
            break;
         case 133423073:
            // For example, setOrientationProperties with only forceOrientation present returns
            // false; with both keys present it returns true.
            return !backendKey.equals("setOrientationProperties")
               ? true
               : backendResults.containsKey("allowOrientationChange") && backendResults.containsKey("forceOrientation");
         case 459238621:
            if (!backendKey.equals("storePicture")) {
               return true;
            }
            break;
         case 624734601:
            // All six resize keys must be present; if any one is missing the result is false.
            return !backendKey.equals("setResizeProperties")
               ? true
               : backendResults.containsKey("width")
                  && backendResults.containsKey("height")
                  && backendResults.containsKey("offsetX")
                  && backendResults.containsKey("offsetY")
                  && backendResults.containsKey("customClosePosition")
                  && backendResults.containsKey("allowOffscreen");
         case 1614272768:
            return !backendKey.equals("useCustomClose")
               ? true
               : backendResults.containsKey("useCustomClose");
         // Unrecognized keys always pass, so only the commands listed here are checked.
         default:
            return true;
      }
      // playVideo, open and storePicture all need a url.
      return backendResults.containsKey("url");
   }

   /**
    * Returns everything after the first 8 characters: "abcdefghXY" gives "XY", exactly 8
    * characters gives an empty string, and fewer than 8 throws StringIndexOutOfBoundsException.
    */
   @Override
   public String normalize(String key) {
      String trimmed = key.substring(8);
      Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
      return trimmed;
   }

   /**
    * The reward item is not used.
    */
   @Override
   public void onUserEarnedReward(RewardItem item) {
   }

   /**
    * A key is valid only if it appears in KnownKeys.values, compared with equals.
    */
   @Override
   public boolean isValid(String major) {
      return CollectionsKt.contains(KnownKeys.values, major);
   }

   public void registerWithCache(Context context, TrackedTask task, InstanceState instanceState) {
      ConcurrentHashMap registryRef = TaskRegistry.registry;
      // The lookup and the insert share one lock on TaskRegistry.class, so two threads registering
      // the same key cannot each create their own TaskEntry.
      synchronized(TaskRegistry.class) {
         // A null task skips registration, but the listener below is still notified.
         if (task != null) {
            ConcurrentHashMap entries = TaskRegistry.registry;
            TaskEntry entry = (TaskEntry) entries.get(task.getKey());
            if (entry == null) {
               entry = new TaskEntry(task);
               entries.put(task.getKey(), entry);
               task.getName();
               task.getKey();
            }

            // New and existing entries alike receive this call's instanceState, so every
            // registration for a key goes to the single entry for that key.
            entry.addState(instanceState);
            task.getName();
            task.getKey();
         }
      }

      // The listener is notified after the lock is released, and only when it is non-null.
      TaskListener listener = Intrinsics.checkNotNullExpressionValue;
      if (listener != null) {
         ((DefaultTaskListener) listener).onTaskRegistered();
      }
   }
}

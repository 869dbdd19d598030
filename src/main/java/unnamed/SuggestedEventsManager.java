/*
 * Loads two lists of event names from app settings and, when the feature is enabled, hooks a
 * layout listener into the resumed activity. loadEventsFromSettings reads the settings JSON, fills
 * the two static sets and loads data from a directory. It then applies the result to the current
 * activity, if there is one. onActivityResumed registers the listener only while the manager is
 * initialized, enabled and holds at least one event name, and unregisters it otherwise. Each
 * method returns early when CrashShield reports the class or instance as crashing.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedEventsManager {
    public static final SuggestedEventsManager instance = new SuggestedEventsManager();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final LinkedHashSet productionEvents = new LinkedHashSet();
    public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet();

    public static final synchronized void enableAsync() {
        if (CrashShield.isObjectCrashing(SuggestedEventsManager.class)) {
            return;
        }
        try {
            // The work runs on the executor returned by com.facebook.v.c() rather than on the
            // calling thread.
            com.facebook.v.c().execute(new IndexedRunnable(10));
        } catch (Throwable th) {
            CrashShield.handleThrowable(SuggestedEventsManager.class, th);
        }
    }

    public static final void onActivityResumed(Activity activity) {
        if (CrashShield.isObjectCrashing(SuggestedEventsManager.class)) {
            return;
        }
        try {
            // At least one of the two sets must be non-empty for the listener to be registered.
            if (initialized.get() && SettingsUtil.isEnabled()
                    && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                HashMap hashMap = CacheRegistry.cache;
                AppHelpersLibraryCopies.registerLayoutListener(activity);
                return;
            }
            HashMap hashMap2 = CacheRegistry.cache;
            // When any condition fails, the listener is removed, so disabling the feature or
            // emptying the events stops tracking on the next resume.
            AppHelpersLibraryCopies.unregisterLayoutListener(activity);
        } catch (Exception ignored) {
        } catch (Throwable th) {
            // Only Throwables that are not Exceptions, such as Errors, reach CrashShield; plain
            // exceptions are swallowed silently.
            CrashShield.handleThrowable(SuggestedEventsManager.class, th);
        }
    }

    public final void loadEventsFromSettings() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            com.facebook.internal.b0 manager = com.facebook.internal.b0.a;
            com.facebook.internal.y settings = com.facebook.internal.b0.h(com.facebook.v.b(), false);
            // A null settings object or a null k field ends the load quietly.
            if (settings != null) {
                String str = settings.k;
                if (str != null) {
                    parseEventSettings(str);
                    // When both sets are empty, nothing more happens and no directory is read. The
                    // sets are never cleared, so a repeat load adds to the names already held.
                    if (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty()) {
                        return;
                    }
                    File dir = FileHelper.getDirectory();
                    if (dir == null) {
                        return;
                    }
                    SettingsUtil.loadFrom(dir);
                    // The current activity is held by a Reference, so it can be missing either
                    // because none is tracked or because the reference was cleared.
                    Reference reference = ActivityTracker.currentActivity;
                    Activity activity;
                    if (reference != null) {
                        activity = (Activity) reference.get();
                    } else {
                        activity = null;
                    }
                    // Applying the result to the current activity right away means the listener
                    // does not wait for the next resume.
                    if (activity != null) {
                        onActivityResumed(activity);
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }

    public final void parseEventSettings(String jsonString) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            // A missing key leaves that set as it was. A value that is not an array throws a
            // JSONException, which is swallowed, so the remaining parsing is skipped.
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                // The length check guards the loop, which reads index 0 before testing the bound
                // and would otherwise fail on an empty array.
                if (length > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        LinkedHashSet linkedHashSet = productionEvents;
                        String string = jSONArray.getString(i);
                        Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(i)");
                        // Duplicate names are kept once, in the order they were first seen.
                        linkedHashSet.add(string);
                        if (i2 >= length) {
                            break;
                        }
                        i = i2;
                    }
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                if (length2 > 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        LinkedHashSet linkedHashSet2 = eligibleForPredictionEvents;
                        String string2 = jSONArray2.getString(i3);
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonArray.getString(i)");
                        linkedHashSet2.add(string2);
                        if (i4 >= length2) {
                            // The loop ends with return instead of break because this is the last
                            // step of the method.
                            return;
                        }
                        i3 = i4;
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }
}

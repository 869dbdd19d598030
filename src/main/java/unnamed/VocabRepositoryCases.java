/*
 * Holds a review-reminder writer and several standalone helpers. updateReminderSettings first
 * tries a backend task when the key filter allows "review_notification"; otherwise, or on any
 * exception, it writes the reminder straight to review_vocabulary/<userId>, in Firestore or the
 * Realtime Database depending on the app's backend flag. The remaining methods are independent of
 * it: a status-code codec (one or two ASCII digits index into PickStatus.STATUS_LIST), a
 * byte-range copy, a chunk write that returns the next offset, a linear lookup of an OptionItem by
 * id, and a crash-shielded prediction check on a text payload.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import util.ViewFinder;

import util.Checks;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.BaseWord;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Static members of {@link VocabRepository} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class VocabRepositoryCases
{
    public static void updateReminderSettings(final int hour, final int minute, final boolean isEnabled) {
        // Signed-out users get nothing written, neither remotely nor on either backend.
        if (!UserSession.isSignedIn()) {
            return;
        }
        // True only when the backend task was built and subscribed without throwing; that skips
        // the direct write below.
        boolean handledByBackend;
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, ReviewEntryPoint.class);
            handledByBackend = component.syncKeyFilterProvider.get().isKeyAllowed("review_notification");
            if (handledByBackend) {
                // The task runs asynchronously on the io scheduler. Its later failures go to
                // ErrorConsumer and do not trigger the direct-write fallback.
                CompletableTask observableBase = new ap1(
                        new ReviewNotificationCallable(
                                component.reviewNotificationRepository(),
                                hour,
                                minute,
                                isEnabled),
                        0);
                Scheduler io = Schedulers.io();
                observableBase.subscribeOn(io)
                        .subscribeOn(io)
                        .subscribe(new CallbackCompletableObserver(
                                new ErrorConsumer(1),
                                new CompletionAction(22)
                        ));
            }
        } catch (Exception e) {
            // Any exception while resolving the component, checking the key or subscribing falls
            // through to the direct Firestore or Database write.
            handledByBackend = false;
        }
        if (handledByBackend) {
            ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("isSyncReminderInfo", true);
            return;
        }
        String userID = UserSession.getUserId();
        boolean isFirestoreBackend = App.instance.isFireStoreEnabled();

        if (isFirestoreBackend) {
            Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            // The "Z" pattern formats in the formatter's default zone, not GMT, so this is the
            // device's RFC 822 offset, such as "+0700".
            String tz = new SimpleDateFormat("Z", Locale.getDefault()).format(now);

            HashMap<String, Object> updates = new HashMap<>();
            updates.put("noti", isEnabled);
            // noti is always written. Time and zone are written only when both hour and minute are
            // non-negative.
            if (hour >= 0 && minute >= 0) {
                // The time is written without zero padding: hour 9 and minute 5 give "9:5".
                updates.put("time", hour + ":" + minute);
                updates.put("time_zone", tz);
            }
            // The merge keeps any other fields already stored in the user's document.
            FirebaseFirestore.b().a("review_vocabulary").document(userID).set(updates, SetOptions.merge());
        } else {
            // Each child is set by a separate call, so noti, time and time_zone are not written
            // atomically.
            DatabaseReference base = FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userID);
            base.child("noti").setValue(isEnabled);
            if (hour >= 0 && minute >= 0) {
                Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
                SimpleDateFormat tzFmt = new SimpleDateFormat("Z", Locale.getDefault());
                String tz = tzFmt.format(now);
                base.child("time").setValue(hour + ":" + minute);
                base.child("time_zone").setValue(tz);
            }
        }
        ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("isSyncReminderInfo", true);
    }

    // Roles of library copies merged into VocabRepository whose interfaces or types no file of the tree declares (a status code
    // marshaller, a byte-array copier, a chunk writer, an ad-format lookup that only a left-out SDK parser calls, an SDK
    // integrity check); nothing in the build or the group calls them on it.
    @Override
    public byte[] serialize(Object value) {
        // The code's ASCII digits are returned as stored; deserialize reads them back into a list
        // index.
        byte b[] = ((PickStatus) value).code.asciiValue;
        return b;
    }
    // Parses a one- or two-digit status code
    @Override
    public Object deserialize(byte[] serialized) {
        // Fast path for the single byte '0'.
        if (serialized.length == 1 && serialized[0] == '0') {
            return PickStatus.OK;
        }
        int next = 0;
        int tens = 0;
        boolean parsable = true;
        // Length 1 reads its digit at index 0. Length 2 takes the first byte as the tens digit and
        // reads the units at index 1. Any other length, zero included, is unparsable. For example,
        // "14" gives tens 10, then '4' gives index 14.
        switch (serialized.length) {
            case 1:
                break;
            case 2:
                if (serialized[0] < 48 || serialized[0] > 57) {
                    parsable = false;
                    break;
                }
                tens = (serialized[0] - 48) * 10;
                next = 1;
                break;
            default:
                parsable = false;
                break;
        }
        if (parsable && serialized[next] >= 48 && serialized[next] <= 57) {
            final int value = tens + (serialized[next] - 48);
            // An index past the end of STATUS_LIST, such as 99 with a shorter list, falls through
            // to UNKNOWN.
            if (value < PickStatus.STATUS_LIST.size()) {
                return PickStatus.STATUS_LIST.get(value);
            }
        }
        // The description carries the raw bytes, so "9a" yields "Unknown code 9a".
        return PickStatus.UNKNOWN.withDescription("Unknown code " + new String(serialized, CharsetHolder.charset));
    }
    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int length) {

        // A negative length throws from the allocation; an offset or length outside bytes throws
        // IndexOutOfBoundsException from arraycopy.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }
    @Override
    public int writeBytes(Source2 source, int length, Object object, int n) {
        source.write((byte[]) object, n, length);
        // Returning the advanced offset lets callers chain writes: n 10 and length 4 give 14.
        return n + length;
    }
    /**
     * Returns the first item whose id equals the argument, or null when none matches; a null
     * argument never matches.
     */
    public static OptionItem findById(String id) {
        for (Object item : OptionItem.items) {
            if (((OptionItem) item).id.equals(id)) {
                return (OptionItem) item;
            }
        }
        return null;
    }
    public boolean isSafeInput(String payload) {
        // An object already marked as crashing by the shield answers false without running the
        // model.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        boolean blocked;
        try {
            blocked = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
        String result = null;
        if (!blocked) {
            try {
                // The model is given 30 zero dense features alongside the payload text.
                float[] buffer = new float[30];
                for (int i = 0; i < 30; i++) {
                    buffer[i] = 0.0f;
                }
                String[] results = FileHelper.predict(MtmlFeature.MTML_INTEGRITY_DETECT, new float[][]{buffer}, new String[]{payload});
                if (results != null) {
                    result = results[0];
                    // A missing result array or a null label both count as "none".
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable e) {
                // Any failure in prediction is reported to the shield and the method answers
                // false.
                try {
                    CrashShieldHandler.handleThrowable(e, this);
                } catch (Throwable e2) {
                    CrashShieldHandler.handleThrowable(e2, this);
                    return false;
                }
                return false;
            }
        }
        // True for any predicted label other than "none".
        return !"none".equals(result);
    }
}

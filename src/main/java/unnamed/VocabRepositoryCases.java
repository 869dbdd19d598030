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
    /**
     * Reminder time and on/off state go to the backend when review_notification is on. Otherwise
     * they go to Firestore or the legacy tree.
     */
    public static void updateReminderSettings(final int hour, final int minute, final boolean isEnabled) {
        if (!UserSession.isSignedIn()) {
            return;
        }
        boolean handledByBackend;
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, ReviewEntryPoint.class);
            handledByBackend = component.syncKeyFilterProvider.get().isKeyAllowed("review_notification");
            if (handledByBackend) {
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
            // Any error while starting the backend call sends the settings down the legacy path
            // instead.
            handledByBackend = false;
        }
        if (handledByBackend) {
            ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("isSyncReminderInfo", true);
            return;
        }
        String userID = UserSession.getUserId();
        boolean isFirestoreBackend = App.instance.isFireStoreEnabled();

        if (isFirestoreBackend) {
            // The "Z" pattern formats the device's current offset, for example "+0700".
            Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            String tz = new SimpleDateFormat("Z", Locale.getDefault()).format(now);

            HashMap<String, Object> updates = new HashMap<>();
            updates.put("noti", isEnabled);
            // noti is always written. Time and zone are written only when both hour and minute are
            // positive.
            if (hour > 0 && minute > 0) {
                // Written without zero padding, so 7 and 5 give "7:5".
                updates.put("time", hour + ":" + minute);
                updates.put("time_zone", tz);
            }
            FirebaseFirestore.b().a("review_vocabulary").document(userID).set(updates, SetOptions.merge());
        } else {
            DatabaseReference base = FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userID);
            base.child("noti").setValue(isEnabled);
            if (hour > 0 && minute > 0) {
                Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
                SimpleDateFormat tzFmt = new SimpleDateFormat("Z", Locale.getDefault());
                String tz = tzFmt.format(now);
                base.child("time").setValue(hour + ":" + minute);
                base.child("time_zone").setValue(tz);
            }
        }
        ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("isSyncReminderInfo", true);
    }
}

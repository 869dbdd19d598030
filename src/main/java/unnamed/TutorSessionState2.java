/*
 * Holds state for a video game's unlock bar and dimmed views, for a tutor chat's audio cards that
 * outline whichever line is playing, and for a dictionary download's progress notification, all
 * kept in the same five loosely typed fields. Each method casts those fields to the types its own
 * use stored, so it only works on an instance set up for that use. For downloads,
 * initNotifications must run before updateDownloadNotification or cancelNotification; the first
 * update creates the RemoteViews and builder that later updates reuse. For audio cards,
 * addLockedView registers the playback listener once, and each playback change then refocuses
 * every registered card.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import com.evvotec.englisheveryday.RemoteConfigManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import androidx.recyclerview.widget.RecyclerView;

public final class TutorSessionState2 {
    // Selects which of the merged behaviours this instance serves.
    public final int mode;
    /**
     * Holds the activity, the TutorTextFactory or the NotificationHelper, depending on how the
     * instance was set up.
     */
    public Object owner;
    /**
     * Holds the video id, the AudioPlayer or the DownloadDictService.
     */
    public Object data;
    /**
     * Holds the locked view list, the AudioRef list or the lazily built notification builder.
     */
    public Object store;
    /**
     * Holds the unlock bar view, the playback listener or the lazily built RemoteViews.
     */
    public Object holder;
    /**
     * Holds the typing flag, the listener-registered flag or the Oxford flag.
     */
    public boolean closed;

    public TutorSessionState2(int mode, Object owner, Object data, Object store, Object holder, boolean closed) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.store = store;
        this.holder = holder;
        this.closed = closed;
    }

    /**
     * The unlock bar may be absent from the layout, leaving holder null, which setLockedViewsAlpha
     * tolerates.
     */
    public TutorSessionState2(XActivity activity, boolean typing, String videoId, List lockedViews) {
        this.mode = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockedViews, "lockedViews");
        this.owner = activity;
        this.closed = typing;
        this.data = videoId;
        this.store = lockedViews;
        this.holder = activity.findViewById(R.id.video_unlock_bar);
        View unlockLink = activity.findViewById(R.id.video_unlock_link);
        if (unlockLink != null) {
            unlockLink.setOnClickListener(new ReadAllClickListener(this, 17));
        }
    }

    /**
     * The card list starts empty and the listener is not yet attached to the player; addLockedView
     * attaches it on its first call.
     */
    public TutorSessionState2(TutorTextFactory tutorTextFactory, AudioPlayer audioPlayer) {
        this.mode = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioPlayer, "player");
        this.owner = tutorTextFactory;
        this.data = audioPlayer;
        this.store = new ArrayList<>();
        // On every playback start or stop, the card whose line plays is outlined and the others are not.
        this.holder = (kotlin.jvm.functions.Function0) () -> {
            for (Object ref : (ArrayList) this.store) {
                setBubbleFocus((AudioRef) ref, kotlin.jvm.internal.Intrinsics.areEqual(audioPlayer.getCurrentId(), ((AudioRef) ref).id));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    private void onProgressUpdate(long position) {
    }

    private void onPositionUpdate(long position) {
    }

    /**
     * Builds or refreshes the ongoing download notification, posting it under id 2 for Oxford and
     * 1 otherwise, the same ids cancelNotification removes.
     */
    public synchronized void updateDownloadNotification(long bytesReceived, long bytesTotal) {
        // FLAG_UPDATE_CURRENT makes the existing PendingIntent carry the current isoxford extra.
        Intent intent = new Intent("action.cancel.notification");
        intent.putExtra("isoxford", closed);
        PendingIntent broadcast = PendingIntent.getBroadcast((DownloadDictService) data, 1102, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String percent;
        // Guards the division: with 512 of 2048 bytes received the label is 100*512/2048 = 25,
        // giving "25%".
        if (bytesTotal == 0L) {
            percent = "0%";
        } else {
            percent = 100L * bytesReceived / bytesTotal + "%";
        }
        String title;
        // A zero or negative total means the size is unknown, so the title omits the percentage.
        if (bytesTotal > 0L) {
            if (closed) {
                title = String.format(((DownloadDictService) data).getString(R.string.download_ox_percent), percent);
            } else {
                title = String.format(((DownloadDictService) data).getString(R.string.download_av_percent), percent);
            }
        } else if (closed) {
            title = ((DownloadDictService) data).getString(R.string.download_ox_no_percent);
        } else {
            title = ((DownloadDictService) data).getString(R.string.download_av_no_percent);
        }
        RemoteViews views = (RemoteViews) holder;
        // The RemoteViews is created once and kept in holder, so later calls only update text,
        // progress and the cancel intent.
        if (views == null) {
            RemoteViews created = new RemoteViews(((DownloadDictService) data).getPackageName(), R.layout.notification);
            holder = created;
            created.setTextViewText(R.id.dict_name, title);
            ((RemoteViews) holder).setProgressBar(R.id.progressBar, (int) bytesTotal, (int) bytesReceived, bytesTotal < 0L);
            ((RemoteViews) holder).setOnClickPendingIntent(R.id.btn_cancel, broadcast);
        } else {
            views.setOnClickPendingIntent(R.id.btn_cancel, broadcast);
            ((RemoteViews) holder).setTextViewText(R.id.dict_name, title);
            ((RemoteViews) holder).setProgressBar(R.id.progressBar, (int) bytesTotal, (int) bytesReceived, bytesTotal < 0L);
        }
        NotificationCompat.Builder builder = (NotificationCompat.Builder) store;
        // The builder is created once in store; later calls only swap in the updated content view.
        if (builder == null) {
            NotificationCompat.Builder created = new NotificationCompat.Builder((DownloadDictService) data, "4ETudien");
            AppNotificationStyle.applyDefaults(created, (DownloadDictService) data);
            created.setCategory("service");
            // Priority 2 and 1 are PRIORITY_MAX and PRIORITY_HIGH; visibility 1 is
            // VISIBILITY_PUBLIC.
            created.setPriority(closed ? 2 : 1);
            created.setVisibility(1);
            created.setContent((RemoteViews) holder);
            created.setOngoing(true);
            store = created;
        } else {
            builder.setContent((RemoteViews) holder);
        }
        Notification notification = ((NotificationCompat.Builder) store).build();
        ((NotificationHelper) owner).notifyWithSideChannel(notification, closed ? 2 : 1);
    }

    public void setBubbleFocus(AudioRef audioRef, boolean focused) {
        boolean wasFocused = audioRef.ready;
        Reference reference = audioRef.viewRef;
        // Skips redrawing only when the state is unchanged and the view already carries the focus
        // tag, so a card's first call always paints its background.
        if (wasFocused == focused) {
            View view = (View) reference.get();
            if ((view != null ? view.getTag(R.id.ft_bubble_focus) : null) != null) {
                return;
            }
        }
        View view = (View) reference.get();
        // If the view has been collected, neither the ready flag nor anything else changes.
        if (view != null) {
            audioRef.ready = focused;
            view.setTag(R.id.ft_bubble_focus, Boolean.valueOf(focused));
            // Layout direction 1 is right-to-left, which the background builder receives as its
            // mirroring flag.
            view.setBackground(TutorViewKit.createCardBackground((TutorTextFactory) owner, view.getLayoutDirection() == 1, focused));
        }
    }

    public void createNotificationChannel() {
        // Creates the channel only if missing; its id must match the one the builder uses.
        // Importance 2 is IMPORTANCE_LOW.
        if (((NotificationHelper) owner).manager.getNotificationChannel("4ETudien") == null) {
            NotificationChannel channel = new NotificationChannel("4ETudien",
                    ((DownloadDictService) data).getString(R.string.notif_chanel_name), 2);
            channel.setDescription(((DownloadDictService) data).getString(R.string.decs_download_notif));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            ((NotificationHelper) owner).manager.createNotificationChannel(channel);
        }
    }

    public synchronized void initNotifications(DownloadDictService service, boolean isOxford) {
        this.data = service;
        this.closed = isOxford;
        this.owner = new NotificationHelper(service);
        createNotificationChannel();
    }

    /**
     * Allows the video for pro users, while the watched count is at or below the free limit, when
     * there are no questions, or when the correct ratio does not exceed the required one. For
     * example, 8 of 10 correct gives 0.8, which fails against a required 0.5 once the free count
     * is used up.
     */
    public boolean isFreeVideoAllowed(int correctAnswers, int totalQuestions) {
        boolean hasProAccess = App.hasProAccess();
        int watchedCount = closed
                ? ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_count_to_free_typing_video", 0)
                : ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_count_to_free_video", 0);
        int freeVideoLimit = RemoteConfigManager.getInstance().getFreeVideoNum();
        // The remote value, else its default, else 0.0.
        double requiredRatio = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getDouble("video_sub_require_ratio");
        return hasProAccess || watchedCount <= freeVideoLimit || totalQuestions <= 0
                || (double) correctAnswers / totalQuestions <= requiredRatio;
    }

    public void incrementVideoCount() {
        // Pro users' views are not counted, so their free allowance is never consumed.
        if (App.hasProAccess()) {
            return;
        }
        // Typing and normal videos keep separate counters, matching the keys isFreeVideoAllowed
        // reads.
        if (this.closed) {
            PrefsEditor appPreferences = AppPreferences.getInstance();
            int count = ((SharedPreferences) appPreferences.prefs).getInt("key_count_to_free_typing_video", 0) + 1;
            ((SharedPreferences.Editor) appPreferences.editor).putInt("key_count_to_free_typing_video", count).apply();
            return;
        }
        PrefsEditor appPreferences = AppPreferences.getInstance();
        int count = ((SharedPreferences) appPreferences.prefs).getInt("key_count_to_free_video", 0) + 1;
        ((SharedPreferences.Editor) appPreferences.editor).putInt("key_count_to_free_video", count).apply();
    }

    // A game that has (re)loaded its subtitles starts unlocked (guess from the callers: both video games call it
    // after rebuilding their word lists, before isFreeVideoAllowed decides again).
    public void reset() {
        setLockedViewsAlpha(false);
    }

    public void setLockedViewsAlpha(boolean locked) {
        View unlockBar = (View) holder;
        if (unlockBar != null) {
            // Visibility 0 is VISIBLE and 8 is GONE; locked views are dimmed to 40% opacity,
            // unlocked restored to full.
            unlockBar.setVisibility(locked ? 0 : 8);
        }
        for (View view : (List<View>) store) {
            if (view != null) {
                view.setAlpha(locked ? 0.4f : 1.0f);
            }
        }
    }

    public synchronized void cancelNotification() {
        NotificationHelper notificationHelper = (NotificationHelper) owner;
        int notificationId = closed ? 2 : 1;
        notificationHelper.manager.cancel(null, notificationId);
    }

    /**
     * Ignores a null id; otherwise tracks the layout weakly so the list does not keep destroyed
     * views alive, and paints it outlined if its line is already playing.
     */
    public void addLockedView(LinearLayout layout, String id) {
        AudioPlayer audioPlayer = (AudioPlayer) data;
        if (id == null) {
            return;
        }
        // closed doubles as an attached flag here, so the shared listener is added to the player
        // only once however many cards are added.
        if (!closed) {
            audioPlayer.addListener((kotlin.jvm.functions.Function0) holder);
            closed = true;
        }
        AudioRef audioRef = new AudioRef(new WeakReference<>(layout), id);
        ((ArrayList) store).add(audioRef);
        setBubbleFocus(audioRef, kotlin.jvm.internal.Intrinsics.areEqual(audioPlayer.getCurrentId(), id));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

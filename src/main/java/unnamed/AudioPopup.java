/*
 * Serves as either a modal popup card or an ongoing audio notification with play, pause and stop
 * controls, and keeps each mode's objects in the same untyped fields. In popup mode source holds
 * the TutorTextFactory, holder the Dialog and extra the scrim. In notification mode source is the
 * Context, holder the NotificationCompat.Builder, helper the NotificationHelper, current the track
 * title and target the time text. showNotification needs JcPlayerController.instance and active to
 * be set; it creates the builder on the first call and afterwards only swaps its RemoteViews. The
 * popup's click and dismiss listeners tell taps apart by codes 0 to 2.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerNotificationReceiver;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerService;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.app.NotificationManager;

public final class AudioPopup {
    // The same fields hold different objects depending on whether this instance
    // acts as the popup dialog or the audio notification.
    public boolean active;
    /**
     * Notification mode: a NotificationHelper created on first use; its manager posts and cancels
     * notification 100.
     */
    public Object helper;
    /**
     * Notification mode: the title shown in txt_current_music_notification; each showNotification
     * call replaces it.
     */
    public Object current;
    /**
     * Notification mode: the "mm:ss" text built by updateTimeText and shown in
     * txt_duration_notification.
     */
    public Object target;
    public Object source;
    public Object holder;
    public Object extra;
    /** Popup actions: the primary button's, the secondary button's and the one run when the popup closes otherwise. */
    public Object notificationManager;
    public Object trackTitle;
    public Object player;

    /**
     * A null symbolRes leaves out the icon row, and the exclaim-circle drawable switches tile and
     * glyph to the warning colours. A null tryAgainText leaves out the secondary button, and an
     * empty message leaves out the body text.
     */
    public AudioPopup(TutorTextFactory style, String title, String message, String primary, String tryAgainText, Integer symbolRes) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(primary, "primary");
        this.source = style;
        Context context = style.context;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.holder = dialog;
        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(context.getColor(R.color.tutor_popup_scrim));
        // Code 0 marks a tap on the scrim around the card; buttons use 1 and 2.
        scrim.setOnClickListener(new DialogClickListener(this, 0));
        this.extra = scrim;
        LinearLayout column = ViewFactory.createLinearLayout(1, context);
        column.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_surface, 20.0f, null));
        column.setPadding(style.dpToPx(20), style.dpToPx(24), style.dpToPx(20), style.dpToPx(20));
        // Because the card is clickable it consumes its own taps, so only taps on the surrounding
        // scrim reach the code 0 listener.
        column.setClickable(true);
        if (symbolRes != null) {
            int res = symbolRes.intValue();
            final boolean warning = res == R.drawable.ic_tutor_exclaim_circle;
            FrameLayout tile = new FrameLayout(context);
            GradientDrawable bg = SdkHelpers.createShapedDrawable(1);
            bg.setColor(context.getColor(warning ? R.color.tutor_warn_tile : R.color.tutor_accent_tile));
            tile.setBackground(bg);
            ImageView image = new ImageView(tile.getContext());
            image.setImageResource(res);
            image.setImageTintList(ColorStateList.valueOf(context.getColor(warning ? R.color.tutor_warn_glyph : R.color.tutor_brand_blue)));
            // Screen readers skip the decorative icon.
            image.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            tile.addView(image, new FrameLayout.LayoutParams(style.dpToPx(24), style.dpToPx(24), Gravity.CENTER));
            FrameLayout centered = new FrameLayout(context);
            centered.addView(tile, new FrameLayout.LayoutParams(style.dpToPx(48), style.dpToPx(48), Gravity.CENTER_HORIZONTAL));
            // addRow gives no top margin to the first child, so whichever row comes first (the
            // icon, or the title when symbolRes is null) sits right under the card padding.
            addRow(column, this, centered, 0);
        }
        TextView titleView = TutorTextFactory.createTextView(style, title, 17.0f, FontWeight.BOLD, R.color.tutor_text_primary, null, false, 48);
        titleView.setGravity(Gravity.CENTER);
        addRow(column, this, titleView, 12);
        // With an empty message no body row is added, and the primary button follows the title
        // directly with its 18 dp gap.
        if (message.length() > 0) {
            TextView bodyView = TutorTextFactory.createTextView(style, message, 14.0f, FontWeight.REGULAR, R.color.tutor_text_strong, null, false, 48);
            bodyView.setGravity(Gravity.CENTER);
            addRow(column, this, bodyView, 12);
        }
        View gotItBtn = TutorViewKit.createTextButton(style, primary, true);
        gotItBtn.setId(R.id.tutor_popup_primary);
        gotItBtn.setOnClickListener(new DialogClickListener(this, 1));
        addRow(column, this, gotItBtn, 18);
        if (tryAgainText != null) {
            TextView tryAgainBtn = TutorTextFactory.createTextView(style, tryAgainText, 14.0f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48);
            tryAgainBtn.setId(R.id.tutor_popup_secondary);
            tryAgainBtn.setGravity(Gravity.CENTER);
            tryAgainBtn.setMinHeight(style.dpToPx(44));
            tryAgainBtn.setMinimumHeight(style.dpToPx(44));
            tryAgainBtn.setOnClickListener(new DialogClickListener(this, 2));
            addRow(column, this, tryAgainBtn, 8);
        }
        // Centred, with 28 dp side margins.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.setMarginStart(style.dpToPx(28));
        cardParams.setMarginEnd(style.dpToPx(28));
        scrim.addView(column, cardParams);
        dialog.setContentView(scrim);
        Window win = dialog.getWindow();
        if (win != null) {
            // A transparent window background and full-screen layout (-1 is MATCH_PARENT) let the
            // scrim colour cover the whole screen in place of the theme's window.
            win.setBackgroundDrawable(new ColorDrawable(0));
            win.setLayout(-1, -1);
        }
        // Code 2 runs on every dismissal of the dialog, whether from a button, a back press or
        // dismiss().
        dialog.setOnDismissListener(new DismissDispatcher(this, 2));
    }

    /**
     * Always shows the exclaim-circle warning icon.
     */
    public AudioPopup(TutorTextFactory style, String title, String message, String primary, String tryAgainText) {
        this(style, title, message, primary, tryAgainText, Integer.valueOf(R.drawable.ic_tutor_exclaim_circle));
    }

    /**
     * Whole seconds come from integer division, so any fraction is dropped: 125999 ms gives sec
     * 125, m 2 and s 5, and 3725000 ms gives m 62, because minutes are not capped at 59. Values
     * below 10 get the "0" prefix. The notification is then posted again with the current title so
     * the new time appears.
     */
    public final void updateTimeText(long durationMs) {
        long sec = durationMs / 1000;
        int m = (int) (sec / 60);
        int s = (int) (sec % 60);
        this.target = StringUtils.concat(m < 10 ? HashUtils.withPrefix(m, "0") : StringBuilders.concat(m, ""), ":",
                s < 10 ? HashUtils.withPrefix(s, "0") : StringBuilders.concat(s, ""));
        showNotification((String) this.current);
    }

    public final void show() {
        FrameLayout scrim = (FrameLayout) this.extra;
        Dialog dialog = (Dialog) this.holder;
        // Leaves a dialog that is already visible alone, so a second call does not restart the
        // fade.
        if (dialog.isShowing()) {
            return;
        }
        // The scrim starts fully transparent and fades in over 180 ms once the dialog is on
        // screen.
        scrim.setAlpha(0.0f);
        dialog.show();
        scrim.animate().alpha(1.0f).setDuration(180L).start();
    }

    public final void showNotification(String title) {
        // Returns at once without a player controller, or once cancelNotification has cleared
        // active, so a late time update cannot post the notification again.
        if (JcPlayerController.instance == null) {
            return;
        }
        if (!this.active) {
            return;
        }
        this.current = title;
        Intent intent = new Intent((Context) this.source, this.source.getClass());
        // SINGLE_TOP reuses the activity when it is already on top instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String newsId = (String) this.extra;
        // A missing news id becomes "", so the extra is always present.
        if (newsId == null) {
            newsId = "";
        }
        intent.putExtra("extra_news_id", newsId);
        JcPlayerService jcPlayerService = JcPlayerController.instance.playerService;
        if (jcPlayerService != null) {
            jcPlayerService.notificationManager = this;
        }
        if ((NotificationHelper) this.helper == null) {
            this.helper = new NotificationHelper((Context) this.source);
        }
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.holder;
        // On the first call the builder gets channel defaults, both content views and the tap
        // intent. Later calls only replace the collapsed and expanded RemoteViews, which refreshes
        // the play or pause state, title and time.
        if (builder == null) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder((Context) this.source, "audio_notif");
            AppNotificationStyle.applyDefaults(notificationBuilder, (Context) this.source);
            notificationBuilder.setCustomContentView(buildRemoteViews());
            notificationBuilder.setCustomBigContentView(buildRemoteViews());
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 100, so the
            // intent carries the current news id.
            notificationBuilder.setContentIntent(PendingIntent.getActivity((Context) this.source, 100, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT));
            this.holder = notificationBuilder;
        } else {
            builder.setCustomContentView(buildRemoteViews());
            builder.setCustomBigContentView(buildRemoteViews());
        }
        // Sound, lights and vibration are also turned off.
        NotificationChannel channel = new NotificationChannel("audio_notif", "PlayAudio", NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        channel.enableLights(false);
        channel.enableVibration(false);
        ((NotificationHelper) this.helper).manager.createNotificationChannel(channel);
        ((NotificationHelper) this.helper).notifyWithSideChannel(((NotificationCompat.Builder) this.holder).build(), 100);
    }

    /**
     * Uses the play layout with a PLAY button when the player is stopped or not paused, and
     * otherwise the pause layout with a PAUSE button. Both layouts get STOP on the close button
     * plus the current title and time text.
     */
    public final RemoteViews buildRemoteViews() {
        RemoteViews views;
        if (JcPlayerController.instance.isStopped || !JcPlayerController.instance.isPaused) {
            views = new RemoteViews(((Context) this.source).getPackageName(), R.layout.notification_play);
            views.setOnClickPendingIntent(R.id.btn_play_notification, createPendingIntent(2, "PLAY"));
        } else {
            views = new RemoteViews(((Context) this.source).getPackageName(), R.layout.notification_pause);
            views.setOnClickPendingIntent(R.id.btn_pause_notification, createPendingIntent(3, "PAUSE"));
        }
        views.setOnClickPendingIntent(R.id.btn_close_notification, createPendingIntent(4, "STOP"));
        views.setTextViewText(R.id.txt_current_music_notification, (String) this.current);
        views.setTextViewText(R.id.txt_duration_notification, (String) this.target);
        return views;
    }

    /**
     * Clears active before cancelling, so showNotification stops posting; source is dropped even
     * when no helper was ever created.
     */
    public final void cancelNotification() {
        NotificationHelper helper = (NotificationHelper) this.helper;
        if (helper != null) {
            this.active = false;
            try {
                helper.manager.cancel(null, 100);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        this.source = null;
    }

    public final void dismiss() {
        // player is cleared first; the dismiss listener still fires when a showing dialog is
        // dismissed.
        this.player = null;
        Dialog dialog = (Dialog) this.holder;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Adds a full-width row whose top margin is i dp, but only when the layout already has
     * children; the title after an icon, for example, gets 12 dp. The dp conversion reads the
     * TutorTextFactory in source, so it works only on popup-mode instances.
     */
    public static final void addRow(LinearLayout linearLayout, AudioPopup audioPopup, View view, int i) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (linearLayout.getChildCount() > 0) {
            lp.topMargin = ((TutorTextFactory) audioPopup.source).dpToPx(i);
        }
        linearLayout.addView(view, lp);
    }

    /**
     * Works like addRow with a fixed 10 dp gap, but converts through the object held in helper.
     */
    public static void addSpacedRow(LinearLayout linearLayout, AudioPopup audioPopup, View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (linearLayout.getChildCount() > 0) {
            lp.topMargin = ((TutorTextFactory) audioPopup.helper).dpToPx(10);
        }
        linearLayout.addView(view, lp);
    }

    /**
     * Sends a broadcast to JcPlayerNotificationReceiver with the action name in the "ACTION"
     * extra. Request codes 2, 3 and 4 keep PLAY, PAUSE and STOP apart, because intents that differ
     * only in extras would share one PendingIntent. FLAG_UPDATE_CURRENT refreshes the extra on an
     * existing one.
     */
    public PendingIntent createPendingIntent(int requestCode, String action) {
        Intent intent = new Intent(((Context) this.source).getApplicationContext(), (Class<?>) JcPlayerNotificationReceiver.class);
        intent.putExtra("ACTION", action);
        return PendingIntent.getBroadcast(((Context) this.source).getApplicationContext(), requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Leaves every field null or false; showNotification and buildRemoteViews read source as a
     * Context, so source must be set before either is called.
     */
    public AudioPopup() {
    }
}

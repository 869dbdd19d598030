/*
 * Holds six untyped slots whose meaning depends on the integer variant each constructor sets: an
 * onboarding speaker that plays raw audio through one MediaPlayer (11), a built history-list row
 * whose views fill the slots (14), six loaded typefaces (12), a view binding over a terms and
 * subscription layout (13), a single string (20) or an empty holder (1). In the speaker role, play
 * stops any current player, stores the new one in fifth and starts it. Completion or error leads
 * to onPlayerFinished, which acts only if that player is still the stored one. stopPlayback(true)
 * and onPlayerFinished post a ViewActionRunnable to the main-thread handler kept in fourth.
 * Callers must read each slot with the cast its variant implies.
 */
package unnamed;

import android.view.Gravity;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import androidx.core.content.res.ResourcesCompat;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Multi-purpose holder; {@link #variant} tells which role an instance plays and how its slots are used.
 */
public final class ObfuscatedSessionHolder {

    /**
     * Role tag set by every constructor except the general one: 1, 11, 12, 13, 14 or 20 in the
     * constructors shown, while the general constructor takes any value.
     */
    public int variant;

    public Object first;

    public Object second;

    public Object third;

    /**
     * In the speaker role this is the MediaPlayer currently playing, or null when idle;
     * onPlayerFinished compares against it by identity.
     */
    public Object fifth;

    public Object sixth;

    public Object fourth;

    /** The onboarding speaker's listener: told true when a line's audio played to its end, false when it failed or was
     * stopped (OnboardingController sets it). */
    public kotlin.jvm.functions.Function1 callback;

    /**
     * General form used by bind; slots are stored in parameter order, so bind's root view lands in
     * first and the term text view in sixth.
     */
    public ObfuscatedSessionHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * String role: only second is set, and every other slot stays null.
     */
    public ObfuscatedSessionHolder(String value) {
        this.variant = 20;
        this.second = value;
    }

    /**
     * Speaker role: first is the voice, second the application context, third the AudioManager,
     * fourth a main-looper Handler, and fifth is filled later by play.
     */
    public ObfuscatedSessionHolder(Context context, String voice) {
        this.variant = 11;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(voice, "voice");
        this.first = voice;
        // Keeping the application context lets the holder and the players it creates outlive the
        // caller's context.
        Context applicationContext = context.getApplicationContext();
        this.second = applicationContext;
        Object systemService = applicationContext.getSystemService("audio");
        // third is null when the audio service is not an AudioManager, so readers of it must
        // handle null.
        this.third = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        // Posts go to the main looper, so listener notifications run on the UI thread whichever
        // thread finishes playback.
        this.fourth = new Handler(Looper.getMainLooper());
    }

    /**
     * History-row role: first is the style, second the icon, third its 40dp container, fourth the
     * title, fifth the meta line and sixth the finished row.
     */
    public ObfuscatedSessionHolder(TutorTextFactory style) {
        this.variant = 14;
        Intrinsics.checkNotNullParameter(style, "style");
        this.first = style;
        Context context = style.context;
        ImageView iconView = new ImageView(context);
        ImageView.ScaleType type = ImageView.ScaleType.CENTER;
        iconView.setScaleType(type);
        this.second = iconView;
        ViewGroup iconContainer = new FrameLayout(context);
        float f;
        // f is set to 20 here and reused below, so the icon is 20x20dp, centered (gravity 17), and
        // the row's start and end padding is also 20dp.
        iconContainer.addView(iconView, new FrameLayout.LayoutParams(style.dpToPx(f = 20), style.dpToPx(f), 17));
        this.third = iconContainer;
        View titleView = TutorTextFactory.createTextView(style, "", 15.0F, FontWeight.SEMIBOLD, 0, null, false, 56);
        titleView.setId(R.id.tutor_history_item_title);
        this.fourth = titleView;
        TextView metaView = TutorTextFactory.createTextView(style, "", 12.0F, null, R.color.tutor_text_secondary, null, false, 52);
        metaView.setId(R.id.tutor_history_item_meta);
        metaView.setMaxLines(1);
        this.fifth = metaView;
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.tutor_history_item);
        // The row is horizontal and centers its children vertically.
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setMinimumHeight(style.dpToPx(64));
        // With f still 20 and f1 set to 6, padding is 20dp at start and end and 6dp at top and
        // bottom.
        int paddingStart = style.dpToPx(f);
        float f1 = 6;
        layout.setPaddingRelative(paddingStart, style.dpToPx(f1), style.dpToPx(f), style.dpToPx(f1));
        Context layoutContext = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "getContext(...)");
        TypedValue value = new TypedValue();
        // Resolves the theme's selectableItemBackground so the clickable row gets the theme's
        // standard touch feedback.
        layoutContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        layout.setBackground(layoutContext.getDrawable(value.resourceId));
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        float f2;
        // The icon box is a fixed 40x40dp square, so icons of different sizes keep the titles
        // aligned.
        layout.addView(iconContainer, new LinearLayout.LayoutParams(style.dpToPx(f2 = 40), style.dpToPx(f2)));
        LinearLayout textColumn = new LinearLayout(layout.getContext());
        textColumn.setOrientation(LinearLayout.VERTICAL);
        textColumn.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = style.dpToPx(2);
        textColumn.addView(metaView, params);
        // Zero width with weight 1 makes the text column take all space left between the icon box
        // and the 16dp chevron, with 12dp margins on both sides.
        ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        float f3 = 12;
        params1.setMarginStart(style.dpToPx(f3));
        params1.setMarginEnd(style.dpToPx(f3));
        layout.addView(textColumn, params1);
        ImageView chevronView = new ImageView(layout.getContext());
        chevronView.setImageDrawable(TutorViewKit.getScaledDrawable(style, R.drawable.ic_tutor_chevron_right, 16));
        chevronView.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.tutor_text_secondary)));
        chevronView.setScaleType(type);
        // mirror the chevron for right-to-left layouts
        if (chevronView.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            chevronView.setScaleX(-1.0F);
        }
        // Value 2 marks the chevron as not important for accessibility, so screen readers skip
        // this decorative arrow.
        chevronView.setImportantForAccessibility(2);
        float f4;
        layout.addView(chevronView, new LinearLayout.LayoutParams(style.dpToPx(f4 = 16), style.dpToPx(f4)));
        this.sixth = layout;
    }

    /**
     * Font role: first to sixth are regular, semibold, bold, extrabold, semibold italic and the
     * Inter Tight medium face; each slot is a Typeface, never null.
     */
    public ObfuscatedSessionHolder(Context context) {
        this.variant = 12;
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = loadFont(R.font.nunito_regular, context);
        this.second = loadFont(R.font.nunito_semibold, context);
        this.third = loadFont(R.font.nunito_bold, context);
        this.fourth = loadFont(R.font.nunito_extrabold, context);
        this.fifth = loadFont(R.font.nunito_semibold_italic, context);
        this.sixth = loadFont(R.font.intertight_medium, context);
    }

    /**
     * Empty role: all six slots and callback stay null.
     */
    public ObfuscatedSessionHolder() {
        this.variant = 1;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ObfuscatedSessionHolderCases.

    public static ObfuscatedSessionHolder bind(View rootView) {
        // i tracks the id being checked, so the exception below names the first required view that
        // is missing; the checks run in a fixed order and stop at the first failure.
        int i = R.id.icon_terms_arrow;
        AppCompatImageView termsArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_terms_arrow);
        if (termsArrow != null) {
            i = R.id.linear_support;
            // linear_support must exist but is not stored in any slot.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_support) != null) {
                i = R.id.terms_wave;
                AppCompatImageView termsWave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.terms_wave);
                if (termsWave != null) {
                    i = R.id.text_subscription_info;
                    TextView subscriptionInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_subscription_info);
                    if (subscriptionInfo != null) {
                        i = R.id.tvPolicy;
                        TextView policy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPolicy);
                        if (policy != null) {
                            i = R.id.tvTerm;
                            TextView term = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTerm);
                            if (term != null) {
                                return new ObfuscatedSessionHolder((FrameLayout) rootView, termsArrow, termsWave, subscriptionInfo, policy, term, 13);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of i goes into the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns Typeface.DEFAULT when the font resolves to null or loading throws, and logs a
     * warning with the resource id in the second case, so callers always get a usable typeface.
     */
    public static Typeface loadFont(int fontRes, Context context) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontRes);
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            Intrinsics.checkNotNull(typeface);
            return typeface;
        } catch (Exception e) {
            Timber.Forest.w(e, "poster font load failed: %d", fontRes);
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNull(typeface);
            return typeface;
        }
    }

    public void stopPlayback(boolean notify) {
        MediaPlayer player = (MediaPlayer) this.fifth;
        if (player != null) {
            // Clearing the slot before stopping means a late completion or error callback from
            // this player fails the identity check in onPlayerFinished and does nothing.
            this.fifth = null;
            // stop can throw in some player states; the exception is caught so release still runs.
            try {
                player.stop();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            player.release();
        }
        // play passes false, so replacing a line does not report the old one as stopped.
        if (notify) {
            ((Handler) this.fourth).post(new ViewActionRunnable(6, this, false));
        }
    }

    /**
     * The onboarding speaker: stops the line playing, then plays the raw audio [rawRes] through the completion and
     * error listeners that end in onPlayerFinished. Returns the audio's length in ms, or -1 when it cannot be played.
     */
    public int play(int rawRes) {
        // Stops and releases any earlier player without notifying, so at most one player is held.
        stopPlayback(false);
        MediaPlayer player = MediaPlayer.create((Context) this.second, rawRes);
        // MediaPlayer.create returns null when the resource cannot be prepared; fifth then stays
        // null from the stop above.
        if (player == null) {
            return -1;
        }
        // Stored before start so the listeners' callback into onPlayerFinished can match this
        // player.
        this.fifth = player;
        player.setOnCompletionListener(new MediaCompletionListener2(this, 0));
        player.setOnErrorListener(new MediaErrorListener2(this, 0));
        player.start();
        // Duration in milliseconds, e.g. 3200 for a 3.2-second line, which callers can use to time
        // what follows.
        return player.getDuration();
    }

    /**
     * Called with the player that finished and whether it ended normally; an ended player that was
     * already replaced or stopped is ignored.
     */
    public void onPlayerFinished(MediaPlayer mediaPlayer, boolean notifyDone) {
        if ((MediaPlayer) this.fifth != mediaPlayer) {
            return;
        }
        Timber.Forest.tag("ONB_SPEAKER");
        Timber.Forest.d("done");
        // Release happens before the slot is cleared and the notification is posted, so the
        // listener never sees a live player left behind.
        mediaPlayer.release();
        this.fifth = null;
        ((Handler) this.fourth).post(new ViewActionRunnable(6, this, notifyDone));
    }

}

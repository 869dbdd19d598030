/*
 * Builds the tour overlay entirely in code and controls its life cycle. The constructor stacks
 * three layers: a blur layer that starts hidden and exists only on API 31+, the spotlight, and
 * last the top-gravity card, which starts transparent. start sets the message, calls
 * refreshHighlight to measure the rows relative to this view and push the card just below them,
 * then fades the card in. dispatchTouchEvent sends touches inside the card to the children and
 * treats a tap wholly outside it as completion. completeTour logs an event, dismiss detaches the
 * view and frees the snapshot, then the callback runs; the dismissed flag turns every later entry
 * point into a no-op.
 */
package unnamed;

import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

/**
 * Overlay for the mission tour: a coach card (persona avatar and speech bubble with a suggested
 * badge) over an optional blurred backdrop. Tapping outside the card, or the Done button,
 * completes the tour.
 */
public final class MissionTourView extends FrameLayout {

    /**
     * Same RGB as the suggestion row's tinted background, which adds an alpha of 26 out of 255,
     * about 10 percent.
     */
    public static final int accentColor = Color.rgb(51, 115, 244);

    public final FragmentActivity activity;
    public final View anchor;
    public final ViewGroup rows;
    public final DismissCallback dismissCallback;
    /**
     * Screen density used by dp to turn design units into pixels.
     */
    public final float density;
    /**
     * Border and name colours chosen from the coach persona and the activity's dark mode setting.
     */
    public final ColorScheme palette;

    public final TourOverlay overlay;           // holds the blurred backdrop (API 31+)
    public final ImageView backdrop;            // shows the blurred snapshot bitmap
    public final TourSpotlight spotlight;
    public final LinearLayout card;             // avatar ring + speech bubble
    public final TextView messageView;

    /**
     * Recycled and cleared by dismiss when set.
     */
    public Bitmap snapshot;
    /**
     * Bounds of rows in this view's own coordinates; it stays null until refreshHighlight first
     * runs.
     */
    public RectF targetRect;
    /**
     * Set once by dismiss; start, refreshHighlight, completeTour and dismiss all return early once
     * it is true.
     */
    public boolean dismissed;
    public boolean outsideTouch;                // current gesture started outside the card

    public MissionTourView(FragmentActivity activity, View anchor, LinearLayout rows,
                           TutorPersona coachPersona, DismissCallback dismissCallback) {
        // The view takes the anchor's context, not the activity passed in.
        super(anchor.getContext());
        this.activity = activity;
        this.anchor = anchor;
        this.rows = rows;
        this.dismissCallback = dismissCallback;
        this.density = getResources().getDisplayMetrics().density;

        this.palette = AppUtils5.resolvePersonaVoice(coachPersona, AppUtils5.isDarkMode(activity));

        this.overlay = new TourOverlay(this);
        this.backdrop = new ImageView(getContext());
        this.backdrop.setScaleType(ImageView.ScaleType.FIT_XY);
        this.spotlight = new TourSpotlight(this);
        this.card = new LinearLayout(getContext());
        this.messageView = new TextView(getContext());

        // Being clickable and focusable lets the overlay take touches itself instead of passing
        // them to views beneath it.
        setClickable(true);
        setFocusable(true);

        // RenderEffect exists only from API 31 (S), so older devices get no blur layer at all. The
        // radius is 3 dp, for example 9 px at density 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float radius = density * 3f;
            RenderEffect blur = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP);
            backdrop.setRenderEffect(blur);
            overlay.addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The blur layer starts hidden and is not shown by any code in this class.
            overlay.setVisibility(GONE);
            addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // Children draw in the order they are added: spotlight above the blur layer, card above
        // both.
        addView(spotlight, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // ---- Card: avatar ring + speech bubble (top-aligned) ----
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.TOP);
        card.setClickable(true);

        CircleImageView avatar = new CircleImageView(getContext());
        avatar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        TourBadge tutorAvatar = TourBadge.ORB;
        MiscHelper.loadAvatar(avatar, coachPersona, 2f, false, 8);
        // A 44 dp avatar, for example 44 × 2.75 = 121 px, with a 10 dp gap before the bubble.
        LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(dp(44f), dp(44f));
        avatarLp.setMarginEnd(dp(10f));
        card.addView(avatar, avatarLp);

        LinearLayout bubble = new LinearLayout(getContext());
        bubble.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bubbleBg = new GradientDrawable();
        bubbleBg.setCornerRadius(dp(18f));
        bubbleBg.setColor(bubble.getContext().getColor(R.color.tutor_surface));
        bubbleBg.setStroke(dp(1.5f), palette.border);
        bubble.setBackground(bubbleBg);
        bubble.setElevation(dp(12f));
        bubble.setPadding(dp(14f), dp(14f), dp(14f), dp(14f));

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView nameLabel = new TextView(getContext());
        nameLabel.setText(coachPersona.getName());
        styleText(nameLabel, 12f, R.font.intertight_bold, palette.primary);
        nameLabel.setMaxLines(1);
        // Zero width with weight 1 gives the name all the width left in the header row.
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        header.addView(nameLabel, nameLp);
        bubble.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        styleText(messageView, 15f, R.font.inter_18pt_semibold, getContext().getColor(R.color.tutor_text_primary));
        messageView.setLineSpacing(0f, 1.3f);
        LinearLayout.LayoutParams messageLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        messageLp.topMargin = dp(10f);
        bubble.addView(messageView, messageLp);

        // ---- Suggested badge row ----
        LinearLayout suggestionRow = new LinearLayout(getContext());
        suggestionRow.setOrientation(LinearLayout.HORIZONTAL);
        suggestionRow.setGravity(Gravity.CENTER_VERTICAL);
        suggestionRow.setPadding(dp(10f), dp(8f), dp(10f), dp(8f));
        GradientDrawable suggestBg = new GradientDrawable();
        suggestBg.setCornerRadius(dp(12f));
        // Same accent blue at an alpha of 26 out of 255, a faint tint behind the badge.
        suggestBg.setColor(Color.argb(26, 51, 115, 244));
        suggestionRow.setBackground(suggestBg);

        ImageView suggestIcon = new ImageView(getContext());
        // The suggested badge is always "break_the_ice": icon, name and title all use that key.
        MissionBadges.applyBadgeIcon(suggestIcon, "break_the_ice", true);
        suggestIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        suggestionRow.addView(suggestIcon, new LinearLayout.LayoutParams(dp(40f), dp(40f)));

        LinearLayout suggestLabels = new LinearLayout(getContext());
        suggestLabels.setOrientation(LinearLayout.VERTICAL);
        TextView suggestTitle = new TextView(getContext());
        suggestTitle.setText(MissionBadges.getBadgeName("break_the_ice"));
        styleText(suggestTitle, 13f, R.font.intertight_bold, suggestTitle.getContext().getColor(R.color.tutor_text_primary));
        suggestLabels.addView(suggestTitle);
        TextView suggestSubtitle = new TextView(getContext());
        Context context = suggestSubtitle.getContext();
        // Throws if the context is null, before any text is set.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        suggestSubtitle.setText(MissionBadges.getBadgeTitle(context, "break_the_ice"));
        styleText(suggestSubtitle, 12f, R.font.inter_18pt_semibold, suggestSubtitle.getContext().getColor(R.color.tutor_text_secondary));
        LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subLp.topMargin = dp(2f);
        suggestLabels.addView(suggestSubtitle, subLp);
        LinearLayout.LayoutParams labelsLp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        labelsLp.setMarginStart(dp(10f));
        suggestionRow.addView(suggestLabels, labelsLp);

        LinearLayout.LayoutParams suggestRowLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        suggestRowLp.topMargin = dp(10f);
        bubble.addView(suggestionRow, suggestRowLp);

        // ---- Button row: trailing Done ----
        LinearLayout buttonRow = new LinearLayout(getContext());
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        TextView actionButton = new TextView(getContext());
        actionButton.setText(R.string.mission_tour_done);
        styleText(actionButton, 13f, R.font.inter_18pt_semibold, Color.WHITE);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setMaxLines(1);
        actionButton.setPadding(dp(14f), 0, dp(14f), 0);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setCornerRadius(dp(18f));
        btnBg.setColor(accentColor);
        actionButton.setBackground(btnBg);
        // The Done button follows the same path as a tap outside the card.
        actionButton.setOnClickListener(view -> completeTour());

        buttonRow.addView(actionButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(36f)));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = dp(10f);
        bubble.addView(buttonRow, btnLp);

        // Weight 1 lets the bubble fill whatever card width the avatar and its margin leave.
        card.addView(bubble, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Top gravity makes topMargin a distance from this view's top edge, which refreshHighlight
        // depends on.
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        cardLp.leftMargin = dp(14f);
        cardLp.rightMargin = dp(14f);
        addView(card, cardLp);

        // The card stays invisible until start fades it to full opacity.
        card.setAlpha(0f);
    }

    /** Called once when the tour ends (Done or an outside tap), after the view is detached. */
    public interface DismissCallback {
        void invoke();
    }

    /**
     * Shows the tour: the message, the highlight on the rows and the card below them, faded in.
     * The blur backdrop stays empty (no snapshot is taken).
     */
    public final void start() {
        // Once dismissed, start does nothing, so a late call cannot bring the card back.
        if (dismissed) return;
        messageView.setText(R.string.mission_tour_sheet);
        // Positioning runs before the fade so the card appears in its final place.
        refreshHighlight();
        card.animate().alpha(1f).setDuration(200L).start();
    }

    /** Re-reads the rows' bounds for the highlight and places the card just below them. */
    public final void refreshHighlight() {
        if (dismissed) return;
        // Needs rows and this view to be laid out; before layout both sizes and positions are
        // zero, and the card would sit 12 dp from the top.
        targetRect = getRelativeRect(rows);
        // Invalidating the spotlight makes it redraw after targetRect changes.
        spotlight.invalidate();
        FrameLayout.LayoutParams cardLp = (FrameLayout.LayoutParams) card.getLayoutParams();
        // Example: rows ending at 400.6 px with density 2 give (int) 400.6 + 24 = 424 px of top
        // margin.
        cardLp.topMargin = (int) targetRect.bottom + dp(12f);
        card.setLayoutParams(cardLp);
    }

    public final int dp(float value) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.75 is 4.125, which becomes 4 px.
        return MathKt.roundToInt(density * value);
    }

    public final void completeTour() {
        if (dismissed) return;
        // The event is logged with an empty parameter list.
        Object[] emptyParams = new Object[0];
        // An exception thrown by logging is caught and passed to AppUtils5.wrapFailure instead of
        // being thrown from here.
        try {
            Analytics4.logAnalyticsEvent("mission_tour_complete", Arrays.copyOf(emptyParams, emptyParams.length));
        } catch (Throwable th) {
            AppUtils5.wrapFailure(th);
        }
        // Dismissing first means dismissed is already true when the callback runs, so a repeated
        // completeTour from inside it returns at once.
        dismiss();
        dismissCallback.invoke();
    }

    /**
     * Subtracts this view's screen position from the target's. Example: rows at screen y 500 with
     * this view at y 80 give a top of 420.
     */
    public final RectF getRelativeRect(View view) {
        int[] rootLoc = new int[2];
        getLocationOnScreen(rootLoc);
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        int left = viewLoc[0] - rootLoc[0];
        int top = viewLoc[1] - rootLoc[1];
        return new RectF(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    public final void dismiss() {
        // Repeated calls do nothing, so the view is removed and the bitmap recycled once at most.
        if (dismissed) return;
        dismissed = true;
        ViewParent parent = getParent();
        ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The view is detached only when its parent is a ViewGroup; otherwise only the flag and
        // the bitmap are handled.
        if (vg != null) vg.removeView(this);
        // The image is cleared before the bitmap is recycled, so the ImageView never holds a
        // recycled bitmap.
        backdrop.setImageDrawable(null);
        Bitmap bitmap = snapshot;
        if (bitmap != null) {
            bitmap.recycle();
        }
        snapshot = null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The card is a direct child, so its left, top, right and bottom are in the same
        // coordinates as the event; all four edges count as inside.
        float x = ev.getX();
        boolean inCard = x >= card.getLeft() && ev.getX() <= card.getRight()
                && ev.getY() >= card.getTop() && ev.getY() <= card.getBottom();

        // A tap that starts and ends outside the card completes the tour; other touches reach the children.
        int action = ev.getActionMasked();
        // Each new gesture decides at DOWN whether it started outside the card.
        if (action == MotionEvent.ACTION_DOWN) {
            outsideTouch = !inCard;
        } else if (action == MotionEvent.ACTION_UP) {
            // Completion needs both DOWN and UP outside. A gesture that starts outside and ends
            // inside does nothing, and outsideTouch stays true until the next DOWN or CANCEL.
            if (outsideTouch && !inCard) {
                outsideTouch = false;
                completeTour();
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            outsideTouch = false;
        }

        // While outsideTouch is set, no event reaches the children. Returning true whatever the
        // children do means touches never pass to views under the overlay.
        if (!outsideTouch) {
            super.dispatchTouchEvent(ev);
        }
        return true;
    }

    /**
     * Size is in sp, so it follows the user's font scale.
     */
    public final void styleText(TextView textView, float size, int fontResId, int colour) {
        // Scaled pixels follow the user's font size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        Typeface font = ResourcesCompat.getFont(getContext(), fontResId);
        // getFont can return null; the view then keeps its default typeface.
        if (font != null) {
            textView.setTypeface(font);
        }
        textView.setTextColor(colour);
        // Turning off font padding keeps text tight to the sizes and margins set in dp.
        textView.setIncludeFontPadding(false);
    }
}

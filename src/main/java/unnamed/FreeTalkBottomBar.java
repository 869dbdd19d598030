/*
 * Builds the free-talk bottom bar in code: a hint panel, a recording row with a waveform and a
 * cancel button, and a row holding the goals, mic and hint buttons. The mic and cancel buttons
 * call the activity directly. The other buttons route through FreeTalkAction objects.
 * onStateChanged switches between the inactive layout (goals and hint buttons, flat background)
 * and the active one (hint panel, refresh and close buttons, raised rounded background). It then
 * fills the panel for the loading, ready or failed case and calls updateHintPanel to rebuild the
 * translate and speak actions. applyState tracks recording on its own path, showing the recording
 * row and the pulsing mic ring.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.util.ArrayList;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom bar of the free-talk screen: hint panel, recording row and the goals / mic / hint button row,
 * driven by [HintState].
 */
public final class FreeTalkBottomBar extends LinearLayout {

    /**
     * Length of one half of the ring pulse. With REVERSE repeat, a full grow-and-shrink cycle
     * takes 1400 ms.
     */
    private static final long RIPPLE_DURATION_MS = 700;
    /**
     * Alpha used for the hint and refresh buttons while they are disabled, so they look dimmed but
     * stay visible.
     */
    private static final float DISABLED_ALPHA = 0.4f;
    /**
     * Starting alpha of the mic ring's pulse. It is also the ring's fixed alpha when system
     * animations are turned off.
     */
    private static final float BRAND_DROP_SHADOW_ALPHA = 0.18f;
    private static final float RIPPLE_END_ALPHA = 0.06f;
    private static final float RIPPLE_END_SCALE = 1.20f;
    /**
     * Badge height and minimum width. Longer text widens the badge beyond 18dp, with 5dp of
     * padding on each side.
     */
    private static final float BADGE_MIN_SIZE = 18;       // dp
    private static final float BADGE_SIDE_PADDING = 5;    // dp
    /**
     * These negative margins lift the badge 6dp above the 48dp goals button and push it 10dp past
     * the button's end, so it overlaps the corner. This is visible only because goalsStack does
     * not clip its children.
     */
    private static final float BADGE_STACK_OVERLAP = -6;  // dp
    private static final float BADGE_END_INSET = -10;     // dp, pushes badge beyond the button edge
    private static final float HINT_TITLE_GAP = 8;
    private static final float SECTION_SPACING = 12;
    private static final float HINT_HORIZONTAL_PADDING = 16;
    private static final float PADDING_TOP = 14;
    private static final float PADDING_BOTTOM = 10;
    private static final float ACTION_ROW_HEIGHT = 32;
    private static final float PROGRESS_SIZE = 20;
    private static final float CORNER_RADIUS = 24;
    private static final float ELEVATION = 8;
    private static final float BUTTON_ELEVATION = 3;
    private static final float BADGE_ELEVATION = 4;
    private static final float BORDER_WIDTH = 1f;
    /**
     * The ring is 12dp wider than the 68dp mic, so at rest it shows a 6dp halo on each side. At
     * the 1.2 end scale it reaches 96dp, which is 14dp past each mic edge.
     */
    private static final float RING_SIZE = 80;               // dp
    private static final float MIC_SIZE = 68;                // dp
    private static final float SIDE_BUTTON_SIZE = 48;          // dp
    private static final float RECORD_ROW_HEIGHT = 34;         // dp
    private static final float RECORD_WAVEFORM_WIDTH = 160;    // dp
    /**
     * The waveform height reuses the 8dp value of the hint title gap.
     */
    private static final float RECORD_WAVEFORM_HEIGHT = HINT_TITLE_GAP; // dp
    private static final float RECORD_ROW_PADDING_TOP = 6;     // dp
    private static final float RECORD_CANCEL_SIZE = 40;        // dp, tappable close-icon square

    public final TutorTextFactory style;
    public final FreeTalkActivity activity;

    public final View divider;
    public final LinearLayout hintPanel;
    public final TextView hintText;
    public final ProgressBar progressBar;
    public final DashedDividerView goalsView;
    public final TextView translationText;
    public final LinearLayout actionRow;
    public final FrameLayout recordContainer;
    public final WaveformView2 waveformView;
    public final TextView badge;
    public final ImageView goalsButton;
    public final ImageView refreshButton;
    public final ImageView hintButton;
    public final ImageView closeHintButton;
    public final View ring;
    public final ImageView micButton;

    public final Handler handler;
    public final ActionRunnable5 hideTask;

    /**
     * The running ring pulse. setRing replaces and cancels it, and onDetachedFromWindow cancels
     * it.
     */
    public AnimatorSet ringAnimator;
    public AnimatorSet secondaryAnimator;
    /**
     * Stopped, with speechText cleared, whenever the bar leaves the active state.
     */
    public TextToSpeech tts;
    public String speechText;
    public boolean speaking;

    /**
     * The hint shown in the panel. It is set only for a ReadyState3 state and is null while
     * loading, failed or inactive, which hides the action row.
     */
    public FreeTalkHint currentHint;
    /**
     * Translation toggle. It is reset to the caller's default when the bar becomes active or a
     * different hint arrives.
     */
    public boolean showTranslation;
    /**
     * True for any state other than SNAP_ON_SCROLL. It drives the panel's visibility, the button
     * swap and the background shape.
     */
    public boolean isActive;

    public boolean goalsOpen;

    /**
     * The recording flag last applied, so that applyState resets the waveform and ring only on a
     * real change.
     */
    public boolean isRecording;

    /**
     * Read only by updateGoalsButton, where goalsOpen takes priority over it.
     */
    public boolean isEasier;

    public FreeTalkBottomBar(TutorTextFactory style, FreeTalkActivity activity) {
        super(style.context);
        this.style = style;
        this.activity = activity;
        // The handler is bound to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.hideTask = new ActionRunnable5(this, 23);

        View divider = new View(getContext());
        divider.setBackgroundColor(style.context.getColor(R.color.tutor_divider));
        this.divider = divider;

        LinearLayout hintPanel = new LinearLayout(getContext());
        hintPanel.setOrientation(VERTICAL);
        hintPanel.setVisibility(GONE);
        this.hintPanel = hintPanel;

        // The spinner is shown in place of the hint text only while a hint is loading.
        ProgressBar progressBar = new ProgressBar(getContext());
        this.progressBar = progressBar;

        TextView hintText = TutorTextFactory.createTextView(
                style, "", 15.0F, null, 0, 1.45F, false, 44
        );
        hintText.setId(R.id.ft_tv_hint);
        this.hintText = hintText;

        // Dashed line placed between the hint and its translation. updateHintPanel shows it only
        // together with the translation.
        DashedDividerView goalsView = new DashedDividerView(getContext(), style);
        this.goalsView = goalsView;

        TextView translationText = TutorTextFactory.createTextView(
                style, "", 14.0F, null, R.color.tutor_text_strong, 1.5F, false, 36
        );
        this.translationText = translationText;

        LinearLayout actionRow = new LinearLayout(getContext());
        actionRow.setOrientation(HORIZONTAL);
        this.actionRow = actionRow;

        FrameLayout recordContainer = new FrameLayout(getContext());
        recordContainer.setVisibility(GONE);
        this.recordContainer = recordContainer;

        WaveformView2 waveformView = new WaveformView2(getContext(), style);
        this.waveformView = waveformView;

        // Side buttons come from createIconButton, each with its own FreeTalkAction code. Goals
        // and refresh share one stack and hint and close share another; onStateChanged shows one
        // button of each pair.
        ImageView goalsButton = createIconButton(
                R.id.ft_btn_goals, R.drawable.ic_tutor_list_check,
                R.string.tutor_ft_goals_a11y, new FreeTalkAction(this, 0)
        );
        this.goalsButton = goalsButton;

        TextView badge = TutorTextFactory.createTextView(
                style, "", 10.0F, FontWeight.BOLD, R.color.white, null, false, 48
        );
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(style.dpToPx(BADGE_MIN_SIZE));
        badge.setPadding(style.dpToPx(BADGE_SIDE_PADDING), 0, style.dpToPx(BADGE_SIDE_PADDING), 0);
        // The badge's count is kept out of accessibility so it is not announced on its own.
        badge.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.badge = badge;

        ImageView refreshButton = createIconButton(
                R.id.ft_btn_hint_another, R.drawable.ic_tutor_refresh,
                R.string.tutor_ft_hint_another, new FreeTalkAction(this, 2)
        );
        this.refreshButton = refreshButton;

        ImageView hintButton = createIconButton(
                R.id.ft_btn_hint, R.drawable.ic_tutor_lightbulb,
                R.string.tutor_ft_hint_a11y, new FreeTalkAction(this, 3)
        );
        this.hintButton = hintButton;

        FreeTalkAction closeClick = new FreeTalkAction(this, 4);
        ImageView closeHintButton = createIconButton(
                R.id.ft_btn_hint_close, R.drawable.ic_tutor_close,
                R.string.tutor_ft_hint_close, closeClick
        );
        this.closeHintButton = closeHintButton;

        View ring = new View(getContext());
        // Brand-blue oval behind the mic. It starts invisible, and setRing alone animates its
        // alpha and scale.
        Drawable ringDrawable = TutorViewKit.createOvalDrawable(style, R.color.tutor_brand_blue);
        ring.setBackground(ringDrawable);
        ring.setAlpha(0f);
        this.ring = ring;

        ImageView micButton = new ImageView(getContext());
        micButton.setId(R.id.ft_btn_mic);
        micButton.setScaleType(ImageView.ScaleType.CENTER);
        // The mic goes straight to the activity rather than through a FreeTalkAction.
        micButton.setOnClickListener(view -> activity.onMicClicked());
        this.micButton = micButton;

        setId(R.id.ft_bottom_bar);
        setOrientation(VERTICAL);
        // Clipping is turned off from this bar down through the content, rows and stacks, because
        // the ring, the badge and the cancel icon are placed so that they overflow their parents.
        setClipChildren(false);
        setClipToPadding(false);

        // The divider is 1 pixel tall, not 1dp. updateBackground hides it while the bar is active.
        addView(divider, new LayoutParams(MATCH_PARENT, 1));

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setClipChildren(false);
        content.setClipToPadding(false);
        content.setPadding(
                0, style.dpToPx(SECTION_SPACING),
                0, style.dpToPx(SECTION_SPACING)
        );

        // Centered header shown above the hint card.
        String emptyHintText = getContext().getString(R.string.tutor_ft_try_saying);
        TextView emptyHint = TutorTextFactory.createTextView(
                style, emptyHintText, 14.0F, FontWeight.BOLD,
                R.color.tutor_pill_text, null, false, 48
        );
        emptyHint.setGravity(Gravity.CENTER);
        emptyHint.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        hintPanel.addView(emptyHint, new LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        LinearLayout outlinedCard = new LinearLayout(getContext());
        outlinedCard.setOrientation(VERTICAL);
        GradientDrawable cardBackground = TutorViewKit.createOutlinedBackground(style, R.color.tutor_pill_background, 16f, R.color.tutor_outline, BORDER_WIDTH);
        outlinedCard.setBackground(cardBackground);
        outlinedCard.setPadding(
                style.dpToPx(HINT_HORIZONTAL_PADDING), style.dpToPx(PADDING_TOP),
                style.dpToPx(HINT_HORIZONTAL_PADDING), style.dpToPx(PADDING_BOTTOM)
        );
        // The 20dp progress spinner sits at the top of the card, above the hint text.
        outlinedCard.addView(
                progressBar,
                new LayoutParams(
                        style.dpToPx(PROGRESS_SIZE),
                        style.dpToPx(PROGRESS_SIZE)
                )
        );

        outlinedCard.addView(hintText, new LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        LayoutParams titleDividerParams =
                new LayoutParams(
                        MATCH_PARENT,
                        style.dpToPx(BORDER_WIDTH)
                );
        titleDividerParams.topMargin = style.dpToPx(HINT_TITLE_GAP);
        // The dashed line is 1dp tall, with an 8dp gap above it and another above the translation.
        outlinedCard.addView(goalsView, titleDividerParams);
        LayoutParams translationParams =
                new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        translationParams.topMargin = style.dpToPx(HINT_TITLE_GAP);
        outlinedCard.addView(translationText, translationParams);
        outlinedCard.addView(actionRow, TutorViewKit.createRowLayoutParams(style, 8));
        // Word taps in the hint resolve to lookUpWord, which opens the dictionary dialog for the
        // tapped word.
        Function1 closeHintAndTranslate = this::lookUpWord;
        // The same two FloatRef holders go to both the touch listener and the click listener, so
        // the two share the recorded coordinates.
        Ref.FloatRef touchX = new Ref.FloatRef();
        Ref.FloatRef touchY = new Ref.FloatRef();
        // Re-sets the current text as a Spannable buffer, so the TextView holds text that spans
        // can be attached to. The ready branch of onStateChanged repeats this after every new
        // hint.
        hintText.setText(hintText.getText(), TextView.BufferType.SPANNABLE);
        // The touch listener stores the last touch point in touchX and touchY before the click
        // fires.
        hintText.setOnTouchListener(new TouchPointRecorder(0, touchX, touchY));
        // The click listener reads that stored point to find which word of hintText was tapped.
        hintText.setOnClickListener(
                new WordTapListener(
                        hintText, touchX, touchY,
                        closeHintAndTranslate, 2
                )
        );
        // The card sits 12dp below the header.
        LayoutParams cardParams = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        cardParams.topMargin = style.dpToPx(SECTION_SPACING);
        hintPanel.addView(outlinedCard, cardParams);
        // The panel has 16dp of side padding and 16dp at the bottom, with none at the top because
        // the header starts the panel.
        hintPanel.setPadding(
                style.dpToPx(HINT_HORIZONTAL_PADDING), 0,
                style.dpToPx(HINT_HORIZONTAL_PADDING), style.dpToPx(HINT_HORIZONTAL_PADDING)
        );
        content.addView(hintPanel, new LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        // ── Recording row (recording state) ────────────────────────────────────
        // Waveform centered at the top, cancel ✕ at the top end.
        recordContainer.addView(
                waveformView,
                new FrameLayout.LayoutParams(
                        style.dpToPx(RECORD_WAVEFORM_WIDTH),
                        style.dpToPx(RECORD_WAVEFORM_HEIGHT),
                        Gravity.CENTER_HORIZONTAL | Gravity.TOP
                ) {{
                    topMargin = style.dpToPx(RECORD_ROW_PADDING_TOP);
                }}
        );
        ImageView cancelRecord = new ImageView(getContext());
        cancelRecord.setId(R.id.ft_btn_cancel_record);
        cancelRecord.setScaleType(ImageView.ScaleType.CENTER);
        Drawable cancelRecordIcon = TutorViewKit.getScaledDrawable(style, R.drawable.ic_tutor_close_26, 20);
        cancelRecord.setImageDrawable(cancelRecordIcon);
        cancelRecord.setImageTintList(
                ColorStateList.valueOf(style.context.getColor(R.color.tutor_ft_cancel_glyph))
        );
        cancelRecord.setContentDescription(
                cancelRecord.getContext().getString(R.string.tutor_cancel_recording_a11y)
        );
        // Cancelling a recording goes straight to the activity.
        cancelRecord.setOnClickListener(view -> activity.cancelTurnRecording());
        // The 40dp cancel square is pinned to the top end, 6dp in from the edge and raised 10dp
        // above the row top.
        recordContainer.addView(cancelRecord, new FrameLayout.LayoutParams(
                style.dpToPx(RECORD_CANCEL_SIZE),
                style.dpToPx(RECORD_CANCEL_SIZE),
                Gravity.END | Gravity.TOP
        ) {{
            int inset = style.dpToPx(6);
            setMarginEnd(inset);
            topMargin = style.dpToPx(-10);
        }});
        // Without this, the raised cancel icon would be cut off at the row's top edge.
        recordContainer.setClipChildren(false);
        // This row is a fixed 34dp tall and is only visible while recording.
        content.addView(recordContainer, new LayoutParams(MATCH_PARENT, style.dpToPx(RECORD_ROW_HEIGHT)));

        LinearLayout rowContainer = new LinearLayout(getContext());
        rowContainer.setOrientation(HORIZONTAL);
        rowContainer.setGravity(Gravity.CENTER_VERTICAL);
        rowContainer.setClipChildren(false);
        rowContainer.setClipToPadding(false);

        FrameLayout goalsStack = new FrameLayout(getContext());
        goalsStack.setClipChildren(false);
        goalsStack.addView(goalsButton, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // Refresh sits on top of the goals button in the same stack and starts hidden.
        // onStateChanged swaps the two.
        goalsStack.addView(refreshButton, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        refreshButton.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                WRAP_CONTENT,
                style.dpToPx(BADGE_MIN_SIZE),
                Gravity.END | Gravity.TOP
        );
        badgeParams.topMargin = style.dpToPx(BADGE_STACK_OVERLAP);
        badgeParams.setMarginEnd(style.dpToPx(BADGE_END_INSET));
        goalsStack.addView(badge, badgeParams);
        // At 4dp, the badge's elevation is above the button's 3dp, so it draws over the goals
        // button and not behind it.
        badge.setElevation(style.dpToPx(BADGE_ELEVATION));

        FrameLayout hintStack = new FrameLayout(getContext());
        hintStack.addView(hintButton, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        hintStack.addView(closeHintButton, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // Close starts hidden; onStateChanged swaps it with the hint button.
        closeHintButton.setVisibility(GONE);

        FrameLayout micStack = new FrameLayout(getContext());
        micStack.setClipChildren(false);
        // The ring is added before the mic, so the mic draws over it and only the halo shows.
        micStack.addView(
                ring,
                new FrameLayout.LayoutParams(
                        style.dpToPx(RING_SIZE),
                        style.dpToPx(RING_SIZE),
                        Gravity.CENTER
                )
        );
        micStack.addView(
                micButton,
                new FrameLayout.LayoutParams(
                        style.dpToPx(MIC_SIZE),
                        style.dpToPx(MIC_SIZE),
                        Gravity.CENTER
                )
        );

        // Four weighted spacers split the free width equally around the three fixed-width stacks.
        // For example, on a 360dp row, 360 − (48 + 68 + 48) = 196dp, which leaves 49dp per gap.
        addSpacer(rowContainer, this);
        rowContainer.addView(
                goalsStack,
                new LayoutParams(
                        style.dpToPx(SIDE_BUTTON_SIZE),
                        style.dpToPx(SIDE_BUTTON_SIZE)
                )
        );
        addSpacer(rowContainer, this);
        rowContainer.addView(
                micStack,
                new LayoutParams(
                        style.dpToPx(MIC_SIZE),
                        style.dpToPx(MIC_SIZE)
                )
        );
        addSpacer(rowContainer, this);
        rowContainer.addView(
                hintStack,
                new LayoutParams(
                        style.dpToPx(SIDE_BUTTON_SIZE),
                        style.dpToPx(SIDE_BUTTON_SIZE)
                )
        );
        addSpacer(rowContainer, this);
        // The row is exactly mic-high at 68dp, so the 80dp ring overflows it above and below as
        // well.
        content.addView(rowContainer, new LayoutParams(
                MATCH_PARENT,
                style.dpToPx(MIC_SIZE)
        ));

        addView(content, new LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        // isRecording starts false, so READY causes no recording change here. This only sets the
        // mic glyph, the background, the enabled state and the hint button.
        applyState(MicState2.READY, true);
        // Starts with the inactive look: square corners, no elevation and the divider visible.
        updateBackground();
    }

    /**
     * Adds a 0-width view with weight 1 that absorbs a share of the leftover width. The second
     * parameter only supplies the Context.
     */
    public static void addSpacer(LinearLayout container, FreeTalkBottomBar context) {
        View spacer = new View(context.getContext());
        container.addView(spacer, new LayoutParams(0, 1, 1f));
    }

    // Pulsing ring behind the mic while recording; a static ring when animations are disabled.
    private void setRing(boolean active) {
        // Any running pulse is cancelled first, so repeated calls never stack animators on the
        // same ring.
        AnimatorSet previous = ringAnimator;
        if (previous != null) previous.cancel();
        ringAnimator = null;

        View ring = this.ring;
        if (!active) {
            ring.setAlpha(0f);
            ring.setScaleX(1f);
            ring.setScaleY(1f);
            return;
        }
        // Reads the system animator duration scale. A value of 0 means animations are off, so the
        // ring is shown still at the starting alpha.
        float durationScale = Settings.Global.getFloat(getContext().getContentResolver(), "animator_duration_scale", 1.0f);
        if (durationScale == 0.0f) {
            ring.setAlpha(BRAND_DROP_SHADOW_ALPHA);
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ring, View.SCALE_X, 1f, RIPPLE_END_SCALE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ring, View.SCALE_Y, 1f, RIPPLE_END_SCALE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ring, View.ALPHA, BRAND_DROP_SHADOW_ALPHA, RIPPLE_END_ALPHA);
        // Each animator repeats forever and reverses, so the ring grows from 1 to 1.2 while fading
        // from 0.18 to 0.06, then shrinks back.
        for (ValueAnimator anim : CollectionsKt.listOf(scaleX, scaleY, alpha)) {
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, alpha);
        // Duration on the set is applied to each child, giving 700 ms per direction.
        set.setDuration(RIPPLE_DURATION_MS);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        ringAnimator = set;
    }

    // Swaps the mic / send glyph and starts or stops the ring when recording changes.
    public final void applyState(MicState2 state, boolean isHintAccessible) {
        // Only RECORDING counts as recording; READY and DIMMED are both treated as not recording.
        boolean isRecording = state == MicState2.RECORDING;
        if (isRecording != this.isRecording) {
            this.isRecording = isRecording;
            if (isRecording) {
                WaveformView2 waveformView = this.waveformView;
                // Old samples are cleared when recording starts, so the waveform begins empty each
                // time.
                waveformView.samples.clear();
                waveformView.invalidate();
            }
            recordContainer.setVisibility(isRecording ? VISIBLE : GONE);
            setRing(isRecording);
        }

        // The glyph, background, enabled flag and description are refreshed on every call, even
        // when recording did not change.
        ImageView micButton = this.micButton;
        int iconRes = isRecording ? R.drawable.ic_tutor_send_lg : R.drawable.ic_tutor_mic;
        Drawable icon = TutorViewKit.getScaledDrawable(style, iconRes, 28);
        micButton.setImageDrawable(icon);
        micButton.setImageTintList(
                ColorStateList.valueOf(style.context.getColor(R.color.white))
        );
        // DIMMED gives a grey, disabled mic. Every other state keeps it brand blue and enabled.
        int bgColor = state == MicState2.DIMMED ? R.color.tutor_shd_mic_disabled : R.color.tutor_brand_blue;
        Drawable ovalBg = TutorViewKit.createOvalDrawable(style, bgColor);
        micButton.setBackground(ovalBg);
        micButton.setEnabled(state != MicState2.DIMMED);
        micButton.setContentDescription(
                getContext().getString(
                        isRecording ? R.string.tutor_send_a11y : R.string.tutor_mic_a11y
                )
        );

        // When hints are not accessible, the hint button is disabled and drawn at 0.4 alpha.
        View hintButton = this.hintButton;
        hintButton.setEnabled(isHintAccessible);
        hintButton.setAlpha(isHintAccessible ? 1f : DISABLED_ALPHA);
    }

    // Colors the goals button: accent while open, the "easier" tint when flagged, plain surface otherwise.
    public final void updateGoalsButton() {
        // Open takes priority over easier. With goalsOpen and isEasier both true, the accent
        // colors win. The first value is the background and the second is the icon tint.
        Pair colors = goalsOpen ? new Pair(R.color.tutor_accent_tile, R.color.tutor_pill_text)
                : isEasier ? new Pair(R.color.tutor_shd_badge_easier_background, R.color.tutor_markup_right)
                : new Pair(R.color.tutor_surface, R.color.tutor_text_strong);
        int bg = ((Number) colors.getFirst()).intValue();
        int textColor = ((Number) colors.getSecond()).intValue();
        GradientDrawable bgDrawable = TutorViewKit.createOutlinedBackground(style, bg, CORNER_RADIUS, R.color.tutor_divider, BORDER_WIDTH);
        goalsButton.setBackground(bgDrawable);
        goalsButton.setImageTintList(
                ColorStateList.valueOf(style.context.getColor(textColor))
        );
    }

    // Shows the translation when enabled and rebuilds the translate / speak action row;
    // the action row stays hidden while there is no hint.
    public final void updateHintPanel() {
        FreeTalkHint hint = currentHint;
        String translation = hint != null ? hint.getTranslation() : null;
        // Showing the translation needs both the toggle on and a translation on the hint. If the
        // toggle is on but the hint has none, the text and the dashed line both stay hidden.
        boolean showTranslation = this.showTranslation && translation != null;

        TextView translationText = this.translationText;
        translationText.setText(translation);
        translationText.setVisibility(showTranslation ? VISIBLE : GONE);
        goalsView.setVisibility(showTranslation ? VISIBLE : GONE);

        LinearLayout actionRow = this.actionRow;
        // The row is emptied first, so each call replaces the buttons rather than adding to them.
        actionRow.removeAllViews();
        if (hint == null) {
            actionRow.setVisibility(GONE);
            return;
        }
        actionRow.setVisibility(VISIBLE);

        ArrayList buttons = new ArrayList();
        // The translate button appears only when the hint has a translation, drawn active while
        // the toggle is on. The speak button is always added.
        if (translation != null) {
            boolean active = this.showTranslation;
            String translateA11y = getContext().getString(R.string.tutor_translate_a11y);
            FreeTalkAction translateToggle = new FreeTalkAction(this, 5);
            ImageView translateBtn = TutorViewKit.createIconButton(style, R.drawable.ic_tutor_translate, active, translateA11y, R.id.ft_btn_hint_translate, translateToggle);
            buttons.add(translateBtn);
        }
        String speakA11y = getContext().getString(R.string.tutor_play_a11y);
        FreeTalkAction speak = new FreeTalkAction(this, 1);
        ImageView speakBtn = TutorViewKit.createIconButton(style, R.drawable.ic_tutor_speaker, false, speakA11y, R.id.ft_btn_hint_speak, speak);
        buttons.add(speakBtn);

        // The buttons are wrapped in a single row 32dp tall.
        actionRow.addView(
                TutorViewKit.buildRowLayout(style, buttons),
                new LayoutParams(
                        WRAP_CONTENT,
                        style.dpToPx(ACTION_ROW_HEIGHT)
                )
        );
    }

    // active = 24dp top corners + 8dp elevation, divider hidden.
    public final void updateBackground() {
        boolean active = isActive;
        GradientDrawable drawable = new GradientDrawable();
        TutorTextFactory style = this.style;
        // The radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Only the top two are rounded, to 24dp while active; the bottom is always
        // square.
        float topRadius = active ? style.dpToPx(CORNER_RADIUS) : 0f;
        drawable.setCornerRadii(
                new float[]{
                        topRadius, topRadius,
                        topRadius, topRadius,
                        0f, 0f,
                        0f, 0f
                }
        );
        drawable.setColor(style.context.getColor(R.color.tutor_surface));
        setBackground(drawable);
        setElevation(active ? style.dpToPx(ELEVATION) : 0f);
        // The divider only shows while the bar is flat. The active bar separates itself from the
        // screen with its 8dp elevation instead.
        divider.setVisibility(active ? GONE : VISIBLE);
    }

    /**
     * Builds a side button: a 20dp icon tinted in the strong text color, an outlined surface
     * background with a 24dp radius, 3dp elevation, and onClick wrapped in ActionClickListener9
     * with code 0.
     */
    public final ImageView createIconButton(int id, int iconRes, int descRes, kotlin.jvm.functions.Function0 onClick) {
        ImageView button = new ImageView(getContext());
        button.setId(id);
        button.setScaleType(ImageView.ScaleType.CENTER);
        TutorTextFactory style = this.style;
        Drawable icon = TutorViewKit.getScaledDrawable(style, iconRes, 20);
        button.setImageDrawable(icon);
        button.setImageTintList(
                ColorStateList.valueOf(style.context.getColor(R.color.tutor_text_strong))
        );
        button.setContentDescription(button.getContext().getString(descRes));
        GradientDrawable bgDrawable = TutorViewKit.createOutlinedBackground(style, R.color.tutor_surface, CORNER_RADIUS, R.color.tutor_divider, BORDER_WIDTH);
        button.setBackground(bgDrawable);
        button.setElevation(style.dpToPx(BUTTON_ELEVATION));
        button.setOnClickListener(new ActionClickListener9(0, onClick));
        return button;
    }

    /**
     * Applies a hint state. On a change between inactive and active it swaps the layout; then it
     * fills the panel. For example, going from SNAP_ON_SCROLL to FLOAT_ON_SCROLL shows the panel,
     * refresh and close buttons and rounds the background. It then shows the spinner and disables
     * refresh at 0.4 alpha.
     */
    public final void onStateChanged(HintState state, boolean showTranslationByDefault) {
        CoordinatorScrollBehavior snapshot = CoordinatorScrollBehavior.SNAP_ON_SCROLL;
        boolean isActive = !state.equals(snapshot);
        boolean wasActive = this.isActive;

        ImageView refreshButton = this.refreshButton;

        // The layout is swapped only on a real transition, so repeated active states keep the
        // user's translation toggle.
        if (isActive != wasActive) {
            this.isActive = isActive;
            if (isActive) {
                this.showTranslation = showTranslationByDefault;
            } else {
                // Leaving the active state drops any pending speech text and stops speech that is
                // playing.
                speechText = null;
                TextToSpeech tts = this.tts;
                if (tts != null) tts.stop();
            }
            hintPanel.setVisibility(isActive ? VISIBLE : GONE);
            goalsButton.setVisibility(isActive ? GONE : VISIBLE);
            badge.setVisibility(isActive ? GONE : VISIBLE);
            refreshButton.setVisibility(isActive ? VISIBLE : GONE);
            hintButton.setVisibility(isActive ? GONE : VISIBLE);
            closeHintButton.setVisibility(isActive ? VISIBLE : GONE);
            updateBackground();
        }

        // When inactive, the hint is cleared and the method returns before updateHintPanel,
        // because the panel is hidden.
        if (!isActive) {
            currentHint = null;
            return;
        }

        // Defaults to showing text without the spinner. The loading branch reverses this.
        progressBar.setVisibility(GONE);
        hintText.setVisibility(VISIBLE);
        // Always true at this point, because the SNAP_ON_SCROLL case has already returned.
        if (!state.equals(CoordinatorScrollBehavior.SNAP_ON_SCROLL)) {
            // FLOAT_ON_SCROLL is the loading case: spinner shown, no hint, refresh disabled.
            if (state.equals(CoordinatorScrollBehavior.FLOAT_ON_SCROLL)) {
                progressBar.setVisibility(VISIBLE);
                hintText.setVisibility(GONE);
                currentHint = null;
                refreshButton.setEnabled(false);
            } else if (state instanceof ReadyState3) {
                FreeTalkHint prevHint = currentHint;
                FreeTalkHint newHint = ((ReadyState3) state).hint;
                // The toggle is reset only when a different hint arrives. Re-applying an equal
                // hint keeps the user's choice. areEqual is null-safe, so a first hint after null
                // also resets it.
                if (!Intrinsics.areEqual(prevHint, newHint)) {
                    this.showTranslation = showTranslationByDefault;
                }
                currentHint = newHint;
                hintText.setText(newHint.getEnglish());
                Function1 closeHintAndTranslate = this::lookUpWord;
                // New shared coordinate holders and listeners are installed with the new text.
                // This also restores the click listener that the failure branch clears.
                Ref.FloatRef touchX = new Ref.FloatRef();
                Ref.FloatRef touchY = new Ref.FloatRef();
                hintText.setText(hintText.getText(), TextView.BufferType.SPANNABLE);
                hintText.setOnTouchListener(new TouchPointRecorder(0, touchX, touchY));
                hintText.setOnClickListener(new WordTapListener(hintText, touchX, touchY, closeHintAndTranslate, 2));
                refreshButton.setEnabled(true);
            } else {
                // HIDE_ON_SCROLL is the failure case. Any state outside these four throws.
                if (!state.equals(CoordinatorScrollBehavior.HIDE_ON_SCROLL))
                    throw new NoWhenBranchMatchedException();

                currentHint = null;
                hintText.setText(getContext().getString(R.string.tutor_ft_hint_failed));
                // The failure message is not tappable, so no word lookup can start from it.
                hintText.setOnClickListener(null);
                refreshButton.setEnabled(true);
            }
        }

        // Refresh alpha follows its enabled flag: 1 after ready or failure, 0.4 while loading.
        refreshButton.setAlpha(refreshButton.isEnabled() ? 1f : DISABLED_ALPHA);
        updateHintPanel();
    }


    @Override
    public final void onDetachedFromWindow() {
        // The ring pulse repeats forever, so it is cancelled here to stop it running after the bar
        // leaves the window.
        AnimatorSet animator = ringAnimator;
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    /** A word tapped in the hint opens its dictionary lookup. */
    public final Unit lookUpWord(Object word) {
        // The word is cast to String, and both dialog callbacks do nothing. Returning Unit lets
        // this method serve as a Function1.
        WordLookupDialog.show(activity, (String) word, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Stores the open flag and recolors the goals button at once.
     */
    public final void setGoalsOpen(boolean isOpen) {
        goalsOpen = isOpen;
        updateGoalsButton();
    }

}

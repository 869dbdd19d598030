/*
 * Runs a step-by-step tour over the home screen as a full-screen overlay: the constructor builds
 * an optional blurred background layer, a spotlight view and a tutor card with name, Skip, body
 * text and a back, dots, next and CTA row, and picks the step list from the mode. showCurrentStep
 * renders the step at currentStep, sets stepBusy and scrolls binding.scrollView toward that step's
 * anchor view. Navigation is ignored while stepBusy holds, and trackShown clears it. advance,
 * goPrevious and taps outside the card move through the list, while Skip and finishing steps call
 * dismiss, which tears the overlay down once and reports finished to onFinished.
 */
package unnamed;

import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlinx.coroutines.flow.StateFlow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

/**
 * In-Activity tour overlay: blurred background, spotlight and tutor card
 * that walk through the home screen step by step.
 */
public final class PersonaTourView extends FrameLayout {
    /**
     * Fixed colours, unlike palette, which follows the persona and dark mode; PRIMARY_COLOR fills
     * the CTA, the nav glyphs and the active progress dot, and MUTED_COLOR the Skip label.
     */
    public static final int PRIMARY_COLOR = Color.rgb(51, 115, 244);
    public static final int MUTED_COLOR = Color.rgb(113, 118, 128);

    public final HostActivity activity;
    public final TourViewBinding binding;
    public final TutorPersona persona;
    /**
     * Invoked on each rendered step to supply the HomeToolsState passed to
     * HomeTourSteps.buildStepLabel.
     */
    public final DispatchingFunction2 stepProvider;
    /**
     * Called once, at the very end of dismiss, with the finished flag.
     */
    public final kotlin.jvm.functions.Function1<Boolean, Unit> onFinished;
    public final TourMode mode;
    public final float density;
    public final ColorScheme palette;
    /**
     * Lower-cased with Locale.ROOT so the result does not depend on the device locale; it is
     * passed only to the analytics log calls.
     */
    public final String personaName;
    public final boolean isWhatsNew;
    /**
     * Either "app_update" for WHATS_NEW or "onboarding" for any other mode, sent with every
     * analytics event.
     */
    public final String analyticsSource;

    // Content frame: holds the blurred background snapshot.
    public final TourContentFrame contentFrame;
    public final ImageView backgroundImage;
    public final HighlightView highlightView;
    public final LinearLayout cardContainer;
    public final TextView bodyText;
    public final TextView skipButton;
    public final TextView backButton;
    public final TextView nextButton;
    public final TextView ctaButton;
    /**
     * Holds one View per entry of steps, kept in line with the list by updateProgressDots; index i
     * is the dot for step i.
     */
    public final ArrayList progressDots = new ArrayList();
    public final LinearLayout dotsContainer;

    /**
     * Starts as the list chosen for the mode and may be replaced by a shorter copy when
     * showCurrentStep drops a mission step whose anchor is not shown; currentStep indexes this
     * list.
     */
    public List steps;
    public int currentStep;
    /**
     * Set when showCurrentStep starts rendering and cleared only by trackShown; while it is true,
     * advance, goPrevious, the Skip button and refreshAfterHomeVisible do nothing.
     */
    public boolean stepBusy;
    /**
     * Set to true just before a completing dismiss and handed to onFinished.
     */
    public boolean finished;

    /**
     * Recycled and set to null by dismiss and onDetachedFromWindow.
     */
    public Bitmap snapshot;
    public RectF highlightRect;
    public float cornerRadius;

    /**
     * True from an ACTION_DOWN that lands outside the card until that gesture ends; while it
     * holds, events are not passed on to child views.
     */
    public boolean dismissOnTouch;
    /**
     * Every dot-width and scroll animator started by showCurrentStep, kept so dismiss and
     * onDetachedFromWindow can cancel them.
     */
    public final ArrayList runningAnimators = new ArrayList();
    /**
     * Guards dismiss and onDetachedFromWindow so their teardown runs once; showCurrentStep,
     * advance and setHomeVisible also stop once it is set.
     */
    public boolean dismissed;

    public PersonaTourView(HostActivity activity, TourViewBinding binding, TutorPersona persona, DispatchingFunction2 stepProvider, kotlin.jvm.functions.Function1<Boolean, Unit> onFinished, TourMode mode) {
        super(activity);
        this.activity = activity;
        this.binding = binding;
        this.persona = persona;
        this.stepProvider = stepProvider;
        this.onFinished = onFinished;
        this.mode = mode;
        this.density = getResources().getDisplayMetrics().density;
        // Persona colours resolved for the current light or dark theme; palette.primary tints the
        // name and highlighted body text, palette.border the card outline.
        this.palette = AppUtils5.resolvePersonaVoice(persona, AppUtils5.isDarkMode(activity));
        String lowerCase = persona.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        this.personaName = lowerCase;
        boolean whatsNew = mode == TourMode.WHATS_NEW;
        this.isWhatsNew = whatsNew;
        this.analyticsSource = whatsNew ? "app_update" : "onboarding";

        // Content frame (blur target).
        contentFrame = new TourContentFrame(this);

        backgroundImage = new ImageView(activity);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);

        highlightView = new HighlightView(this);

        cardContainer = new LinearLayout(activity);
        bodyText = new TextView(activity);
        skipButton = new TextView(activity);
        backButton = new TextView(activity);
        nextButton = new TextView(activity);
        ctaButton = new TextView(activity);

        // What's-new mode uses the other-tool step list, every other mode the full home step list.
        this.steps = whatsNew ? HomeTourSteps.otherToolSteps() : HomeTourSteps.steps();

        // Clickable and focusable so the overlay takes input in place of the screen beneath it.
        setClickable(true);
        setFocusable(true);

        // Background snapshot + blur (API 31+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float f = density;
            // Blur radius of 3dp on both axes, e.g. 8.25px at density 2.75.
            backgroundImage.setRenderEffect(BlurEffectFactory.createBlurEffect(3.0f * f, 3.0f * f));
            contentFrame.addView(backgroundImage, new LayoutParams(0, 0));
            addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Spotlight, drawn above the blurred background.
        addView(highlightView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Card container (horizontal: avatar left, content right)
        cardContainer.setOrientation(LinearLayout.HORIZONTAL);
        cardContainer.setGravity(Gravity.TOP);
        cardContainer.setClickable(true);

        // Avatar, left of the card.
        CircleImageView avatar = new CircleImageView(activity);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the avatar; the persona name
        // is still read from the name label.
        avatar.setImportantForAccessibility(2);
        MiscHelper.loadAvatar(avatar, persona, 2.0f, false, 8);
        avatar.setOutlineProvider(OvalOutlineProvider.INSTANCE);
        avatar.setElevation(dp(6.0f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp(44.0f), dp(44.0f));
        layoutParams.setMarginEnd(dp(10.0f));
        cardContainer.addView(avatar, layoutParams);

        LinearLayout textColumn = new LinearLayout(activity);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setCornerRadius(dp(18.0f));
        cardBg.setColor(activity.getColor(R.color.tutor_surface));
        cardBg.setStroke(dp(1.5f), palette.border);
        textColumn.setBackground(cardBg);
        textColumn.setElevation(dp(12.0f));
        textColumn.setPadding(dp(14.0f), dp(14.0f), dp(14.0f), dp(10.0f));

        // Header row (persona name ... Skip)
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        String name = persona.getName();
        int accent = palette.primary;
        TextView nameLabel = new TextView(activity);
        nameLabel.setText(name);
        styleText(nameLabel, 12.0f, R.font.intertight_bold, accent);
        nameLabel.setMaxLines(1);
        // Zero width with weight 1 lets the name take the spare width, which pushes Skip to the
        // row's end.
        header.addView(nameLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        // Skip
        skipButton.setText(R.string.home_tour_skip);
        styleText(skipButton, 12.0f, R.font.inter_18pt_semibold, MUTED_COLOR);
        skipButton.setMaxLines(1);
        skipButton.setPadding(dp(8.0f), dp(4.0f), 0, dp(4.0f));
        // Skip goes through completeByNext, which logs a skip event and dismisses as completed.
        skipButton.setOnClickListener(v -> completeByNext(this));
        header.addView(skipButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textColumn.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Body text
        styleText(bodyText, 15.0f, R.font.inter_18pt_semibold, this.activity.getColor(R.color.tutor_text_primary));
        // Line height of 21.75sp turned into pixels with scaledDensity, e.g. 3.0 x 21.75 = 65.25,
        // rounded to 65.
        androidx.core.widget.TextViewCompat.setLineHeight(bodyText, MathKt.roundToInt(this.getResources().getDisplayMetrics().scaledDensity * 21.75f));
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.topMargin = dp(10.0f);
        textColumn.addView(bodyText, bodyParams);

        // Navigation row (back, progress dots, next, CTA)
        LinearLayout nav = new LinearLayout(activity);
        nav.setOrientation(LinearLayout.HORIZONTAL);
        nav.setGravity(Gravity.CENTER_VERTICAL);

        // The glyph is the visible label; the content description gives screen readers a spoken
        // name.
        styleNavButton(backButton, "‹", R.string.home_tour_back);
        backButton.setOnClickListener(v -> goPrevious());
        nav.addView(backButton, new LinearLayout.LayoutParams(dp(40.0f), dp(40.0f)));

        // Progress dots
        LinearLayout dotsRow = new LinearLayout(this.activity);
        dotsRow.setOrientation(LinearLayout.HORIZONTAL);
        dotsRow.setGravity(Gravity.CENTER);
        this.dotsContainer = dotsRow;
        // INVISIBLE rather than GONE keeps the dots' weighted slot, so the next glyph and the CTA
        // stay at the row's end.
        if (isWhatsNew) {
            dotsContainer.setVisibility(View.INVISIBLE);
        }

        // Runs after dotsContainer is assigned; the method does nothing while the container is
        // null.
        updateProgressDots();
        nav.addView(dotsContainer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        styleNavButton(nextButton, "›", R.string.home_tour_cta_next);
        nextButton.setOnClickListener(v -> advance());
        nav.addView(nextButton, new LinearLayout.LayoutParams(dp(40.0f), dp(40.0f)));

        // CTA button
        styleText(ctaButton, 13.0f, R.font.inter_18pt_semibold, -1);
        ctaButton.setGravity(Gravity.CENTER);
        ctaButton.setMaxLines(1);
        ctaButton.setPadding(dp(16.0f), 0, dp(16.0f), 0);
        GradientDrawable ctaBg = new GradientDrawable();
        ctaBg.setCornerRadius(dp(18.0f));
        ctaBg.setColor(PRIMARY_COLOR);
        ctaButton.setBackground(ctaBg);
        ctaButton.setClickable(true);
        ctaButton.setFocusable(true);
        ctaButton.setOnClickListener(v -> advance());
        // -2 is WRAP_CONTENT, so the CTA grows with its label at a fixed 36dp height.
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(-2, dp(36.0f));
        ctaParams.setMarginStart(dp(8.0f));
        nav.addView(ctaButton, ctaParams);

        LinearLayout.LayoutParams navParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        navParams.topMargin = dp(6.0f);
        textColumn.addView(nav, navParams);

        cardContainer.addView(textColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        LayoutParams cardParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        cardParams.leftMargin = dp(14.0f);
        cardParams.rightMargin = dp(14.0f);
        addView(cardContainer, cardParams);
        // The card starts fully transparent; showCurrentStep with resetAlpha true puts it back in
        // this state.
        cardContainer.setAlpha(0.0f);
    }

    /**
     * Rounds to whole pixels, e.g. at density 2.75, dp(5) = 13.75 becomes 14 and dp(14) = 38.5
     * becomes 39.
     */
    public final int dp(float dps) {
        return MathKt.roundToInt((dps * this.density));
    }

    public final void styleText(TextView textView, float sizeSp, int fontRes, int color) {
        // Sizes in sp follow the system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this.activity, fontRes);
        // getFont can return null, so the bold default face keeps the text styled.
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        textView.setTypeface(typeface);
        textView.setTextColor(color);
        textView.setIncludeFontPadding(false);
    }

    public final void styleNavButton(TextView textView, String label, int descriptionRes) {
        styleText(textView, 28.0f, R.font.inter_18pt_semibold, PRIMARY_COLOR);
        textView.setText(label);
        textView.setGravity(Gravity.CENTER);
        textView.setContentDescription(this.activity.getString(descriptionRes));
        textView.setClickable(true);
        textView.setFocusable(true);
    }

    /**
     * Adds dots until there is one per step, each after the first with a 4dp start gap, then
     * removes surplus dots from the end; when a step is dropped, e.g. 5 steps down to 4, the last
     * dot is removed.
     */
    public final void updateProgressDots() {
        ViewGroup viewGroup = this.dotsContainer;
        if (viewGroup != null) {
            while (this.progressDots.size() < this.steps.size()) {
                View view = new View(this.activity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp(5.0f), dp(5.0f));
                if (!this.progressDots.isEmpty()) {
                    layoutParams.setMarginStart(dp(4.0f));
                }
                viewGroup.addView(view, layoutParams);
                this.progressDots.add(view);
            }
            while (this.progressDots.size() > this.steps.size()) {
                View dot = (View) this.progressDots.remove(this.progressDots.size() - 1);
                viewGroup.removeView(dot);
            }
        }
    }

    public final TourMode getMode() {
        return this.mode;
    }

    /**
     * Does nothing once dismissed. Showing the view posts a
     * runnable, so it runs after layout.
     */
    public final void setHomeVisible(final boolean visible) {
        if (!this.dismissed) {
            this.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                this.post(new ViewRunnable(this, 0));
            }
        }
    }

    /**
     * Re-renders the current step without resetting the card alpha, unless a step is already being
     * rendered.
     */
    public static void refreshAfterHomeVisible(PersonaTourView tour) {
        setHomeVisible$lambda$0(tour);
    }

    private static final void setHomeVisible$lambda$0(PersonaTourView tour) {
        if (!tour.stepBusy) {
            tour.showCurrentStep(false);
        }
    }

    /**
     * The only place stepBusy is cleared, so navigation stays blocked after showCurrentStep until
     * this runs; it then logs the view event for the current step.
     */
    public static void trackShown(PersonaTourView tour) {
        tour.stepBusy = false;
        LearnEnglishHelpers.logHomeTourView(tour.getAnalyticsStep(), tour.personaName, tour.analyticsSource);
    }

    /**
     * The analytics step comes from HomeTourSteps.stepIndexOf on the current TourStep, not from
     * currentStep, which indexes the local list that may have been shortened or be the what's-new
     * list.
     */
    private final int getAnalyticsStep() {
        List tourSteps = HomeTourSteps.steps; // static HomeTourSteps.steps
        return HomeTourSteps.stepIndexOf(this.getCurrent());
    }

    /**
     * Requires 0 <= currentStep < steps.size(); an empty list or out-of-range index throws
     * IndexOutOfBoundsException.
     */
    private final TourStep getCurrent() {
        return (TourStep) this.steps.get(this.currentStep);
    }

    /**
     * Decides per gesture whether a tap outside the card advances the tour; it always returns
     * true, so touches never fall through to views below the overlay.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        int actionMasked = motionEvent.getActionMasked();
        LinearLayout card = this.cardContainer;
        // 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL; moves and other
        // actions only reach the final check.
        switch (actionMasked) {
            case 0:
                this.dismissOnTouch = !isTouchInside(card, motionEvent);
                break;
            case 1:
                // A DOWN outside followed by an UP inside the card does nothing, and the flag
                // stays set until the next DOWN.
                if (this.dismissOnTouch && !isTouchInside(card, motionEvent)) {
                    this.dismissOnTouch = false;
                    this.advance();
                    return true;
                }
                break;
            case 3:
                this.dismissOnTouch = false;
                break;
        }
        // Children, i.e. the card and its buttons, only see a gesture that began inside the card.
        if (!this.dismissOnTouch) {
            super.dispatchTouchEvent(motionEvent);
        }
        return true;
    }

    /**
     * Logs the back event for the step being left, then moves to HomeTourSteps.previousIndex and
     * re-renders; a null index leaves the tour unchanged.
     */
    public final void goPrevious() {
        if (!this.stepBusy) {
            List tourSteps = HomeTourSteps.steps; // static
            Integer previousIndex = HomeTourSteps.previousIndex(this.currentStep);
            if (previousIndex != null) {
                int intValue = previousIndex.intValue();
                LearnEnglishHelpers.logHomeTourBack(this.getAnalyticsStep(), this.personaName, this.analyticsSource);
                this.currentStep = intValue;
                this.showCurrentStep(true);
            }
        }
    }

    /**
     * Dispatches on the current step's action ordinal: 0 moves to HomeTourSteps.nextIndex and
     * finishes when it returns null, 1 finishes with no reason, 2 sets MissionStore's cached flag
     * under its lock and finishes with reason "try_mission", and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final void advance() {
        if (!this.stepBusy && !this.dismissed) {
            int ordinal = this.getCurrent().getAction().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    synchronized (MissionStore.INSTANCE) {
                        MissionStore.INSTANCE.setCachedFlag2(true);
                    }
                    this.finishWithReason("try_mission");
                } else {
                    this.finishWithReason(null);
                }
            } else if (!this.stepBusy) {
                List tourSteps2 = HomeTourSteps.steps; // static
                Integer nextIndex = HomeTourSteps.nextIndex(this.currentStep, this.steps.size());
                if (nextIndex != null) {
                    int intValue2 = nextIndex.intValue();
                    // Logged before currentStep changes, so the event carries the step being left.
                    LearnEnglishHelpers.logHomeTourNext(this.getAnalyticsStep(), this.personaName, this.analyticsSource);
                    this.currentStep = intValue2;
                    this.showCurrentStep(true);
                } else {
                    this.finishWithReason(null);
                }
            }
        }
    }

    /**
     * Unlike finishWithReason it logs a skip event, but it also dismisses as completed, so a
     * skipped tour is stored like a finished one.
     */
    public static void completeByNext(PersonaTourView tour) {
        if (tour.stepBusy) {
            return;
        }
        LearnEnglishHelpers.logHomeTourSkip(tour.getAnalyticsStep(), tour.personaName, tour.analyticsSource);
        tour.finished = true;
        tour.dismiss(true);
    }

    /**
     * Logs completion with the current step and the optional reason before dismissing, so
     * currentStep must still be a valid index here.
     */
    public final void finishWithReason(String reason) {
        LearnEnglishHelpers.logTourComplete(this.getAnalyticsStep(), this.personaName, this.analyticsSource, reason);
        this.finished = true;
        this.dismiss(true);
    }

    /**
     * Maps a tool to its view in the binding; a null tool gives null. With requireShown true, views that are
     * not shown are rejected. Views with zero width or height are always rejected.
     */
    public final View findAnchorView(ToolKind toolKind, boolean requireShown) {
        int branch;
        if (toolKind == null) {
            branch = -1;
        } else {
            // Ordinal plus one, with -1 for null: ordinal 0 maps to missionView, 1 to chatView, 2
            // to practiceView, 3 to reviewView, and any other ordinal throws.
            branch = toolKind.ordinal() + 1;
        }
        View target;
        if (branch != -1) {
            TourViewBinding binding = this.binding;
            switch (branch) {
                case 1:
                    target = binding.missionView;
                    break;
                case 2:
                    target = binding.chatView;
                    break;
                case 3:
                    target = binding.practiceView;
                    break;
                case 4:
                    target = binding.reviewView;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            target = null;
        }

        // Zero width or height, e.g. before layout, leaves no bounds to spotlight or scroll to, so
        // such views count as missing.
        return (target == null || (requireShown && !target.isShown()) || target.getWidth() <= 0 || target.getHeight() <= 0) ? null : target;
    }

    /**
     * Returns early after dismissal or before layout, when width is 0; setHomeVisible re-enters
     * once the view is shown. With resetAlpha true, the card's alpha is reset to 0.
     */
    public final void showCurrentStep(boolean resetAlpha) {
        int backVisibility;
        if (this.dismissed || this.getWidth() == 0) {
            return;
        }
        if (!this.isWhatsNew) {
            ToolKind toolKind = this.getCurrent().getTool();
            ToolKind toolKind2 = ToolKind.MISSION;
            // The mission step is dropped when its anchor is not on screen.
            if (toolKind == toolKind2 && this.findAnchorView(toolKind2, true) == null) {
                // Copies every step except the one at currentStep; currentStep is left as is and
                // so now points at the step that followed.
                int currentIndex = this.currentStep;
                List list = this.steps;
                Iterable iterable = list;
                ArrayList destination = new ArrayList();
                int position = 0;

                for (Object o : iterable) {
                    int index = position++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    TourStep step = (TourStep) o;

                    if (index != currentIndex) {
                        destination.add(o);
                    }
                }

                this.steps = destination;
                this.updateProgressDots();
                // If the dropped step was last, e.g. 5 steps with currentStep 4 become 4 steps,
                // currentStep is clamped to 3 before finishWithReason, whose analytics call reads
                // the current step.
                if (this.currentStep >= this.steps.size()) {
                    this.currentStep = this.steps.size() - 1;
                    this.finishWithReason(null);
                    return;
                }
            }
        }

        TourStep current = this.getCurrent();
        // Set before rendering and held until trackShown, so taps during the scroll and card
        // update are ignored.
        this.stepBusy = true;
        List tourSteps = HomeTourSteps.steps;

        // Built from the step text, the tool state from stepProvider and the persona's display
        // name, then split into styled segments by parseSegments.
        String buildStepLabel = HomeTourSteps.buildStepLabel(
                current.getText(),
                (HomeToolsState) this.stepProvider.invoke(),
                this.persona.getName(),
                new LambdaDispatch(this, 3)
        );
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        HostActivity host = this.activity;
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(host, R.font.intertight_bold);
        Iterator iterator = Preconditions3.parseSegments(buildStepLabel).iterator();
        while (iterator.hasNext()) {
            Segment3 segment3 = (Segment3) iterator.next();
            // Start offset of the segment; e.g. after "Tap " a highlighted "Chat" spans 4 to 8.
            int length = spannable.length();
            spannable.append(segment3.getText());
            // Non-plain segments get the accent colour and the bold face. The spans do not
            // extend over text appended next.
            if (segment3.getStyle() != SegmentKind.PLAIN) {
                spannable.setSpan(new ForegroundColorSpan(this.palette.primary), length, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (typeface != null) {
                    spannable.setSpan(new TypefaceSpan(typeface), length, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        this.bodyText.setText(spannable);
        // n is 1 only on the last step of the current list; it hides Skip there.
        int n = this.currentStep != this.steps.size() + -1 ? 0 : 1;
        if (this.isWhatsNew) {
            backVisibility = View.GONE;
        } else {
            // INVISIBLE on the first step keeps the back button's 40dp slot so the dots do not
            // shift; what's-new hides it entirely.
            backVisibility = this.currentStep != 0 ? View.VISIBLE : View.INVISIBLE;
        }
        this.backButton.setVisibility(backVisibility);
        // Only NEXT steps show the next glyph; any other action shows the CTA, labelled
        // mission_tour_try for TRY and mission_tour_done otherwise.
        this.nextButton.setVisibility(current.getAction() == TourAction.NEXT ? View.VISIBLE : View.GONE);
        this.ctaButton.setVisibility(current.getAction() == TourAction.NEXT ? View.GONE : View.VISIBLE);
        this.ctaButton.setText(current.getAction() == TourAction.TRY ? R.string.mission_tour_try : R.string.mission_tour_done);
        this.skipButton.setVisibility(!this.isWhatsNew && n == 0 ? View.VISIBLE : View.GONE);

        Iterator iterator2 = this.progressDots.iterator();
        int index = 0;
        ArrayList list = this.runningAnimators;
        while (iterator2.hasNext()) {
            Object o = iterator2.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (View) o;
            // The active dot is 14dp wide in PRIMARY_COLOR, the others 5dp in tutor_divider; the
            // colour switches at once while the width animates, e.g. going from step 1 to 2, dot 1
            // goes 14 to 5dp and dot 2 5 to 14dp over 200 ms.
            int targetWidth = this.dp(index == this.currentStep ? 14.0f : 5.0f);
            int targetColor = index == this.currentStep ? PRIMARY_COLOR : this.activity.getColor(R.color.tutor_divider);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(this.dp(2.5f));
            gradientDrawable.setColor(targetColor);
            view.setBackground(gradientDrawable);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The animation starts from the dot's current layout width, so a dot already at its
            // target width gets no animator.
            int currentWidth = params.width;
            if (currentWidth != targetWidth) {
                ValueAnimator widthAnim = ValueAnimator.ofInt(currentWidth, targetWidth);
                widthAnim.setDuration(200L);
                widthAnim.addUpdateListener(new AnimationUpdateHandler(3, params, view));
                // Tracked so dismiss can cancel it while it runs.
                list.add(widthAnim);
                widthAnim.addListener(new AnimatorCallback(this, 7));
                widthAnim.start();
            }
            index = nextIndex;
        }
        ArrayList arrayList = list;
        if (resetAlpha) {
            this.cardContainer.setAlpha(0.0f);
        }
        // requireShown false: the anchor may be off screen, since scrolling is what brings it into view.
        View findAnchorView = this.findAnchorView(current.getTool(), false);
        TourViewBinding binding = this.binding;
        PersonaTourView tour = this;

        int findScrollTargetY;
        // The scroll target stays 0 when there is no anchor or the anchor is not a descendant of
        // binding.scrollView.
        if (findAnchorView != null) {
            NestedScrollView nestedScrollView = (NestedScrollView) binding.scrollView;
            ViewParent viewParent = findAnchorView.getParent();

            while (true) {
                if (viewParent == null) {
                    findScrollTargetY = 0;
                    break;
                }
                if (viewParent == nestedScrollView) {
                    Rect anchorRect = new Rect();
                    // Offsetting the drawing rect gives the anchor's bounds in the scroll view's
                    // coordinate space.
                    findAnchorView.getDrawingRect(anchorRect);
                    nestedScrollView.offsetDescendantRectToMyCoords(findAnchorView, anchorRect);
                    View childAt = nestedScrollView.getChildAt(0);
                    if (childAt == null) {
                        findScrollTargetY = 0;
                        break;
                    }

                    // Largest valid scrollY: content height plus vertical padding minus viewport
                    // height, e.g. 2400 + 0 + 0 - 1800 = 600.
                    int maxScrollY = childAt.getHeight() + nestedScrollView.getPaddingTop() + nestedScrollView.getPaddingBottom() - nestedScrollView.getHeight();
                    // Top of the scroll view within this overlay, taken from getRelativeRect.
                    float scrollTop = this.getRelativeRect(nestedScrollView).top;
                    float margin = this.dp(6.0f);
                    // Bottom bar height, or a default when it is not known yet.
                    StateFlow barHeightState = host.lazyBottomBarHelper.getValue().getHeightState();
                    Integer barHeight;
                    int bottomInset;
                    if (barHeightState != null && (barHeight = (Integer) barHeightState.getValue()) != null) {
                        bottomInset = barHeight;
                    } else {
                        // 130dp, e.g. 357.5 rounded to 358px at density 2.75.
                        bottomInset = this.dp(130.0f);
                    }

                    List steps = HomeTourSteps.steps; // static
                    // Receives the anchor bounds padded by 6dp, the scroll view's top in overlay
                    // coordinates, the overlay height, the bottom inset, a 16dp gap and
                    // maxScrollY; its result is the scroll position to reach.
                    findScrollTargetY = HomeTourSteps.clampScrollOffset(
                            anchorRect.top - margin,
                            anchorRect.bottom + margin,
                            scrollTop,
                            this.getHeight(),
                            (float) bottomInset,
                            this.dp(16.0f),
                            maxScrollY
                    );
                    break;
                }

                viewParent = viewParent.getParent();
            }

            tour = this;
        } else {
            findScrollTargetY = 0;
        }

        // Invoked at once when no scrolling is needed; otherwise it is handed to an
        // AnimationEndListener on a 300 ms decelerating scroll animator, which is tracked in
        // runningAnimators.
        DelegatedInvoker afterScroll = new DelegatedInvoker(tour, current, resetAlpha, 2);
        NestedScrollView sv = (NestedScrollView) binding.scrollView;
        int fromY = sv.getScrollY();
        if (fromY == findScrollTargetY) {
            afterScroll.invoke();
        } else {
            ValueAnimator scrollAnim = ValueAnimator.ofInt(fromY, findScrollTargetY);
            scrollAnim.setDuration(300L);
            scrollAnim.setInterpolator(new DecelerateInterpolator());
            scrollAnim.addUpdateListener(new AnimatorUpdateDispatcher2(sv, 6));
            arrayList.add(scrollAnim);
            scrollAnim.addListener(new AnimationEndListener(tour, afterScroll));
            scrollAnim.start();
        }
    }

    /**
     * The difference of the two window positions gives the target's bounds in this overlay's
     * coordinates, e.g. target at (40, 620) and overlay at (0, 80) give top-left (40, 540).
     */
    public final RectF getRelativeRect(View targetView) {
        int[] targetRoot = new int[2];
        targetView.getLocationInWindow(targetRoot);
        int[] myRoot = new int[2];
        this.getLocationInWindow(myRoot);
        float x = (float) (targetRoot[0] - myRoot[0]);
        float y = (float) (targetRoot[1] - myRoot[1]);
        return new RectF(x, y, targetView.getWidth() + x, targetView.getHeight() + y);
    }

    /**
     * Runs once. Completion is stored only when completed is true; the showing flag is cleared either way.
     */
    public final void dismiss(boolean completed) {
        if (this.dismissed) {
            return;
        }
        // Set before removeView, so the onDetachedFromWindow that removal triggers skips its own
        // teardown.
        this.dismissed = true;
        if (completed) {
            TourPreferences.markCompleted(this.mode);
        }
        TourPreferences.isShowing = false;

        // Cancels over a copy, so the loop stays valid if a cancel listener changes
        // runningAnimators.
        Iterable list = CollectionsKt.toList(this.runningAnimators);
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            ((Animator) iter.next()).cancel();
        }
        this.runningAnimators.clear();
        ((NestedScrollView) this.binding.scrollView).setOnTouchListener(null);
        ((NestedScrollView) this.binding.scrollView).scrollTo(0, 0);
        // The overlay removes itself from its ViewGroup parent; a null or non-ViewGroup parent is
        // skipped.
        ViewParent parent = this.getParent();

        ViewGroup vg;
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }

        vg = (ViewGroup) parent;
        if (vg != null) {
            vg.removeView(this);
        }

        this.backgroundImage.setImageDrawable(null);
        Bitmap s = this.snapshot;
        if (s != null) {
            s.recycle();
        }
        this.snapshot = null;
        // Called last, after the overlay is removed and the snapshot released.
        this.onFinished.invoke(this.finished);
    }

    /**
     * Covers removal without dismiss: the tour is marked dismissed and not showing, animators are
     * cancelled and the snapshot recycled, but completion is not stored and onFinished is not
     * called.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!this.dismissed) {
            this.dismissed = true;
            // During a configuration change the mode is recorded with markPendingRestore.
            if (this.activity.isChangingConfigurations()) {
                TourPreferences.markPendingRestore(this.mode);
            }
            TourPreferences.isShowing = false;
            List<Animator> list = CollectionsKt.toList(this.runningAnimators);
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                ((Animator) iter.next()).cancel();
            }
            Bitmap snap = this.snapshot;
            if (snap != null) {
                snap.recycle();
            }
            this.snapshot = null;
        }
    }

    /**
     * Event coordinates are relative to this overlay and compared with the card's layout bounds;
     * only the vertical check adds translationY, e.g. top 100 and translationY 40 accept y from
     * 140 to bottom + 40.
     */
    public static boolean isTouchInside(LinearLayout linearLayout, MotionEvent motionEvent) {
        if (motionEvent.getX() >= linearLayout.getLeft() && motionEvent.getX() <= linearLayout.getRight() &&
                motionEvent.getY() >= ((float) linearLayout.getTop()) + linearLayout.getTranslationY() &&
                motionEvent.getY() <= linearLayout.getTranslationY() + ((float) linearLayout.getBottom())) {
            return true;
        }
        return false;
    }
}

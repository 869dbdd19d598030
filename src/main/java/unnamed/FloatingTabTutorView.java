/*
 * Draws a tab for the current tutor: a ring view, an orb view and a name label, stacked upward
 * from the bottom and centered, all recolored from the tutor persona's accent. The constructor
 * builds and adds the three children and colors them once. While the view is attached, every
 * emission of the repository's voice stream calls updateColors again; detaching disposes that
 * subscription and cancels any running animator. onMeasure sizes the children, and onLayout places
 * the label above the bottom padding, the orb above the label and the ring on the orb's center.
 * dispatchTouchEvent uses those positions to refuse presses that start above barTop outside the
 * orb's circle.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.Iterator;
import java.util.Objects;
import kotlinx.coroutines.Job;

/**
 * Tutor tab drawn as an orb tinted from the active tutor's accent color, the tutor's name below it
 * and a stroked ring around the orb.
 */
public final class FloatingTabTutorView extends ViewGroup {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Gap in dp between the orb's bottom and the label's top; the initializer converts it to
     * labelGap.
     */
    private static final float INNER_TOP = 2.5f;

    public final float density;
    /**
     * Space kept under the label in addition to innerPadding; onLayout subtracts both from the
     * bottom edge.
     */
    public final int tutorLabelBottom;
    public final int labelGap;
    public final int innerPadding;
    /**
     * Side of the square ring view, set once in the constructor and used by both onMeasure and
     * onLayout.
     */
    public final int circleSize;
    public final TutorLabelView label;
    public final TutorOrbView pulseView;
    public final View pulseRing;
    /**
     * Y in this view's coordinates above which a down event must land inside the orb; with the
     * default 0, only downs at negative y are tested.
     */
    public int barTop;
    /**
     * Live only between attach and detach; onDetachedFromWindow disposes it and resets it to null.
     */
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    /**
     * Canceled on detach when it is not null.
     */
    public ValueAnimator animator;

    { this.density  = getResources().getDisplayMetrics().density;
      this.innerPadding = getResources().getDimensionPixelSize(R.dimen.floating_tab_bar_inner_padding);
      this.tutorLabelBottom = getResources().getDimensionPixelSize(R.dimen.floating_tab_bar_tutor_label_bottom);
      // Truncated to whole pixels: 2.5 dp at density 3 gives 7.5, stored as 7.
      this.labelGap = (int) (this.density * INNER_TOP);
    }

    public FloatingTabTutorView(final Context context, final Drawable icon) {
        super(context);
        this.pulseView = new TutorOrbView(context, icon);
        View ring = new View(context);
        // The ring starts fully transparent and hidden from accessibility, so only this group's
        // content description is announced.
        ring.setAlpha(0.0F);
        ring.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.pulseRing = ring;
        TutorLabelView tutorLabel = new TutorLabelView(context);
        tutorLabel.setTypeface(ResourcesCompat.getFont(context, R.font.intertight_bold));
        tutorLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, tutorLabel.getResources().getDimension(R.dimen.floating_tab_bar_tutor_label_size));
        this.label = tutorLabel;
        int circle = getResources().getDimensionPixelSize(R.dimen.floating_tab_bar_tutor_circle);
        // The ring is the circle plus the pulse inset on both sides.
        this.circleSize = getResources().getDimensionPixelSize(R.dimen.floating_tab_bar_tutor_pulse_inset) * 2 + circle;
        // Lets children draw past this group's bounds, for example a ring taller than the space
        // above the label.
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
        // The add order sets the drawing order: ring at the back, then orb, then label on top.
        addView(this.pulseRing);
        addView(this.pulseView);
        addView(this.label);
        // Colors are set once here, so the view looks right before it is ever attached.
        updateColors();
    }

    public final void setBarTop(final int top) { this.barTop = top; }

    public final int getBarTop() { return barTop; }

    @Override
    public void setPressed(final boolean pressed) {

        // Same state again: pass it through without restarting the scale animation.
        if ((pressed == this.isPressed())) { super.setPressed(pressed); return; }

        super.setPressed(pressed);

        float v;
        // Pressing shrinks the orb to 88% and release restores it to full size;
        // OvershootInterpolator makes each 200 ms change bounce slightly past its target.
        if (pressed) { v = 0.88f; } else { v = 1f; }
        this.pulseView.animate().scaleX(v).scaleY(v).setDuration(200L).setInterpolator(new OvershootInterpolator()).start();
    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();

        // Catches up on any persona change made while the view was detached.
        this.updateColors();

        io.reactivex.rxjava3.core.Observable updates = VoiceRepository.voiceFlow.subscribeOn(AndroidSchedulers.mainThread());
        // The emitted value is ignored and updateColors rereads the current persona. An error is
        // swallowed, and since it ends the stream, recoloring stops until the next attach.
        this.subscription = updates.subscribe(tutor -> updateColors(), error -> { });
    }

    @Override
    public final void onDetachedFromWindow() {

        // Disposing before super stops any later emission from recoloring a detached view.
        io.reactivex.rxjava3.disposables.Disposable currentSubscription = this.subscription;
        if (currentSubscription != null) { currentSubscription.dispose(); }
        this.subscription = null;
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) { currentAnimator.cancel(); }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // Width is taken as given whatever the spec mode, and so is height below; the children
        // don't affect this view's own size.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The label gets the full width
        // less 2 dp per side, never below zero. For example, width 120 at density 3 gives 120 -
        // 6*2 = 108.
        int labelWidthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width - ((int) ((float) 2 * this.density)) * 2), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED height lets the label grow to as many lines as its text needs.
        int labelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.label.measure(labelWidthSpec, labelHeightSpec);

        // The orb is an exact halo-by-halo square, which onLayout and the touch test both rely on.
        int orbSpec = View.MeasureSpec.makeMeasureSpec(this.pulseView.halo, View.MeasureSpec.EXACTLY);
        this.pulseView.measure(orbSpec, orbSpec);

        int ringSpec = View.MeasureSpec.makeMeasureSpec(this.circleSize, View.MeasureSpec.EXACTLY);
        this.pulseRing.measure(ringSpec, ringSpec);

        this.setMeasuredDimension(width, View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {

        int width = r - l;
        // Height 200, innerPadding 12 and tutorLabelBottom 8 put the label's bottom at 180.
        int labelBottom = b - t - this.innerPadding - this.tutorLabelBottom;
        // Centered horizontally: width 120 with label width 108 gives left 6 and right 114.
        this.label.layout(
            (width - this.label.getMeasuredWidth()) / 2, labelBottom - this.label.getMeasuredHeight(), (width - this.label.getMeasuredWidth()) / 2 + this.label.getMeasuredWidth(), labelBottom);

        int orbBottom = this.label.getTop() - this.labelGap;
        int centerX = width / 2;
        // Adding halo % 2 keeps an odd halo at full width: halo 45 at centerX 60 gives left 38 and
        // right 83.
        this.pulseView.layout(
            centerX - this.pulseView.halo / 2, orbBottom - this.pulseView.halo, centerX + this.pulseView.halo / 2 + this.pulseView.halo % 2, orbBottom);

        // The ring follows the orb's actual middle, so it moves with the orb when the label's
        // height changes.
        int centerY = (this.pulseView.getTop() + this.pulseView.getBottom()) / 2;
        // circleSize 50 at center (60, 100) gives the box 35..85 by 75..125.
        this.pulseRing.layout(centerX - this.circleSize / 2, centerY - this.circleSize / 2, centerX - this.circleSize / 2 + this.circleSize, centerY - this.circleSize / 2 + this.circleSize);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {

        // A press that starts above the bar only counts inside the orb's circle.
        if ((ev.getActionMasked() != 0 || !(ev.getY() < this.barTop))) { return super.dispatchTouchEvent(ev); } else {

            // Offsets from the orb's center: with halo 40 centered at (60, 80), a touch at (80,
            // 95) gives 400 + 225 = 625, above 20² = 400, so the touch is refused.
            float x = ev.getX();
            int l = this.pulseView.getLeft();
            x -= ((float) (l + this.pulseView.getRight())) / 2f;
            float y = ev.getY();
            int t = this.pulseView.getTop();
            y -= ((float) (t + this.pulseView.getBottom())) / 2f;
            float radius = this.pulseView.halo / 2f;
            // Returning false for a down means this view receives none of the rest of that
            // gesture.
            if (y * y + x * x > radius * radius) { return false; }
            return super.dispatchTouchEvent(ev);
        }
    }

    public final void updateColors() {

        // The persona is read from the repository on each call rather than taken from the stream's
        // value.
        TutorPersona persona = VoiceRepository.getCurrentOrOffline();
        Context context = this.getContext();
        boolean dark = AppUtils5.isDarkMode(context);
        int accent = AppUtils5.resolvePersonaVoice(persona, dark).primary;

        // Accent color to hue, saturation and lightness.
        float red = (accent >> 16 & 0xff) / 255.0F;
        float green = (accent >> 8 & 0xff) / 255.0F;
        float blue = (accent & 0xff) / 255.0F;
        float max = Math.max(red, Math.max(green, blue));
        float min = Math.min(red, Math.min(green, blue));
        float delta = max - min;
        // Boxed zero shared by the Triple branches below.
        Float zero = 0.0F;
        float lightness = (min + max) / 2;
        float hue = 0.0F;
        float saturation;
        if (delta > 0.0F) {
            saturation = delta / (1 - Math.abs(2 * lightness - 1));
            // Accent 0xFF3366CC gives r 0.2, g 0.4, b 0.8; max is blue, delta 0.6, lightness 0.5,
            // saturation 0.6, hue ((0.2 − 0.4)/0.6 + 4) × 60 = 220.
            hue = (max == red ? (green - blue) / delta % 6 : max == green ? (blue - red) / delta + 2 : (red - green) / delta + 4) * 60;
            // The red-max branch can yield a negative value when green is below blue; adding 360
            // brings it into 0..360.
            if (hue < 0.0F) {
                hue = 360 + hue;
            }
        } else {
            saturation = 0.0F;
        }

        // The label tone is more saturated and a little lighter, capped per theme.
        float labelSaturation = Math.min(0.85F, saturation + 0.2F);
        float labelLightness;
        if (dark) {
            labelLightness = Math.min(0.7F, lightness + 0.03F);
        } else {
            labelLightness = Math.min(0.44F, lightness + 0.07F);
        }

        // Back to RGB, keeping the accent's alpha.
        float chroma = (1 - Math.abs(2 * labelLightness - 1)) * labelSaturation;
        float secondary = (1 - Math.abs(hue / 60 % 2 - 1)) * chroma;
        float match = labelLightness - chroma / 2;

        kotlin.Triple rgb;
        if (hue < 60.0F) {
            rgb = new kotlin.Triple(chroma, secondary, zero);
        } else if (hue < 120.0F) {
            rgb = new kotlin.Triple(secondary, chroma, zero);
        } else if (hue < 180.0F) {
            rgb = new kotlin.Triple(zero, chroma, secondary);
        } else if (hue < 240.0F) {
            rgb = new kotlin.Triple(zero, secondary, chroma);
        } else if (hue < 300.0F) {
            rgb = new kotlin.Triple(secondary, zero, chroma);
        } else {
            rgb = new kotlin.Triple(chroma, zero, secondary);
        }

        float redPart = ((Number) rgb.getFirst()).floatValue();
        float greenPart = ((Number) rgb.getSecond()).floatValue();
        float bluePart = ((Number) rgb.getThird()).floatValue();

        float scale = 255;
        // Each channel is rounded and clamped to 0..255, and alpha is copied from the accent's top
        // byte; the example gives RGB 22, 82, 202.
        int labelColor = kotlin.ranges.RangesKt.coerceIn(Math.round((redPart + match) * scale), 0, 255) << 16 | ~0xffffff & accent
                | kotlin.ranges.RangesKt.coerceIn(Math.round((greenPart + match) * scale), 0, 255) << 8;
        labelColor = kotlin.ranges.RangesKt.coerceIn(Math.round((bluePart + match) * scale), 0, 255) | labelColor;

        // Card color from resources, the base of the three blends below.
        int cardColor = this.getContext().getColor(R.color.floating_tab_tutor_card);

        String name = persona.getName();
        // A null or blank name falls back to a roster entry so the label and content description
        // are never empty.
        if (name == null || kotlin.text.StringsKt.isBlank(name)) {
            // Fall back to the offline roster entry with the same voice, then to the roster's first entry.
            Iterator<TutorPersona> iterator = TutorPersona.Companion.getOFFLINE_ROSTER().iterator();
            TutorPersona sameVoice = null;
            while (iterator.hasNext()) {
                TutorPersona candidate = iterator.next();
                if (Objects.equals(candidate.getVoice(), persona.getVoice())) {
                    sameVoice = candidate;
                    break;
                }
            }
            // Used when no entry shares the voice or the match's name is null; first throws if the
            // roster is empty.
            if (sameVoice == null || (name = sameVoice.getName()) == null) {
                name = CollectionsKt.first(TutorPersona.Companion.getOFFLINE_ROSTER()).getName();
            }
        }

        TextView nameLabel = this.label;
        nameLabel.setText(name);
        nameLabel.setTextColor(labelColor);
        this.setContentDescription(name);

        GradientDrawable ring = SdkHelpers.createShapedDrawable(1);
        // Stroke 2 dp wide, truncated to pixels, in the label color.
        ring.setStroke((int) ((float) 2 * this.density), labelColor);
        this.pulseRing.setBackground(ring);

        // The ratio is the accent's share of each blend; in dark mode the core carries more accent
        // than the edge, and in light mode the reverse.
        int glowColor = androidx.core.graphics.ColorUtils.blendARGB(cardColor, accent, dark ? 0.5F : 0.45F);
        int coreColor = androidx.core.graphics.ColorUtils.blendARGB(cardColor, accent, dark ? 0.26F : 0.09F);
        int edgeColor = androidx.core.graphics.ColorUtils.blendARGB(cardColor, accent, dark ? 0.16F : 0.24F);

        TutorOrbView orb = this.pulseView;
        orb.glowColor = glowColor;
        orb.baseColor = cardColor;
        orb.coreColor = coreColor;
        orb.edgeColor = edgeColor;
        Drawable icon = orb.icon;
        if (icon != null) {
            // Mutating first keeps the tint from reaching other drawables that share this icon's
            // state.
            Drawable mutated = icon.mutate();
            if (mutated != null) {
                mutated.setTint(labelColor);
            }
        }
        orb.setOutlineSpotShadowColor(accent);
        orb.setOutlineAmbientShadowColor(accent);
        // Drops the glow paint's shader before the redraw requested next.
        orb.glowPaint.setShader(null);
        orb.invalidate();
    }
}

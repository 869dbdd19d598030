/*
 * Loading view showing a tutor avatar inside two concentric rings, a preparing headline from a
 * string resource, and an optional status label. The constructor builds the whole hierarchy once;
 * bind only updates the label text and reloads the avatar for a persona. The outer ring pulses
 * while the view is attached. onAttachedToWindow builds and starts the animation, and
 * onDetachedFromWindow cancels it and drops the reference so the next attach starts a new one.
 */
package unnamed;

import android.view.Gravity;
import kotlin.collections.CollectionsKt;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PreparingView extends FrameLayout {
    /**
     * Non-null only between attach and detach.
     */
    public AnimatorSet animatorSet;
    public final CircleImageView avatar;
    public final TextView label;
    /**
     * The outer ring that the animation scales and fades.
     */
    public final View pulseView;

    public PreparingView(TutorTextFactory style, TutorPersona persona) {
        super(style.context);
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(persona, "persona");
        View v = new View(getContext());
        GradientDrawable g = SdkHelpers.createShapedDrawable(1);
        g.setStroke(style.dpToPx(2), getContext().getColor(R.color.tutor_shd_topic_blue_background));
        v.setBackground(g);
        this.pulseView = v;
        TextView labelTxt = TutorTextFactory.createTextView(style, "", 13.0f, null, R.color.tutor_text_secondary, null, false, 52);
        labelTxt.setGravity(Gravity.CENTER);
        labelTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.label = labelTxt;
        this.avatar = new CircleImageView(getContext());
        setId(R.id.shd_preparing);
        setBackgroundColor(getContext().getColor(R.color.tutor_screen));
        // Being clickable, the view consumes taps so they do not reach views beneath it.
        setClickable(true);
        // Clipping is disabled on this view, the avatar stack and the column because the pulse
        // grows to 1.25 times its 200 dp, which is 250 dp, beyond the 200 dp stack.
        setClipChildren(false);
        FrameLayout avatarStack = new FrameLayout(getContext());
        avatarStack.setClipChildren(false);
        // Gravity 17 is Gravity.CENTER, so the 200, 168 and 136 dp layers stack concentrically,
        // with the avatar added last and drawn on top.
        avatarStack.addView(this.pulseView, new FrameLayout.LayoutParams(style.dpToPx(200), style.dpToPx(200), 17));
        View highlightRing = new View(getContext());
        GradientDrawable ringDrawable = SdkHelpers.createShapedDrawable(1);
        ringDrawable.setStroke(style.dpToPx(2), getContext().getColor(R.color.tutor_shd_preparing_ring));
        highlightRing.setBackground(ringDrawable);
        avatarStack.addView(highlightRing, new FrameLayout.LayoutParams(style.dpToPx(168), style.dpToPx(168), 17));
        MiscHelper.loadAvatar(this.avatar, persona, 0.0f, false, 28);
        avatarStack.addView(this.avatar, new FrameLayout.LayoutParams(style.dpToPx(136), style.dpToPx(136), 17));
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // Shifts the centered column up by 40 dp; translation does not change its layout position.
        column.setTranslationY(-style.dpToPx(40));
        column.setClipChildren(false);
        column.addView(avatarStack, new LinearLayout.LayoutParams(style.dpToPx(200), style.dpToPx(200)));
        String string = getContext().getString(R.string.tutor_shadowing_preparing);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView headline = TutorTextFactory.createTextView(style, string, 17.0f, FontWeight.SEMIBOLD, 0, null, false, 56);
        headline.setGravity(Gravity.CENTER);
        headline.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        LinearLayout.LayoutParams headlineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headlineParams.topMargin = style.dpToPx(20);
        column.addView(headline, headlineParams);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = style.dpToPx(20);
        column.addView(this.label, labelParams);
        // The column spans the width less 32 dp on each side and is centered vertically.
        ViewGroup.MarginLayoutParams columnParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        columnParams.setMarginStart(style.dpToPx(32));
        columnParams.setMarginEnd(style.dpToPx(32));
        addView(column, columnParams);
    }

    public final void bind(PreparingState info, TutorPersona persona) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(persona, "persona");
        String lbl = info.label;
        this.label.setText(lbl);
        // A null label takes no space; an empty string stays VISIBLE.
        this.label.setVisibility(lbl == null ? View.GONE : View.VISIBLE);
        // The avatar is reloaded on every bind, since the constructor loaded it only for the
        // persona passed then.
        MiscHelper.loadAvatar(this.avatar, persona, 0.0f, false, 28);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cancelling any earlier set first keeps two sets from driving pulseView at once if attach
        // runs again.
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.pulseView, View.SCALE_X, 1.0f, 1.25f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.pulseView, View.SCALE_Y, 1.0f, 1.25f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.pulseView, View.ALPHA, 0.55f, 0.0f);
        Iterator<ObjectAnimator> it = CollectionsKt.listOf(scaleX, scaleY, alpha).iterator();
        while (it.hasNext()) {
            // Set on each animator because AnimatorSet has no repeat count of its own.
            it.next().setRepeatCount(ValueAnimator.INFINITE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, alpha);
        // The duration applies to each child. One pulse grows from 1.0 to 1.25 scale while fading
        // from 0.55 to 0 alpha over 1800 ms, then restarts.
        set.setDuration(1800L);
        set.start();
        this.animatorSet = set;
    }

    @Override
    public final void onDetachedFromWindow() {
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        // Cleared so the field holds a set only while one is running.
        this.animatorSet = null;
        super.onDetachedFromWindow();
    }
}

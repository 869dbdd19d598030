/*
 * Draws a round, persona-coloured tutor button with an optional badge that the user can tap or
 * drag inside its parent. While dragging, touch handling moves the view directly; on release,
 * settle turns the drop point into a side plus yRatio. updatePosition later maps those values back
 * to coordinates through findPosition, which steers around obstacle views that share the parent.
 * Layout changes and restored state reapply the stored position. Attaching starts a main-thread
 * subscription to persona updates and registers a parent layout listener, and detaching undoes
 * both.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TutorFabGeometry;
import unnamed.TutorPersona;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import unnamed.VoiceRepository;
import unnamed.MediaUtils;
import unnamed.MiscHelper;
import unnamed.ScheduleHolder;
import unnamed.SdkHelpers;
import unnamed.FabSide;
import unnamed.AppUtils5;
import unnamed.TutorFabLayoutListener;
import unnamed.TutorFabAnimatorListener;
import unnamed.ReceiverFunction;
import android.graphics.RectF;
import unnamed.LabelPlacement;
import unnamed.TaggedRunnable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Floating, draggable avatar for the tutor. Releasing it snaps it to a side of the parent and
 * keeps a vertical ratio; side and ratio are kept across [onSaveInstanceState]/[onRestoreInstanceState].
 */
public final class TutorFabView extends FrameLayout {
    public static final int NONE = 0;
    public final float density = getResources().getDisplayMetrics().density;
    /**
     * Pixel sizes scale with density: at density 2.0 the edge margin is 32 px, and the 8 dp
     * elevation and obstacle gap are 16 px each.
     */
    public final float edgeMargin = 16.0f * density;
    /**
     * How far, in pixels, a finger must move from the down point before a press becomes a drag.
     */
    public final int touchSlop;

    public final ImageView avatar;
    public final View badgeView;
    public final GradientDrawable background = SdkHelpers.createShapedDrawable(1);
    /** The views the button keeps clear of; none until the host sets them. */
    public kotlin.jvm.functions.Function0 obstacles = () -> kotlin.collections.CollectionsKt.emptyList();

    /**
     * Null until the first settle, or a restore with a known name; while it is null,
     * updatePosition does nothing.
     */
    public FabSide side = null;
    // Vertical position as a fraction used against the parent height.
    public float yRatio = 1.0f;
    public Disposable subscription = null;
    /**
     * downX/downY hold the raw touch-down point for the slop test, and offsetX/offsetY hold the
     * view position minus that point so the grab point stays under the finger. Example: a view at
     * x 100 touched at raw x 130 gives offsetX -30, and a move to raw x 200 proposes x 170 before
     * clamping.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public boolean dragging = false;
    public kotlin.jvm.functions.Function0 onMoved;

    public final TutorFabLayoutListener layoutChangeListener = new TutorFabLayoutListener(this);

    public TutorFabView(Context context) {
        this(context, null);
    }

    public TutorFabView(Context context, AttributeSet attrs) {


        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Small circular badge, hidden until setBadge(true).
        View badge = new View(context);
        GradientDrawable badgeDrawable = new GradientDrawable();
        badgeDrawable.setShape(GradientDrawable.OVAL);
        badgeDrawable.setColor(-1031112);
        badgeDrawable.setStroke((int) (2 * badge.getResources().getDisplayMetrics().density),
                context.getColor(R.color.tutor_surface));
        badge.setBackground(badgeDrawable);
        badge.setVisibility(View.GONE);
        badge.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        badgeView = badge;
        LayoutInflater.from(context).inflate(R.layout.view_tutor_fab, this, true);
        avatar = (ImageView) findViewById(R.id.tutor_fab_avatar);
        setBackground(background);
        setElevation(density * 8.0f);
        // Tint the background and the shadows with the current persona's color.
        int accent = AppUtils5.resolvePersonaColors(
                getContext(), VoiceRepository.getCurrentOrOffline()
        ).primary;
        background.setColor(accent);
        setOutlineSpotShadowColor(accent);
        setOutlineAmbientShadowColor(accent);


        // At density 2.0 the badge is 28 px square, with 2 px top and end margins.
        int size = (int) (14 * density);
        // Uses a relative end margin so the badge sits in the top-end corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.topMargin = (int) (1 * density);
        params.setMarginEnd(params.topMargin);
        // The badge is added after the layout is inflated, so as the last FrameLayout child it is
        // drawn above the avatar.
        addView(badgeView, params);
        setContentDescription(context.getString(R.string.tutor_fab_a11y));
        setClickable(true);
        setFocusable(true);
    }

    public TutorFabView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Kotlin default-argument entry: when bit 2 of mask is set, attrs is replaced by null, so
        // mask 2 builds with no attributes.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private void settle(View parent) {
        // Snap to the side chosen for the FAB's current center.
        float centerX = getX() + ((float) getWidth()) / 2.0f;
        LabelPlacement placement = findPosition(parent, centerX, getY());
        // Side and yRatio both come from the obstacle-aware placement rather than from the raw
        // drop point. yRatio is derived from the placement's y, this view's height and the parent
        // height, and updatePosition(true) then animates to where those values map back.
        side = placement.isLeft() ? FabSide.LEFT : FabSide.RIGHT;
        yRatio = TutorFabGeometry.computeProgressFraction(placement.getY(), getHeight(),
                parent.getHeight());
        updatePosition(true);
    }

    // Re-applies the stored side + vertical ratio against the current parent size. Animates
    // toward the target after a drag and jumps straight there on layout.
    public final void updatePosition(boolean animate) {
        FabSide side = this.side;
        if (side == null) return;
        View parent = getParent() instanceof View ? (View) getParent() : null;
        // Stops while there is no View parent, or before this view or the parent has a nonzero
        // width, since the targets would be computed from zero sizes.
        if (parent == null || getWidth() == 0 || parent.getWidth() == 0) return;
        // The x target is derived from the side, both widths and edgeMargin, and y from yRatio
        // clamped between the top and bottom margins; findPosition then adjusts both around
        // obstacles.
        float targetX = TutorFabGeometry.computeSideOffset(side, getWidth(), parent.getWidth(), edgeMargin);
        float centerX = targetX + ((float) getWidth()) / 2.0f;
        float clampedY = TutorFabGeometry.scaledClamp(yRatio, edgeMargin, edgeMargin, getHeight(), parent.getHeight());
        LabelPlacement placement = findPosition(parent, centerX, clampedY);
        // After a drag, the move animates for 220 ms with a slight overshoot; on layout it jumps
        // there and calls onMoved directly, since no animator listener runs in that path.
        if (animate) {
            animate()
                    .x(placement.getX())
                    .y(placement.getY())
                    .setDuration(220L)
                    .setInterpolator(new OvershootInterpolator(1.1f))
                    .setUpdateListener(new TutorFabAnimatorListener(this))
                    .start();
        } else {
            setX(placement.getX());
            setY(placement.getY());
            kotlin.jvm.functions.Function0 onMoved = this.onMoved;
            if (onMoved != null) onMoved.invoke();
        }
    }

    public final LabelPlacement findPosition(View parent, float centerX, float clampedY) {
        int width = getWidth();
        int height = getHeight();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        // The supplier is called again on every search, so the host can change the obstacle set at
        // any time.
        Iterable obstaclesSnapshot = (Iterable) this.obstacles.invoke();
        List<View> siblings = new ArrayList<>();
        for (Object item : obstaclesSnapshot) {
            View view = (View) item;
            // Only other children of the same parent are kept; this view itself and views
            // elsewhere in the tree are skipped.
            if (view != (View)this && view.getParent() == parent) {
                siblings.add(view);
            }
        }
        // Bounds of the sibling views the FAB should keep clear of.
        ArrayList<RectF> rects = new ArrayList<>();
        for (View sibling : siblings) {
            RectF bounds = MediaUtils.getViewBounds(sibling);
            // Views whose bounds come back null are left out rather than stopping the search.
            if (bounds != null) {
                rects.add(bounds);
            }
        }
        float obstacleGap = density * 8.0f;
        // edgeMargin is passed for all three margins, together with the obstacle rects and an 8 dp
        // obstacleGap.
        return MediaUtils.findBestLabelPlacement(width, height, centerX, clampedY,
                parentWidth, parentHeight, edgeMargin, edgeMargin, edgeMargin, rects, obstacleGap);
    }

    public final kotlin.jvm.functions.Function0 getObstacles() {
        return obstacles;
    }

    public final kotlin.jvm.functions.Function0 getOnMoved() {
        return onMoved;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View parent = getParent() instanceof View ? (View) getParent() : null;
        if (parent != null) {
            // Registered on attach and removed on detach, so the parent holds the listener only
            // while this view is in a window.
            parent.addOnLayoutChangeListener(this.layoutChangeListener);
        }
        // In the layout editor, avatar loading and the persona subscription are skipped, and the
        // constructor's colours remain.
        if (isInEditMode()) return;
        TutorPersona tutorPersonaOfflineFirst = VoiceRepository.getCurrentOrOffline();
        MiscHelper.loadAvatar(avatar, tutorPersonaOfflineFirst, 0.0f, false, 24);
        // Colours are read again from the current persona on each attach, replacing those set in
        // the constructor.
        int persona = AppUtils5.resolvePersonaColors(getContext(), tutorPersonaOfflineFirst).primary;
        background.setColor(persona);
        setOutlineSpotShadowColor(persona);
        setOutlineAmbientShadowColor(persona);
        Disposable job = subscription;
        // Any earlier subscription is disposed first, so repeated attaches never leave two live
        // subscriptions.
        if (job != null) {
            job.dispose();
        }

        // Updates are moved to the Android main thread before the bound bindPersona handler runs,
        // because views may only be changed there.
        Observable personaUpdates = VoiceRepository.voiceFlow.observeOn(AndroidSchedulers.mainThread());
        ReceiverFunction bindPersona = new ReceiverFunction(1, this, TutorFabView.class, "bindPersona",
                "bindPersona(Lcom/evvotec/englisheveryday/domain_refactor/model/tutor/TutorPersona;)V", 0, 11);
        this.subscription = personaUpdates.subscribe(update -> bindPersona.invoke(update), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public final void onDetachedFromWindow() {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        if (parent != null) {
            parent.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
        Disposable job = subscription;
        if (job != null) {
            job.dispose();
        }
        // Clearing the field after disposal leaves nothing for the next attach to dispose.
        subscription = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout repositions, and it jumps rather than animating.
        if (changed) {
            updatePosition(false);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // State that is not a Bundle goes straight to the superclass.
        Bundle bundle = parcelable instanceof Bundle ? (Bundle)parcelable : (Bundle)null;
        if (bundle == null) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        String sideName = bundle.getString("side");
        FabSide restoredSide = null;
        // A missing or unknown side name leaves side null, so the view stays where layout placed
        // it until the next drag.
        if (sideName != null) {
            try {
                restoredSide = FabSide.valueOf(sideName);
            } catch (IllegalArgumentException exception) {
                restoredSide = null;
            }
        }
        side = restoredSide;
        // The 1.0 default matches the field's initial value.
        yRatio = bundle.getFloat("yRatio", 1.0f);
        // The follow-up work is posted to the view's message queue instead of running inside the
        // restore call.
        post(new TaggedRunnable(this, 5));
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Superclass state is nested under "super" so that the restore can unwrap it; side is
        // written only when set, while yRatio is always written.
        bundle.putParcelable("super", super.onSaveInstanceState());
        FabSide fabSide = side;
        if (fabSide != null) {
            bundle.putString("side", fabSide.name());
        }
        bundle.putFloat("yRatio", yRatio);
        return bundle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        // Without a View parent there are no bounds to drag within, so default handling applies.
        if (parent == null) return super.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Actions other than down, up, move and cancel go to the default handling.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    if (actionMasked != MotionEvent.ACTION_CANCEL) return super.onTouchEvent(motionEvent);
                    // Cancel settles a drag that is in progress but never counts as a click.
                    setPressed(false);
                    if (dragging) {
                        settle(parent);
                    }
                    dragging = false;
                    return true;
                }
                // A drag starts once the raw movement from the down point leaves the touchSlop
                // radius. The press highlight is dropped, and the parent is asked not to intercept
                // the rest of the gesture.
                if (!dragging && TutorFabGeometry.isOutsideRadius(motionEvent.getRawX() - downX,
                        motionEvent.getRawY() - downY, touchSlop)) {
                    dragging = true;
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // While dragging, the view follows the finger plus the grab offset, with x
                    // clamped to the parent width and y kept inside the edge margins; onMoved
                    // fires on every move.
                    setX(TutorFabGeometry.clampPosition(motionEvent.getRawX() + offsetX, getWidth(),
                            parent.getWidth()));
                    setY(TutorFabGeometry.clampWithMargin(motionEvent.getRawY() + offsetY, edgeMargin,
                            edgeMargin, getHeight(), parent.getHeight()));
                    kotlin.jvm.functions.Function0 onMoved = this.onMoved;
                    if (onMoved != null) onMoved.invoke();
                }
                return true;
            }
            // Up settles a drag, while a release that never passed the slop counts as a click.
            setPressed(false);
            if (dragging) {
                settle(parent);
            } else {
                performClick();
            }
            dragging = false;
            return true;
        }
        // Down cancels any running snap animation, so the offsets below are measured from where
        // the view actually is.
        animate().cancel();

        downX = motionEvent.getRawX();
        downY = motionEvent.getRawY();
        offsetX = getX() - motionEvent.getRawX();
        offsetY = getY() - motionEvent.getRawY();
        dragging = false;
        setPressed(true);
        return true;
    }

    public final void setBadge(boolean visible) {
        badgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setObstacles(kotlin.jvm.functions.Function0 noArgSupplier) {
        this.obstacles = noArgSupplier;
    }

    public final void setOnMoved(kotlin.jvm.functions.Function0 onMoved) {
        this.onMoved = onMoved;
    }

}

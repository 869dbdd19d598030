/*
 * A FrameLayout that hosts a banner whose state and loading live in a BannerController the view
 * creates and owns. The constructor reads the placement id, scale type and adjust-bounds flag from
 * theme attributes. The two image setters rebuild ImageOptions and push them to the ad view of the
 * controller's active slot. Window attach starts the controller and detach releases it. Layout
 * converts the inner width to dp for the controller's resize. Touches pause the controller while a
 * finger is down, and measuring collapses the height to zero when there is no active slot, or when
 * the banner is hidden and the ad view does not fit.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerView extends FrameLayout {
    public final BannerController controller;
    public ImageView.ScaleType imageScaleType;
    public boolean imageAdjustViewBounds;

    public BannerView(Context context) {
        super(context, null, 0);
        this.controller = new BannerController(this);
        // Touches are dropped while another visible window covers this view.
        setFilterTouchesWhenObscured(true);
        try {
            // No AttributeSet is given, so values come only from the theme; index 2 is the
            // placement id, 1 the scale-type ordinal and 0 the adjust-bounds flag.
            TypedArray ta = context.obtainStyledAttributes(null, ResourceIdArrays.themeAttrIds, 0, 0);
            Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
            try {
                this.controller.adUnitId = ta.getString(2);
                // getOrNull yields null for the default -1 or for any out-of-range ordinal, so a
                // missing or bad attribute leaves no scale type.
                setImageScaleType((ImageView.ScaleType) ArraysKt.getOrNull(ImageView.ScaleType.values(), ta.getInt(1, -1)));
                setImageAdjustViewBounds(ta.getBoolean(0, false));
                ta.recycle();
            } catch (Throwable throwable) {
                ta.recycle();
                throw throwable;
            }
        } catch (RuntimeException e) {
            // keep the defaults when the attributes can't be read
        }
    }

    public final void refreshImageOptions() {
        ImageOptions imageOptions;
        ImageScale scale;
        int mw;
        // With neither option set, the options become null and the controller keeps no image
        // options.
        if (imageScaleType == null && !imageAdjustViewBounds) {
            imageOptions = null;
        } else {
            // A null scale type maps to -1, which is reached only when adjustViewBounds is true
            // and gives FIT with 0; the same mw value goes into both middle ImageOptions
            // arguments.
            switch ((imageScaleType == null) ? -1 : ScaleTypeMappings.$EnumSwitchMapping$0[imageScaleType.ordinal()]) {
                case 1:
                    scale = ImageScale.FILL;
                    mw = 0;
                    break;
                case 4:
                    scale = ImageScale.COVER;
                    mw = 0;
                    break;
                case 5:
                    scale = ImageScale.NONE;
                    mw = 0;
                    break;
                case 6:
                    scale = ImageScale.INSIDE;
                    mw = 0;
                    break;
                case 2:
                    scale = ImageScale.FIT;
                    mw = -1;
                    break;
                case 3:
                    scale = ImageScale.FIT;
                    mw = 1;
                    break;
                case 7:
                case 8:
                case -1:
                    scale = ImageScale.FIT;
                    mw = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            imageOptions = new ImageOptions(scale, mw, mw, imageAdjustViewBounds);
        }
        BannerController c = this.controller;
        // Options are pushed only when they differ from the stored ones; with no active slot or ad
        // view they are only stored on the controller.
        if (!Intrinsics.areEqual(c.imageOptions, imageOptions)) {
            c.imageOptions = imageOptions;
            LoadingController slot = c.activeSlot;
            NativeAdView2 adView = slot != null ? (NativeAdView2) slot.tertiary : null;
            if (adView != null) {
                adView.setImageOptions(imageOptions);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        int a = ev.getActionMasked();
        BannerController c = this.controller;
        // Down pauses and up or cancel resumes; moves and other actions leave the paused state
        // unchanged, and every event still reaches the children through super.
        switch (a) {
            case MotionEvent.ACTION_DOWN:
                c.setPaused(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                c.setPaused(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final BannerAdListener getAdListener() {
        return this.controller.tracker;
    }

    public final BannerState getBannerState$beacon_release() {
        return this.controller.state;
    }

    public final boolean getImageAdjustViewBounds() {
        return this.imageAdjustViewBounds;
    }

    public final ImageOptions getImageOptions$beacon_release() {
        return this.controller.imageOptions;
    }

    public final ImageView.ScaleType getImageScaleType() {
        return this.imageScaleType;
    }

    public final long getLastCrossfadeMs$beacon_release() {
        return this.controller.fadeDuration;
    }

    public final String getPlacementId() {
        return this.controller.adUnitId;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts the controller's layout and load work; setPlacementId relies on this to
        // reload.
        this.controller.onLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The controller is released before the view leaves the window.
        this.controller.release();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        BannerController c = this.controller;
        // Width available to the banner after padding; zero or less means the view is not laid out
        // yet, so no resize is attempted.
        int innerWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        if (innerWidth <= 0) {
            c.getClass();
            return;
        }
        // deferred is forced true during the resize and restored to its earlier value on every
        // path, including when error reporting itself throws.
        boolean old = c.deferred;
        c.deferred = true;
        try {
            int defaultStyle = NativeAdView2.DEFAULT_STYLE;
            // For example, an inner width of 1080 px at density 3.0 gives (1080 + 0.5) / 3.0 ≈
            // 360.17 dp.
            double dp = (innerWidth + 0.5) / c.container.getResources().getDisplayMetrics().density;
            c.onResize(dp);
        } catch (Throwable t2) {
            try {
                AppInitializer initializer = AppInitializer.INSTANCE;
                BeaconSdk sdk = AppInitializer.client;
                // Errors are reported only when an SDK client exists and logging is not DISABLED.
                if (sdk == null || AppInitializer.getState() == LogLevel.DISABLED) {
                    sdk = null;
                }
                if (sdk != null) {
                    sdk.reportError("render.layout", t2);
                }
            } catch (Throwable t3) {
                c.deferred = old;
                throw t3;
            }
            // After a failed resize, the banner is cleared and "render_failed" is tracked; errors
            // from these steps are swallowed so onLayout does not throw here.
            try {
                c.clearBanner();
                c.trackEvent("render_failed");
            } catch (Throwable t3) {
            }
        }
        c.deferred = old;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BannerController c = this.controller;
        // Without an active slot the view takes the width from the spec and no height.
        if (c.activeSlot == null) {
            int spec = View.MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(spec, 0);
            return;
        }
        int i = 0;
        // Every child is marked for layout so the measure pass below re-measures it.
        for (int childCount = getChildCount(); i < childCount; i++) {
            getChildAt(i).forceLayout();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A hidden banner measures to zero height unless a resize is pending and the ad view
        // reports that it fits.
        if (c.hidden) {
            boolean fits = false;
            if (c.state == BannerState.RESIZE_PENDING) {
                LoadingController slot = c.activeSlot;
                NativeAdView2 adView = slot != null ? (NativeAdView2) slot.tertiary : null;
                if (adView != null && adView.getFits()) {
                    fits = true;
                }
            }
            if (!fits) {
                setMeasuredDimension(getMeasuredWidth(), 0);
            }
        }
    }

    public final void setAdListener(BannerAdListener listener) {
        this.controller.tracker = listener;
    }

    public final void setImageAdjustViewBounds(boolean adjustViewBounds) {
        this.imageAdjustViewBounds = adjustViewBounds;
        this.refreshImageOptions();
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        this.refreshImageOptions();
    }

    /**
     * The same id is a no-op; a new id while attached releases the controller and starts it again,
     * while a detached view only stores it until the next attach.
     */
    public final void setPlacementId(String placementId) {
        BannerController c = this.controller;
        if (!Intrinsics.areEqual(placementId, c.adUnitId)) {
            c.adUnitId = placementId;
            if (isAttachedToWindow()) {
                c.release();
                c.onLayout();
            }
        }
    }
}

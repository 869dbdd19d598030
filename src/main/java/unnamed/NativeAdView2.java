/*
 * Renders an ad card as a custom ViewGroup built from a LocalizedCardContent. The constructor
 * creates only the child views the content calls for. onMeasure computes a rectangle for each of
 * them and stores it in childRects, and onLayout then applies those rectangles. Measurement is
 * redone only when width, font scale, density or layout direction change, or when setImageOptions
 * clears measureValid. Each pass takes one of four paths: banner with image options, centered
 * fixed-size banner, flat row, or rounded card stack. onDraw paints the background and outline,
 * dispatchDraw adds focus rings over the children, and contentAlpha fades the children and
 * background colors together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NativeAdView2 extends ViewGroup {

    /**
     * Size 0 with UNSPECIFIED mode, used to measure the label at its natural size before any other
     * bounds are computed.
     */
    public static final int MEASURE_UNSPECIFIED =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    /**
     * When null, a banner is laid out as a centered fixed-size image. When set, its keepAspect,
     * scale and focus fields decide how the bitmap is placed across the full width.
     */
    public ImageOptions imageOptions;
    /**
     * False forces the next onMeasure to recompute the layout even if measureState matches
     * lastMeasureState.
     */
    public boolean measureValid;
    /**
     * Refreshed from the layout direction at the start of every onMeasure. It is passed to the
     * text styles and decides whether child rectangles are mirrored.
     */
    public boolean rtl;
    /**
     * Makes onLayout post its runnable only once while fits stays false. It is cleared by the
     * first layout pass that finds fits true.
     */
    public boolean relayoutPending;
    /**
     * Line counts chosen by the last non-banner measure pass. It is reset to null at the start of
     * every recompute, so banner layouts and too-narrow widths leave it null.
     */
    public Budget budget;
    public boolean retired;
    /**
     * Width and height that onMeasure requests through resolveSize. In the rounded card path the
     * width is capped by maxWidthDp, and the RTL mirroring uses this width as its axis.
     */
    public int contentWidth;
    public int contentHeight;
    public final LocalizedCardContent model;
    public final AdStyle theme;
    public final BannerRenderer callbacks;
    public final ResultAdapter metrics;
    public final AdConfig2 adConfig;
    /**
     * Upper bound for text scaling and for the label's size factor.
     */
    public final double maxScale;
    /**
     * Insertion-ordered map from child view to its bounds in this view's coordinates. It is
     * cleared at each recompute, so a child the chosen path does not place gets no layout call
     * from onLayout.
     */
    public final LinkedHashMap childRects;
    /**
     * Holds width in px, raw bits of font scale, raw bits of density, and 1 for RTL or 0
     * otherwise. Arrays.equals against lastMeasureState decides whether the cached layout can be
     * reused.
     */
    public final int[] measureState;
    public final int[] lastMeasureState;
    /**
     * Shared by background, outline and focus ring drawing, so every step sets its own style and
     * color first. Flag 1 is ANTI_ALIAS_FLAG.
     */
    public final Paint paint;
    public final RectF rect;
    /**
     * False when the width is below the minimum width for the content's language tag, or when no
     * size entry exists for it.
     */
    public boolean fits;
    /**
     * Visible banner area in view coordinates, used to anchor the label and to draw the image
     * focus ring. It is emptied at each recompute, and only the banner paths set it.
     */
    public final Rect imageRect;
    public final RoundedBitmapView icon;
    public final RoundedBitmapView image;
    public final LayoutTextView headline;
    public final LayoutTextView body;
    public final BeaconCtaView cta;
    public final BeaconLabelView label;
    public float contentAlpha;

    /**
     * Child creation depends on the content. The icon needs no banner and an icon bitmap, the
     * image needs a banner bitmap, and the headline needs no banner. The body also needs a
     * description, the CTA needs a URL, and the label needs a name.
     */
    public NativeAdView2(final Context context, final LocalizedCardContent localizedCardContent, final AdStyle adStyle, final BannerRenderer bannerRenderer) {
        super(context);
        final String url = localizedCardContent.url;
        final Locale locale = localizedCardContent.locale;
        model = localizedCardContent;
        theme = adStyle;
        callbacks = bannerRenderer;
        setFilterTouchesWhenObscured(true);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        metrics = new ResultAdapter(displayMetrics);
        adConfig = localizedCardContent.parsedTags;
        maxScale = adConfig.maxScale;
        // Banner content looks up one fixed key, while other content looks up "banner_" plus the
        // language tag. A missing entry falls back to 1.0 and the result is capped at maxScale, so
        // a factor of 1.2 with maxScale 1.1 gives 1.1.
        final Double sizeFactor = (Double) ((Map) AdConfigs.AD_SIZE_FACTOR).get(localizedCardContent.hasBanner() ? "banner_image_corner_tab" : "banner_".concat(localizedCardContent.languageTag));
        final double labelScale = Math.min((sizeFactor != null) ? sizeFactor.doubleValue() : 1.0, maxScale);
        childRects = new LinkedHashMap<>();
        measureState = new int[4];
        lastMeasureState = new int[4];
        paint = new Paint(1);
        rect = new RectF();
        fits = true;
        imageRect = new Rect();
        RoundedBitmapView icon;
        final Bitmap iconBitmap;
        if (!localizedCardContent.hasBanner() && (iconBitmap = localizedCardContent.icon) != null) {
            icon = new RoundedBitmapView(context, iconBitmap, true);
        }
        else {
            icon = null;
        }
        this.icon = icon;
        final Bitmap bannerBitmap = localizedCardContent.banner;
        // The image view is created whenever a banner bitmap exists, independent of the hasBanner
        // checks used for the other children.
        this.image = (bannerBitmap != null) ? new RoundedBitmapView(context, bannerBitmap, false) : null;
        LayoutTextView headline;
        if (localizedCardContent.hasBanner()) {
            headline = null;
        }
        else {
            headline = new LayoutTextView(context);
            // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so screen readers announce the headline text.
            headline.setImportantForAccessibility(1);
        }
        this.headline = headline;
        LayoutTextView body;
        if (!localizedCardContent.hasBanner() && localizedCardContent.description != null) {
            body = new LayoutTextView(context);
            body.setImportantForAccessibility(1);
        }
        else {
            body = null;
        }
        this.body = body;
        BeaconCtaView cta;
        if (localizedCardContent.hasBanner() || url == null) {
            cta = null;
        }
        else {
            final ColorScheme colorScheme = adStyle.colorScheme;
            // The CTA's geometry takes accent, border and background colors from the style, plus
            // the corner radius converted from dp to px. Its action is a DispatchingFunction2
            // built with the renderer and its tapsOpen method name.
            cta = new BeaconCtaView(context, metrics, new CardGeometry(colorScheme.accentColor, colorScheme.borderColor, colorScheme.backgroundColor, adStyle.cornerRadiusDp * displayMetrics.density), new DispatchingFunction2(0, bannerRenderer, BannerRenderer.class, "tapsOpen", "tapsOpen()Z", 0, 0));
        }
        this.cta = cta;
        final String name = localizedCardContent.name;
        BeaconLabelView label;
        if (name != null) {
            if (localizedCardContent.hasBanner()) {
                label = new ScaledTextBanner(context, name, metrics, labelScale);
            }
            else {
                // Non-banner labels use the footer style when the config asks for the primary
                // style, and the label's default spec otherwise.
                final BorderStyle textStyle = adConfig.labelUsesPrimaryStyle ? AdConfigs.footerLabelStyle : BeaconLabelView.defaultSpec;
                label = new TextSpecLayout(context, name, metrics, labelScale, textStyle, false);
            }
        }
        else {
            label = null;
        }
        this.label = label;
        setWillNotDraw(false);
        setClipChildren(false);
        setClickable(true);
        // The card takes focus itself only for non-banner content without a URL, which is exactly
        // the case where no CTA child exists.
        setFocusable(!localizedCardContent.hasBanner() && url == null);
        // One listener class serves three sources, told apart by tag 0 for the card, 1 for the
        // image and 2 for the CTA.
        setOnClickListener(new CtaClickListener(this, 0));
        if (this.icon != null) {
            this.addChild(this.icon);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the icon is skipped by screen readers.
            this.icon.setImportantForAccessibility(2);
        }
        if (this.image != null) {
            this.addChild(this.image);
            this.image.setContentDescription(AppUtilsKt.localizedText(localizedCardContent.label, locale));
            this.image.setClickable(true);
            this.image.setFocusable(true);
            this.image.setOnClickListener(new CtaClickListener(this, 1));
            // While the image holds focus, dispatchDraw draws a ring around imageRect.
            this.image.setOnFocusChangeListener(new FocusListener(this, 0));
        }
        if (this.headline != null) {
            this.addChild(this.headline);
            this.headline.setDescriptionLocale(locale);
        }
        if (this.body != null) {
            this.addChild(this.body);
            this.body.setDescriptionLocale(locale);
        }
        if (this.cta != null) {
            this.addChild(this.cta);
            this.cta.setDescriptionLocale(locale);
            this.cta.setOnClickListener(new CtaClickListener(this, 2));
        }
        if (this.label != null) {
            this.addChild(this.label);
        }
        // The card is exposed to accessibility only when it is focusable, and hidden from it
        // otherwise.
        this.setImportantForAccessibility(this.isFocusable() ? 1 : 2);
        // Every traversal participant needs a real id because onMeasure links their accessibility
        // order by id. Existing ids are kept, and the icon is left out because it is not part of
        // that chain.
        for (final View view : (ArrayList<View>) ArraysKt.filterNotNull(new View[] { this.label, this.headline, this.body, this.image, this.cta })) {
            int generateViewId;
            if (view.getId() == -1) {
                generateViewId = View.generateViewId();
            }
            else {
                generateViewId = view.getId();
            }
            view.setId(generateViewId);
        }
        contentAlpha = 1.0f;
    }

    /**
     * WRAP_CONTENT params are only nominal, since onMeasure later measures every placed child to
     * its exact stored rectangle.
     */
    public final void addChild(final View view) {
        this.addView(view, new ViewGroup.LayoutParams(-2, -2));
    }

    /**
     * Scales the alpha byte by contentAlpha, rounds it, clamps it to 0..255 and keeps the RGB
     * bits. The unsigned shift keeps large alphas positive, so 0x80FF0000 at contentAlpha 0.5
     * gives 128 × 0.5 = 64, that is 0x40FF0000.
     */
    public final int applyAlpha(final int color) {
        return (color & 0xFFFFFF) | RangesKt.coerceIn(KotlinUtils.roundFloat((color >>> 24) * contentAlpha), 0, 255) << 24;
    }

    /**
     * Fits the model URL (empty when null) into the given width, trying text sizes from the range
     * between dimensions.minSize and dimensions.maxSize. Each size is converted with
     * toScaledTextSize and capped by maxScale. The resulting layout is used as the CTA text in
     * both non-banner paths.
     */
    public final TextLayoutEntry buildTitleLayout(final int width) {
        final TemplateDimensions dimensions = adConfig.dimensions;
        final Iterable sizes = ReaderViewFactory.rangeOf(dimensions.minSize, dimensions.maxSize);
        final ArrayList textSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sizes, 10));
        for (final Number size : (Iterable<Number>) sizes) {
            textSizes.add(Float.valueOf(metrics.toScaledTextSize(size.intValue(), maxScale)));
        }
        final Set cjkLanguages = TextLayoutUtils.CJK_LANGUAGES;
        final String url = model.url;
        return TextLayoutUtils.fitTextWithSizes((url == null) ? "" : url, width, textSizes, new CallbackFunction(this, 2));
    }

    /**
     * Single-line configs use 6 and others use 8. Callers multiply the result by density to get
     * pixel radii.
     */
    public final int cornerRadiusDp() {
        if (adConfig.maxLines == 1) {
            return 6;
        }
        return 8;
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // Children are drawn first so the focus ring sits on top of them.
        super.dispatchDraw(canvas);
        // A focused card gets a ring around its whole bounds and returns early, so the image ring
        // is never drawn at the same time.
        if (isFocused()) {
            drawFocusRing(canvas, 0.0f, 0.0f, this.getWidth(), this.getHeight());
            return;
        }
        final RoundedBitmapView image = this.image;
        if (image != null && image.isFocused()) {
            drawFocusRing(canvas, imageRect.left, imageRect.top, imageRect.right, imageRect.bottom);
        }
    }

    /**
     * Converts left, top, width and height into a Rect. Putting the same view again replaces its
     * bounds but keeps its original position in iteration order.
     */
    public final void setChildBounds(final View view, final int left, final int top, final int width, final int height) {
        childRects.put(view, new Rect(left, top, width + left, height + top));
    }

    /**
     * Draws two concentric stroked rectangles. The outer one, in the border color, is inset by
     * half a stroke so its stroke stays inside the bounds. The inner one, in the background color,
     * is inset by 1.5 strokes so it sits right inside the outer one. At density 2 the stroke is
     * 4px, so the outer band covers px 0–4 and the inner band px 4–8.
     */
    public final void drawFocusRing(final Canvas canvas, final float left, final float top, final float right, final float bottom) {
        final Number strokeDp = 2;
        final float strokeWidth = strokeDp.floatValue() * ((DisplayMetrics) metrics.displayMetrics).density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(theme.colorScheme.borderColor);
        final float outerInset = strokeWidth / 2;
        rect.set(left + outerInset, top + outerInset, right - outerInset, bottom - outerInset);
        canvas.drawRect(rect, paint);
        paint.setColor(theme.colorScheme.backgroundColor);
        final float innerInset = strokeWidth * 1.5f;
        rect.set(left + innerInset, top + innerInset, right - innerInset, bottom - innerInset);
        canvas.drawRect(rect, paint);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // The constructor makes the card clickable, so it reports itself as a Button unless
        // clickability is later turned off.
        if (this.isClickable()) {
            return "android.widget.Button";
        }
        return super.getAccessibilityClassName();
    }

    public final LayoutTextView getBody() {
        return this.body;
    }

    public final Budget getBudget() {
        return this.budget;
    }

    public final float getContentAlpha() {
        return this.contentAlpha;
    }

    public final BeaconCtaView getCta() {
        return this.cta;
    }

    public final boolean getFits() {
        return this.fits;
    }

    public final LayoutTextView getHeadline() {
        return this.headline;
    }

    public final RoundedBitmapView getIcon() {
        return this.icon;
    }

    public final RoundedBitmapView getImage() {
        return this.image;
    }

    public final ImageOptions getImageOptions() {
        return this.imageOptions;
    }

    public final Rect getImageRect() {
        return this.imageRect;
    }

    public final BeaconLabelView getLabel() {
        return this.label;
    }

    public final LocalizedCardContent getModel() {
        return this.model;
    }

    public final boolean getRetired() {
        return this.retired;
    }

    /**
     * Background and outline colors go through applyAlpha so they fade with contentAlpha. A zero
     * or negative height draws nothing.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        final float width = this.getWidth();
        final float height = this.getHeight();
        if (height <= 0.0f) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.applyAlpha(theme.colorScheme.backgroundColor));
        final Number outlineDp = 1;
        final DisplayMetrics displayMetrics = (DisplayMetrics) metrics.displayMetrics;
        final float outlineWidth = outlineDp.floatValue() * displayMetrics.density;
        // Banner content gets a plain filled rectangle with no outline.
        if (model.hasBanner()) {
            canvas.drawRect(0.0f, 0.0f, width, height, paint);
            return;
        }
        // The fill is a rounded rect, then the outline is stroked inset by half its width so it
        // stays inside the view. The stroke radius shrinks by the same amount, with a floor of 0,
        // to follow the fill's curve. At density 3 the outline is 3px, so a 12dp radius of 36px
        // becomes 34.5.
        if (adConfig.roundedCorners) {
            final float radius = adConfig.cornerRadiusDp * displayMetrics.density;
            rect.set(0.0f, 0.0f, width, height);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outlineWidth);
            paint.setColor(this.applyAlpha(theme.colorScheme.outlineColor));
            final float halfOutline = outlineWidth / 2;
            rect.inset(halfOutline, halfOutline);
            canvas.drawRoundRect(rect, Math.max(0.0f, radius - halfOutline), Math.max(0.0f, radius - halfOutline), paint);
            return;
        }
        // Square cards are fully filled, then get filled outline bars of outlineWidth along the
        // top and bottom edges only.
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        paint.setColor(this.applyAlpha(theme.colorScheme.outlineColor));
        canvas.drawRect(0.0f, 0.0f, width, outlineWidth, paint);
        canvas.drawRect(0.0f, height - outlineWidth, width, height, paint);
    }

    @Override
    public final void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Invalidating lets dispatchDraw add or remove the whole-card focus ring.
        this.invalidate();
    }

    /**
     * Applies the rectangles computed in onMeasure. When the width did not fit, SwitchRunnable
     * with tag 14 is posted once, and relayoutPending blocks reposts until a pass with fits true
     * clears it.
     */
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        for (final Map.Entry entry : (Set<Map.Entry>) childRects.entrySet()) {
            final View child = (View) entry.getKey();
            final Rect bounds = (Rect) entry.getValue();
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        final boolean fits = this.fits;
        if (!fits && !relayoutPending) {
            relayoutPending = true;
            this.post(new SwitchRunnable(this, 14));
            return;
        }
        if (fits) {
            relayoutPending = false;
        }
    }

    /**
     * Computes and caches all child rectangles, then sets this view's size and measures each
     * placed child EXACTLY. The size-dependent work is skipped when the inputs match the last
     * pass.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 8dp serves as the spacing between parts and as the corner radius of the card icon.
        final Integer gapDp = 8;
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        final AdConfig2 adConfig = this.adConfig;
        final ResultAdapter metrics = this.metrics;
        // Mode 0 is UNSPECIFIED, which falls back to the configured minimum width in px. EXACTLY
        // and AT_MOST both use the spec size.
        final int width = (mode == 0) ? metrics.toPixels(Integer.valueOf(adConfig.minWidthDp)) : MeasureSpec.getSize(widthMeasureSpec);
        this.rtl = (this.getLayoutDirection() == 1);
        final int[] measureState = this.measureState;
        measureState[0] = width;
        // Raw float bits let font scale and density changes be compared exactly as ints.
        measureState[1] = Float.floatToRawIntBits(this.getResources().getConfiguration().fontScale);
        measureState[2] = Float.floatToRawIntBits(this.getResources().getDisplayMetrics().density);
        measureState[3] = (this.rtl ? 1 : 0);
        final boolean measureValid = this.measureValid;
        final int[] lastMeasureState = this.lastMeasureState;
        // Layout is recomputed only when width, font scale, density or direction changed
        if (!measureValid || !Arrays.equals(measureState, lastMeasureState)) {
            final Integer paddingDp = 12;
            // Bounds, budget, imageRect and fits are all reset so nothing from the previous layout
            // survives.
            childRects.clear();
            budget = null;
            final Rect imageRect = this.imageRect;
            imageRect.setEmpty();
            this.fits = true;
            final View label = this.label;
            if (label != null) {
                // The label is measured first because its size positions the other parts.
                label.measure(MEASURE_UNSPECIFIED, MEASURE_UNSPECIFIED);
            }
            final float density = this.getResources().getDisplayMetrics().density;
            final LocalizedCardContent model = this.model;
            final Locale locale = model.locale;
            String description = model.description;
            String subtitle = model.subtitle;
            final String languageTag = model.languageTag;
            final boolean hasBanner = model.hasBanner();
            final double widthPx = width;
            // Width converted to dp with a half-pixel round-up, so 1080px at density 3 gives about
            // 360.2dp.
            final double widthDp = (widthPx + 0.5) / density;
            // Minimum width is 0.875 of the size entry for the language tag, and non-banner
            // content needs at least 280dp. An entry of 300dp gives 262.5dp for banners and 280dp
            // otherwise, while a missing entry always takes the too-narrow path.
            final AdConfig2 sizeConfig = (AdConfig2) ((Map) AdConfigs.AD_SIZES).get(languageTag);
            Double minWidthDp;
            if (sizeConfig == null) {
                minWidthDp = null;
            }
            else {
                final double scaledMinWidth = sizeConfig.minWidthDp * 0.875;
                minWidthDp = !hasBanner ? Math.max(280.0, scaledMinWidth) : scaledMinWidth;
            }
            if (minWidthDp != null && widthDp >= minWidthDp) {
                final RoundedBitmapView image = this.image;
                final LayoutTextView body = this.body;
                final BeaconCtaView cta = this.cta;
                final LayoutTextView headline = this.headline;
                if (model.hasBanner()) {
                    final ImageOptions imageOptions = this.imageOptions;
                    if (imageOptions != null) {
                        // The banner-with-options path requires both the image child and the
                        // banner bitmap, and throws IllegalStateException otherwise.
                        if (image == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final Bitmap banner = model.banner;
                        if (banner == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Height comes from the config unless keepAspect is set and the bitmap has
                        // a size. Then it follows the bitmap's ratio, so a 1200×600 bitmap at
                        // width 1080 gives 540px.
                        int heightPx = metrics.toPixels(adConfig.heightDp);
                        final DisplayMetrics displayMetrics = (DisplayMetrics) metrics.displayMetrics;
                        final int bitmapWidth = banner.getWidth();
                        final int bitmapHeight = banner.getHeight();
                        if (imageOptions.keepAspect && bitmapWidth > 0 && bitmapHeight > 0) {
                            heightPx = KotlinUtils.roundDouble(bitmapHeight * widthPx / bitmapWidth);
                        }
                        // The image child always spans the full width and computed height. The
                        // bitmap is positioned inside it separately through setDest.
                        final int imageWidth = this.contentWidth = width;
                        this.contentHeight = heightPx;
                        this.setChildBounds(image, 0, 0, imageWidth, heightPx);
                        // Natural size is the configured dp size times density, used by the cases
                        // below that keep a fixed size.
                        final double naturalWidth = adConfig.minWidthDp * displayMetrics.density;
                        final double naturalHeight = adConfig.heightDp * displayMetrics.density;
                        final double sourceWidth = banner.getWidth();
                        final double sourceHeight = banner.getHeight();
                        final double destHeight = heightPx;
                        final ImageScale scale = imageOptions.scale;
                        final int focusX = imageOptions.focusX;
                        final int focusY = imageOptions.focusY;
                        DoubleRect placement;
                        // A bitmap with zero width or height skips scaling and is placed to fill
                        // the whole view.
                        if (!(sourceWidth <= 0.0) && !(sourceHeight <= 0.0)) {
                            final double scaleX = widthPx / sourceWidth;
                            final double scaleY = destHeight / sourceHeight;
                            final double fitScale = Math.min(scaleX, scaleY);
                            Pair size;
                            // Case 1 stretches to the view size. Case 2 fits with the smaller
                            // scale, so the image is letterboxed. Case 3 fills with the larger
                            // scale, so the image is cropped. Case 4 uses the natural size. Case 5
                            // uses the natural size if it fits and falls back to fit scaling
                            // otherwise.
                            switch (ScaleMapping.scaleOrdinals[scale.ordinal()]) {
                                case 1: {
                                    size = new Pair(widthPx, destHeight);
                                    break;
                                }
                                case 2: {
                                    size = new Pair(sourceWidth * fitScale, sourceHeight * fitScale);
                                    break;
                                }
                                case 3: {
                                    final double fillScale = Math.max(scaleX, scaleY);
                                    size = new Pair(sourceWidth * fillScale, fillScale * sourceHeight);
                                    break;
                                }
                                case 4: {
                                    size = new Pair(naturalWidth, naturalHeight);
                                    break;
                                }
                                case 5: {
                                    if (naturalWidth <= widthPx && naturalHeight <= destHeight) {
                                        size = new Pair(naturalWidth, naturalHeight);
                                        break;
                                    }
                                    size = new Pair(sourceWidth * fitScale, sourceHeight * fitScale);
                                    break;
                                }
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                            final double placedWidth = ((Number) size.getFirst()).doubleValue();
                            final double placedHeight = ((Number) size.getSecond()).doubleValue();
                            // Focus values are clamped to −1..1 and become 0, ½ or 1 of the
                            // leftover space. For a 1080px view and a 1200px placed width, focusX
                            // −1 gives x = 0, 0 gives −60, and 1 gives −120.
                            placement = new DoubleRect((widthPx - placedWidth) * (RangesKt.coerceIn(focusX, -1, 1) + 1) / 2.0,
                                    (destHeight - placedHeight) * (RangesKt.coerceIn(focusY, -1, 1) + 1) / 2.0, placedWidth, placedHeight);
                        }
                        else {
                            placement = new DoubleRect(0.0, 0.0, widthPx, destHeight);
                        }
                        final double left = placement.x;
                        final double top = placement.y;
                        final double right = placement.width + left;
                        final double bottom = placement.height + top;
                        image.setDest(new RectF((float) left, (float) top, (float) right, (float) bottom));
                        // Part of the placed image that lies inside the view
                        double visibleLeft = Math.max(0.0, left);
                        final double visibleTop = Math.max(0.0, top);
                        final double visibleRight = Math.min(widthPx, right);
                        final double visibleBottom = Math.min(destHeight, bottom);
                        final double visibleWidth = Math.max(0.0, visibleRight - visibleLeft);
                        final double visibleHeight = Math.max(0.0, visibleBottom - visibleTop);
                        // In RTL the visible span is mirrored across the view width before it is
                        // stored. The label is then anchored to that stored left edge.
                        if (this.rtl) {
                            visibleLeft = widthPx - (visibleLeft + visibleWidth);
                        }
                        imageRect.set(KotlinUtils.roundDouble(visibleLeft), KotlinUtils.roundDouble(visibleTop), KotlinUtils.roundDouble(visibleLeft + visibleWidth), KotlinUtils.roundDouble(visibleTop + visibleHeight));
                        if (label != null) {
                            // The label goes at the top-left corner of the visible image area, at
                            // its measured size.
                            this.setChildBounds(label, imageRect.left, imageRect.top, label.getMeasuredWidth(), label.getMeasuredHeight());
                        }
                    }
                    else {
                        // Without image options the bitmap destination is cleared and the image
                        // child is centered at its natural size.
                        if (image != null) {
                            image.setDest(null);
                        }
                        final DisplayMetrics displayMetrics = (DisplayMetrics) metrics.displayMetrics;
                        final float naturalWidth = adConfig.minWidthDp * displayMetrics.density;
                        final float naturalHeight = adConfig.heightDp * displayMetrics.density;
                        this.contentWidth = width;
                        final float availableWidth = width;
                        float shrink;
                        // When the width is below the natural width, the image shrinks, but never
                        // below 0.875. With a natural width of 640px and a view of 600px, shrink
                        // is 0.9375. At 500px it is clamped to 0.875, giving 560px, so the left
                        // edge is −30 and the image spills past both sides.
                        if (availableWidth < naturalWidth) {
                            shrink = Math.max(availableWidth / naturalWidth, 0.875f);
                        }
                        else {
                            shrink = 1.0f;
                        }
                        final int imageWidth = KotlinUtils.roundFloat(naturalWidth * shrink);
                        final int imageHeight = KotlinUtils.roundFloat(naturalHeight * shrink);
                        this.contentHeight = imageHeight;
                        final int imageLeft = (width - imageWidth) / 2;
                        if (image == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        this.setChildBounds(image, imageLeft, 0, imageWidth, imageHeight);
                        imageRect.set(imageLeft, 0, imageLeft + imageWidth, imageHeight);
                        if (label != null) {
                            this.setChildBounds(label, imageLeft, 0, label.getMeasuredWidth(), label.getMeasuredHeight());
                        }
                    }
                }
                else {
                    // The non-banner paths split on roundedCorners: a flat single row or a rounded
                    // card stack.
                    final boolean roundedCorners = adConfig.roundedCorners;
                    final int ctaTextSize = adConfig.dimensions.ctaTextSize;
                    final int iconSizeDp = adConfig.iconSizeDp;
                    final int heightDp = adConfig.heightDp;
                    final int maxWidthDp = adConfig.maxWidthDp;
                    int maxLines = adConfig.maxLines;
                    final RoundedBitmapView icon = this.icon;
                    final AdStyle theme = this.theme;
                    // Flat row: the icon sits at the start and the CTA at the end. Between them a
                    // headline is stacked above a footer that holds the label and one body line.
                    if (!roundedCorners) {
                        final Integer ctaMinDp = 48;
                        this.contentWidth = width;
                        final int heightPx = metrics.toPixels(heightDp);
                        final DisplayMetrics displayMetrics = (DisplayMetrics) metrics.displayMetrics;
                        this.contentHeight = heightPx;
                        final int padding = metrics.toPixels(paddingDp);
                        final int verticalPadding = metrics.toPixels(adConfig.verticalPadding);
                        final int gap = metrics.toPixels(gapDp);
                        int innerWidth;
                        // A positive maxWidthDp caps the inner width, and the row is centered
                        // inside the full width by offset. With 1080px available and a 600dp cap
                        // at density 2, the inner width stays 1080 and the offset is 0.
                        if (maxWidthDp > 0) {
                            innerWidth = Math.min(width, metrics.toPixels(Integer.valueOf(maxWidthDp)));
                        }
                        else {
                            innerWidth = width;
                        }
                        final int offset = (width - innerWidth) / 2;
                        int start = offset + padding;
                        int end = offset + innerWidth - padding;
                        // The icon is vertically centered, and start moves past it plus one gap.
                        if (icon != null) {
                            final int iconSize = metrics.toPixels(iconSizeDp);
                            setChildBounds(icon, start, (heightPx - iconSize) / 2, iconSize, iconSize);
                            final float topLeftRadius = cornerRadiusDp() * displayMetrics.density;
                            final float topRightRadius = cornerRadiusDp() * displayMetrics.density;
                            final float bottomRightRadiusDp = cornerRadiusDp();
                            // All four radius entries equal cornerRadiusDp() times density.
                            icon.setRadii(new float[] { topLeftRadius, topRightRadius, displayMetrics.density * bottomRightRadiusDp, (float) this.cornerRadiusDp() * displayMetrics.density });
                            start = iconSize + gap + start;
                        }
                        if (cta != null) {
                            // The CTA is at most the smaller of 128dp and 34% of the inner width.
                            // At density 3 with an inner width of 1080px that is min(384, 367) =
                            // 367, leaving 367 − 72 = 295px for the text after two 12dp paddings.
                            final int ctaMaxWidth = Math.min(metrics.toPixels(Integer.valueOf(128)), KotlinUtils.roundFloat(innerWidth * 0.34f));
                            final int ctaPadding = metrics.toPixels(paddingDp) * 2;
                            final TextLayoutEntry ctaText = this.buildTitleLayout(Math.max(1, ctaMaxWidth - ctaPadding));
                            cta.setText(ctaText);
                            // CTA width is the first text line's width plus padding, kept between
                            // 48dp and the maximum. Its height is the smaller of the row height
                            // and 48dp, and it sits vertically centered at the end. end then moves
                            // left past it plus one gap.
                            final int ctaWidth = Math.min(ctaMaxWidth, Math.max((int) (float) Math.ceil(ctaText.layout.getLineWidth(0)) + ctaPadding, metrics.toPixels(ctaMinDp)));
                            final int ctaHeight = Math.min(heightPx, metrics.toPixels(ctaMinDp));
                            setChildBounds(cta, end - ctaWidth, (heightPx - ctaHeight) / 2, ctaWidth, ctaHeight);
                            // The CTA's visible height is additionally capped at ctaTextSize in
                            // dp.
                            cta.setVisibleHeightPx(Math.min(ctaHeight, metrics.toPixels(Integer.valueOf(ctaTextSize))));
                            end -= ctaWidth + gap;
                        }
                        final int textWidth = Math.max(0, end - start);
                        final Typeface regularTypeface = theme.regularTypeface;
                        final ColorScheme colorScheme = theme.colorScheme;
                        final TextStyle headlineStyle = MediaUtils.createTextStyle(this.metrics, adConfig.headlineSizeSp, adConfig.headlineStyleId, this.maxScale, regularTypeface, colorScheme.borderColor, locale, this.rtl);
                        final Typeface boldTypeface = theme.boldTypeface;
                        final TextStyle bodyStyle = MediaUtils.createTextStyle(this.metrics, adConfig.bodySizeSp, adConfig.bodyStyleId, this.maxScale, boldTypeface, colorScheme.textColor, locale, this.rtl);
                        int measuredWidth;
                        if (label != null) {
                            measuredWidth = label.getMeasuredWidth();
                        }
                        else {
                            measuredWidth = 0;
                        }
                        int measuredHeight;
                        if (label != null) {
                            measuredHeight = label.getMeasuredHeight();
                        }
                        else {
                            measuredHeight = 0;
                        }
                        int labelGap;
                        if (label != null) {
                            labelGap = metrics.toPixels(6);
                        }
                        else {
                            labelGap = 0;
                        }
                        // The body shares the footer line with the label, so it gets the text
                        // width minus the label and a 6dp gap. With no room, or with no body
                        // child, it is hidden (8 is GONE).
                        final int bodyWidth = textWidth - measuredWidth - labelGap;
                        TextLayoutEntry bodyText;
                        if (body != null && bodyWidth > 0) {
                            final Set cjkLanguages = TextLayoutUtils.CJK_LANGUAGES;
                            bodyText = TextLayoutUtils.fitTextToLines((description == null) ? "" : description, bodyWidth, bodyStyle, 1);
                            body.setText(bodyText);
                        }
                        else {
                            bodyText = null;
                        }
                        if (body != null) {
                            body.setVisibility((bodyText != null) ? 0 : 8);
                        }
                        // The footer is as tall as the taller of the label and the body line, or 0
                        // when both are absent.
                        final int footerHeight = Math.max(measuredHeight, (bodyText != null) ? bodyText.layout.getHeight() : 0);
                        int lineGap;
                        // A 4dp gap separates headline and footer only when the headline may wrap
                        // and a footer exists.
                        if (maxLines > 1 && footerHeight > 0) {
                            lineGap = metrics.toPixels(4);
                        }
                        else {
                            lineGap = 0;
                        }
                        // Available height is the row height minus vertical padding on both sides,
                        // never negative.
                        final int availableHeight = Math.max(0, heightPx - verticalPadding * 2);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        TextLayoutEntry headlineText = TextLayoutUtils.fitTextToLines(subtitle, textWidth, headlineStyle, maxLines);
                        Layout headlineLayout;
                        // Drop headline lines until headline and footer fit the height
                        while (true) {
                            headlineLayout = headlineText.layout;
                            if (maxLines <= 1 || headlineLayout.getHeight() + lineGap + footerHeight <= availableHeight) {
                                break;
                            }
                            maxLines--;
                            headlineText = TextLayoutUtils.fitTextToLines(subtitle, textWidth, headlineStyle, maxLines);
                        }
                        // Records the headline line count that was kept, one body line or none,
                        // and whether the body is shown.
                        this.budget = new Budget(maxLines, (bodyText != null) ? 1 : 0, bodyText != null);
                        if (headline == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        headline.setText(headlineText);
                        // The headline and footer block is centered vertically. The top can go
                        // negative when even one headline line is taller than the row.
                        final int headlineTop = (heightPx - (headlineLayout.getHeight() + lineGap + footerHeight)) / 2;
                        setChildBounds(headline, start, headlineTop, textWidth, headlineLayout.getHeight());
                        final int footerTop = headlineLayout.getHeight() + headlineTop + lineGap;
                        if (label != null) {
                            setChildBounds(label, start, LayoutMath.centerOffset(footerHeight, measuredHeight, 2, footerTop), measuredWidth, measuredHeight);
                        }
                        if (bodyText != null) {
                            final Layout bodyLayout = bodyText.layout;
                            if (body == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The body is centered within the footer height, to the right of the
                            // label and its gap.
                            final int bodyTop = (footerHeight - bodyLayout.getHeight()) / 2 + footerTop;
                            setChildBounds(body, start + measuredWidth + labelGap, bodyTop, bodyWidth, bodyLayout.getHeight());
                        }
                    }
                    else {
                        // Rounded card: the label on top, then a row with the icon and headline,
                        // then the body, and a full-width CTA at the bottom. The width is the
                        // smaller of the available width and maxWidthDp.
                        final int cardWidth = Math.min(width, metrics.toPixels(Integer.valueOf(maxWidthDp)));
                        final int heightPx = metrics.toPixels(heightDp);
                        this.contentWidth = cardWidth;
                        this.contentHeight = heightPx;
                        final int padding = metrics.toPixels(paddingDp);
                        final int gap = metrics.toPixels(gapDp);
                        final int doublePadding = padding * 2;
                        final int innerWidth = cardWidth - doublePadding;
                        final int labelWidth = (label != null) ? label.getMeasuredWidth() : 0;
                        int labelHeight;
                        if (label != null) {
                            labelHeight = label.getMeasuredHeight();
                        }
                        else {
                            labelHeight = 0;
                        }
                        if (label != null) {
                            this.setChildBounds(label, padding, padding, labelWidth, labelHeight);
                        }
                        int labelSpace;
                        if (label != null) {
                            labelSpace = labelHeight + gap;
                        }
                        else {
                            labelSpace = 0;
                        }
                        int iconSize;
                        if (icon != null) {
                            iconSize = metrics.toPixels(iconSizeDp);
                        }
                        else {
                            iconSize = 0;
                        }
                        if (icon != null) {
                            // Card icons use the 8dp gap value as their corner radius on all four
                            // corners.
                            final float radius = gapDp.floatValue() * ((DisplayMetrics) metrics.displayMetrics).density;
                            icon.setRadii(new float[] { radius, radius, radius, radius });
                        }
                        int iconSpace;
                        if (icon != null) {
                            // The headline starts after the icon plus a 12dp spacer; without an
                            // icon it takes the full inner width.
                            iconSpace = metrics.toPixels(paddingDp) + iconSize;
                        }
                        else {
                            iconSpace = 0;
                        }
                        final int headlineWidth = innerWidth - iconSpace;
                        final Typeface regularTypeface = theme.regularTypeface;
                        final ColorScheme colorScheme = theme.colorScheme;
                        final TextStyle headlineStyle = MediaUtils.createTextStyle(this.metrics, adConfig.headlineSizeSp, adConfig.headlineStyleId, this.maxScale, regularTypeface, colorScheme.borderColor, locale, this.rtl);
                        final Typeface boldTypeface = theme.boldTypeface;
                        final TextStyle bodyStyle = MediaUtils.createTextStyle(this.metrics, adConfig.bodySizeSp, adConfig.bodyStyleId, this.maxScale, boldTypeface, colorScheme.textColor, locale, this.rtl);
                        final int ctaHeight = metrics.toPixels(ctaTextSize);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        if (description == null) {
                            description = "";
                        }
                        // Both maps are handed to the KeyInfo and consulted below. A layout for a
                        // given line count is built here only if the map has none for it.
                        final HashMap headlineCache = new HashMap<>();
                        final HashMap bodyCache = new HashMap<>();
                        // The body adds 1 and the CTA adds 2, so the value runs from 0 to 3 and
                        // identifies which optional parts compete for height.
                        final int optionalParts = ((body != null) ? 1 : 0) + ((cta != null) ? 2 : 0);
                        final int innerHeight = Math.max(0, heightPx - doublePadding);
                        // Receives the configured maximum headline lines and body lines (0 when
                        // there is no body) and returns the Budget that is used for the final
                        // layouts.
                        final Budget fitted = ReaderViewFactory.clampTextLayout(maxLines, (body != null) ? adConfig.bodyLines : 0,
                                new KeyInfo(innerHeight, iconSize, this, optionalParts, labelSpace, gap, ctaHeight, headlineCache, subtitle, headlineWidth, headlineStyle, bodyCache,
                                description, innerWidth, bodyStyle));
                        this.budget = fitted;
                        final int lineCount = fitted.lineCount;
                        final Integer lineKey = lineCount;
                        Object cachedHeadline = headlineCache.get(lineKey);
                        if (cachedHeadline == null) {
                            final TextLayoutEntry created = TextLayoutUtils.fitTextToLines(subtitle, headlineWidth, headlineStyle, lineCount);
                            headlineCache.put(lineKey, created);
                            cachedHeadline = created;
                        }
                        final TextLayoutEntry headlineText = (TextLayoutEntry) cachedHeadline;
                        final Layout headlineLayout = headlineText.layout;
                        if (headline == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        headline.setText(headlineText);
                        // The icon/headline row starts below the label and its gap, or at the top
                        // padding when there is no label.
                        final int rowTop = padding + labelSpace;
                        if (icon != null) {
                            this.setChildBounds(icon, padding, rowTop, iconSize, iconSize);
                        }
                        final int headlineLeft = padding + iconSpace;
                        this.setChildBounds(headline, headlineLeft, rowTop, headlineWidth, headlineLayout.getHeight());
                        // The body is placed below whichever of icon and headline is taller.
                        final int rowHeight = Math.max(iconSize, headlineLayout.getHeight());
                        if (body != null) {
                            if (fitted.showBody) {
                                final int bodyLineCount = fitted.bodyLineCount;
                                final Integer bodyKey = bodyLineCount;
                                Object cachedBody = bodyCache.get(bodyKey);
                                if (cachedBody == null) {
                                    cachedBody = TextLayoutUtils.fitTextToLines(description, innerWidth, bodyStyle, bodyLineCount);
                                    bodyCache.put(bodyKey, cachedBody);
                                }
                                final TextLayoutEntry bodyText = (TextLayoutEntry) cachedBody;
                                body.setText(bodyText);
                                body.setVisibility(0);
                                this.setChildBounds(body, padding, rowTop + rowHeight + gap, innerWidth, bodyText.layout.getHeight());
                            }
                            else {
                                // A body the budget does not show is set GONE, and it keeps no
                                // bounds in childRects.
                                body.setVisibility(8);
                            }
                        }
                        if (cta != null) {
                            // The CTA is pinned to the bottom padding across the full inner width.
                            // Its text leaves 16dp on each side with at least 1px, and the visible
                            // height is set to 0.
                            this.setChildBounds(cta, padding, heightPx - padding - ctaHeight, innerWidth, ctaHeight);
                            cta.setText(this.buildTitleLayout(Math.max(1, innerWidth - metrics.toPixels(Integer.valueOf(16)) * 2)));
                            cta.setVisibleHeightPx(0);
                        }
                    }
                }
                // Every stored rectangle is mirrored across contentWidth. With a width of 1000, a
                // span of 12..112 becomes 888..988, and the banner's imageRect is mirrored the
                // same way.
                if (this.rtl) {
                    final int mirrorWidth = this.contentWidth;
                    for (final Rect rect : (Collection<Rect>) this.childRects.values()) {
                        rect.set(mirrorWidth - rect.right, rect.top, mirrorWidth - rect.left, rect.bottom);
                    }
                    if (!imageRect.isEmpty()) {
                        imageRect.set(mirrorWidth - imageRect.right, imageRect.top, mirrorWidth - imageRect.left, imageRect.bottom);
                    }
                }
                // The traversal order is label, headline, body, image, CTA, keeping only VISIBLE
                // views. The icon is never part of it.
                final List views = ArraysKt.filterNotNull(new View[] { label, headline, body, image, cta });
                final ArrayList visibleViews = new ArrayList<>();
                for (final Object candidate : (ArrayList) views) {
                    if (((View) candidate).getVisibility() == 0) {
                        visibleViews.add(candidate);
                    }
                }
                // Chain accessibility traversal through the visible children in order
                int index = 0;
                for (final Object item : visibleViews) {
                    final int nextIndex = index + 1;
                    // index can only be negative after int overflow, in which case the Kotlin
                    // helper throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final View view = (View) item;
                    final View nextView = (View) CollectionsKt.getOrNull(visibleViews, nextIndex);
                    int nextId;
                    if (nextView != null) {
                        nextId = nextView.getId();
                    }
                    else {
                        nextId = -1;
                    }
                    // Each view is told to come before the next one, and the last gets −1 (NO_ID),
                    // which ends the chain. The setter is called only when the value differs.
                    if (view.getAccessibilityTraversalBefore() != nextId) {
                        view.setAccessibilityTraversalBefore(nextId);
                    }
                    index = nextIndex;
                }
            }
            else {
                // Too narrow: no child gets bounds, the height is 0, and fits false makes onLayout
                // post its runnable.
                this.fits = false;
                this.contentWidth = width;
                this.contentHeight = 0;
            }
            // The snapshot lets a later pass with identical inputs skip all of the above until
            // setImageOptions clears measureValid.
            ArraysKt.copyInto(measureState, lastMeasureState, 0, 0, measureState.length);
            this.measureValid = true;
        }
        // resolveSize lets the parent's spec limit the requested content size.
        this.setMeasuredDimension(View.resolveSize(this.contentWidth, widthMeasureSpec), View.resolveSize(this.contentHeight, heightMeasureSpec));
        // Runs on cached passes too. Each placed child is measured EXACTLY (1073741824) to its
        // rectangle's size, with negative sizes clamped to 0.
        for (final Map.Entry entry : (Set<Map.Entry>) childRects.entrySet()) {
            final View child = (View) entry.getKey();
            final Rect bounds = (Rect) entry.getValue();
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, bounds.width()), 1073741824), MeasureSpec.makeMeasureSpec(Math.max(0, bounds.height()), 1073741824));
        }
    }

    /**
     * Every child except the label gets the alpha directly. The background picks it up through
     * applyAlpha on the redraw that invalidate triggers.
     */
    public final void setContentAlpha(final float contentAlpha) {
        this.contentAlpha = contentAlpha;
        for (int childCount = this.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (child != this.label) {
                child.setAlpha(contentAlpha);
            }
        }
        this.invalidate();
    }

    /**
     * An equal value, compared null-safely with equals, does nothing. A different one clears
     * measureValid so the next onMeasure recomputes the banner placement even at an unchanged
     * width.
     */
    public final void setImageOptions(final ImageOptions imageOptions) {
        if (Intrinsics.areEqual(this.imageOptions, imageOptions)) {
            return;
        }
        this.imageOptions = imageOptions;
        this.measureValid = false;
        this.requestLayout();
        this.invalidate();
    }
}

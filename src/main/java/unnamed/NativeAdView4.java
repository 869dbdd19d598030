/*
 * Draws and lays out a native ad card in two templates: a small row, and a medium card with a wide
 * image on top. The constructor decides from the model which child views exist (icon, main image,
 * star rating, body, label), adds them and records each with its ad role. onMeasure computes a
 * rectangle for each child into childRects, caches the result under a key of width, font scale,
 * density and direction, then measures the children exactly to those rectangles. onLayout only
 * applies the rectangles, and onDraw paints the background and border.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.math.MathKt;

public final class NativeAdView4 extends ViewGroup {
    /**
     * Size 0 with mode 0 (UNSPECIFIED); the label is measured with it so that it takes its natural
     * size before the body row is laid out.
     */
    public static final int UNSPECIFIED_SPEC =
            View.MeasureSpec.makeMeasureSpec(0, 0);

    public final NativeAdModel model;
    public final AdStyle style;
    public final ResultAdapter units;
    public final boolean isMedium;
    public final TaggedHolder2 smallTemplate;
    public final ClientBuilder2 mediumTemplate;
    /**
     * Text scale for the chosen template from AdConfigs.textScales, 1.0 when the template key has
     * no entry; it multiplies every sp size in buildTextStyle and layoutHeadline.
     */
    public final double fontScale;
    public final TemplateDimensions layoutDims;
    /**
     * Medium ads put only the icon bitmap here; small ads fall back to the main image when there
     * is no icon, so this view may show the main image.
     */
    public final RoundedBitmapView iconDrawable;
    public final RoundedBitmapView mainImageDrawable;
    public final LayoutTextView headlineView;
    public final LayoutTextView advertiserView;
    public final LayoutTextView starView;
    public final LayoutTextView bodyView;
    public final BeaconCtaView ctaView;
    public final TextSpecLayout labelView;
    /**
     * Pairs of AdRole and view for every child that was created, with nulls removed; the icon
     * slot's role becomes MAIN_IMAGE when a small ad shows its main image in place of a missing
     * icon.
     */
    public final List roleViews;
    /**
     * Target rectangle for each child, filled by setViewBounds during onMeasure and applied in
     * onLayout; insertion order is the order in which children are measured and laid out.
     */
    public final LinkedHashMap<View, Rect> childRects;
    /**
     * Width, raw bits of the font scale, raw bits of the density, and the RTL flag for the current
     * pass; compared with previousMeasureKey to skip recomputing child bounds.
     */
    public final int[] measureKey;
    public final int[] previousMeasureKey;
    public final Paint paint;
    public final RectF boundsF;
    /**
     * Line count of the last headline layout; it stays 0 until the first pass that recomputes
     * bounds.
     */
    public int headlineLines;
    public boolean isRtl;
    /**
     * False until the first full pass, so the first onMeasure computes bounds even when the key
     * happens to equal the zero-filled previous key.
     */
    public boolean layoutDone;
    /**
     * Height from the last full pass, reused by passes that hit the cache.
     */
    public int measuredHeightPx;

    public NativeAdView4(Context context, NativeAdModel model,
                         AdStyle style, ModeSwitchMap3 modeSwitchMap) {
        super(context);
        NativeAdModel nativeAdModelM = model;
        Bitmap bitmapM = nativeAdModelM.mainImage;
        Bitmap bitmapM2 = nativeAdModelM.icon;
        Locale localeM = nativeAdModelM.locale;
        this.model = nativeAdModelM;
        this.style = style;
        DisplayMetrics displayMetricsM =
                getResources().getDisplayMetrics();
        this.units = new ResultAdapter(displayMetricsM);
        this.isMedium = nativeAdModelM.size == AdSize2.MEDIUM;
        this.smallTemplate = AdConfigs.smallTemplate;
        this.mediumTemplate = AdConfigs.mediumTemplate;
        String templateKeyB = this.isMedium ? "native_medium" : "native_small";
        Double emA = (Double) ((Map) AdConfigs.textScales).get(templateKeyB);
        this.fontScale = emA != null ? emA.doubleValue() : 1.0d;
        Double emA2 = (Double) ((Map) AdConfigs.labelScaleLimits).get(templateKeyB);
        // The label scale is the template font scale capped by the template's label limit; for
        // example, fontScale 1.3 with limit 1.15 gives 1.15. A missing limit counts as 1.0.
        double dM = Math.min(emA2 != null ? emA2.doubleValue() : 1.0d,
                this.fontScale);
        this.layoutDims = this.isMedium
                ? (TemplateDimensions) this.mediumTemplate.dimensions
                : (TemplateDimensions) this.smallTemplate.dimensions;
        this.childRects = new LinkedHashMap<>();
        this.measureKey = new int[4];
        this.previousMeasureKey = new int[4];
        this.paint = new Paint(1);
        this.boundsF = new RectF();
        this.iconDrawable = this.isMedium
                ? (bitmapM2 != null
                        ? new RoundedBitmapView(context, bitmapM2, true)
                        : null)
                : (bitmapM2 != null
                        ? new RoundedBitmapView(context, bitmapM2, true)
                        : (bitmapM != null
                                ? new RoundedBitmapView(context, bitmapM, true)
                                : null));
        // A separate main-image view exists only for medium ads; small ads can show the main image
        // only through the icon slot.
        this.mainImageDrawable = (this.isMedium && bitmapM != null)
                ? new RoundedBitmapView(context, bitmapM, false)
                : null;
        Context context2 = context;
        LayoutTextView layoutTextView = new LayoutTextView(context2);
        layoutTextView.setImportantForAccessibility(1);
        layoutTextView.setDescriptionLocale(localeM);
        this.headlineView = layoutTextView;
        LayoutTextView layoutTextView2 = new LayoutTextView(context2);
        layoutTextView2.setImportantForAccessibility(1);
        layoutTextView2.setDescriptionLocale(localeM);
        this.advertiserView = layoutTextView2;
        // The star view exists only for medium ads whose rating formats to a string; its
        // description locale is ROOT, while the other text views use the ad's locale.
        String strM = nativeAdModelM.size == AdSize2.MEDIUM
                ? CommonUtils.formatRating(nativeAdModelM.rating)
                : null;
        String strA6 = strM != null
                ? StringReplacer.replace("\u2605 {r}", "{r}", strM)
                : null;
        LayoutTextView layoutTextView3 = strA6 != null
                ? new LayoutTextView(context2) : null;
        if (layoutTextView3 != null) {
            layoutTextView3.setImportantForAccessibility(1);
            layoutTextView3.setDescriptionLocale(Locale.ROOT);
        }
        this.starView = layoutTextView3;
        // A body view is created only for medium ads that have body text.
        LayoutTextView layoutTextView4 = (this.isMedium
                && nativeAdModelM.body != null)
                ? new LayoutTextView(context2) : null;
        if (layoutTextView4 != null) {
            layoutTextView4.setImportantForAccessibility(1);
            layoutTextView4.setDescriptionLocale(localeM);
        }
        this.bodyView = layoutTextView4;
        ColorScheme colorSchemeP = style.colors;
        // The style's CTA corner radius is multiplied by the display density, so 8 at density 2.0
        // gives 16px.
        float fF = style.ctaCornerRadius * displayMetricsM.density;
        BeaconCtaView beaconCtaView = new BeaconCtaView(context2, this.units,
                new CardGeometry(colorSchemeP.accentColor, colorSchemeP.primaryTextColor,
                        colorSchemeP.backgroundColor, fF), modeSwitchMap);
        beaconCtaView.setDescriptionLocale(localeM);
        this.ctaView = beaconCtaView;
        String strV1 = nativeAdModelM.label;
        // A label view exists only when the model has a label; it uses the capped label scale
        // computed above.
        TextSpecLayout beaconLabelView = strV1 != null
                ? new TextSpecLayout(context, strV1, this.units, dM,
                        AdConfigs.labelSpec, false)
                : null;
        this.labelView = beaconLabelView;
        Pair[] intPairArr = new Pair[7];
        intPairArr[0] = new Pair(AdRole.HEADLINE, this.headlineView);
        intPairArr[1] = new Pair(AdRole.ADVERTISER, this.advertiserView);
        intPairArr[2] = new Pair(AdRole.CALL_TO_ACTION, beaconCtaView);
        intPairArr[3] = this.iconDrawable != null
                ? new Pair(this.isMedium ? AdRole.ICON
                        : (bitmapM2 != null ? AdRole.ICON : AdRole.MAIN_IMAGE),
                        this.iconDrawable)
                : null;
        intPairArr[4] = this.mainImageDrawable != null
                ? new Pair(AdRole.MAIN_IMAGE, this.mainImageDrawable)
                : null;
        intPairArr[5] = this.starView != null
                ? new Pair(AdRole.STAR_RATING, this.starView)
                : null;
        intPairArr[6] = this.bodyView != null
                ? new Pair(AdRole.BODY, this.bodyView)
                : null;
        this.roleViews = ArraysKt.filterNotNull(intPairArr);
        // Without this the ViewGroup skips onDraw, and the background and border would never be
        // painted.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        // Adding order sets the drawing order: images first, then text and the CTA over them, with
        // the label added last so it draws on top.
        for (View view : (ArrayList<View>)
                ArraysKt.filterNotNull(new View[]{this.mainImageDrawable,
                        this.iconDrawable, this.headlineView,
                        this.advertiserView, this.starView, this.bodyView,
                        beaconCtaView, this.labelView})) {
            addView(view, new ViewGroup.LayoutParams(-2, -2));
        }
        // The bitmaps are excluded from accessibility (value 2 means no); the headline,
        // advertiser, star and body views were explicitly marked important (value 1) above.
        View view2 = this.iconDrawable;
        if (view2 != null) {
            view2.setImportantForAccessibility(2);
        }
        View view3 = this.mainImageDrawable;
        if (view3 != null) {
            view3.setImportantForAccessibility(2);
        }
        // Each text view and the CTA needs an id, because onMeasure chains them with
        // setAccessibilityTraversalBefore, which refers to views by id.
        for (View view4 : (ArrayList<View>)
                ArraysKt.filterNotNull(new View[]{this.labelView,
                        this.headlineView, this.advertiserView, this.starView,
                        this.bodyView, this.ctaView})) {
            if (view4.getId() == -1) {
                view4.setId(View.generateViewId());
            }
        }
        // The container is not announced itself; its children still are.
        setImportantForAccessibility(2);
    }

    // --- public API ---

    public final LayoutTextView getAdvertiser() {
        return this.advertiserView;
    }

    public final LayoutTextView getBody() {
        return this.bodyView;
    }

    public final BeaconCtaView getCta() {
        return this.ctaView;
    }

    public final LayoutTextView getHeadline() {
        return this.headlineView;
    }

    public final int getHeadlineLines() {
        return this.headlineLines;
    }

    public final RoundedBitmapView getIcon() {
        return this.iconDrawable;
    }

    public final BeaconLabelView getLabel() {
        return this.labelView;
    }

    public final RoundedBitmapView getMainImage() {
        return this.mainImageDrawable;
    }

    public final NativeAdModel getModel() {
        return this.model;
    }

    /**
     * Returns the list built in the constructor itself.
     */
    public final List<Pair> getRoleViews() {
        return this.roleViews;
    }

    public final LayoutTextView getStar() {
        return this.starView;
    }

    // --- drawing ---

    @Override
    public final void onDraw(Canvas canvas) {
        float fWidth = getWidth();
        float fHeight = getHeight();
        // Nothing is painted while the view has no height, for example before its first layout.
        if (fHeight <= 0.0f) {
            return;
        }
        AdStyle adStyle = this.style;
        // The medium template has rounded corners, the small one is square.
        Float radiusValue = this.isMedium ? 12.0f : 0.0f;
        float fF = this.units.dpToPxF(radiusValue);
        // The border is 1dp thick in both templates.
        float fF2 = this.units.dpToPxF(1);
        Paint paintG = this.paint;
        paintG.setStyle(Paint.Style.FILL);
        paintG.setColor(adStyle.colors.backgroundColor);
        // Small template: a flat fill plus a 1dp line along the bottom edge only, which acts as a
        // separator between rows.
        if (fF <= 0.0f) {
            canvas.drawRect(0.0f, 0.0f, fWidth, fHeight, paintG);
            paintG.setColor(adStyle.colors.borderColor);
            canvas.drawRect(0.0f, fHeight - fF2, fWidth, fHeight, paintG);
            return;
        }
        // boundsF is reused on each draw, so drawing allocates no RectF.
        RectF rectFA = this.boundsF;
        rectFA.set(0.0f, 0.0f, fWidth, fHeight);
        canvas.drawRoundRect(rectFA, fF, fF, paintG);
        paintG.setStyle(Paint.Style.STROKE);
        paintG.setStrokeWidth(fF2);
        paintG.setColor(adStyle.colors.borderColor);
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view; the radius shrinks by the same amount to stay aligned with the fill. At
        // density 2, the 24px radius and 2px stroke give an inset of 1 and a radius of 23.
        float f3 = fF2 / 2;
        rectFA.inset(f3, f3);
        float fMax = Math.max(0.0f, fF - f3);
        canvas.drawRoundRect(rectFA, fMax, fMax, paintG);
    }

    // --- layout ---

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // No bounds are computed here; onMeasure must already have filled childRects for a child
        // to be placed.
        for (Map.Entry<View, Rect> entry : this.childRects.entrySet()) {
            View key = entry.getKey();
            Rect value = entry.getValue();
            key.layout(value.left, value.top, value.right, value.bottom);
        }
    }

    // --- measurement ---

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In UNSPECIFIED mode the width falls back to 360dp; for EXACTLY and AT_MOST the spec size
        // is used as is.
        int intB = View.MeasureSpec.getMode(widthMeasureSpec) == 0
                ? this.units.dpToPx(360)
                : View.MeasureSpec.getSize(widthMeasureSpec);
        // Direction is read on every pass, so a change of layout direction reaches the cache key
        // and the RTL mirroring below.
        this.isRtl = getLayoutDirection() == 1;
        // Child bounds are recomputed only when width, font scale, density or direction change.
        int[] key = this.measureKey;
        key[0] = intB;
        // Float values are stored as their raw bits so the whole key can be compared with
        // Arrays.equals.
        key[1] = Float.floatToRawIntBits(
                getResources().getConfiguration().fontScale);
        key[2] = Float.floatToRawIntBits(
                getResources().getDisplayMetrics().density);
        key[3] = this.isRtl ? 1 : 0;
        // On a cache hit, the stored rectangles and measuredHeightPx are reused and only the exact
        // child measures at the end run.
        if (!this.layoutDone
                || !Arrays.equals(key, this.previousMeasureKey)) {
            // Cleared first, so rectangles from an earlier width or direction never survive into
            // this pass.
            this.childRects.clear();
            TextSpecLayout beaconLabelView = this.labelView;
            // The label must be measured before layoutBodyRow, which reads its measured width and
            // height.
            if (beaconLabelView != null) {
                beaconLabelView.measure(
                        UNSPECIFIED_SPEC, UNSPECIFIED_SPEC);
            }
            if (this.isMedium) {
                NativeAdModel nativeAdModel = this.model;
                ClientBuilder2 clientBuilder2 = this.mediumTemplate;
                // Medium template: 12dp padding on the sides and top and bottom, and 8dp spacing
                // between the header, the body and the CTA.
                int i = this.units.dpToPx(12);
                DisplayMetrics displayMetricsM = (DisplayMetrics)
                        this.units.displayMetrics;
                int spacing = this.units.dpToPx(8);
                ColorScheme colorScheme = this.style.colors;
                float topRadius = 12 * displayMetricsM.density;

                RoundedBitmapView roundedBitmapView = this.mainImageDrawable;
                int i4;
                if (roundedBitmapView != null) {
                    // The main image spans the full width at a 1.91:1 ratio, so 360px wide gives
                    // round(188.48) = 188px tall; only the first two radius entries are non-zero.
                    i4 = MathKt.roundToInt(intB / 1.91);
                    setViewBounds(roundedBitmapView, 0, 0, intB, i4);
                    roundedBitmapView.setRadii(new float[]{topRadius, topRadius,
                            0.0f, 0.0f});
                } else {
                    i4 = 0;
                }
                // i5 is the top of the header: the image height plus padding, or just the padding
                // when there is no image.
                int i5 = i4 + i;
                // i6 is the inner width, and i8 reserves the 40dp icon plus a 12dp gap when an
                // icon exists. With width 360 at density 1, the headline gets 336 - 52 = 284px.
                int i6 = intB - (i * 2);
                int i7 = this.units.dpToPx(40);
                int i8 = this.iconDrawable != null
                        ? this.units.dpToPx(12) + i7 : 0;
                // Clamped to at least 1, so text layout never receives a zero or negative width.
                int iMax = Math.max(1, i6 - i8);
                LayoutTextView layoutTextView = this.headlineView;
                // The headline is limited to 2 lines, and its line count is kept for
                // getHeadlineLines.
                TextLayoutEntry textLayoutEntryA9 =
                        TextLayoutUtils.build(nativeAdModel.headline, iMax,
                                buildTextStyle((FontSpec) clientBuilder2.headlineFont,
                                        this.style.headlineTypeface,
                                        colorScheme.primaryTextColor), 2);
                StaticLayout layout = textLayoutEntryA9.layout;
                layoutTextView.setText(textLayoutEntryA9);
                this.headlineLines = layout.getLineCount();
                int i9 = this.units.dpToPx(4);
                // layoutBodyRow places the label, advertiser and star relative to the row's own
                // origin and returns the row height; it must run before the offset loop below.
                int iH = layoutBodyRow(iMax,
                        (FontSpec) clientBuilder2.infoFont);
                int height = layout.getHeight() + i9 + iH;
                // Shifts each row view right past the padding and icon, and down below the
                // headline and the 4dp gap. Each listed non-null view already has a rectangle from
                // layoutBodyRow; otherwise MapsKt.getValue would throw.
                for (View view : (ArrayList<View>)
                        ArraysKt.filterNotNull(new View[]{this.labelView,
                                this.advertiserView, this.starView})) {
                    ((Rect) MapsKt.getValue(this.childRects, view)).offset(i + i8,
                            layout.getHeight() + i5 + i9);
                }
                int height2 = layout.getHeight();
                setViewBounds(this.headlineView, i + i8, i5, iMax, height2);
                RoundedBitmapView roundedBitmapView2 = this.iconDrawable;
                if (roundedBitmapView2 != null) {
                    setViewBounds(roundedBitmapView2, i, i5, i7, i7);
                    float f2 = 8.0f * displayMetricsM.density;
                    roundedBitmapView2.setRadii(
                            new float[]{f2, f2, f2, f2});
                }
                // The header bottom is the taller of the icon and the headline-plus-row block,
                // measured from the header top.
                int height3 = Math.max(i7, height) + i5;
                LayoutTextView nativeAdLayout = this.bodyView;
                // The body spans the full inner width, up to 2 lines, 8dp below the header;
                // without a body view the CTA follows the header directly.
                if (nativeAdLayout != null) {
                    TextLayoutEntry textLayoutEntryA92 =
                            TextLayoutUtils.build(nativeAdModel.body != null
                                    ? nativeAdModel.body : "", i6,
                                    buildTextStyle((FontSpec) clientBuilder2.bodyFont,
                                            this.style.bodyTypeface,
                                            colorScheme.secondaryTextColor), 2);
                    Layout layout2 = textLayoutEntryA92.layout;
                    nativeAdLayout.setText(textLayoutEntryA92);
                    int bodyTop = height3 + spacing;
                    setViewBounds(nativeAdLayout, i, bodyTop, i6,
                            layout2.getHeight());
                    height3 = layout2.getHeight() + bodyTop;
                }
                // The CTA sits two 8dp gaps below the previous block.
                int ctaTop = spacing + spacing + height3;
                int height4 = this.units.dpToPx(
                        ((TemplateDimensions) clientBuilder2.dimensions).ctaHeight);
                // layoutHeadline fits the call-to-action text into the inner width with 16dp
                // padding on each side; its returned width is not used, because the medium CTA
                // spans the full inner width.
                layoutHeadline(i6, 16);
                BeaconCtaView beaconCtaView = this.ctaView;
                // Medium sets a visible height of 0, while the small branch passes the smaller of
                // 48dp and the template CTA height.
                beaconCtaView.setVisibleHeightPx(0);
                setViewBounds(beaconCtaView, i, ctaTop, i6, height4);
                // Total height is the CTA bottom plus the bottom padding.
                this.measuredHeightPx = height4 + i + ctaTop;
            } else {
                NativeAdModel nativeAdModel2 = this.model;
                TaggedHolder2 taggedHolder2 = this.smallTemplate;
                // Small template: 12dp padding, 12dp gaps, a 64dp icon and a 48dp CTA height.
                int i10 = this.units.dpToPx(12);
                int i11 = this.units.dpToPx(12);
                int i12 = this.units.dpToPx(64);
                // i13 is the right edge of the content area.
                int i13 = intB - i10;
                int i14 = this.units.dpToPx(48);
                // The CTA width budget is 40% of the content width, clamped to 48..112dp. At width
                // 360 and density 1, round(336 * 0.4) = 134, which is capped to 112.
                int iMin = Math.min(
                        this.units.dpToPx(112),
                        Math.max(i14, MathKt.roundToInt(
                                (i13 - i10) * 0.4f)));
                // layoutHeadline sets the CTA text and returns the CTA's final width, which
                // reserves space to the right of the text column.
                int iIntValue = ((Number) layoutHeadline(iMin,
                        12).getSecond()).intValue();
                this.ctaView.setVisibleHeightPx(Math.min(i14,
                        this.units.dpToPx(((TemplateDimensions)
                                taggedHolder2.dimensions).ctaHeight)));
                LayoutTextView layoutTextView3 = this.headlineView;
                // i15 is the left edge of the text column: after the icon and its gap when there
                // is an icon, otherwise at the padding.
                int i15 = this.iconDrawable != null
                        ? i10 + i12 + i11 : i10;
                // Headline width is what remains between the text column start and the CTA less
                // one gap. With a CTA of 84px and an icon: 348 - 96 - 88 = 164.
                int iMax = Math.max(1, (i13 - (iIntValue + i11)) - i15);
                TextStyle textStyleBuildTextStyle = buildTextStyle(
                        (FontSpec) taggedHolder2.headlineFont,
                        this.style.headlineTypeface,
                        this.style.colors.primaryTextColor);
                TextLayoutEntry textLayoutEntryB = TextLayoutUtils.build(
                        nativeAdModel2.headline, iMax,
                        textStyleBuildTextStyle, 2);
                StaticLayout layout3 = textLayoutEntryB.layout;
                layoutTextView3.setText(textLayoutEntryB);
                this.headlineLines = layout3.getLineCount();
                int iG2 = layout3.getHeight() + this.units.dpToPx(4);
                int iLayoutBodyRow = layoutBodyRow(iMax,
                        (FontSpec) taggedHolder2.infoFont);
                // Card height is at least 88dp; otherwise it is the tallest of the icon, the text
                // block and the CTA, plus top and bottom padding.
                int iMax2 = Math.max(this.units.dpToPx(88),
                        Math.max(this.iconDrawable != null ? i12 : 0,
                                Math.max(iG2 + iLayoutBodyRow, i14))
                                + (i10 * 2));
                this.measuredHeightPx = iMax2;
                // The text block is vertically centred: i16 is its top, and the row goes right
                // under the headline and the 4dp gap.
                int i16 = (iMax2 - (iG2 + iLayoutBodyRow)) / 2;
                for (View view2 : (ArrayList<View>)
                        ArraysKt.filterNotNull(new View[]{this.labelView,
                                this.advertiserView, this.starView})) {
                    ((Rect) MapsKt.getValue(this.childRects, view2)).offset(i15, i16 + iG2);
                }
                int height5 = layout3.getHeight();
                setViewBounds(this.headlineView, i15, i16, iMax, height5);
                RoundedBitmapView roundedBitmapView3 = this.iconDrawable;
                if (roundedBitmapView3 != null) {
                    // The icon is vertically centred at the left padding.
                    setViewBounds(roundedBitmapView3, i10,
                            (iMax2 - i12) / 2, i12, i12);
                    float f3 = 8.0f * ((DisplayMetrics)
                            this.units.displayMetrics).density;
                    roundedBitmapView3.setRadii(
                            new float[]{f3, f3, f3, f3});
                }
                // The CTA is right-aligned to the content edge and vertically centred at 48dp
                // tall.
                setViewBounds(this.ctaView, i13 - iIntValue,
                        (iMax2 - i14) / 2, iIntValue, i14);
            }
            // RTL mirrors each rectangle around the view width, so with width 360 a rect from 12
            // to 76 becomes 284 to 348; vertical positions stay the same.
            if (this.isRtl) {
                for (Rect rect : this.childRects.values()) {
                    rect.set(intB - rect.right, rect.top,
                            intB - rect.left, rect.bottom);
                }
            }
            // Chain the accessibility traversal order through the present views.
            List list = ArraysKt.filterNotNull(new View[]{
                    this.labelView, this.headlineView, this.advertiserView,
                    this.starView, this.bodyView, this.ctaView});
            int i17 = 0;
            for (Object obj : list) {
                int i19 = i17 + 1;
                // Throws if the running index has overflowed to a negative value.
                if (i17 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                View view3 = (View) obj;
                // The last view gets -1 (View.NO_ID), which clears any earlier traversal link.
                View viewH = (View) CollectionsKt.getOrNull(list, i19);
                int id = viewH != null
                        ? viewH.getId() : -1;
                // Only changed links are written, so repeated passes make no redundant
                // accessibility updates.
                if (view3.getAccessibilityTraversalBefore() != id) {
                    view3.setAccessibilityTraversalBefore(id);
                }
                i17 = i19;
            }
            // Saved so the next pass can detect whether the key changed.
            CollectionUtils2.copyInto(0, 14, key,
                    this.previousMeasureKey);
            this.layoutDone = true;
        }
        // resolveSize keeps the computed height under UNSPECIFIED, caps it at the spec size under
        // AT_MOST, and uses the spec size under EXACTLY.
        setMeasuredDimension(intB,
                View.resolveSize(this.measuredHeightPx,
                        heightMeasureSpec));
        // Every pass, cached or not, measures each child exactly to its rectangle (1073741824 is
        // MeasureSpec.EXACTLY), with negative sizes clamped to 0.
        for (Map.Entry<View, Rect> entry : this.childRects.entrySet()) {
            View key2 = entry.getKey();
            Rect value2 = entry.getValue();
            key2.measure(
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, value2.width()),
                            1073741824),
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, value2.height()),
                            1073741824));
        }
    }

    // --- text helpers ---

    public final int layoutBodyRow(int availableWidth,
                                         FontSpec fontSpec) {
        // layoutBodyRow lays out label, advertiser and star left to right from x 0 inside the row
        // and returns the row height; onMeasure then offsets these rectangles into place.
        int i5;
        int i6;
        int i7;
        int i8;
        TextSpecLayout nativeAdLayout = this.labelView;
        // A 6dp gap follows the label, only when there is a label.
        int iG = nativeAdLayout != null
                ? this.units.dpToPx(6) : 0;
        int width = nativeAdLayout != null
                ? nativeAdLayout.getMeasuredWidth() : 0;
        int measuredHeight = nativeAdLayout != null
                ? nativeAdLayout.getMeasuredHeight() : 0;
        TextStyle textStyleBuildTextStyle = buildTextStyle(fontSpec,
                this.style.bodyTypeface,
                this.style.colors.secondaryTextColor);
        NativeAdModel nativeAdModel = this.model;
        LayoutTextView layoutTextView = this.starView;
        // The star text is "· " plus the formatted rating, on one line with an effectively
        // unbounded width, so it keeps its natural width.
        if (layoutTextView != null) {
            String strFormatRating;
            String strReplace = null;
            String strM = nativeAdModel.languageTag;
            Double emA = nativeAdModel.rating;
            String str = (nativeAdModel.size == AdSize2.MEDIUM
                    && (strFormatRating = CommonUtils.formatRating(emA)) !=
                    null)
                    ? StringReplacer
                    .replace("\u2605 {r}", "{r}", strFormatRating)
                    : null;
            TextLayoutEntry textLayoutEntryB = TextLayoutUtils.build(
                    "\u00b7 " + (str != null ? str : ""), 1073741823,
                    textStyleBuildTextStyle, 1);
            Layout star_layout = textLayoutEntryB.layout;
            layoutTextView.setText(textLayoutEntryB);
            // A spoken description is built only for a finite rating within 0..5; the rating is
            // rounded half up to one decimal, so 4.25 gives "4.3".
            if (!(emA == null || Double.isNaN(emA.doubleValue())
                    || Double.isInfinite(emA.doubleValue())
                    || emA.doubleValue() < 0.0d
                    || emA.doubleValue() > 5.0d)) {
                String rating = BigDecimal.valueOf(emA.doubleValue())
                        .setScale(1, RoundingMode.HALF_UP).toPlainString();
                if (rating != null) {
                    String strFormatRating2;
                    String strA62 = (nativeAdModel.size == AdSize2.MEDIUM
                            && (strFormatRating2 = CommonUtils.formatRating(
                            emA)) != null)
                            ? StringReplacer
                            .replace("\u2605 {r}", "{r}", strFormatRating2)
                            : null;
                    // The description also needs the formatted star text to exist, so a rating
                    // that does not format gets no description.
                    String strA63 = strA62 == null ? null : rating;
                    if (strA63 != null) {
                        Map map = (Map) AdConfigs.localizedStrings;
                        String template = "";
                        String strM2 = strM;
                        // Try the full language tag, then each shorter prefix, then English.
                        while (true) {
                            if (!(strM2.length() > 0)) {
                                Map map2 = (Map) map.get("en");
                                String enTemplate = map2 != null ? (String) map2.get("star_rating") : null;
                                if (enTemplate != null) {
                                    template = enTemplate;
                                }
                                break;
                            }
                            Map map3 = (Map) map.get(strM2);
                            if (map3 != null) {
                                String str2 = (String) map3.get("star_rating");
                                if (str2 != null) {
                                    template = str2;
                                    break;
                                }
                            }
                            // "pt-BR" tries "pt-BR", then "pt", then an empty tag that ends the
                            // loop at "en"; the loop stops at the first level whose map has
                            // star_rating.
                            strM2 = StringsKt.substringBeforeLast(strM2, '-', "");
                        }
                        strReplace = StringReplacer
                                .replace(template, "{r}", strA63);
                    }
                }
            }
            // The description is given the locale parsed from the ad's language tag.
            layoutTextView.setContentDescription(AppUtilsKt.withLocale(strReplace, Locale.forLanguageTag(strM)));
            // The star box width is its first line's width rounded up, so the box fits the text.
            int iCeil = (int) Math.ceil(
                    star_layout.getLineWidth(0));
            i5 = star_layout.getHeight() + 0;
            i6 = 0;
            i7 = iCeil;
            i8 = 0;
        } else {
            i5 = 0;
            i6 = 0;
            i7 = 0;
            i8 = 0;
        }
        // The advertiser gets what is left after the label, its gap and, when present, the star
        // plus a 4dp gap, at least 1. For example, 284 - 30 - 6 - (40 + 4) = 204.
        int iG2 = Math.max(1,
                ((availableWidth - width) - iG) -
                        (layoutTextView != null ? i7 + this.units.dpToPx(4) : i8));
        TextLayoutEntry textLayoutEntryB2 = TextLayoutUtils.build(
                nativeAdModel.advertiser, iG2,
                textStyleBuildTextStyle, 1);
        Layout advertiser_layout = textLayoutEntryB2.layout;
        this.advertiserView.setText(textLayoutEntryB2);
        // Row height is the tallest of the label, advertiser and star; each one is centred
        // vertically within it.
        int iMax = Math.max(measuredHeight,
                Math.max(advertiser_layout.getHeight(), i5));
        if (nativeAdLayout != null) {
            setViewBounds(nativeAdLayout, i6,
                    (iMax - measuredHeight) / 2,
                    width, measuredHeight);
        }
        int iCeil2 = (int) Math.ceil(
                advertiser_layout.getLineWidth(0));
        int i9 = width + iG;
        // With a star, the advertiser box shrinks to its text width plus 1, so the star follows
        // the text rather than the far end; without a star, the box takes all of iG2.
        int iMin = Math.min(iG2, 1 + iCeil2);
        setViewBounds(this.advertiserView, i9,
                (iMax - advertiser_layout.getHeight()) / 2,
                layoutTextView != null ? iMin : iG2,
                advertiser_layout.getHeight());
        if (layoutTextView != null) {
            // The star starts 4dp after the advertiser box.
            setViewBounds(layoutTextView,
                    i9 + iMin + this.units.dpToPx(4),
                    (iMax - i5) / 2, i7, i5);
        }
        return iMax;
    }

    /**
     * Records the rectangle for onLayout; a second call for the same view replaces the earlier
     * rectangle but keeps the view's original position in the map's order.
     */
    public final void setViewBounds(View view, int left, int top,
                                    int width, int height) {
        Rect rect = new Rect(left, top, left + width, top + height);
        this.childRects.put(view, rect);
    }

    /**
     * Converts the spec's sp size with the template font scale and sets the line height to at
     * least 1.3 times that size; size 14 with lineHeight 16 gives a ratio of 1.14, so 1.3 is used.
     * The third argument goes straight to TextStyle, and callers pass a colour there.
     */
    public final TextStyle buildTextStyle(FontSpec fontSpec,
                                          Typeface typeface, int fontWeight) {
        int i3 = fontSpec.size;
        int i4 = fontSpec.lineHeight;
        float fI = this.units.spToPx(i3, this.fontScale);
        return new TextStyle(
                fI,
                fI * Math.max((float) i4 / i3, 1.3f),
                typeface, fontWeight,
                this.model.locale, this.isRtl);
    }

    /**
     * Fits the call-to-action text: it tries the template's CTA text sizes from minCtaTextSize to
     * maxCtaTextSize, sets the result on ctaView, and returns it paired with the CTA width.
     */
    public final Pair layoutHeadline(int targetWidth,
                                              int minDp) {
        ResultAdapter resultAdapterM = this.units;
        int dp = resultAdapterM.dpToPx(minDp);
        TemplateDimensions templateDimensions = this.layoutDims;
        // Each candidate size is converted from sp to px with the template font scale before
        // fitting.
        Iterable iterableRange = ReaderViewFactory.range(
                templateDimensions.minCtaTextSize, templateDimensions.maxCtaTextSize);
        ArrayList arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterableRange, 10));
        Iterator it = iterableRange.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(
                    resultAdapterM.spToPx(
                            Integer.valueOf(((Number) it.next()).intValue()),
                            this.fontScale)));
        }
        // The text gets the target width less minDp of padding on both sides, at least 1.
        TextLayoutEntry textLayoutEntryC =
                TextLayoutUtils.buildFitting(this.model.callToAction,
                        Math.max(1, targetWidth - dp * 2), arrayList,
                        new CallbackFunction(this, 12));
        this.ctaView.setText(textLayoutEntryC);
        StaticLayout headline_layout = textLayoutEntryC.layout;
        // Width is the first line's width plus padding, at least 48dp and at most the target. With
        // target 112, padding 12 and text 60, this gives min(112, max(84, 48)) = 84.
        return new Pair(textLayoutEntryC,
                Integer.valueOf(Math.min(targetWidth,
                        Math.max((int) Math.ceil(
                                headline_layout.getLineWidth(0))
                                + (dp * 2), resultAdapterM.dpToPx(48)))));
    }
}

/*
 * Holds three unrelated bodies of code that read the same untyped fields of a SectionBinding
 * (holder, source, config, pending, dispatcher, cache, state, animator), and each body gives those
 * fields its own meaning. zza_8 builds a web view from the fields, returns a future tied to it and
 * loads the URL kept in animator. The renderer takes a BackgroundStyle through applyWithDefaults,
 * which draws the placeholder through applyAsset and then the fill. applyShape, applyImageAsset,
 * applySolidColor, applyProgress and applyBitmap end in setBackgroundAnimated, whose AtomicBoolean
 * flags decide which background wins. build() turns a collected property list into an
 * ObjectSerializer.
 */
package unnamed;
import com.google.android.gms.internal.ads.zzhdn;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.HashSet;
import java.util.Collections;
import java.lang.ref.WeakReference;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.content.res.ColorStateList;
import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcmn;
import com.google.android.gms.internal.ads.zzcmo;
import com.google.android.gms.internal.ads.zzcoj;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzemc;
import com.google.android.gms.internal.ads.zzfmn;
import com.google.common.util.concurrent.ListenableFuture;

/** The method of the ad SDK interface zzhdn (obfuscated) that the shrinker merged into {@link SectionBinding}; that SDK is not served, so the class no longer implements it.
 * Below it, as they stood: an ads/in-app design renderer (background styles, shapes, gradients, bitmaps, image assets, animated
 * backgrounds; its only callers, ViewLayoutAction and ApplyContentAction, are built by nothing) and a Jackson bean-serializer
 * builder. No construction in the tree builds a SectionBinding for them (built: bind(View) for the home sections, the tutor bubble). */
final class SectionBindingSdkCases {
    private SectionBindingSdkCases() {
    }

    /**
     * Every argument to zzcmo.a is a SectionBinding field cast to the parameter type it needs, so
     * a field holding the wrong type fails with ClassCastException before anything loads. The
     * WebViewLoadCallback is given the future and is attached before loadUrl, so it is in place
     * for the whole load.
     */
    static ListenableFuture zza_8(SectionBinding self) throws zzcmn {
        zzt.zzd();
        zzcly webView = zzcmo.a((Context) self.holder, new zzcoj(0, 0, 0), "", false, false, (zzbbo) self.source, null, (VersionInfoParcel) self.config, null, (com.google.android.gms.ads.internal.zza) self.pending, zzbiq.a(), null, null, (zzemc) self.dispatcher, (zzfmn) self.cache, (zzeaw) self.state);
        zzcgz future = new zzcgz(webView);
        webView.zzP().g = new WebViewLoadCallback(future, 0);
        webView.loadUrl((String) self.animator);
        return future;
    }

    /**
     * The build() result when there are no properties but an any-writer or animator is set. A
     * zero-length array holds nothing that can change, so every call shares this one instance.
     */
    public static final SerializedProperty[] EMPTY = new SerializedProperty[0];

    /**
     * Renderer constructor: a null repository or background throws before any field is set. holder
     * keeps the Context for dp conversions, source the asset repository and config the style. Of
     * the three flags, pending gates setBackgroundAnimated, dispatcher makes the placeholder draw
     * at most once, and state allows one animator per binding. Each binding gets its own
     * EffectRenderer in cache.
     */
    public SectionBinding(BackgroundStyle background, JsonValueReader repository, Context context) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(background, "background");
        this.holder = context;
        this.source = repository;
        this.config = background;
        this.pending = new AtomicBoolean(false);
        this.dispatcher = new AtomicBoolean(false);
        this.cache = new EffectRenderer();
        this.state = new AtomicBoolean(false);
    }

    /**
     * Serializer-builder constructor: config starts as the empty list and holder keeps the
     * TypeInfo that build() reads the serialized type from. With no properties added, build()
     * returns null unless dispatcher or animator is set.
     */
    public SectionBinding(TypeInfo typeInfo) {
        this.config = Collections.EMPTY_LIST;
        this.holder = typeInfo;
    }

    /**
     * Draws a placeholder with z false, so it never takes the pending lock in
     * setBackgroundAnimated. An icon placeholder with an empty key gets a null bitmap, and
     * applyBitmap then returns without drawing. Scale mode 0 keeps the default scale type. A
     * placeholder of any other kind draws nothing.
     */
    public static void applyAsset(SectionBinding sectionBinding, Object obj, View view, PayloadHolder2 payloadHolder2, Integer num, RecordingState recordingState) {
        // Throws NullPointerException at once when sectionBinding is null.
        sectionBinding.getClass();
        Intrinsics.checkNotNullParameter(obj, "assetsHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(payloadHolder2, "placeholder");
        PlaceholderSource placeholderSource = (PlaceholderSource) payloadHolder2.target;
        if (placeholderSource instanceof IconPlaceholder) {
            int i = IconAssets.lightTint;
            String str = ((IconPlaceholder) placeholderSource).key;
            sectionBinding.applyBitmap(view, false, IconAssets.decodeBase64Bitmap(str.length() > 0 ? (String) IconAssets.iconData.get(str) : null), 0, num, recordingState);
        } else if (placeholderSource instanceof ShapePlaceholder) {
            sectionBinding.applyShape(view, false, ((ShapePlaceholder) placeholderSource).shape, num, recordingState, null);
        } else if (placeholderSource instanceof ImagePlaceholder) {
            sectionBinding.applyImageAsset(obj, view, false, ((ImagePlaceholder) placeholderSource).image, num, recordingState);
        }
    }

    /**
     * Default-argument entry point. Mask bit 4 drops num, bit 8 drops recordingState and bit 32
     * drops animationConfig, while bit 16 becomes z. Example: i = 20 (4 | 16) draws with no corner
     * radius and with z true.
     */
    public static void applyWithDefaults(SectionBinding sectionBinding, Object obj, View view, Integer num, RecordingState recordingState, AnimationConfig animationConfig, int i) {
        Integer num2;
        RecordingState recordingState2;
        AnimationConfig animationConfig2 = null;
        // Bits of the mask select which arguments fall back to their defaults.
        if ((i & 4) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        if ((i & 8) != 0) {
            recordingState2 = null;
        } else {
            recordingState2 = recordingState;
        }
        boolean z = (i & 16) != 0;
        if ((i & 32) == 0) {
            animationConfig2 = animationConfig;
        }
        BackgroundStyle backgroundStyle = (BackgroundStyle) sectionBinding.config;
        Intrinsics.checkNotNullParameter(obj, "assetsHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag flips only on the first call per binding, so the placeholder is drawn at most
        // once however often this runs. A throw while drawing it is swallowed so the fill below
        // still gets its turn.
        if (((AtomicBoolean) sectionBinding.dispatcher).compareAndSet(false, true)) {
            PayloadHolder2 payloadHolder2 = backgroundStyle.placeholder;
            if (payloadHolder2 != null) {
                try {
                    applyAsset(sectionBinding, obj, view, payloadHolder2, num2, recordingState2);
                } catch (Throwable th) {
                }
            }
        }
        boolean z2 = backgroundStyle.deferredFill;
        // This is z != deferredFill. Example: deferredFill false needs bit 16 set (i = 16 gives
        // true && true), while deferredFill true draws only when bit 16 is clear (i = 0 gives
        // false || true).
        if ((z && !z2) || (!z && z2)) {
            BackgroundFill fill = backgroundStyle.fill;
            if (fill != null) {
                try {
                    if (fill instanceof ShapeBackground) {
                        // Fills pass z true. Once setBackgroundAnimated applies one, pending stays
                        // true and blocks every later background from this binding, a late
                        // placeholder included.
                        sectionBinding.applyShape(view, true, ((ShapeBackground) fill).shape, num2, recordingState2, animationConfig2);
                    } else if (fill instanceof ImageBackground) {
                        sectionBinding.applyImageAsset(obj, view, true, ((ImageBackground) fill).image, num2, recordingState2);
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }

    /**
     * gradientColors is cleared so the shape state carries only the solid color list. fillPaint
     * gets the same color and is invalidated so the new color shows.
     */
    public void applySolidColor(View view, boolean z, int i, Integer num, RecordingState recordingState, AnimationConfig animationConfig) {
        Context context = (Context) this.holder;
        Intrinsics.checkNotNullParameter(view, "view");
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable();
        ShapeBackgroundState shapeState = drawable.state;
        ColorStateList valueOf = ColorStateList.valueOf(i);
        shapeState.gradientColors = null;
        shapeState.solidColors = valueOf;
        shapeState.refresh();
        drawable.fillPaint.setColor(i);
        drawable.invalidateSelf();
        if (num != null) {
            drawable.setCornerRadius(num.intValue());
        }
        if (recordingState != null) {
            int i2 = recordingState.width;
            ShapeBackgroundDrawable.applyStroke(drawable, i2, recordingState.color);
            // The padding equals the border width on each side, shifted 2dp upward. Example: width
            // 6px with 2dp = 4px gives left 6, top 2, right 6, bottom 10.
            view.setPadding(i2, i2 - Base64Codec.dpToPx(context, 2.0f), i2, i2 + Base64Codec.dpToPx(context, 2.0f));
        }
        setBackgroundAnimated(view, z, drawable, animationConfig);
    }

    /**
     * Solid and gradient fills each get an action that applies them directly. When
     * callbackHolder.enabled is set, the action is not run here: it is wrapped with a fallback in
     * an EffectRequest and submitted to the renderer's queue, which decides which of the two runs.
     * A fill of any other kind draws nothing.
     */
    public void applyShape(View view, boolean z, CallbackHolder callbackHolder, Integer num, RecordingState recordingState, AnimationConfig animationConfig) {
        EffectRenderer renderer = (EffectRenderer) this.cache;
        Intrinsics.checkNotNullParameter(view, "view");
        boolean z2 = callbackHolder.enabled;
        ShapeFill shapeFill = (ShapeFill) callbackHolder.target;
        if (shapeFill instanceof SolidFill) {
            int color = ((SolidFill) shapeFill).color;
            SolidBackgroundAction solidAction = new SolidBackgroundAction(this, view, z, color, num, recordingState, animationConfig);
            if (z2) {
                Integer boxedColor = color;
                SolidBackgroundFallback solidFallback = new SolidBackgroundFallback(this, view, z, num, recordingState, animationConfig);
                renderer.getClass();
                LazyValue options = renderer.options;
                // The spec combines the renderer's context, shader and options with primary and
                // secondary colors derived from the fill color. options is read a second time for
                // the request itself.
                ColorEffectSpec colorSpec = new ColorEffectSpec((EffectContext) renderer.context.getValue(), (EffectShader) renderer.shader.getValue(), renderer.primaryColor(boxedColor), renderer.secondaryColor(boxedColor), (EffectOptions) options.getValue());
                EffectOptions effectOptions = (EffectOptions) options.getValue();
                ((EffectQueue) renderer.queue.getValue()).submit(new EffectRequest(view, colorSpec, effectOptions, solidAction, solidFallback));
                return;
            }
            solidAction.invoke();
        } else if (shapeFill instanceof GradientFill) {
            MultiHolder multiHolder = ((GradientFill) shapeFill).gradient;
            GradientBackgroundAction gradientAction = new GradientBackgroundAction(this, view, z, multiHolder, num, recordingState, animationConfig);
            if (z2) {
                // Unlike the solid case, the effect colors come from this fixed value and not from
                // the gradient's own color list.
                Integer black = -16777216;
                GradientBackgroundFallback gradientFallback = new GradientBackgroundFallback(this, view, z, multiHolder, num, recordingState, animationConfig);
                renderer.getClass();
                LazyValue options2 = renderer.options;
                GradientEffectSpec gradientSpec = new GradientEffectSpec((EffectContext) renderer.context.getValue(), (EffectShader) renderer.shader.getValue(), renderer.primaryColor(black), renderer.gradientStyle, renderer.secondaryColor(black), (EffectOptions) options2.getValue());
                EffectOptions effectOptions2 = (EffectOptions) options2.getValue();
                ((EffectQueue) renderer.queue.getValue()).submit(new EffectRequest(view, gradientSpec, effectOptions2, gradientAction, gradientFallback));
                return;
            }
            gradientAction.invoke();
        }
    }

    /**
     * Builds a gradient drawable from multiHolder, where primary is the type, secondary the
     * direction and tertiary the color list. Type cases 1 to 3 become codes 0, 1 and 3 for
     * state.gradientType, and direction cases 1 to 4 become 7, 1, 3 and 5 for the constructor. Any
     * other mapped value throws NoWhenBranchMatchedException.
     */
    public void applyProgress(View view, boolean z, MultiHolder multiHolder, Integer num, RecordingState recordingState, AnimationConfig animationConfig) {
        int i;
        int i2;
        Context context = (Context) this.holder;
        Intrinsics.checkNotNullParameter(view, "view");
        GradientType gradientType = (GradientType) multiHolder.primary;
        switch (GradientTypeSwitchMap.$EnumSwitchMapping$0[gradientType.ordinal()]) {
            case 1:
                i = 0;
                break;
            case 2:
                i = 1;
                break;
            case 3:
                i = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        switch (GradientDirectionSwitchMap.$EnumSwitchMapping$0[((GradientDirection) multiHolder.secondary).ordinal()]) {
            case 1:
                i2 = 7;
                break;
            case 2:
                i2 = 1;
                break;
            case 3:
                i2 = 3;
                break;
            case 4:
                i2 = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // tertiary must be a List of Integers, and toIntArray unboxes each element.
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(i2, CollectionsKt.toIntArray((List) multiHolder.tertiary));
        drawable.state.gradientType = i;
        drawable.dirty = true;
        drawable.invalidateSelf();
        // Radial gradients also get radius 0.5 with radius type 2. dirty is set and the drawable
        // invalidated again after this second change to the state.
        if (gradientType == GradientType.Radial) {
            ShapeBackgroundState shapeState = drawable.state;
            shapeState.gradientRadius = 0.5f;
            shapeState.gradientRadiusType = 2;
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        if (num != null) {
            drawable.setCornerRadius(num.intValue());
        }
        if (recordingState != null) {
            int i3 = recordingState.width;
            ShapeBackgroundDrawable.applyStroke(drawable, i3, recordingState.color);
            view.setPadding(i3, i3 - Base64Codec.dpToPx(context, 2.0f), i3, i3 + Base64Codec.dpToPx(context, 2.0f));
        }
        setBackgroundAnimated(view, z, drawable, animationConfig);
    }

    /**
     * A null bitmap, from a failed decode or an empty icon key, returns before the view is
     * touched. A scale mode of 0 skips the lookup. A nonzero mode goes through
     * EnumOrdinals.ordinal and ScaleModeSwitchMap: case 1 keeps the default, 2 gives FIT_XY, 3
     * CENTER_CROP and 4 CENTER_INSIDE.
     */
    public void applyBitmap(View view, boolean z, Bitmap bitmap, int i, Integer num, RecordingState recordingState) {
        ImageView.ScaleType scaleType;
        Context context = (Context) this.holder;
        Intrinsics.checkNotNullParameter(view, "view");
        if (bitmap == null) {
            return;
        }
        ImageView.ScaleType scaleType2 = null;
        int i2 = -1;
        if (i != 0) {
            i2 = ScaleModeSwitchMap.$EnumSwitchMapping$0[EnumOrdinals.ordinal(i)];
        }
        if (i2 != -1) {
            switch (i2) {
                case 1:
                    break;
                case 2:
                    scaleType2 = ImageView.ScaleType.FIT_XY;
                    break;
                case 3:
                    scaleType2 = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 4:
                    scaleType2 = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            scaleType2 = null;
        }
        RoundedBitmapBackground background = new RoundedBitmapBackground(bitmap);
        if (scaleType2 != null) {
            scaleType = scaleType2;
        } else {
            scaleType = RoundedBitmapBackground.DEFAULT_SCALE_TYPE;
        }
        // The matrix is recomputed only when the scale type actually changes.
        if (background.scaleType != scaleType) {
            background.scaleType = scaleType;
            background.refreshMatrix();
        }
        radius:
        if (num != null && num.intValue() > 0) {
            float f = num.intValue();
            HashSet hashSet = new HashSet(4);
            hashSet.add(Float.valueOf(f));
            hashSet.add(Float.valueOf(f));
            hashSet.add(Float.valueOf(f));
            hashSet.add(Float.valueOf(f));
            hashSet.remove(Float.valueOf(0.0f));
            // Only a single uniform radius is applied.
            if (hashSet.size() <= 1) {
                if (hashSet.isEmpty()) {
                    background.cornerRadius = 0.0f;
                } else {
                    float floatValue = ((Number) hashSet.iterator().next()).floatValue();
                    if (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || floatValue < 0.0f) {
                        break radius;
                    }
                    background.cornerRadius = floatValue;
                }
                boolean[] zArr = background.cornersRounded;
                boolean z2 = true;
                zArr[0] = f > 0.0f;
                zArr[1] = f > 0.0f;
                zArr[2] = f > 0.0f;
                if (!(f > 0.0f)) {
                    z2 = false;
                }
                zArr[3] = z2;
            }
        }
        // The border width goes to both the field and the paint stroke. The paint color is the
        // color list resolved for the drawable's current state, and the padding follows the same
        // 2dp shift as the other drawables.
        if (recordingState != null) {
            int i7 = recordingState.width;
            background.borderWidth = i7;
            background.borderPaint.setStrokeWidth(i7);
            ColorStateList valueOf = ColorStateList.valueOf(recordingState.color);
            if (valueOf == null) {
                valueOf = ColorStateList.valueOf(0);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(0)");
            }
            background.borderColor = valueOf;
            background.borderPaint.setColor(valueOf.getColorForState(background.getState(), 0));
            view.setPadding(i7, i7 - Base64Codec.dpToPx(context, 2.0f), i7, i7 + Base64Codec.dpToPx(context, 2.0f));
        }
        // Bitmaps pass no animation config, so they are always set directly and never faded in.
        setBackgroundAnimated(view, z, background, null);
    }

    /**
     * compareAndSet(false, z) lets calls through only while pending is false, and a call with z
     * true also leaves it true, so after the first fill is applied nothing else is. Alpha is
     * opacity scaled to 0 to 255 and clamped: opacity 0.5 gives 127, since the cast truncates
     * 127.5.
     */
    public void setBackgroundAnimated(View view, boolean z, Drawable drawable, AnimationConfig animationConfig) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (((AtomicBoolean) this.pending).compareAndSet(false, z)) {
            drawable.setAlpha((int) MathUtils.clamp((((BackgroundStyle) this.config).opacity * 255.0f) / 1.0f, 0.0f, 255.0f));
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            if (animationConfig != null) {
                long j = animationConfig.durationMs;
                // Animation needs a positive duration and a laid-out view. Otherwise the
                // background is set at once.
                if (j > 0 && view.isLaidOut()) {
                    // Any earlier animator is cancelled before the state flag is checked. Once a
                    // first animator has been created, the state flag stays true, so later calls
                    // set the background directly.
                    cancelAnimator();
                    if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                        // The view is held weakly, so the running animator does not keep it
                        // reachable. In this path the background is not set here; that is left to
                        // the listeners, which get the drawable and this reference.
                        WeakReference weakReference = new WeakReference(view);
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setDuration(j);
                        ofFloat.setInterpolator(animationConfig.interpolator);
                        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher2(drawable, 5));
                        ofFloat.addListener(new AnimatorCallback2(2, weakReference, drawable));
                        this.animator = ofFloat;
                        ofFloat.start();
                        return;
                    }
                    view.setBackground(drawable);
                    return;
                }
            }
            view.setBackground(drawable);
        }
    }

    /**
     * An embedded image is decoded from Base64 and drawn at once. A remote reference that
     * ActivityTransitions.resolveAsset cannot resolve draws nothing. Otherwise an
     * AssetLoadCallback captures the same arguments and a weak view reference, and source, which
     * must be a CachedAssetRepository, loads the asset with it.
     */
    public void applyImageAsset(Object obj, View view, boolean z, DatabaseCacheIndex databaseCacheIndex, Integer num, RecordingState recordingState) {
        Intrinsics.checkNotNullParameter(obj, "assetsHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        ImageSource imageSource = (ImageSource) ((PayloadHolder2) databaseCacheIndex.instance).target;
        if (imageSource instanceof EmbeddedImage) {
            applyBitmap(view, z, IconAssets.decodeBase64Bitmap(((EmbeddedImage) imageSource).data), databaseCacheIndex.count, num, recordingState);
        } else if (imageSource instanceof RemoteImage) {
            SessionData sessionData = ActivityTransitions.resolveAsset(((RemoteImage) imageSource).reference);
            if (sessionData != null) {
                JsonValueReader repository = (JsonValueReader) this.source;
                int count = databaseCacheIndex.count;
                AssetLoadCallback callback = new AssetLoadCallback();
                Intrinsics.checkNotNullParameter(view, "view");
                callback.owner = this;
                callback.animate = z;
                callback.scaleMode = count;
                callback.cornerRadius = num;
                callback.border = recordingState;
                callback.viewRef = new WeakReference(view);
                ((CachedAssetRepository) repository).load(sessionData, obj, callback);
            }
        }
    }

    /**
     * With a non-empty list, each property's member is made accessible only when
     * CAN_OVERRIDE_ACCESS_MODIFIERS is enabled, and public members are forced too only under
     * OVERRIDE_PUBLIC_ACCESS_MODIFIERS. A null or empty list returns null unless an any-writer or
     * animator is set, and then EMPTY is used.
     */
    public ObjectSerializer build() {
        List list = (List) this.config;
        SerializedProperty[] properties;
        if (list != null && !list.isEmpty()) {
            List list2 = (List) this.config;
            properties = (SerializedProperty[]) list2.toArray(new SerializedProperty[list2.size()]);
            if (((ConfigurableJsonMapper) this.source).isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                for (SerializedProperty property : properties) {
                    MapperConfig mapperConfig = (ConfigurableJsonMapper) this.source;
                    property.member.fixAccess(mapperConfig.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                }
            }
        } else {
            if (((AnyPropertyWriter) this.dispatcher) == null && ((AppServiceHolder) this.animator) == null) {
                return null;
            }
            properties = EMPTY;
        }
        SerializedProperty[] filteredProperties = (SerializedProperty[]) this.pending;
        // The filtered array must match the property list one to one. Example: 3 properties with 2
        // filtered throws IllegalStateException, while a null filtered array passes.
        if (filteredProperties != null && filteredProperties.length != ((List) this.config).size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)", new Object[]{Integer.valueOf(((List) this.config).size()), Integer.valueOf(((SerializedProperty[]) this.pending).length)}));
        }
        AnyPropertyWriter anyPropertyWriter = (AnyPropertyWriter) this.dispatcher;
        // The any-writer's member has its access fixed whether or not
        // CAN_OVERRIDE_ACCESS_MODIFIERS is enabled, unlike the properties and the state member.
        if (anyPropertyWriter != null) {
            MapperConfig mapperConfig2 = (ConfigurableJsonMapper) this.source;
            ((AnnotatedMember) anyPropertyWriter.dependency).fixAccess(mapperConfig2.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        if (((AnnotatedMember) this.state) != null && ((ConfigurableJsonMapper) this.source).isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            ((AnnotatedMember) this.state).fixAccess(((ConfigurableJsonMapper) this.source).isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        // holder must be a TypeInfo. The builder itself goes to the serializer together with both
        // property arrays.
        return new ObjectSerializer(((TypeInfo) this.holder).type, this, properties, (SerializedProperty[]) this.pending);
    }
}

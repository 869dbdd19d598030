package unnamed;

import kotlin.NoWhenBranchMatchedException;

import util.ViewFinder;

import kotlin.collections.CollectionsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.internal.ads.zzhdn;
import com.google.common.util.concurrent.ListenableFuture;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;
import com.evvotec.englisheveryday.presentation_refactor.ui.readlisten.NestedScrollableHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each constructor gives the eight untyped fields a different meaning, and every method casts them
 * as one constructor lays them out. Call a method only on an instance built by the matching
 * constructor, or the casts fail.
 */
public final class SectionBinding {
    public static final SerializedProperty[] EMPTY = new SerializedProperty[0];
    public final Object holder;
    public Object source;
    public Object config;
    public Object pending;
    public Object dispatcher;
    public Object cache;
    public Object state;
    public Object animator;

    /**
     * View-binding form used by bind, with the fields in the order bind passes its views.
     */
    public SectionBinding(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        this.holder = obj;
        this.source = obj2;
        this.config = obj3;
        this.pending = obj4;
        this.dispatcher = obj5;
        this.cache = obj6;
        this.state = obj7;
        this.animator = obj8;
    }

    /**
     * Background form: pending, dispatcher and state start false and each is claimed at most once.
     * pending gates setBackgroundAnimated, dispatcher the placeholder, state the fade animation.
     * animator stays null until an animation starts.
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
     * Typing form: holder may be null and is checked before use. The clock must return
     * milliseconds on the same base as StreamingSegment.startMs. config and pending stay
     * null until attachTextView.
     */
    public SectionBinding(GrowingBubbleLayout growingBubbleLayout, NoArgSupplier clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.holder = growingBubbleLayout;
        this.source = clock;
        this.dispatcher = new DefaultProvider(1);
        this.animator = new ArrayList();
    }

    /**
     * Player form: the handler is bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    public SectionBinding(RecyclerView rv, PlayerController player, SelectionCallback selectionCallback, ScrollCallback scrollCallback, DefaultProvider defaultProvider) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(player, "player");
        this.holder = player;
        this.source = selectionCallback;
        this.config = scrollCallback;
        this.pending = new Handler(Looper.getMainLooper());
        PlayerBindingCallback bindingCallback = new PlayerBindingCallback(this, 4);
        PlaybackTracker tracker = new PlaybackTracker(new TrackerAction(this, 12), bindingCallback, new DefaultProvider(8));
        this.dispatcher = tracker;
        this.cache = IdleState.INSTANCE;
        PlayerListener listener = new PlayerListener(this, 13);
        this.state = new PlaybackBinder(ScopeDefaults.DEFAULT, listener, tracker, bindingCallback, 112);
        this.animator = new VisibleItemTracker(rv, new VisibilityCallback(this, 0), new VisibilityCallback(this, 1));
    }

    /**
     * Serializer-builder form: config starts as an empty list, so build returns null until
     * properties, an any-writer or animator are set.
     */
    public SectionBinding(TypeInfo typeInfo) {
        this.config = Collections.EMPTY_LIST;
        this.holder = typeInfo;
    }

    /**
     * Placeholders are always applied with z false, so a later final background can replace them.
     * An empty icon key gives a null bitmap, which applyBitmap ignores.
     */
    public static void applyAsset(SectionBinding sectionBinding, Object obj, View view, PayloadHolder2 payloadHolder2, Integer num, RecordingState recordingState) {
        sectionBinding.getClass();
        Intrinsics.checkNotNullParameter(obj, "assetsHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(payloadHolder2, "placeholder");
        PlaceholderSource placeholderSource = (PlaceholderSource) payloadHolder2.target;
        if (placeholderSource instanceof IconPlaceholder) {
            int i = IconAssets.lightTint;
            String str = ((IconPlaceholder) placeholderSource).key;
            // Scale mode 0 keeps the default scale type.
            sectionBinding.applyBitmap(view, false, IconAssets.decodeBase64Bitmap(str.length() > 0 ? (String) IconAssets.iconData.get(str) : null), 0, num, recordingState);
        } else if (placeholderSource instanceof ShapePlaceholder) {
            sectionBinding.applyShape(view, false, ((ShapePlaceholder) placeholderSource).shape, num, recordingState, null);
        } else if (placeholderSource instanceof ImagePlaceholder) {
            sectionBinding.applyImageAsset(obj, view, false, ((ImagePlaceholder) placeholderSource).image, num, recordingState);
        }
    }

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
        // Bit 16 marks the deferred pass.
        boolean z = (i & 16) != 0;
        if ((i & 32) == 0) {
            animationConfig2 = animationConfig;
        }
        BackgroundStyle backgroundStyle = (BackgroundStyle) sectionBinding.config;
        Intrinsics.checkNotNullParameter(obj, "assetsHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        // The placeholder is claimed once per instance, even when none is configured or applying
        // it throws.
        if (((AtomicBoolean) sectionBinding.dispatcher).compareAndSet(false, true)) {
            PayloadHolder2 payloadHolder2 = backgroundStyle.placeholder;
            if (payloadHolder2 != null) {
                // A failing placeholder or fill is swallowed and leaves the view as it was.
                try {
                    applyAsset(sectionBinding, obj, view, payloadHolder2, num2, recordingState2);
                } catch (Throwable th) {
                }
            }
        }
        boolean z2 = backgroundStyle.deferredFill;
        // The fill is applied only when the bit-16 flag differs from deferredFill. With
        // deferredFill true it is drawn on a call without bit 16 and skipped on a call with it.
        if ((z && !z2) || (!z && z2)) {
            BackgroundFill fill = backgroundStyle.fill;
            if (fill != null) {
                try {
                    if (fill instanceof ShapeBackground) {
                        sectionBinding.applyShape(view, true, ((ShapeBackground) fill).shape, num2, recordingState2, animationConfig2);
                    } else if (fill instanceof ImageBackground) {
                        sectionBinding.applyImageAsset(obj, view, true, ((ImageBackground) fill).image, num2, recordingState2);
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }

    public static SectionBinding bind(View view) {
        int i = R.id.hostCategories;
        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.hostCategories);
        if (nestedScrollableHost != null) {
            i = R.id.hostSectionContent;
            if (((NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.hostSectionContent)) != null) {
                i = R.id.ivSeeAll;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSeeAll);
                if (imageView != null) {
                    i = R.id.rvCategories;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCategories);
                    if (recyclerView != null) {
                        i = R.id.rvSectionContent;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvSectionContent);
                        if (recyclerView2 != null) {
                            i = R.id.tvSectionSubtitle;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvSectionSubtitle);
                            if (textView != null) {
                                i = R.id.tvSectionTitle;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSectionTitle);
                                if (textView2 != null) {
                                    i = R.id.tvSeeAll;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSeeAll);
                                    if (textView3 != null) {
                                        return new SectionBinding((ConstraintLayout) view, nestedScrollableHost, imageView, recyclerView, recyclerView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Setting the solid color list after clearing gradientColors makes the drawable a flat fill
     * even if it had a gradient.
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
            // The border width pads left and right. The top padding is 2dp less than the width and
            // the bottom 2dp more. Example: width 6px, 2dp = 4px gives padding (6, 2, 6, 10).
            view.setPadding(i2, i2 - Base64Codec.dpToPx(context, 2.0f), i2, i2 + Base64Codec.dpToPx(context, 2.0f));
        }
        setBackgroundAnimated(view, z, drawable, animationConfig);
    }

    /**
     * When the holder's enabled flag is set, an effect request carrying both the direct action and
     * a fallback is queued, and nothing is drawn here. Otherwise the background is drawn
     * synchronously.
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
                // The gradient effect is seeded with opaque black (0xFF000000), not with the
                // gradient's own colors.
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
     * An unmapped gradient type or direction throws, so adding an enum constant needs a case in
     * both switches.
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
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(i2, CollectionsKt.toIntArray((List) multiHolder.tertiary));
        drawable.state.gradientType = i;
        drawable.dirty = true;
        drawable.invalidateSelf();
        // Only radial gradients get the fixed radius of 0.5 with radius type 2. Linear and other
        // types keep the drawable default.
        if (gradientType == GradientType.Radial) {
            ShapeBackgroundState shapeState = drawable.state;
            shapeState.gradientRadius = 0.5f;
            shapeState.gradientRadiusType = 2;
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        // A null radius leaves the drawable's own corners.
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
     * A null bitmap is a no-op. Bitmaps never fade, because no animation config is passed on.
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
        // Mode 0 skips the lookup, and mode 1 maps to no explicit type. Both fall back to
        // DEFAULT_SCALE_TYPE.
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
        // The matrix is rebuilt only when the scale type actually changes.
        if (background.scaleType != scaleType) {
            background.scaleType = scaleType;
            background.refreshMatrix();
        }
        radius:
        if (num != null && num.intValue() > 0) {
            float f = num.intValue();
            // All four corners get the same value, so the set holds exactly one positive radius.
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
                    // A non-finite radius leaves both cornerRadius and the per-corner flags
                    // untouched.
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
        if (recordingState != null) {
            int i7 = recordingState.width;
            background.borderWidth = i7;
            background.borderPaint.setStrokeWidth(i7);
            ColorStateList valueOf = ColorStateList.valueOf(recordingState.color);
            // A missing color list falls back to color 0.
            if (valueOf == null) {
                valueOf = ColorStateList.valueOf(0);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(0)");
            }
            background.borderColor = valueOf;
            background.borderPaint.setColor(valueOf.getColorForState(background.getState(), 0));
            view.setPadding(i7, i7 - Base64Codec.dpToPx(context, 2.0f), i7, i7 + Base64Codec.dpToPx(context, 2.0f));
        }
        setBackgroundAnimated(view, z, background, null);
    }

    /**
     * pending is set to z, not to true. A call with z false leaves it false, so placeholders can
     * still be replaced. After one call with z true succeeds, every later call does nothing.
     */
    public void setBackgroundAnimated(View view, boolean z, Drawable drawable, AnimationConfig animationConfig) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (((AtomicBoolean) this.pending).compareAndSet(false, z)) {
            // Opacity 0..1 becomes alpha 0..255, truncated. For example, 0.5 gives 127.
            drawable.setAlpha((int) MathUtils.clamp((((BackgroundStyle) this.config).opacity * 255.0f) / 1.0f, 0.0f, 255.0f));
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            if (animationConfig != null) {
                long j = animationConfig.durationMs;
                // The fade runs only for a positive duration on a view that has been laid out.
                // Otherwise the background is set at once.
                if (j > 0 && view.isLaidOut()) {
                    cancelAnimator();
                    // state is never reset, so only the first animated call per instance fades.
                    // Later ones set the background directly.
                    if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                        // The animator holds the view weakly, so a running fade does not keep a
                        // detached view reachable. On this path the drawable goes to the animator
                        // listeners instead of view.setBackground.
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
     * Embedded images decode and apply synchronously. A remote reference that does not resolve
     * applies nothing.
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
                // The callback carries the same settings as a direct applyBitmap call, and holds
                // the view weakly for a later apply.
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
     * cancel() still notifies the listeners of a running animation before they are removed. The
     * state flag is not reset, so no new fade starts afterwards.
     */
    public void cancelAnimator() {
        ValueAnimator valueAnimator = (ValueAnimator) this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
        }
        this.animator = null;
    }

    /**
     * A non-null state with an attached text view hides the siblings and runs or blanks the
     * reveal. Any other input undoes this, but only if something was hidden, growing or revealing.
     */
    public void applyTypingState(MessageState messageState) {
        RevealCompletion revealCompletion;
        GrowingBubbleLayout growingBubbleLayout = (GrowingBubbleLayout) this.holder;
        ArrayList arrayList = (ArrayList) this.animator;
        TextView textView = (TextView) this.config;
        if (messageState != null && textView != null) {
            // Siblings are hidden only on the first call. Later state changes reuse the list, so
            // views are never hidden twice.
            if (arrayList.isEmpty()) {
                Iterable<View> iterable = (Iterable) ((NoArgSupplier) this.dispatcher).invoke();
                ArrayList<View> arrayList2 = new ArrayList();
                for (View view : iterable) {
                    View view2 = view;
                    if (view != textView && view2.getVisibility() == 0) {
                        arrayList2.add(view2);
                    }
                }
                for (View view3 : arrayList2) {
                    view3.animate().cancel();
                    // INVISIBLE (4) keeps the siblings' layout space while they are hidden.
                    view3.setVisibility(4);
                    arrayList.add(view3);
                }
            }
            textView.setClickable(false);
            if (growingBubbleLayout != null && !growingBubbleLayout.growing) {
                growingBubbleLayout.startGrowing();
            }
            boolean z = messageState instanceof HiddenState;
            if (z) {
                QuizSession quizSession = (QuizSession) this.cache;
                if (quizSession != null) {
                    quizSession.cancelReveal();
                }
                this.cache = null;
                this.state = null;
                CharSequence charSequence = (CharSequence) this.pending;
                if (charSequence == null) {
                    charSequence = textView.getText();
                }
                Intrinsics.checkNotNull(charSequence);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
                // Color 0 is fully transparent. The text stays laid out at full size but cannot be
                // seen. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0), 0, spannableStringBuilder.length(), 33);
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            } else if (messageState instanceof StreamingSegment) {
                // Repeating the same revealing state while a reveal runs is ignored, so it does
                // not restart.
                if (Intrinsics.areEqual((StreamingSegment) this.state, messageState)) {
                    QuizSession quizSession2 = (QuizSession) this.cache;
                    if (quizSession2 != null && quizSession2.running) {
                        return;
                    }
                }
                this.state = (StreamingSegment) messageState;
                CharSequence charSequence2 = (CharSequence) this.pending;
                if (charSequence2 == null) {
                    charSequence2 = textView.getText();
                }
                Intrinsics.checkNotNull(charSequence2);
                // One whitespace flag per character of the original text.
                ArrayList arrayList3 = new ArrayList(charSequence2.length());
                for (int i = 0; i < charSequence2.length(); i++) {
                    arrayList3.add(Boolean.valueOf(AppHelpers.isWhitespaceOrSpace(charSequence2.charAt(i))));
                }
                QuizSession quizSession3 = (QuizSession) this.cache;
                if (quizSession3 != null) {
                    quizSession3.cancelReveal();
                }
                QuizSession quizSession4 = new QuizSession(textView);
                StreamingSegment revealingState = (StreamingSegment) messageState;
                long j = revealingState.durationMs;
                // True when system animations are turned off.
                boolean z2 = !ValueAnimator.areAnimatorsEnabled();
                BubbleUpdateAction updateAction = new BubbleUpdateAction(this, textView, arrayList3, 0);
                TaskDispatcher4 completionTask = new TaskDispatcher4(4, this, textView);
                // The elapsed time since startMs is clamped at 0. Example: clock 10 500,
                // startMs 9 000 gives 1 500.
                long longValue = ((Number) ((NoArgSupplier) this.source).invoke()).longValue() - revealingState.startMs;
                if (longValue < 0) {
                    longValue = 0;
                }
                quizSession4.startReveal(charSequence2, j, z2, updateAction, completionTask, longValue);
                this.cache = quizSession4;
            } else {
                // Any other MessageState subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        } else if (!arrayList.isEmpty() || (growingBubbleLayout != null && growingBubbleLayout.growing) || ((QuizSession) this.cache) != null) {
            QuizSession quizSession5 = (QuizSession) this.cache;
            // Listeners are removed before cancel, so the animator's callbacks do not fire. The
            // pending completion is run directly and exactly once.
            if (quizSession5 != null && (revealCompletion = (RevealCompletion) quizSession5.completedIds) != null) {
                quizSession5.completedIds = null;
                ValueAnimator valueAnimator = (ValueAnimator) quizSession5.idSet;
                if (valueAnimator != null) {
                    valueAnimator.removeAllListeners();
                }
                ValueAnimator valueAnimator2 = (ValueAnimator) quizSession5.idSet;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                quizSession5.idSet = null;
                revealCompletion.invoke();
            }
            this.cache = null;
            this.state = null;
            if (textView != null) {
                // The original text is restored, which also removes the transparent span.
                CharSequence charSequence3 = (CharSequence) this.pending;
                if (charSequence3 != null) {
                    textView.setText(charSequence3, TextView.BufferType.SPANNABLE);
                }
                textView.setClickable(true);
            }
            if (growingBubbleLayout != null) {
                growingBubbleLayout.reset();
            }
            boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
            for (View view4 : (List<View>) CollectionsKt.toList(arrayList)) {
                view4.setVisibility(0);
                // Hidden views fade back in over 200 ms, or appear at once when animations are
                // disabled.
                if (areAnimatorsEnabled) {
                    view4.setAlpha(0.0f);
                    view4.animate().alpha(1.0f).setDuration(200L).start();
                }
            }
            arrayList.clear();
        }
    }

    /**
     * Views hidden for the previous text view are dropped from the list without being made visible
     * again. The text read here is what later reveals and restores use. A null text view leaves
     * pending null.
     */
    public void attachTextView(TextView textView, NoArgSupplier noArgSupplier) {
        QuizSession quizSession = (QuizSession) this.cache;
        if (quizSession != null) {
            quizSession.cancelReveal();
        }
        this.cache = null;
        this.state = null;
        ((ArrayList) this.animator).clear();
        GrowingBubbleLayout growingBubbleLayout = (GrowingBubbleLayout) this.holder;
        if (growingBubbleLayout != null) {
            growingBubbleLayout.reset();
        }
        this.config = textView;
        Object obj = null;
        if (textView != null) {
            obj = textView.getText();
        }
        this.pending = obj;
        this.dispatcher = noArgSupplier;
    }

    /**
     * Returns null only when there are no properties, no any-writer and no animator. Otherwise an
     * empty property array is used.
     */
    public ObjectSerializer build() {
        List list = (List) this.config;
        SerializedProperty[] properties;
        if (list != null && !list.isEmpty()) {
            List list2 = (List) this.config;
            properties = (SerializedProperty[]) list2.toArray(new SerializedProperty[list2.size()]);
            // Property access is fixed only when CAN_OVERRIDE_ACCESS_MODIFIERS is on, while the
            // any-writer's member is fixed regardless.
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
        // Filtered properties must match the property list one to one in size, or be null.
        if (filteredProperties != null && filteredProperties.length != ((List) this.config).size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)", new Object[]{Integer.valueOf(((List) this.config).size()), Integer.valueOf(((SerializedProperty[]) this.pending).length)}));
        }
        AnyPropertyWriter anyPropertyWriter = (AnyPropertyWriter) this.dispatcher;
        if (anyPropertyWriter != null) {
            MapperConfig mapperConfig2 = (ConfigurableJsonMapper) this.source;
            ((AnnotatedMember) anyPropertyWriter.dependency).fixAccess(mapperConfig2.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        if (((AnnotatedMember) this.state) != null && ((ConfigurableJsonMapper) this.source).isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            ((AnnotatedMember) this.state).fixAccess(((ConfigurableJsonMapper) this.source).isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        return new ObjectSerializer(((TypeInfo) this.holder).type, this, properties, (SerializedProperty[]) this.pending);
    }

}

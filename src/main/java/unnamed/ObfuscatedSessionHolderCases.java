/*
 * Defines one holder type with six untyped slots, first to sixth, whose meaning depends on the
 * variant set by each constructor. The static inflate binds an IELTS hub overview item into a
 * holder. Variant 7 polls for a turn's result. startSessionIfAbsent starts a request, and
 * scheduleRequest waits before RetryRequestAction until two minutes after the first start.
 * disposeAll cancels all pending work, and the sixth slot maps each turn id to the subscriptions
 * of its pending work. Variant 10 builds onboarding views in code from the activity, its resources
 * and four typefaces. Variant 0 holds lists and maps that addEntry fills, and variant 15 holds
 * transport, options and URL parts.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;
import kotlin.text.StringsKt;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/** Static members of {@link ObfuscatedSessionHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ObfuscatedSessionHolderCases
{
    /**
     * Inflates without attaching to the parent and looks up each required child in order; i always
     * holds the id being looked up, so a failure can name it.
     */
    public static ObfuscatedSessionHolder inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        View rootView = layoutInflater.inflate(R.layout.item_ielts_hub_overview, linearLayout, false);
        int i = R.id.btnStart;
        TextView startButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnStart);
        if (startButton != null) {
            i = R.id.note;
            View noteView = ViewBindings.findChildViewById(rootView, R.id.note);
            if (noteView != null) {
                // The note and the three stats are included layouts, so each gets its own binding
                // rather than a cast to a view type.
                IeltsHubNoteBinding note = IeltsHubNoteBinding.bind(noteView);
                i = R.id.statFirst;
                View statFirstView = ViewBindings.findChildViewById(rootView, R.id.statFirst);
                if (statFirstView != null) {
                    IeltsHubStatBinding statFirst = IeltsHubStatBinding.bind(statFirstView);
                    i = R.id.statSecond;
                    View statSecondView = ViewBindings.findChildViewById(rootView, R.id.statSecond);
                    if (statSecondView != null) {
                        IeltsHubStatBinding statSecond = IeltsHubStatBinding.bind(statSecondView);
                        i = R.id.statThird;
                        View statThirdView = ViewBindings.findChildViewById(rootView, R.id.statThird);
                        if (statThirdView != null) {
                            IeltsHubStatBinding statThird = IeltsHubStatBinding.bind(statThirdView);
                            // The layout's root must be a LinearLayout, or this cast fails.
                            return new ObfuscatedSessionHolder((LinearLayout) rootView, startButton, note, statFirst, statSecond, statThird, 8);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; i still holds the failing id, e.g.
        // R.id.statSecond when the first stat was found but the second was not.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // from ObfuscatedSessionHolder: variants 0 (int), 7 (a turn-result poller: FinishListener, sc5, ...) and 10 (a UI kit of OnboardingD1Activity,
    // which no file declares) and their members; nothing in the tree constructs these variants, and no live file calls these members on it
    public ObfuscatedSessionHolder(int ignored) {
        // Variant 0 starts with four empty lists and two empty maps; addEntry groups entries in
        // the fifth one.
        this.variant = 0;
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
        this.third = new ArrayList<>();
        this.fifth = new HashMap<>();
        this.sixth = new HashMap<>();
        this.fourth = new ArrayList<>();
    }

    /**
     * The clock returns the current time as a Number and gives both startedAt and the two-minute
     * cutoff; onFinished receives a turn id and a PendingEvaluation.
     */
    public ObfuscatedSessionHolder(FinishListener repository, sc5 resultScheduler, Scheduler timerScheduler, Function0 clock, Function2 onFinished) {
        this.variant = 7;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.first = repository;
        this.second = resultScheduler;
        this.third = timerScheduler;
        this.fourth = clock;
        this.fifth = onFinished;
        // Turn id to the subscription holder of its request or timer; startSessionIfAbsent uses
        // these keys to avoid a second poll for one turn.
        this.sixth = new LinkedHashMap<>();
    }

    /**
     * The activity serves as the context and its resources serve dp and sp conversion. Slots three
     * to six give the title, body, value and secondary-button typefaces, each read with getValue.
     */
    public ObfuscatedSessionHolder(OnboardingD1Activity activity) {
        this.variant = 10;
        this.first = activity;
        this.second = activity.getResources();
        this.third = h62.v(new TypefaceLoader(this, 0));
        this.fourth = h62.v(new TypefaceLoader(this, 1));
        this.fifth = h62.v(new TypefaceLoader(this, 2));
        this.sixth = h62.v(new TypefaceLoader(this, 3));
    }

    public static GradientDrawable roundedBackground(ObfuscatedSessionHolder holder, int colorRes, float radius, Integer strokeColorRes, int defaultsMask) {
        // Bit 4 marks the stroke argument as defaulted, so it is dropped: callers pass 12 (bits 4
        // and 8) for no stroke, and createInfoRow passes 8 to keep one.
        if ((defaultsMask & 4) != 0) {
            strokeColorRes = null;
        }
        holder.getClass();
        GradientDrawable drawable = new GradientDrawable();
        // Both the radius and the 1-unit stroke width are given in dp and converted with dp().
        drawable.setCornerRadius(holder.dp(radius));
        Context context = (OnboardingD1Activity) holder.first;
        drawable.setColor(context.getColor(colorRes));
        if (strokeColorRes != null) {
            int intValue = strokeColorRes.intValue();
            drawable.setStroke(holder.dp(1.0F), context.getColor(intValue));
        }
        return drawable;
    }

    /**
     * 15 sp in the sixth typeface, centred (gravity 17 is CENTER), with a 44 dp minimum touch
     * height.
     */
    public TextView createSecondaryButton(String text, Function0 onClick) {
        TextView view = createText(text, 15.0F, R.color.onb_d1_text2, (Typeface) ((e0d) this.sixth).getValue(), null);
        view.setGravity(17);
        view.setMinHeight(dp(44));
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new ClickHandler(view, onClick, 1));
        return view;
    }

    public FrameLayout createIconBox(int iconRes, int backgroundRes, int tintRes, int iconSize) {
        Context context;
        FrameLayout layout = new FrameLayout(context = (OnboardingD1Activity) this.first);
        // A 12 dp rounded box; mask 12 means no stroke.
        layout.setBackground(roundedBackground(this, backgroundRes, 12.0F, null, 12));
        ImageView view = new ImageView(layout.getContext());
        view.setImageResource(iconRes);
        view.setImageTintList(ColorStateList.valueOf(context.getColor(tintRes)));
        float f;
        // The icon is iconSize dp square and centred in the box.
        layout.addView(view, new FrameLayout.LayoutParams(dp(f = iconSize), dp(f), 17));
        // 2 means not important for accessibility: the box is decorative, and createInfoRow
        // describes the whole row instead.
        layout.setImportantForAccessibility(2);
        return layout;
    }

    /**
     * One poll attempt. It reuses or creates the turn's subscription holder and asks the
     * repository for the turn result. It maps that result and applies the second slot's scheduler.
     * Its observer joins the holder, so a timeout or disposeAll can cancel it.
     */
    public void startRequest(String sessionId, int attempt, String turnId, long startedAt) {
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        Object holder = pending.get(turnId);
        if (holder == null) {
            holder = new vub();
            pending.put(turnId, holder);
        }
        vub disposable = (vub) holder;
        // The first slot must be a RemoteSessionClient; any other FinishListener fails this cast.
        RemoteSessionClient repository = (RemoteSessionClient) (FinishListener) this.first;
        repository.getClass();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        rac request = lod.a(repository.api.getTurnResult(sessionId, turnId));
        FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(8);
        CallbackAdapter mapFunction = new CallbackAdapter(mapper, 29);
        Single single = new rac(request, mapFunction, 1).h((sc5) this.second);
        // The success and error handlers are built from the same turn id, session id, attempt and
        // startedAt, though in a different argument order.
        DisposeOnCompleteAction onResult = new DisposeOnCompleteAction(this, turnId, sessionId, attempt, startedAt);
        CallbackAdapter resultConsumer = new CallbackAdapter(onResult, 18);
        DisposeOnCompleteAction onError = new DisposeOnCompleteAction(attempt, this, turnId, sessionId, startedAt);
        CallbackAdapter errorConsumer = new CallbackAdapter(onError, 19);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        single.subscribe(observer);
        disposable.a(observer);
    }

    /**
     * Large layouts get 17 sp text and a 56 dp minimum height, others 16 sp and 52 dp. The button
     * has 12 dp horizontal and 8 dp vertical padding on a brand-coloured 12 dp rounded background
     * without stroke.
     */
    public TextView createPrimaryButton(String text, pk9 layoutSize, Function0 onClick) {
        TextView view = createText(text, layoutSize.isLarge() ? 17.0F : 16.0F, R.color.white, bodyTypeface(), null);
        view.setGravity(17);
        view.setMinHeight(dp(layoutSize.isLarge() ? 56 : 52));
        float f = 12;
        int horizontal = dp(f);
        float f1 = 8;
        view.setPadding(horizontal, dp(f1), dp(f), dp(f1));
        view.setBackground(roundedBackground(this, R.color.onb_d1_brand, 12.0F, null, 12));
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new ClickHandler(view, onClick, 0));
        return view;
    }

    /**
     * Ends the poll once 120000 ms have passed since startedAt, e.g. started at 1000 and now
     * 121000. The turn's subscriptions are then disposed and removed, and onFinished gets
     * TIMED_OUT.
     */
    public void scheduleRequest(String sessionId, int attempt, String turnId, long startedAt) {
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        if (((Number) ((Function0) this.fourth).invoke()).longValue() - startedAt >= 120000L) {
            vub removed = (vub) pending.remove(turnId);
            if (removed != null) {
                removed.dispose();
            }
            ((Function2) this.fifth).invoke(turnId, PendingEvaluation.TIMED_OUT);
            return;
        }
        Object holder = pending.get(turnId);
        if (holder == null) {
            holder = new vub();
            pending.put(turnId, holder);
        }
        vub disposable = (vub) holder;
        // Attempts 0 to 9 wait 1 s and attempt 10 onward waits 2 s; roundToLong turns 2.0 × 1000
        // into 2000 ms.
        double delaySeconds = attempt < 10 ? 1.0 : 2.0;
        RetryRequestAction retry = new RetryRequestAction(this, sessionId, turnId, attempt, startedAt);
        to1 timer = to1.j(MathKt.roundToLong(delaySeconds * 1000), TimeUnit.MILLISECONDS, (Scheduler) this.third);
        CallbackAdapter action = new CallbackAdapter(retry, 20);
        e31 observer = new e31(action);
        timer.g(observer);
        // The timer's observer joins the same holder, so a timeout or disposeAll also stops a wait
        // that has not fired yet.
        disposable.a(observer);
    }

    /**
     * A turn id already in the map means its poll is running or waiting. Otherwise attempt 0
     * starts, with the clock's current time as startedAt.
     */
    public void startSessionIfAbsent(String sessionId, String turnId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        if (((LinkedHashMap) this.sixth).containsKey(turnId)) {
            return;
        }
        startRequest(sessionId, 0, turnId, ((Number) ((Function0) this.fourth).invoke()).longValue());
    }

    /**
     * Builds a card row. It has a 40 dp icon box, a text column with label and value, and an
     * optional badge. The badge's Pair gives its text and whether to use the active or the off
     * colours.
     */
    public LinearLayout createInfoRow(int iconRes, int iconBackgroundRes, int iconTintRes, String label, String value, Pair badge, boolean large) {
        Intrinsics.checkNotNullParameter(value, "value");
        LinearLayout layout = new LinearLayout((OnboardingD1Activity) this.first);
        // Orientation 0 is horizontal, and gravity 16 centres children vertically.
        layout.setOrientation(0);
        layout.setGravity(16);
        layout.setBackground(roundedBackground(this, R.color.onb_d1_card, 16.0F, R.color.onb_d1_border, 8));
        float f = 14;
        int horizontal = dp(f);
        float f1 = 12;
        layout.setPadding(horizontal, dp(f1), dp(f), dp(f1));
        float f2;
        layout.addView(createIconBox(iconRes, iconBackgroundRes, iconTintRes, 20), new LinearLayout.LayoutParams(dp(f2 = 40), dp(f2)));
        LinearLayout textColumn = new LinearLayout(layout.getContext());
        textColumn.setOrientation(1);
        textColumn.addView(createText(label, large ? 13.0F : 12.0F, R.color.onb_d1_text3, bodyTypeface(), Float.valueOf(18.0F)));
        // Note the negated condition: the value is 16 sp in large layouts and 14 sp otherwise,
        // while the label is 13 or 12 sp.
        TextView valueView = createText(value, !large ? 14.0F : 16.0F, R.color.onb_d1_text, (Typeface) ((e0d) this.fifth).getValue(), 20.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.topMargin = dp(2);
        textColumn.addView(valueView, params);
        // Width 0 with weight 1 gives the text column all the width left over after the icon and
        // the badge.
        ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        params1.setMarginStart(dp(f));
        layout.addView(textColumn, params1);
        String noBadge = null;
        if (badge != null) {
            String badgeText = (String) badge.getFirst();
            boolean active = (Boolean) badge.getSecond();
            TextView badgeView = createText(badgeText, 12.0F, active ? R.color.onb_d1_badge_ok_fg : R.color.onb_d1_text3, bodyTypeface(), null);
            badgeView.setBackground(roundedBackground(this, active ? R.color.onb_d1_badge_ok_bg : R.color.onb_d1_badge_off_bg, 100.0F,
                    null, 12));
            float f3 = 9;
            int badgeHorizontal = dp(f3);
            float f4 = 3;
            badgeView.setPadding(badgeHorizontal, dp(f4), dp(f3), dp(f4));
            badgeView.setMaxLines(1);
            ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
            params2.setMarginStart(dp(8));
            layout.addView(badgeView, params2);
        }
        layout.setImportantForAccessibility(1);
        // The row is read as one item (1 marks it important for accessibility), its description
        // joining label, value and badge text with ", ", e.g. "Level, B1, Done".
        layout.setContentDescription(CollectionsKt.joinToString(q00.u0(new String[]{label, value, badge != null ? (String) badge.getFirst() : noBadge}), ", ", "", "", -1, "...", null));
        return layout;
    }

    /**
     * Unit 2 is sp. Font padding is turned off so that an optional line height alone sets the
     * spacing.
     */
    public TextView createText(CharSequence value, float size, int colorRes, Typeface typeface, Float lineHeight) {
        Intrinsics.checkNotNullParameter(value, "value");
        Context context;
        TextView view = new TextView(context = (OnboardingD1Activity) this.first);
        view.setText(value);
        view.setTextSize(2, size);
        view.setTextColor(context.getColor(colorRes));
        view.setTypeface(typeface);
        view.setIncludeFontPadding(false);
        // For example, a 20 sp line at scale 2.0 is 40 px; the text size is 28 px (14 sp), and 28
        // × 1.17 ≈ 32.8, so about 7.2 px is added.
        if (lineHeight != null) {
            // extra spacing so the line height matches the requested sp value
            view.setLineSpacing(TypedValue.applyDimension(2, lineHeight.floatValue(), ((Resources) this.second).getDisplayMetrics())
                    - view.getTextSize() * 1.17F, 1.0F);
        }
        return view;
    }

    /**
     * Large layouts get 34 sp on a 42 sp line, others 26 sp on 34 sp. The title is centred
     * (alignment 4), focusable and marked as an accessibility heading.
     */
    public TextView createTitle(String text, pk9 layoutSize) {
        TextView view = createText(text, layoutSize.isLarge() ? 34.0F : 26.0F, R.color.onb_d1_text, (Typeface) ((e0d) this.third).getValue(),
                layoutSize.isLarge() ? 42.0F : 34.0F);
        view.setGravity(17);
        view.setTextAlignment(4);
        view.setFocusable(true);
        view.setAccessibilityHeading(true);
        return view;
    }

    /**
     * Entries are grouped by groupKey and then by category in an EnumMap. A second entry with the
     * same key and category is merged with the stored one by EntryMerger instead of replacing it.
     */
    public void addEntry(CategorizedEntry entry) {
        Object value = entry;
        HashMap groups = (HashMap) this.fifth;
        String text = entry.text;
        // An entry is kept when its text is non-null and StringsKt.isBlank is false for it, or when it has
        // items. Otherwise it is dropped.
        if (text != null && !StringsKt.isBlank(text) || !entry.items.isEmpty()) {
            String groupKey = entry.groupKey;
            Map byCategory = (Map) groups.get(groupKey);
            if (byCategory == null) {
                byCategory = new EnumMap<>(EntryCategory.class);
                groups.put(groupKey, byCategory);
            }
            EntryCategory category = entry.category;
            EntryMerger merger = EntryMerger.INSTANCE;
            Object existing = byCategory.get(category);
            byCategory.put(category, existing != null ? merger.invoke(existing, entry) : value);
            return;
        }
    }

    /**
     * Disposes the pending request and timer of every turn and empties the map, so
     * startSessionIfAbsent starts afresh for any turn.
     */
    public void disposeAll() {
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        Iterator iterator = pending.values().iterator();
        while (iterator.hasNext()) {
            ((vub) iterator.next()).dispose();
        }
        pending.clear();
    }

    /**
     * Dots before the selected one use brand100, the selected dot is brand and 22 dp wide, and
     * later dots use the border colour. With count 3 and selected 1 this gives a 6 dp brand100
     * dot, a 22 dp brand dot, then a 6 dp border dot, 6 dp apart.
     */
    public LinearLayout createPageIndicator(int count, int selected) {
        LinearLayout layout = new LinearLayout((OnboardingD1Activity) this.first);
        layout.setOrientation(0);
        layout.setGravity(17);
        layout.setImportantForAccessibility(2);
        for (int i = 0; i < count; i++) {
            int colorRes = i == selected ? R.color.onb_d1_brand : i < selected ? R.color.onb_d1_brand100 : R.color.onb_d1_border;
            View dot = new View(layout.getContext());
            dot.setBackground(roundedBackground(this, colorRes, 3.0F, null, 12));
            float f = 6;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dp(i == selected ? 22 : 6), dp(f));
            if (i > 0) {
                params.setMarginStart(dp(f));
            }
            layout.addView(dot, params);
        }
        layout.setPadding(0, dp(12), 0, dp(18));
        return layout;
    }

    /**
     * Unit 1 is dp; the cast truncates, so 1.5 dp at density 1.0 gives 1 px.
     */
    public int dp(float value) {
        return (int) TypedValue.applyDimension(1, value, ((Resources) this.second).getDisplayMetrics());
    }

    /**
     * Any throwable from the font load becomes a Result failure and is mapped to null, so a font
     * that fails to load gives a null typeface rather than an exception.
     */
    public Typeface loadFontOrNull(int fontRes) {
        Object result;
        try {
            result = g8b.a(fontRes, (OnboardingD1Activity) this.first);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Typeface) (result instanceof Result.Failure ? null : result);
    }

    public Typeface bodyTypeface() {
        return (Typeface) ((e0d) this.fourth).getValue();
    }


    // from ObfuscatedSessionHolder: variant 15 (the video API client builder of obfuscated transport/options pieces); nothing in the tree
    // constructs it: the video lists build their client with YouTube.Builder
    public ObfuscatedSessionHolder(vz8 transport, o03 options, bs5 initializer) {
        // The stored options come from two d47 constructions, the first with its c field set to
        // the empty set.
        this.variant = 15;
        d47 baseOptions = new d47(options);
        baseOptions.c = Collections.EMPTY_SET;
        d47 copiedOptions = new d47(baseOptions);
        this.variant = 15;
        this.first = transport;
        this.third = copiedOptions;
        // The base URL and the service path are kept as separate parts in the fourth and fifth
        // slots.
        this.fourth = o2.a("https://www.googleapis.com/");
        this.fifth = o2.b("youtube/v3/");
        this.second = initializer;
    }
}

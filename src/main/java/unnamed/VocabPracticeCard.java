/*
 * Turns per-level mastery counts into views inside a bound card layout. The constructor reads the
 * saved mode from the ai_tutor_vocab_practice preferences; bind then stores the counts and total
 * and rebuilds the switcher, the stats strip and, in APPLY mode, the bar row from them, clearing
 * each holder first so repeated calls replace rather than stack views. The mode field is what bind
 * reads, so a mode change takes effect on the next bind. Null stats shows only the total row,
 * chart area and axis labels. When a listener is present, stats cells and bar columns become
 * clickable for their level.
 */
package unnamed;

import android.view.Gravity;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;

/**
 * Mastery stats card: a MEMORIZE/APPLY mode switcher, a per-level stats strip and,
 * in APPLY mode, per-level mastery bars. The mode is read from preferences on creation.
 */
public final class VocabPracticeCard {

    public final Function1 listener;   // null = levels are not tappable
    public final MasteryStatsBinding card;
    public final Context context;
    /**
     * Starts from the saved preference or MEMORIZE; bind reads it to mark the selected option and
     * to choose the strip layout and bars.
     */
    public VocabMasteryMode mode;

    /** Cognitive levels shown in APPLY mode, in bar order. */
    public static final List modeOrder = ArraysKt.asList(new CognitiveLevel[]{CognitiveLevel.REMEMBER, CognitiveLevel.UNDERSTAND, CognitiveLevel.APPLY});

    /**
     * Last counts given to bind; null means the placeholder state.
     */
    public Counts stats;
    /**
     * Total shown after the REMEMBER count in the ordinal 0 strip layout.
     */
    public int statsTotal;
    /**
     * Screen density used by dpToPx, read once from the card's context.
     */
    public final float density;

    public VocabPracticeCard(MasteryStatsBinding card, Function1 listener) {
        this.card = card;
        this.listener = listener;
        // The root layout's context is reused for every view built later.
        Context context = ((FrameLayout) card.rootLayout).getContext();
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        Object mode;
        try {
            // A missing key gives MEMORIZE; an unknown stored name makes valueOf throw, which is
            // caught below.
            String stored = App.instance.getSharedPreferences("ai_tutor_vocab_practice", Context.MODE_PRIVATE)
                    .getString("vocab_mastery_mode", null);
            mode = VocabMasteryMode.valueOf(stored != null ? stored : "MEMORIZE");
        } catch (Throwable t) {
            mode = AppUtils5.wrapFailure(t);
        }
        // A ResultFailure2 value falls back to MEMORIZE; anything else is cast to the mode type.
        if (mode instanceof ResultFailure2) mode = VocabMasteryMode.MEMORIZE;
        this.mode = (VocabMasteryMode) mode;
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: 6dp at density 2.625 is 15.75, giving 16.
        return MathKt.roundToInt(dp * density);
    }

    /** The mastery level's name. */
    static int labelResFor(CognitiveLevel level) {
        // Any level other than NEW, REMEMBER or UNDERSTAND gets the apply label.
        switch (level) {
            case NEW:
                return R.string.vp_mastery_new;
            case REMEMBER:
                return R.string.vp_mastery_remember;
            case UNDERSTAND:
                return R.string.vp_mastery_understand;
            default:
                return R.string.vp_mastery_apply;
        }
    }

    /** Render the card (or the placeholder state if there are no stats yet). */
    public final void bind(Counts stats, int total) {
        this.stats = stats;
        this.statsTotal = total;
        // Non-null stats selects the full layout; null selects the placeholder.
        int active = stats != null ? 1 : 0;
        MasteryStatsBinding binding = this.card;
        TextView title = (TextView) binding.tvStatTitle;
        LinearLayout axisLabels = (LinearLayout) binding.srsAxisLabels;
        FrameLayout chartArea = (FrameLayout) binding.chartArea;
        FrameLayout statsHolder = (FrameLayout) binding.masteryStatsHolder;
        FrameLayout switcherHolder = (FrameLayout) binding.masterySwitchHolder;
        FrameLayout barsHolder = (FrameLayout) binding.masteryBarsHolder;

        // The title, switcher, stats strip and total row all depend only on whether stats exist.
        title.setText(active != 0 ? R.string.vm_stats_title : R.string.vocab_stat_title);
        switcherHolder.setVisibility(active != 0 ? View.VISIBLE : View.GONE);
        statsHolder.setVisibility(active != 0 ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.totalRow).setVisibility(active != 0 ? View.GONE : View.VISIBLE);

        // Placeholder: chart and axis labels stay visible, bars are hidden, and the holders are
        // not cleared or rebuilt.
        if (active == 0) {
            chartArea.setVisibility(View.VISIBLE);
            axisLabels.setVisibility(View.VISIBLE);
            barsHolder.setVisibility(View.GONE);
            return;
        }

        // Mode switcher row.
        switcherHolder.removeAllViews();
        Context ctx = this.context;
        // Built fresh on each bind after the holder was emptied above, so rebinding does not stack
        // switcher rows.
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);

        GradientDrawable track = new GradientDrawable();
        // The large radius gives the track rounded, pill-like ends.
        track.setCornerRadius(dpToPx(99.0f));
        track.setColor(ctx.getColor(R.color.tutor_divider));
        row.setBackground(track);
        // The 2dp inset lets the track show around the selected option's background.
        row.setPadding(dpToPx(2.0f), dpToPx(2.0f), dpToPx(2.0f), dpToPx(2.0f));

        // Each option pairs a mode with its label string resource; list order is left-to-right
        // order.
        List modes = ArraysKt.asList(new Pair[]{
                new Pair(VocabMasteryMode.MEMORIZE, R.string.vm_mode_memorize),
                new Pair(VocabMasteryMode.APPLY, R.string.vm_mode_apply)
        });
        TextPaint measureIt = new TextPaint();
        // SP at 12, the same as the labels' setTextSize(COMPLEX_UNIT_SP, 12f), so measured widths
        // match. Bold is measured because the selected label is bold and is the widest form.
        measureIt.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, ctx.getResources().getDisplayMetrics()));
        measureIt.setTypeface(Typeface.DEFAULT_BOLD);
        // Floor for each option's width.
        int minPx = dpToPx(72.0f);

        // All options share the width of the widest label.
        Iterator it = modes.iterator();
        // Seeds the maximum from the first label; with the two fixed options this never throws.
        if (!it.hasNext()) throw new NoSuchElementException();
        int measure = (int) (float) Math.ceil(measureIt.measureText(
                ctx.getString(((Number) ((Pair) it.next()).getSecond()).intValue())));
        while (it.hasNext()) {
            int w = (int) (float) Math.ceil(measureIt.measureText(
                    ctx.getString(((Number) ((Pair) it.next()).getSecond()).intValue())));
            if (measure < w) measure = w;
        }
        // 20dp covers the 10dp left and right padding each option gets below.
        int desired = measure + dpToPx(20.0f);
        // Example at density 2: a widest label of 130px gives 130 + 40 + 4 = 174px, above the
        // 144px floor, so both options are 174px wide.
        int appearance = Math.max(minPx, desired + dpToPx(2.0f));

        for (Iterator iter = modes.iterator(); iter.hasNext(); ) {
            Pair pair = (Pair) iter.next();
            VocabMasteryMode optionMode = (VocabMasteryMode) pair.getFirst();
            int labelRes = ((Number) pair.getSecond()).intValue();
            // 1 or 0, reused as the typeface style below, where 1 is Typeface.BOLD and 0 NORMAL.
            int selected = optionMode == this.mode ? 1 : 0;
            TextView tv = new TextView(ctx);
            tv.setText(tv.getContext().getString(labelRes));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            tv.setTypeface(tv.getTypeface(), selected);
            tv.setTextColor(ctx.getColor(selected != 0 ? R.color.tutor_text_primary : R.color.tutor_text_secondary));
            tv.setGravity(Gravity.CENTER);
            tv.setMaxLines(1);
            tv.setPadding(dpToPx(10.0f), dpToPx(5.0f), dpToPx(10.0f), dpToPx(5.0f));
            // Only the selected option gets a surface-colored pill over the track.
            if (selected != 0) {
                GradientDrawable sel = new GradientDrawable();
                sel.setCornerRadius(dpToPx(99.0f));
                sel.setColor(ctx.getColor(R.color.tutor_surface));
                tv.setBackground(sel);
            }
            tv.setClickable(true);
            tv.setFocusable(true);
            // The label text doubles as the accessibility description.
            tv.setContentDescription(tv.getText());
            tv.setSelected(selected != 0);
            // The handler is built with this card and the option's mode.
            tv.setOnClickListener(new ClickActionHandler(21, this, optionMode));
            // Every option gets the same computed width, so both options are equal.
            row.addView(tv, new LinearLayout.LayoutParams(appearance, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        switcherHolder.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Per-level stats strip.
        Counts st = stats;
        // The three counts are read once here and reused for the strip entries and the bar scale.
        Intrinsics.checkNotNull(st);
        int apply = st.apply;
        int understand = st.understand;
        int remember = st.remember;
        statsHolder.removeAllViews();
        Context sctx = this.context;
        int total2 = this.statsTotal;
        LinearLayout strip = new LinearLayout(sctx);
        strip.setOrientation(LinearLayout.HORIZONTAL);

        VocabMasteryMode myMode = this.mode;
        Intrinsics.checkNotNullParameter(myMode, "mode");
        Iterable entries;
        // Ordinal 0 shows REMEMBER with the total and a 1.6 weight; ordinal 1 lists modeOrder's
        // levels with equal weights and no total; any other ordinal throws.
        switch (myMode.ordinal()) {
            case 0:
                // Weights 1.6, 1, 1 split the strip 1.6/3.6 (about 44%) for REMEMBER and about 28%
                // for each other cell.
                entries = ArraysKt.asList(new ModeStat[]{
                        new ModeStat(CognitiveLevel.REMEMBER, remember, Integer.valueOf(total2), 1.6f),
                        new ModeStat(CognitiveLevel.UNDERSTAND, understand, null, 1.0f),
                        new ModeStat(CognitiveLevel.APPLY, apply, null, 1.0f)});
                break;
            case 1: {
                Iterable allLevels = VocabPracticeCard.modeOrder;
                List l = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLevels, 10));
                for (Iterator it1 = allLevels.iterator(); it1.hasNext(); ) {
                    CognitiveLevel level = (CognitiveLevel) it1.next();
                    // getCount supplies each level's count, with no total and equal weight.
                    l.add(new ModeStat(level, stats.getCount(level), null, 1.0f));
                }
                entries = l;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        for (Iterator it3 = entries.iterator(); it3.hasNext(); ) {
            ModeStat ms = (ModeStat) it3.next();
            // One cell per entry, holding the level name above its count.
            LinearLayout cell = ViewFactory.createLayout(1, ctx);
            Context cctx = cell.getContext();

            TextView label = new TextView(cctx);
            label.setText(label.getContext().getString(labelResFor(ms.level)));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            label.setTextColor(ctx.getColor(R.color.tutor_text_secondary));
            cell.addView(label);

            TextView valueTv = new TextView(cell.getContext());
            // US grouping regardless of device locale: 12345 becomes "12,345".
            String formattedCount = NumberFormat.getIntegerInstance(Locale.US)
                    .format(ms.count);
            Intrinsics.checkNotNullExpressionValue(formattedCount, "formatCount(...)");
            SpannableStringBuilder numberText = new SpannableStringBuilder(formattedCount);
            Number totalNum = ms.total;
            if (totalNum != null) {
                int totalCount = totalNum.intValue();
                // The span starts at the slash, so "/" and the total are both smaller and
                // recolored, e.g. "1,234/5,000" styles "/5,000".
                int from = numberText.length();
                numberText.append("/");
                String formattedTotal = NumberFormat.getIntegerInstance(Locale.US).format(totalCount);
                Intrinsics.checkNotNullExpressionValue(formattedTotal, "formatCount(...)");
                numberText.append(formattedTotal);
                // 16 with dip=true is smaller than the 24sp count.
                numberText.setSpan(new AbsoluteSizeSpan(16, true), from, numberText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                numberText.setSpan(new ForegroundColorSpan(ctx.getColor(R.color.icon_tint_save_word)), from, numberText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            valueTv.setText(numberText);
            valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
            // Keeps the current typeface family while forcing bold.
            valueTv.setTypeface(valueTv.getTypeface(), Typeface.BOLD);
            int valueColor;
            // Each level maps to its strong color; the same mapping colors the bars.
            switch (ms.level) {
                case NEW:
                    valueColor = R.color.vp_new_strong;
                    break;
                case REMEMBER:
                    valueColor = R.color.vp_remember_strong;
                    break;
                case UNDERSTAND:
                    valueColor = R.color.vp_understand_strong;
                    break;
                case APPLY:
                    valueColor = R.color.vp_apply_strong;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            valueTv.setTextColor(ctx.getColor(valueColor));
            // Without font padding, the 24sp count sits tighter against the 4dp margin above it.
            valueTv.setIncludeFontPadding(false);
            valueTv.setMaxLines(1);
            LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vlp.topMargin = dpToPx(4.0f);
            cell.addView(valueTv, vlp);

            // Cells stay inert without a listener; otherwise the handler is built with the
            // listener and that cell's level.
            if (this.listener != null) {
                cell.setClickable(true);
                cell.setFocusable(true);
                cell.setOnClickListener(new ClickActionHandler(20, this.listener, ms.level));
            }
            // Zero width with a weight makes each cell take its weight's share of the strip.
            strip.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, ms.weight));
        }
        statsHolder.addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Chart area in MEMORIZE mode, mastery bars in APPLY mode.
        VocabMasteryMode currentMode = this.mode;
        // APPLY swaps the chart and axis labels for the bar row; other modes keep the chart and
        // stop here.
        int applySelected = currentMode == VocabMasteryMode.APPLY ? 1 : 0;
        chartArea.setVisibility(applySelected != 0 ? View.GONE : View.VISIBLE);
        axisLabels.setVisibility(applySelected != 0 ? View.GONE : View.VISIBLE);
        barsHolder.setVisibility(applySelected != 0 ? View.VISIBLE : View.GONE);

        if (applySelected == 0) return;

        barsHolder.removeAllViews();
        // The tallest count sets the scale; the floor of 1 avoids dividing by zero when every
        // count is 0.
        int scale = Math.max(Math.max(remember, understand), Math.max(apply, 1));
        Context bctx = this.context;
        LinearLayout bars = HashUtils2.createLinearLayout(bctx, 0, 80);
        bars.setPadding(dpToPx(8.0f), dpToPx(8.0f), dpToPx(8.0f), 0);
        // Height of a bar whose count equals the scale.
        int capPx = dpToPx(112.0f);

        for (Iterator it4 = modeOrder.iterator(); it4.hasNext(); ) {
            CognitiveLevel level = (CognitiveLevel) it4.next();
            int count = stats.getCount(level);
            LinearLayout col = HashUtils2.createLinearLayout(bctx, 1, 81);
            // A level with no words shows only its name, with no count text or bar.
            if (count > 0) {
                Context node = col.getContext();
                TextView cntTv = new TextView(node);
                String formattedCnt = NumberFormat.getIntegerInstance(Locale.US).format(count);
                Intrinsics.checkNotNullExpressionValue(formattedCnt, "formatCount(...)");
                cntTv.setText(formattedCnt);
                cntTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                cntTv.setTextColor(bctx.getColor(R.color.tutor_text_secondary));
                cntTv.setGravity(Gravity.CENTER);
                col.addView(cntTv);

                Context barCtx = col.getContext();
                View bar = new View(barCtx);
                GradientDrawable barDrawable = new GradientDrawable();
                float r = dpToPx(6.0f);
                // Corner radii come as x,y pairs for top-left, top-right, bottom-right,
                // bottom-left: only the top corners are rounded, so bars stand on a flat base.
                barDrawable.setCornerRadii(new float[]{r, r, r, r, 0.0f, 0.0f, 0.0f, 0.0f});
                int barColor;
                switch (level) {
                    case NEW:
                        barColor = R.color.vp_new_strong;
                        break;
                    case REMEMBER:
                        barColor = R.color.vp_remember_strong;
                        break;
                    case UNDERSTAND:
                        barColor = R.color.vp_understand_strong;
                        break;
                    case APPLY:
                        barColor = R.color.vp_apply_strong;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                barDrawable.setColor(bctx.getColor(barColor));
                bar.setBackground(barDrawable);
                int barWidth = dpToPx(36.0f);
                // Example at density 2 (cap 224px): counts 50, 20, 5 give scale 50 and heights
                // 224, 90 (from 89.6) and 22px; a count of 1 out of 1000 gives 0.224, raised to
                // the 8px minimum.
                int barHeight = Math.max(dpToPx(4.0f), MathKt.roundToInt((float) capPx * count / scale));
                LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(barWidth, barHeight);
                blp.topMargin = dpToPx(2.0f);
                col.addView(bar, blp);
            }

            Context lctx = col.getContext();
            TextView lbl = new TextView(lctx);
            Context lblCtx = lbl.getContext();
            int nameRes;
            // Same level-to-name mapping as labelResFor, but NEW, REMEMBER, UNDERSTAND and APPLY
            // are listed and any other constant throws.
            switch (level) {
                case NEW:
                    nameRes = R.string.vp_mastery_new;
                    break;
                case REMEMBER:
                    nameRes = R.string.vp_mastery_remember;
                    break;
                case UNDERSTAND:
                    nameRes = R.string.vp_mastery_understand;
                    break;
                case APPLY:
                    nameRes = R.string.vp_mastery_apply;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            lbl.setText(lblCtx.getString(nameRes));
            lbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            lbl.setTextColor(bctx.getColor(R.color.tutor_text_secondary));
            lbl.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.topMargin = dpToPx(4.0f);
            col.addView(lbl, llp);

            // As in the strip, columns only become clickable when a listener exists.
            if (this.listener != null) {
                col.setClickable(true);
                col.setFocusable(true);
                col.setOnClickListener(new ClickActionHandler(20, this.listener, level));
            }
            // Equal weights give each of the three columns a third of the row width.
            bars.addView(col, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        // The bar row fills the holder in both directions.
        barsHolder.addView(bars, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

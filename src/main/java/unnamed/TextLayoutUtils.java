/*
 * Lays out single-style text with StaticLayout and shortens it with an ellipsis when it goes past
 * a line limit. fitTextWithSizes picks the first text size whose one-line width fits, then calls
 * fitTextToLines. fitTextToLines lays the text out with no line cap; if there are too many lines,
 * it searches for the longest cut of the last allowed line. Every layout goes through
 * createStaticLayout, which builds its paint with createTextPaint.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.icu.text.BreakIterator;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class TextLayoutUtils {
    /**
     * Language codes compared with Locale.getLanguage() to decide whether the word-style
     * line-break config applies.
     */
    public static final Set cjkLanguages = ArraysKt.toSet(new String[]{"ja", "zh"});

    /**
     * Cuts text to its first i chars, drops trailing whitespace and appends an ellipsis; i must
     * lie between 0 and the length. Example: 6 and "Hello world" give "Hello…".
     */
    public static final String truncate(int i, String text) {
        String strSubstring = text.substring(0, i);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return StringsKt.trimEnd(strSubstring).toString() + "…";
    }

    public static final TextLayoutEntry fitTextToLines(String text, int i, TextStyle style, int i2) {
        String strL;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        // i is the width in pixels and i2 the line limit, which must be at least 1 once the text
        // overflows. This layout has no line cap, so its line count shows whether the text fits.
        StaticLayout staticLayoutCreateStaticLayout = createStaticLayout(text, i, style, Integer.MAX_VALUE);
        if (staticLayoutCreateStaticLayout.getLineCount() <= i2) {
            return new TextLayoutEntry(staticLayoutCreateStaticLayout, text);
        }
        int lastLine = i2 - 1;
        // Text before the last allowed line is kept whole; only the tail that starts at that line
        // is shortened.
        int lineStart = staticLayoutCreateStaticLayout.getLineStart(lastLine);
        String strSubstring = text.substring(0, lineStart);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String strSubstring2 = text.substring(staticLayoutCreateStaticLayout.getLineStart(lastLine));
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        Locale locale = style.locale;
        Intrinsics.checkNotNullParameter(locale, "locale");
        BreakIterator characterInstance = BreakIterator.getCharacterInstance(locale);
        characterInstance.setText(strSubstring2);
        ArrayList arrayList = new ArrayList();
        // Collects the grapheme boundaries that follow the tail's start, stopping when next
        // returns -1, so a cut never splits a character cluster.
        for (int next = characterInstance.next(); next != -1; next = characterInstance.next()) {
            arrayList.add(Integer.valueOf(next));
        }
        // binary search for the longest cut of the last line that still fits with an ellipsis
        int size = arrayList.size() - 1;
        // i4 holds the best cut that fits so far. It stays 0 when no cut fits, which leaves only
        // the ellipsis after the kept text. Example: a 20-cluster tail gives 20 boundaries; the
        // first probe uses index 9, and the search then moves right on a fit and left otherwise.
        int i3 = 0;
        int i4 = 0;
        while (i3 <= size) {
            int i5 = (i3 + size) >>> 1;
            StaticLayout staticLayoutCreateStaticLayout2 = createStaticLayout(StringUtils.createBuilder(strSubstring).append(truncate(((Number) arrayList.get(i5)).intValue(), strSubstring2)).toString(), i, style, Integer.MAX_VALUE);
            if (staticLayoutCreateStaticLayout2.getLineCount() <= i2) {
                i4 = ((Number) arrayList.get(i5)).intValue();
                i3 = i5 + 1;
            } else {
                size = i5 - 1;
            }
        }
        StringBuilder sbCreateBuilder = StringUtils.createBuilder(strSubstring);
        sbCreateBuilder.append(truncate(i4, strSubstring2));
        strL = sbCreateBuilder.toString();
        // The final layout is capped at i2 lines, and the entry keeps the full original text, not
        // the shortened one.
        return new TextLayoutEntry(createStaticLayout(strL, i, style, i2), text);
    }

    /**
     * Sizes are tried in list order, and the list must be non-empty because the fallback uses its
     * last size. When no size fits, the last size is still ellipsized to one line.
     */
    public static final TextLayoutEntry fitTextWithSizes(String text, int i, ArrayList sizes, Function1 styleProducer) {
        for (Number number : (ArrayList<Number>) sizes) {
            TextStyle textStyle = (TextStyle) styleProducer.invoke(Float.valueOf(number.floatValue()));
            float fCeil = (float) Math.ceil(createTextPaint(textStyle).measureText(text));
            if (fCeil <= i) {
                return fitTextToLines(text, i, textStyle, 1);
            }
        }
        return fitTextToLines(text, i, (TextStyle) styleProducer.invoke(CollectionsKt.last(sizes)), 1);
    }

    public static final StaticLayout createStaticLayout(CharSequence charSequence, int i, TextStyle textStyle, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(textStyle, "style");
        TextPaint textPaintCreateTextPaint = createTextPaint(textStyle);
        // getFontMetricsInt(null) returns the font's recommended line spacing, so the extra
        // spacing is lineHeight minus that value, floored at 0. Example: lineHeight 24 and spacing
        // 19 add 5 px per line.
        float fontHeight = textPaintCreateTextPaint.getFontMetricsInt(null) * 1.0f;
        // Width is raised to at least 1. Strategy 0 selects simple line breaking, and frequency 0
        // turns hyphenation off.
        StaticLayout.Builder builderMaxLines = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaintCreateTextPaint, Math.max(i, 1)).setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(textStyle.rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR).setLineSpacing(Math.max(0.0f, (textStyle.lineHeight * 1.0f) - fontHeight), 1.0f).setIncludePad(true).setBreakStrategy(0).setHyphenationFrequency(0).setMaxLines(i2);
        Intrinsics.checkNotNullExpressionValue(builderMaxLines, "setMaxLines(...)");
        int i3 = Build.VERSION.SDK_INT;
        builderMaxLines.setUseLineSpacingFromFallbacks(true);
        // Japanese and Chinese text gets its own line-break config on API 33+
        if (i3 >= 33) {
            Locale locale = textStyle.locale;
            Intrinsics.checkNotNullParameter(locale, "locale");
            if (cjkLanguages.contains(locale.getLanguage())) {
                BundleCompat2.setLineBreakConfig(builderMaxLines, BundleCompat2.withWordStyle(BundleCompat2.lineBreakConfigBuilder()).build());
            }
        }
        StaticLayout staticLayoutBuild = builderMaxLines.build();
        Intrinsics.checkNotNullExpressionValue(staticLayoutBuild, "build(...)");
        return staticLayoutBuild;
    }

    public static final TextPaint createTextPaint(TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(textStyle, "style");
        // Flag 1 is ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(textStyle.textSize);
        textPaint.setTypeface(textStyle.typeface);
        textPaint.setColor(textStyle.color);
        textPaint.setTextLocale(textStyle.locale);
        return textPaint;
    }
}

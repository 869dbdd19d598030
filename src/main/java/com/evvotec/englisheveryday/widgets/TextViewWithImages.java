/*
 * Shows text in which each "[img src=name/]" tag is drawn as a square drawable one line high, and
 * can add clickable word spans and colored underlines for answer words. The overridden
 * setText(CharSequence, BufferType) runs applyImageSpans on any text given to it, including text
 * passed through the one-argument setText. setTextWithHighlights runs the same image pass, adds a
 * SelectionClickSpan for each word from splitWordRanges, then adds a ColorTextSpan for each hidden
 * word, and calls super.setText so the image pass is not repeated. When building spans fails, the
 * text is shown without them and a debug line is logged.
 */
package com.evvotec.englisheveryday.widgets;

import timber.log.Timber;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SelectionClickSpan;
import unnamed.StringClickListener;
import unnamed.TextRange;

public class TextViewWithImages extends AppCompatTextView implements Drawable.Callback {
    /**
     * Matches "[img src=", then a name made of letters, digits or underscores, then "/]"; group 1
     * is the name. The lazy +? still has to reach the literal "/]", so "[img src=star_1/]" yields
     * "star_1". A name containing a space or a hyphen does not match at all.
     */
    public static final Pattern IMAGE_TAG_PATTERN = Pattern.compile(Pattern.quote("[img src=") + "([a-zA-Z0-9_]+?)" + Pattern.quote("/]"));
    public StringClickListener wordClickListener;

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context) {
        super(context);
    }

    /**
     * Splits text into half-open word ranges between separator characters, then drops any range
     * that overlaps an image tag. "Hi, you" gives bounds 2, 3 and 7, so the ranges are (0,2) and
     * (4,7).
     */
    public static ArrayList<TextRange> splitWordRanges(String text) {
        ArrayList<Integer> wordBoundaries = new ArrayList<>();
        wordBoundaries.addAll(findCharPositions(text, ' '));
        wordBoundaries.addAll(findCharPositions(text, ','));
        wordBoundaries.addAll(findCharPositions(text, '.'));
        wordBoundaries.addAll(findCharPositions(text, ';'));
        wordBoundaries.addAll(findCharPositions(text, '!'));
        wordBoundaries.addAll(findCharPositions(text, '"'));
        wordBoundaries.addAll(findCharPositions(text, '，')); //zh full width comma
        wordBoundaries.addAll(findCharPositions(text, '。')); //zh full width period
        wordBoundaries.addAll(findCharPositions(text, '！')); //zh full width exclamation mark
        wordBoundaries.addAll(findCharPositions(text, '；')); //zh full width semicolon
        wordBoundaries.addAll(findCharPositions(text, '、')); //zh comma
        wordBoundaries.addAll(findCharPositions(text, '：')); //zh colon
        wordBoundaries.addAll(findCharPositions(text, '“')); //zh left curly quote
        wordBoundaries.addAll(findCharPositions(text, '”')); //zh right curly quote
        wordBoundaries.addAll(findCharPositions(text, '?'));
        wordBoundaries.addAll(findCharPositions(text, '？')); //zh full width question mark
        wordBoundaries.addAll(findCharPositions(text, '-'));
        wordBoundaries.addAll(findCharPositions(text, '—')); //em-dash

        // Sorting is needed because positions arrive grouped by character. Then text.length()
        // closes the last word unless the last char is a separator; an empty text gets bound 0 and
        // yields no range.
        Collections.sort(wordBoundaries);

        //in case the sentence itself not ends with the middle mark
        if (!wordBoundaries.contains(text.length() - 1))
            wordBoundaries.add(text.length());

        ArrayList<TextRange> ranges = new ArrayList<>();

        int start = 0;
        int end;

        for (int i = 0; i < wordBoundaries.size(); ++i) {
            end = wordBoundaries.get(i);
            // start equals end when a separator directly follows the previous one or opens the
            // text, as with the space after the comma in "Hi, you". start simply steps past it, so
            // no empty range is made.
            if (start == end) {
                start++;
            } else {
                ranges.add(new TextRange(start, end));
                start = end + 1;
            }
        }

        // filter image tag
        Matcher matcher = IMAGE_TAG_PATTERN.matcher(text);
        ArrayList<int[]> imageRange = new ArrayList<int[]>();
        while (matcher.find()) {
            imageRange.add(new int[]{
                    matcher.start(),
                    matcher.end()
            });
        }
        if (imageRange.isEmpty()) {
            return ranges;
        }
        ArrayList<TextRange> kept = new ArrayList<>(ranges.size());
        filter:
        for (TextRange range : ranges) {
            for (int[] tagRange : imageRange) {
                // Two half-open ranges overlap when each starts before the other ends. In "[img
                // src=a/] hi" the tag is (0,12) and the word ranges are (0,4), (5,12) and (13,15).
                // The first two are dropped, so only "hi" stays a word.
                if (range.start < tagRange[1] && range.end > tagRange[0]) {
                    continue filter;
                }
            }
            kept.add(range);
        }

        return kept;
    }

    /**
     * Returns the indices of ch in ascending order by restarting indexOf one past each hit; the
     * list is empty when ch is absent.
     */
    public static ArrayList<Integer> findCharPositions(String paragraph, Character ch) {
        ArrayList<Integer> marks = new ArrayList<>();
        int index = paragraph.indexOf(ch);
        while (index != -1) {
            marks.add(index);
            index = paragraph.indexOf(ch, index + 1);
        }
        return marks;
    }

    /**
     * Puts an ImageSpan, sized h by h, over each tag whose name resolves to a drawable in this
     * app's package. Characters are not removed, only drawn as the image, so word indices computed
     * on the plain text still line up. Tags with unknown names stay as literal text.
     */
    public static Spannable applyImageSpans(Context context, CharSequence text, int h) {
        Spannable spannable = Spannable.Factory.getInstance()
                .newSpannable(text);
        Pattern pattern = Pattern.compile(Pattern.quote("[img src=") + "([a-zA-Z0-9_]+?)" + Pattern.quote("/]"));

        Matcher matcher = pattern.matcher(spannable);
        int resId, widthImageSpan;
        String drawableName;
        boolean canApplyImageSpan;
        ImageSpan[] spans;

        while (matcher.find()) {
            // An ImageSpan lying wholly inside this match is removed so it can be replaced. A span
            // that reaches outside the match stops the scan, and this match then gets no new
            // image.
            spans = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            canApplyImageSpan = true;
            for (ImageSpan span : spans) {
                if (!(spannable.getSpanStart(span) < matcher.start() || spannable.getSpanEnd(span) > matcher.end())) {
                    spannable.removeSpan(span);
                } else {
                    canApplyImageSpan = false;
                    break;
                }
            }

            drawableName = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            // getIdentifier returns 0 when no drawable of that name exists, and then no span is
            // set.
            resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());

            if (canApplyImageSpan && resId != 0) {
                Drawable drawable = context.getResources().getDrawable(resId);
                // mutate gives this Drawable its own state, so changes made to it do not reach
                // other Drawables loaded from the same resource.
                drawable.mutate();
                drawable.setBounds(0, 0, h, h);

                // set span
                int start = matcher.start();
                int end = matcher.end();

                ImageSpan imgSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                spannable.setSpan(imgSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return spannable;
    }

    @Override
    public final void invalidateDrawable(@NonNull Drawable drawable) {
        invalidate();
    }

    @Override
    public final void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long when) {
        postDelayed(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        removeCallbacks(what);
    }

    public void setOnWordClickListener(StringClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    /**
     * Takes every setText(CharSequence, BufferType) call, including those made by the TextView
     * constructor and by the one-argument setText, so image tags render wherever the text comes
     * from.
     */
    @Override
    public final void setText(CharSequence text, BufferType type) {
        try {
            Context context = getContext();
            Spannable spannable = applyImageSpans(context, text, getLineHeight());
            int color = getContext().getColor(R.color.high_light);
            // The caller's BufferType is replaced by SPANNABLE so the text stays a Spannable
            // holding the image spans. Calling super avoids running this override again.
            super.setText(spannable, BufferType.SPANNABLE);
        } catch (NullPointerException e) {
            super.setText(text, type);
            Timber.Forest logger = Timber.Forest;
            logger.tag("setText");
            logger.d(e.getMessage());
        }
    }

    /**
     * Draws its text underlined in color. color must be set before drawing, because its default of
     * 0 is fully transparent.
     */
    public class ColorTextSpan extends UnderlineSpan {
        public int color;

        @Override
        public final void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }

    /**
     * Each word needs a fresh span, because setting an already attached span object again only
     * moves it and would leave a single clickable word.
     */
    private ClickableSpan getClickableSpan() {
        return new SelectionClickSpan(this, 0);
    }

    /**
     * Builds one Spannable in a fixed order: image spans first, then a clickable span for each
     * word outside image tags, then a ColorTextSpan for each hidden word. A hidden word covers
     * position to position plus its length, in the skip color when skipped and the correct color
     * otherwise; negative positions are left out. For example, "cat" at position 4 covers (4,7).
     */
    public final void setTextWithHighlights(String text, ArrayList<SubtitleHiddenWord> locations) {
        try {
            Context context = getContext();
            int lineHeight = getLineHeight();
            int highlightColor = getContext().getColor(R.color.high_light);
            Spannable spannable = applyImageSpans(context, text, lineHeight);
            // LinkMovementMethod passes taps on the text to the ClickableSpans; without it the
            // word spans would not react.
            setMovementMethod(LinkMovementMethod.getInstance());
            ArrayList<TextRange> ranges = splitWordRanges(text);
            for (TextRange range : ranges) {
                spannable.setSpan(getClickableSpan(), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (locations.size() > 0) {
                for (SubtitleHiddenWord word : locations) {
                    if (word.getPosition() >= 0) {
                        int color = getContext().getColor(word.isSkipped() ? R.color.video_answer_skip : R.color.video_answer_correct);
                        ColorTextSpan colorTextSpan = new ColorTextSpan();
                        colorTextSpan.color = color;
                        spannable.setSpan(colorTextSpan, word.getPosition(), word.getPosition() + word.getWord().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            super.setText(spannable, BufferType.SPANNABLE);
        } catch (IndexOutOfBoundsException e) {
            super.setText(text);
            Timber.Forest logger = Timber.Forest;
            logger.tag("setSpan");
            logger.d(e.getMessage());
        } catch (NullPointerException e) {
            super.setText(text);
            Timber.Forest logger = Timber.Forest;
            logger.tag("setSpan null");
            logger.d(e.getMessage());
        }
    }


}

/*
 * Turns its own text into one ClickableSpan per word so taps can pick out single words, and can
 * color keyword matches or given subtitle ranges. Most setters store the raw text with setText and
 * read it back with getText, so span indices match what the view holds. They then build a
 * SpannableString, add spans and set it again. Word ranges come from getWordBoundaries followed by
 * toWordRanges, and each word gets its own SelectionClickSpan. The constructors run
 * applyClickableWords, so text given in layout XML is clickable from the start.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SubtitleHighlightLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SelectionClickSpan;
import unnamed.TextRange;
import unnamed.StringClickListener;

public class WordClickableTextView extends AppCompatTextView {
    public StringClickListener wordClickListener;

    public WordClickableTextView(Context context) {
        super(context);
        // Runs after super, so text set through XML attributes is already present to be split into
        // words.
        applyClickableWords();
    }

    public WordClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyClickableWords();
    }

    public WordClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyClickableWords();
    }

    /**
     * Colors every case-insensitive match of keyword. Pattern.quote makes regex characters literal.
     * A null or empty keyword does nothing. "go" in "Go going" spans (0,2) and (3,5).
     */
    public static void highlightMatches(SpannableString spannable, String textString, String keyword, int highlightColor) {
        if (!TextUtils.isEmpty(keyword)) {
            String pattern = Pattern.quote(keyword);
            Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(textString);
            while (m.find()) {
                // find resumes after the previous match, so matches never overlap: "aa" in "aaa"
                // gives only (0,2). Each match gets its own span object.
                spannable.setSpan(new ForegroundColorSpan(highlightColor), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns the indices of ch in ascending order; the list is empty when ch does not occur.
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
     * Sorted separator positions, plus text.length() as the last bound unless the last char is a
     * separator. "a b." gives [1,3] with no extra bound.
     */
    public static ArrayList<Integer> getWordBoundaries(String text) {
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

        Collections.sort(wordBoundaries);

        //in case the sentence itself not ends with the middle mark
        if (!wordBoundaries.contains(text.length() - 1))
            wordBoundaries.add(text.length());
        return wordBoundaries;
    }

    /**
     * Turns sorted boundaries into half-open word ranges, each running from one past the previous
     * boundary up to the next. "a, b" has bounds [1,2,4], giving (0,1) and (3,4); bound 2 equals
     * start and is just stepped over. An empty list gives no ranges.
     */
    public static ArrayList<TextRange> toWordRanges(ArrayList<Integer> wordBoundaries) {
        ArrayList<TextRange> ranges = new ArrayList<>();
        int start = 0;
        int end;
        for (int i = 0; i < wordBoundaries.size(); ++i) {
            end = wordBoundaries.get(i);
            if (start == end) {
                start++;
            } else {
                ranges.add(new TextRange(start, end));
                start = end + 1;
            }
        }
        return ranges;
    }

    public void setOnWordClickListener(StringClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    /**
     * A fresh span is needed for each word, because attaching the same span object again would
     * only move it.
     */
    private ClickableSpan getClickableSpan() {
        return new SelectionClickSpan(this, 1);
    }

    /**
     * Rebuilds the spans from the current text. toString drops any spans already there,
     * LinkMovementMethod lets the ClickableSpans receive taps, and setText stores the result.
     * Calling this again therefore replaces the word spans instead of stacking them.
     */
    public final void applyClickableWords() {
        setMovementMethod(LinkMovementMethod.getInstance());
        String textString = getText().toString();
        SpannableString spannable = new SpannableString(textString);
        ArrayList<Integer> wordBoundaries = getWordBoundaries(textString);
        ArrayList<TextRange> ranges = toWordRanges(wordBoundaries);
        for (TextRange range : ranges) {
            spannable.setSpan(getClickableSpan(), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    /**
     * setText must come first, because applyClickableWords reads the text back from the view.
     */
    public void setClickableText(String text) {
        setText(text);
        applyClickableWords();
    }

    /**
     * Works on the text already in the view. With clickable false the movement method is cleared
     * and no word spans are added, so only the highlight remains. An empty highlightTerm adds no
     * color.
     */
    public final void setHighlightedText(String highlightTerm, boolean clickable) {
        if (clickable) setMovementMethod(LinkMovementMethod.getInstance());
        else setMovementMethod(null);
        String textString = getText().toString();
        SpannableString spannable = new SpannableString(textString);
        if (clickable) {
            ArrayList<Integer> wordBoundaries = getWordBoundaries(textString);
            ArrayList<TextRange> ranges = toWordRanges(wordBoundaries);
            for (TextRange range : ranges) {
                spannable.setSpan(getClickableSpan(), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Uses the same literal, case-insensitive matching as highlightMatches, with the
        // high_light color applied to each match.
        if (!TextUtils.isEmpty(getText()) && !highlightTerm.isEmpty()) {
            textString = getText().toString();
            String pattern = Pattern.quote(highlightTerm);
            Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(textString);
            while (m.find()) {
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.high_light)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        setText(spannable);
    }

    /**
     * setText runs first so getText returns the stored form of newText and span indices match it. A
     * null or empty keyword is skipped.
     */
    public final void setTextWithHighlights(String newText, String firstKeyword, String secondKeyword) {
        setText(newText);
        setMovementMethod(LinkMovementMethod.getInstance());
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        ArrayList<Integer> wordBoundaries = getWordBoundaries(text);
        ArrayList<TextRange> ranges = toWordRanges(wordBoundaries);
        for (TextRange range : ranges) {
            spannable.setSpan(getClickableSpan(), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int color = getResources().getColor(R.color.high_light);
        highlightMatches(spannable, text, firstKeyword, color);
        // Both keywords share one color; where their matches overlap, two spans of the same color
        // are stacked.
        highlightMatches(spannable, text, secondKeyword, color);
        setText(spannable);
    }

    /**
     * Colors matches of keyword and originalWord, but adds no word spans and leaves the movement
     * method unchanged.
     */
    public final void setTextWithKeywords(String text, String keyword, String originalWord) {
        setText(text);
        text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        int color = getResources().getColor(R.color.high_light);
        highlightMatches(spannable, text, keyword, color);
        if (!TextUtils.isEmpty(originalWord)) {
            // originalWord is skipped when it equals keyword ignoring case, since its matches
            // would then coincide with keyword's. Keyword "went" with "go" colors both words,
            // while "Go" with "go" colors them once.
            if (!originalWord.equalsIgnoreCase(keyword)) {
                highlightMatches(spannable, text, originalWord, color);
            }
        }
        setText(spannable);
    }

    /**
     * With no locations the text is only made clickable. Otherwise each location marks index to
     * index plus length in bold keyword colors on a keyword background, on top of the word spans.
     */
    public final void setTextWithSubtitleHighlights(String text, List<SubtitleHighlightLocation> locations) {
        if (locations == null || locations.size() <= 0) {
            setClickableText(text);
            return;
        }

        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
        String textString = getText().toString();
        SpannableString spannable = new SpannableString(textString);
        ArrayList<Integer> wordBoundaries = getWordBoundaries(textString);
        ArrayList<TextRange> ranges = toWordRanges(wordBoundaries);
        for (TextRange range : ranges) {
            spannable.setSpan(getClickableSpan(), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (locations.size() > 0) {
            int index;
            int end;
            for (int i = 0; i < locations.size(); i++) {
                index = locations.get(i).getIndex();
                end = locations.get(i).getLength() + index;
                if (index < 0 || end > textString.length() || index >= end) continue;
                // Three new span objects are made for each location, since one span object can be
                // attached at only one place.
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getContext().getColor(R.color.video_keyword));
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(getContext().getColor(R.color.video_keyword_bg));
                StyleSpan style = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(foregroundSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(backgroundSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(style, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        setText(spannable);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

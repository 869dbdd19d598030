/*
 * Builds the paragraph tab with no layout file. It reads the paragraph and the word from the
 * arguments that newInstance set, and makes the first case-insensitive match of the word bold. The
 * text goes in a selectable, padded TextView inside a ScrollView, so long paragraphs scroll.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Paragraph tab of the dictionary pages: the text the word was looked up in, the word in bold.
 */
public class ParagraphTranslateFragment extends Fragment {

    public static ParagraphTranslateFragment newInstance(String paragraph, String word) {
        Bundle args = new Bundle();
        args.putString("extra_example", paragraph);
        args.putString("extra_word", word);
        ParagraphTranslateFragment fragment = new ParagraphTranslateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments become empty strings, so the steps below never see null.
        String paragraph = requireArguments().getString("extra_example", "");
        String word = requireArguments().getString("extra_word", "");
        SpannableString text = new SpannableString(paragraph);
        // An empty word is skipped, because indexOf("") would return 0. For example, paragraph
        // "The Cat sat" and word "cat" give start 4, and the span covers 4 to 7, the word "Cat".
        // Only the first match is bold.
        int start = word.isEmpty() ? -1 : paragraph.toLowerCase().indexOf(word.toLowerCase());
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView textView = new TextView(requireContext());
        // 16 dp in pixels. At density 2.0 that is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(textView);
        return scrollView;
    }
}

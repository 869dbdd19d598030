/*
 * Compound view that shows a word for review with its UK and US phonetics, a note and an example.
 * Each of the four constructors creates an inflater and then calls initViews. initViews inflates
 * the layout into this view and caches the children in public fields for callers to fill. It also
 * wires both speaker buttons to WordReviewClickListener, which gets this view and a code.
 */
package com.evvotec.englisheveryday.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

import unnamed.WordReviewClickListener;

public class WordReviewView extends RelativeLayout {
    public Word word;
    /**
     * Assigned before initViews in every constructor, because initViews uses it right away.
     */
    public final LayoutInflater inflater;
    public TextView ukPhoneticText, usPhoneticText, wordText, noteText, exampleText;
    public View speakerUk, speakerUs, ukPhoneticView, usPhoneticView, phoneticView, rootView;

    public WordReviewView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordReviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot set to true, the layout's children are added to this RelativeLayout
        // and the call returns this view itself. So rootView is this, and the lookups below search
        // this view's own subtree.
        rootView = inflater.inflate(R.layout.word_review_view, this, true);
        usPhoneticView = rootView.findViewById(R.id.us_phonetic_view);
        ukPhoneticView = rootView.findViewById(R.id.uk_phonetic_view);
        ukPhoneticText = rootView.findViewById(R.id.uk_phonetic);
        usPhoneticText = rootView.findViewById(R.id.us_phonetic);
        speakerUk = rootView.findViewById(R.id.speaker_uk);
        speakerUs = rootView.findViewById(R.id.speaker_us);
        phoneticView = rootView.findViewById(R.id.phonetic_view);
        wordText = rootView.findViewById(R.id.word);
        noteText = rootView.findViewById(R.id.note);
        // Looked up on this view rather than on rootView, but the two are the same object, so the
        // result is identical.
        exampleText =  findViewById(R.id.example);
        // The second argument tells the shared listener class which speaker was tapped: 0 for the
        // US button, 1 for the UK button.
        speakerUs.setOnClickListener(new WordReviewClickListener(this, 0));
        speakerUk.setOnClickListener(new WordReviewClickListener(this, 1));
    }


}

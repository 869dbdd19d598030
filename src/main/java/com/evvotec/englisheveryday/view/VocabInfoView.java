/*
 * Shows one vocabulary word inside a RelativeLayout: the headword, phonetics, audio buttons, level
 * and type info, a note, a highlighted example and an optional image. The constructor inflates the
 * layout and looks up every child view, so they exist before bindWord fills them and shows or
 * hides each section by whether its data is empty. Both audio buttons post a SpeakEvent on the
 * default EventBus carrying whichever Word was last bound.
 */
package com.evvotec.englisheveryday.view;

import unnamed.SpeakEvent;
import app.feed.AudioHostRemapper;


import app.analytics.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordLevelTypeInfoView;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import com.bumptech.glide.RequestManager;
import org.greenrobot.eventbus.EventBus;


public class VocabInfoView extends RelativeLayout {
    private LayoutInflater inflater;
    private Context context;

    private View rootView;

    private WordClickableTextView exampleText;
    private View usAudioButton;
    private View ukAudioButton;
    private ImageView wordImage;
    private View imageContainer;
    private View audioRow;
    private WordLevelTypeInfoView levelTypeInfo;
    private TextView noteText;
    private TextView wordText;
    private View imageDivider;
    private View phoneticsRow;
    private View usPhoneticsRow;
    private TextView usPhoneticsText;
    private TextView ukPhoneticsText;
    /**
     * Set by bindWord and read by the audio click listeners at click time, so the buttons always
     * speak the most recently bound word.
     */
    private Word word;

    /**
     * This two-argument constructor is the one used when the view is inflated from XML; it builds
     * the child views at once, so bindWord can be called right after construction.
     */
    public VocabInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        this.context = context;
        initViews();
    }

    public void bindWord(Word word) {
        this.word = word;
        // Audio buttons and both phonetics rows are shown only when UK audio, UK phonetics or US
        // phonetics exist; otherwise they are hidden.
        if (!TextUtils.isEmpty(word.getUkAudio())
                || !TextUtils.isEmpty(word.getUkPhonetics())
                || !TextUtils.isEmpty(word.getUsPhonetics())) {
            usAudioButton.setVisibility(VISIBLE);
            ukAudioButton.setVisibility(VISIBLE);
            phoneticsRow.setVisibility(VISIBLE);

            // Both phonetics texts are set whenever any one of the three fields exists, so a
            // missing US or UK value is still written into its text view.
            usPhoneticsText.setText(word.getUsPhonetics());
            usPhoneticsRow.setVisibility(VISIBLE);
            ukPhoneticsText.setText(word.getUkPhonetics());
        } else {
            usAudioButton.setVisibility(GONE);
            ukAudioButton.setVisibility(GONE);
            phoneticsRow.setVisibility(GONE);
            usPhoneticsRow.setVisibility(GONE);
        }
        levelTypeInfo.bind(word);
        wordText.setVisibility(VISIBLE);
        wordText.setText(word.getWord());

        // Unlike the TextUtils checks above, these isEmpty calls are made directly on the returned
        // strings, so getNoteForDisplay and getExampleDisplay must not return null.
        if (word.getNoteForDisplay().isEmpty()) {
            noteText.setVisibility(GONE);
        } else {
            noteText.setVisibility(VISIBLE);
            noteText.setText(word.getNoteForDisplay());
        }

        if (word.getExampleDisplay().isEmpty()) {
            exampleText.setVisibility(GONE);
        } else {
            exampleText.setVisibility(VISIBLE);
            // The headword is passed along with the example so the text view can highlight it
            // inside the sentence.
            exampleText.setTextWithHighlights(word.getExampleDisplay(), word.getWord(), null);
        }
        if (!TextUtils.isEmpty(word.getImage())) {
            // If no RequestManager is returned, the load is skipped, but the container and divider
            // below are still made visible.
            RequestManager builder = AppUtils.getDialogManager(getContext(), wordImage);
            if (builder != null) {
                // The image URL goes through the shared AudioHostRemapper before loading; no_image
                // shows until the load finishes, and the result is center-cropped into wordImage.
                builder.load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage())).placeholder(R.drawable.no_image).centerCrop().into(wordImage);
            }
            imageContainer.setVisibility(VISIBLE);
            imageDivider.setVisibility(VISIBLE);
        } else {
            imageDivider.setVisibility(GONE);
            imageContainer.setVisibility(GONE);
        }
    }

    public void initViews() {
        // With attachToRoot set to true, the layout's children are added to this view and the
        // returned root is this view itself, so the plain findViewById call for exampleText
        // searches the same tree.
        rootView = inflater.inflate(R.layout.vocab_info_view, this, true);

        phoneticsRow = rootView.findViewById(R.id.phonetics_row);
        usPhoneticsRow = rootView.findViewById(R.id.usPhonetics);
        ukPhoneticsText = (TextView) rootView.findViewById(R.id.ukPhonetics);
        usPhoneticsText = (TextView) rootView
                .findViewById(R.id.usPhoneticsText);
        usAudioButton = rootView.findViewById(R.id.usAudio);
        ukAudioButton = rootView.findViewById(R.id.ukAudio);

        audioRow = rootView.findViewById(R.id.audio_row);
        levelTypeInfo = rootView.findViewById(R.id.levelTypeInfo);
        imageContainer = rootView.findViewById(R.id.image_container);
        wordText = (TextView) rootView.findViewById(R.id.word);

        imageDivider = rootView.findViewById(R.id.image_divider);
        noteText = (TextView) rootView.findViewById(R.id.note);
        wordImage = (ImageView) rootView.findViewById(R.id.image);

        exampleText = (WordClickableTextView) findViewById(R.id.exampleText);

        ukAudioButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The boolean argument picks the accent: true for the UK button here, false for
                // the US button below.
                EventBus.getDefault().post(new SpeakEvent(word, true));
            }
        });

        usAudioButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SpeakEvent(word, false));
            }
        });
    }
}

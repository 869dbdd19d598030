/*
 * Shows one saved vocabulary word with its meaning, its UK and US phonetics and a saved-times
 * count, and turns taps into EventBus events. bind stores the item and listener that the click
 * handlers read when tapped, so it has to run before any click. The speaker area tells the
 * optional listener which word was tapped and posts a SpeakWordEvent with the word and its
 * example. Each of the two audio buttons builds a new Word and posts a PlayAudioEvent, and a
 * boolean in that event tells the two buttons apart.
 */
package com.evvotec.englisheveryday.widgets.home;

import P8.PlayAudioEvent;
import P8.SpeakWordEvent;

import listener.SafeClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.home.HomeVocabularyItem;
import org.greenrobot.eventbus.EventBus;

public class HomeVocabularyItemView extends RelativeLayout {
    private View ukAudioButton;
    private View usAudioButton;
    private TextView wordText;
    private TextView meaningText;
    private TextView ukPhoneticsText;
    private TextView usPhoneticsText;
    private TextView savedTimesText;
    /**
     * Set by bind and read by the click handlers at click time, so a later bind changes what a
     * later tap sends.
     */
    private HomeVocabularyItem item;
    private VocabularyWordListener wordListener;

    public HomeVocabularyItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_vocabulary_item_layout, this, true);

        initViews();
    }

    private void initViews() {
        savedTimesText = (TextView) findViewById(R.id.saved_times_text);
        wordText = (TextView) findViewById(R.id.word_text);
        meaningText = (TextView) findViewById(R.id.meaning_text);
        usAudioButton = (View) findViewById(R.id.us_speaker_button);
        ukAudioButton = (View) findViewById(R.id.uk_speaker_button);
        ukPhoneticsText = (TextView) findViewById(R.id.uk_phonetics_text);
        usPhoneticsText = (TextView) findViewById(R.id.us_phonetics_text);

        findViewById(R.id.speaker_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (wordListener != null) {
                    // The listener is optional; the speak event below is posted whether or not a
                    // listener was given.
                    wordListener.onWordSelected(item.getWord());
                }
                EventBus.getDefault().post(new SpeakWordEvent(item.getWord(), item.getExample(),
                    false));
            }
        });

        ukAudioButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (item != null) {
                    // A new Word filled with only the text and the UK audio value; its other
                    // fields keep their default values.
                    Word word = new Word();
                    word.setWord(item.getWord());
                    word.setUkAudio(item.getUkAudio());
                    // false here and true in the US handler is the only value that tells the two
                    // audio events apart.
                    EventBus.getDefault().post(new PlayAudioEvent(false, word));
                }
            }
        });

        usAudioButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (item != null) {
                    Word word = new Word();
                    word.setWord(item.getWord());
                    word.setUkAudio(item.getUsAudio());
                    EventBus.getDefault().post(new PlayAudioEvent(true, word));
                }
            }
        });
    }

    public void bind(final HomeVocabularyItem item, VocabularyWordListener listener) {
        this.item = item;
        this.wordListener = listener;
        this.wordText.setText(item.getWord());
        this.meaningText.setText(item.getMean());
        this.ukPhoneticsText.setText(item.getUkPhonetics());
        this.usPhoneticsText.setText(item.getUsPhonetics());
        // The selected_times resource is used as a format pattern that takes the saved-times
        // count, formatted with the default locale.
        this.savedTimesText.setText(String.format(getContext().getString(R.string.selected_times),
            item.getSavedTimes()));
    }

    /**
     * Implemented by the owner of this view to learn which word's speaker area was tapped; bind
     * may be given null.
     */
    public interface VocabularyWordListener {
        void onWordSelected(String word);
    }
}

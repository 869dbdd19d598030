/*
 * Renders one vocabulary word as a list row and turns taps on its parts into listener callbacks or
 * event-bus posts. onFinishInflate must run first: it looks up the child views and wires click
 * handlers that read the word, viewMode and listener fields, which bind fills in later. bind runs
 * for each word the row shows and sets each section's visibility from the word's content, the
 * expanded flag and the reader preference. The more button opens a context menu whose entries
 * depend on viewMode, and onMenuItemClick maps each chosen id to one listener call with the bound
 * word.
 */
package com.evvotec.englisheveryday.widgets;

import unnamed.ShowDictEvent;
import unnamed.SpeakEvent;
import org.greenrobot.eventbus.EventBus;


import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feed.AudioHostRemapper;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ReaderPreferences;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;
import com.evvotec.englisheveryday.features.vocabulary.WordLevelTypeInfoView;
import com.evvotec.englisheveryday.features.vocabulary.WordSPLevelView;
import app.analytics.AppUtils;
import com.bumptech.glide.RequestManager;

public class ItemVocabView extends RelativeLayout implements View.OnClickListener, View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    private TextView wordText;
    private View exampleContainer;
    private ImageButton expandButton;
    /**
     * Set by bind and read by every click handler, the context menu and onMenuItemClick.
     */
    private Word word;
    private WordSPLevelView spLevelView;
    private View infoRowView;
    private View phoneticsContainer;
    private View imageContainer;
    private View imageDivider;
    private ImageView wordImage;
    private ImageButton moreButton;
    private TextView usPhoneticsText;
    private TextView ukPhoneticsText;
    private View unusedRowView;
    private View usAudioButton;
    private View ukAudioButton;
    /**
     * May be null; each callback checks it before calling, so taps without a listener do nothing.
     */
    private WordActionListener listener;
    private WordClickableTextView exampleText;
    private View exampleAudioButton;
    private WordClickableTextView noteText;
    private ImageButton favoriteButton;
    private WordLevelTypeInfoView levelTypeInfoView;
    // Selects which entries the context menu shows
    private int viewMode = 1;

    public ItemVocabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Hides the view for null or empty text and otherwise shows it trimmed. A text of only spaces
     * is not empty to TextUtils, so "  " leaves the view visible with empty content.
     */
    private void bindClickableText(WordClickableTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setClickableText(text.trim());
        }
    }

    /**
     * Hides both the example and its audio button when there is no example. Otherwise it shows the
     * trimmed example with the bound word highlighted, so word must be set before this runs. The
     * audio button shows only when showAudio is true.
     */
    private void bindExample(WordClickableTextView exampleView, String example, boolean showAudio) {
        if (TextUtils.isEmpty(example)) {
            exampleView.setVisibility(View.GONE);
            exampleAudioButton.setVisibility(GONE);
            return;
        }
        exampleView.setVisibility(View.VISIBLE);
        exampleView.setTextWithHighlights(example.trim(), word.getWord(), null);
        if (showAudio) {
            exampleAudioButton.setVisibility(View.VISIBLE);
        } else {
            exampleAudioButton.setVisibility(GONE);
        }
    }

    /**
     * Every toggled view is set in both branches so that no visibility or image from an earlier
     * bind carries over. hideActions hides the more and favorite buttons, and mode is kept for
     * building the context menu.
     */
    public void bind(Word newWord, boolean expanded, boolean hideActions, int mode, WordActionListener actionListener) {
        word = newWord;
        viewMode = mode;
        listener = actionListener;
        if (hideActions) {
            moreButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(GONE);
        } else {
            favoriteButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
        }
        spLevelView.bind(newWord);
        levelTypeInfoView.bind(newWord);
        ukAudioButton.setVisibility(View.VISIBLE);
        usAudioButton.setVisibility(View.VISIBLE);
        infoRowView.setVisibility(View.VISIBLE);
        usPhoneticsText.setText(word.getUsPhonetics());
        phoneticsContainer.setVisibility(View.VISIBLE);

        ukPhoneticsText.setText(word.getUkPhonetics());
        // The headword line shows only when the reader preference is enabled.
        if (ReaderPreferences.getInstance().isEnabled()) {
            wordText.setVisibility(VISIBLE);
            wordText.setText(word.getWord());
        } else {
            wordText.setVisibility(View.GONE);
        }
        bindClickableText(noteText, word.getNoteForDisplay());
        if (expanded || !ReaderPreferences.getInstance().isEnabled()) {
            exampleContainer.setVisibility(View.VISIBLE);
            String viDisplay = word.getExampleDisplay();
            boolean isEmpty = TextUtils.isEmpty(word.getVietExample());
            // The example audio button is shown only when the word has no Viet example.
            bindExample(exampleText, viDisplay, isEmpty);
        } else {
            exampleContainer.setVisibility(GONE);
        }
        // An up arrow marks an expanded row and a down arrow marks a collapsed one.
        expandButton.setImageResource(expanded ? R.drawable.ic_arrow_drop_up_black_24dp : R.drawable.ic_expand_more_black_24dp);
        expandButton.setVisibility(ReaderPreferences.getInstance().isEnabled() ? View.VISIBLE : GONE);
        // Even with the preference on, a word without example display text gets no expand button,
        // because there is nothing to expand.
        if (TextUtils.isEmpty(word.getExampleDisplay())) {
            expandButton.setVisibility(View.GONE);
        }
        favoriteButton.setImageResource(word.isFavorited() ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_24px);
        // The rewritten URL's emptiness decides whether the image block shows, and the loader
        // receives the rewritten URL.
        String imageUrl = AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage());
        if (!TextUtils.isEmpty(imageUrl)) {
            // If no loader comes back, no load starts, but the image block below is still made
            // visible with whatever drawable wordImage already holds.
            RequestManager requestBuilder = AppUtils.getDialogManager(getContext(), wordImage);
            if (requestBuilder != null) {
                // The request size is twice the header dimension wide by one header dimension
                // high, then center-cropped: a 100px header gives a 200x100 request.
                requestBuilder.load(imageUrl)
                        .placeholder(R.drawable.ic_vocab)
                        .override((int) getResources().getDimension(R.dimen.word_header_size) * 2,
                                (int) getResources().getDimension(R.dimen.word_header_size))
                        .centerCrop()
                        .into(wordImage);
            }
            imageContainer.setVisibility(VISIBLE);
            imageDivider.setVisibility(VISIBLE);
        } else {
            // Clears the drawable so an image from an earlier word is not left behind.
            wordImage.setImageDrawable(null);
            imageDivider.setVisibility(View.GONE);
            imageContainer.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Handles only the more and expand buttons; the row itself and the other buttons get their
        // own listeners in onFinishInflate.
        switch (view.getId()) {
            case R.id.action_more:
                showContextMenuForChild(this);
                break;
            case R.id.action_expand:
                if (listener != null) {
                    // Expand reports through onWordMarked, the same callback a tap on the row
                    // uses.
                    listener.onWordMarked(word);
                    break;
                }
                break;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        // Mode 1 offers share, play, review, edit, an optional star and delete, in that order.
        // Mode 0 drops play. In mode 2 only review, play, edit and delete appear, and their order
        // values 2, 1, 4 and 3 put play first and delete before edit. Any other mode adds no
        // entries.
        if (viewMode == 1) {
            contextMenu.add(0, R.id.action_share, 0, R.string.share).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_play, 1, R.string.play_all_voices).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_review, 2, R.string.to_review).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_edit, 3, R.string.edit).setOnMenuItemClickListener(this);
            // The star entry appears only when the word reports canRemind.
            if (word.canRemind()) {
                contextMenu.add(0, R.id.action_star, 4, R.string.add_star).setOnMenuItemClickListener(this);
            }
            contextMenu.add(0, R.id.action_delete, 5, R.string.delete).setOnMenuItemClickListener(this);
        } else if (viewMode == 0) {
            contextMenu.add(0, R.id.action_share, 0, R.string.share).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_review, 1, R.string.to_review).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_edit, 2, R.string.edit).setOnMenuItemClickListener(this);
            if (word.canRemind()) {
                contextMenu.add(0, R.id.action_star, 3, R.string.add_star).setOnMenuItemClickListener(this);
            }
            contextMenu.add(0, R.id.action_delete, 4, R.string.delete).setOnMenuItemClickListener(this);
        } else if (viewMode == 2) {
            contextMenu.add(0, R.id.action_review, 2, R.string.to_review).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_play, 1, R.string.play_all_voices).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_edit, 4, R.string.edit).setOnMenuItemClickListener(this);
            contextMenu.add(0, R.id.action_delete, 3, R.string.delete).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true for every id this view adds, consuming the click even when no listener is
        // set. Any other id returns false so the click can be handled elsewhere. The star entry
        // maps to onWordFavorited.
        if (menuItem.getItemId() == R.id.action_review) {
            if (listener != null) {
                listener.onWordReviewed(word);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_delete) {
            if (listener != null) {
                listener.onWordDeleted(word);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_play) {
            if (listener != null) {
                listener.onWordPlayed(word);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_share) {
            if (listener != null) {
                listener.onWordShared(word);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_edit) {
            if (listener != null) {
                listener.onWordEdited(word);
            }
            return true;
        } else if (menuItem.getItemId() != R.id.action_star) {
            return false;
        } else {
            if (listener != null) {
                listener.onWordFavorited(word);
            }
            return true;
        }
    }

    @Override
    protected void onFinishInflate() {
        // Child views exist only once inflation finishes, and bind uses these fields, so bind must
        // not run before this.
        super.onFinishInflate();
        spLevelView = findViewById(R.id.sp_level_view);
        levelTypeInfoView = findViewById(R.id.word_type_info);
        infoRowView = findViewById(R.id.info_line);
        phoneticsContainer = findViewById(R.id.ll_phonetic_info);
        ukPhoneticsText = findViewById(R.id.uk_phonetic);
        usPhoneticsText = findViewById(R.id.us_phonetic);
        ukAudioButton = findViewById(R.id.audio_uk);
        usAudioButton = findViewById(R.id.audio_us);
        unusedRowView = findViewById(R.id.button_line);
        moreButton = findViewById(R.id.action_more);
        imageContainer = findViewById(R.id.word_header_view);
        wordText = findViewById(R.id.txt_headword);
        imageDivider = findViewById(R.id.img_shadow_header);
        noteText = findViewById(R.id.txt_note);
        wordImage = findViewById(R.id.img_header);
        exampleText = findViewById(R.id.txt_example);
        exampleAudioButton = findViewById(R.id.audio_example);
        // Tapping a word inside the example or the note posts a dictionary lookup with that word
        // and the full text it came from.
        exampleText.setOnWordClickListener(clickedWord -> EventBus.getDefault().post(new ShowDictEvent(clickedWord, word.getExampleDisplay())));
        noteText.setOnWordClickListener(clickedWord -> EventBus.getDefault().post(new ShowDictEvent(clickedWord, word.getNoteForDisplay())));
        exampleContainer = findViewById(R.id.example_container);
        expandButton = findViewById(R.id.action_expand);
        setOnCreateContextMenuListener((View.OnCreateContextMenuListener) this);
        expandButton.setOnClickListener(this);
        findViewById(R.id.action_more).setOnClickListener(this);
        // The example audio button passes the example display text to onNoteSaved.
        exampleAudioButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNoteSaved(word.getExampleDisplay());
            }
        });
        // The US and UK buttons post a SpeakEvent for the bound word, with true for US and false
        // for UK.
        usAudioButton.setOnClickListener(view -> EventBus.getDefault().post(new SpeakEvent(ItemVocabView.this.word, true)));
        ukAudioButton.setOnClickListener(view -> EventBus.getDefault().post(new SpeakEvent(ItemVocabView.this.word, false)));
        favoriteButton = findViewById(R.id.action_favorite);
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the favorite flag on the Word object itself, refreshes the icon to match,
                // then reports through onWordSpoken.
                ItemVocabView.this.word.setFavorited(!ItemVocabView.this.word.isFavorited());
                favoriteButton.setImageResource(ItemVocabView.this.word.isFavorited() ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_24px);
                if (listener != null) {
                    listener.onWordSpoken(ItemVocabView.this.word);
                }
            }
        });
        wordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the headword posts a lookup for the whole word, with its example text
                // alongside.
                EventBus.getDefault().post(new ShowDictEvent(word.getWord(), word.getExampleDisplay()));
            }
        });
        // A tap anywhere else on the row reports onWordMarked.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWordMarked(word);
                }
            }
        });
    }
}

/*
 * Shows a word list padded with one blank Word at each end. The padding rows get an empty edge
 * view, and every row between gets a WordViewHolder showing the word, its UK and US phonetics,
 * level info and note. A tap on a row goes to the OnWordClickListener, and the phonetics buttons
 * post a PlayAudioEvent on the default EventBus. Behind the image, the holder draws a two-colour
 * gradient that ends in colorPrimary when there is no image, and that is rebuilt with tintColor in
 * the load callback.
 */
package app.adapter2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordLevelTypeInfoView;

import java.util.ArrayList;
import java.util.List;

import app.events.PlayAudioEvent;
import app.image.ResourceBitmap;
import app.image.ResourceDecoder;
import org.greenrobot.eventbus.EventBus;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Edge rows also fetch their blank Word, but only a WordViewHolder binds it, so the
        // padding rows stay empty.
        Word word = words.get(position);
        if (holder instanceof WordViewHolder) {
            ((WordViewHolder) holder).bind(word);
        }
    }

    /**
     * Holder for the blank first and last rows; it looks up no views.
     */
    public static class EdgeViewHolder extends RecyclerView.ViewHolder {

        public EdgeViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class WordViewHolder extends RecyclerView.ViewHolder {
        private TextView wordText;
        private View container;
        private ImageView imageView;
        private View background;
        private WordLevelTypeInfoView levelInfo;
        private View ukButton, usButton;
        private TextView usPhoneticsText, ukPhoneticsText;
        private int tintColor = -123;
        private TextView noteText;

        public WordViewHolder(View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.word_text);
            container = itemView.findViewById(R.id.container);
            imageView = itemView.findViewById(R.id.word_image);
            background = itemView.findViewById(R.id.overlay);
            levelInfo = itemView.findViewById(R.id.level_info);
            ukPhoneticsText = itemView.findViewById(R.id.uk_phonetics_text);
            usPhoneticsText = itemView.findViewById(R.id.us_phonetics_text);
            ukButton = itemView.findViewById(R.id.uk_button);
            usButton = itemView.findViewById(R.id.us_button);
            noteText = itemView.findViewById(R.id.note_text);

            levelInfo.setTextColor(R.color.grey_ee);
        }

        /**
         * Listeners are set again on every bind, so a recycled holder acts on the word it now
         * shows rather than the one it showed before.
         */
        public void bind(Word word) {
            wordText.setText(word.getWord());
            usPhoneticsText.setText(word.getUsPhonetics());
            ukPhoneticsText.setText(word.getUkPhonetics());
            levelInfo.bindWord(word);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onWordClick(word);
                }
            });

            // The US button posts true and the UK button posts false as the first PlayAudioEvent
            // argument.
            usButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new PlayAudioEvent(true, word));
                }
            });

            ukButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new PlayAudioEvent(false, word));
                }
            });

            // Hides the note when there is nothing to show, so a recycled holder does not keep an
            // earlier word's note.
            if (word.getNoteForDisplay().isEmpty()) {
                noteText.setVisibility(View.GONE);
            } else {
                noteText.setVisibility(View.VISIBLE);
                noteText.setText(word.getNoteForDisplay());
            }

            // Without an image, the overlay gets a top-to-bottom gradient from the fixed colour to
            // colorPrimary. With an image, the overlay keeps its current background until the
            // callback below replaces it.
            if (TextUtils.isEmpty(word.getImage())) {
                int[] colors = new int[2];
                colors[0] = Color.parseColor("#1E5D84BF");
                colors[1] = ContextCompat.getColor(App.getInstance(), R.color.colorPrimary);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradientDrawable.setCornerRadius(0);
                background.setBackground(gradientDrawable);
            }


            // tints the overlay gradient with a colour taken from the loaded image
            d1.g_2.v(App.getInstance())
                    .s(word.getImage())
                    .U()
                    .Q(new ResourceDecoder(App.getInstance()), ResourceBitmap.class)
                    .G()
                    .K(R.drawable.ic_img_placeholder)
                    .H(R.drawable.ic_img_placeholder)
                    .i(k1.b_2.ALL)
                    .n(new E1.e_2<ResourceBitmap>(imageView) {
                        // Builds the same top-to-bottom gradient as the no-image case, with
                        // tintColor in place of colorPrimary as the end colour.
                        @Override
                        protected void k(ResourceBitmap resource) {
                            b.setImageBitmap(resource.bitmap);
                            c0.b_2 palette = resource.info;
                            tintColor = palette.g(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
                            int[] colors = new int[2];
                            colors[0] = Color.parseColor("#1E5D84BF");
                            colors[1] = tintColor;
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                            gradientDrawable.setCornerRadius(0);
                            background.setBackground(gradientDrawable);
                        }
                    });
        }
    }

    /**
     * A padded copy of the caller's list when it has items; otherwise the caller's own reference,
     * whether empty or null.
     */
    private List<Word> words;
    private WordListAdapter.OnWordClickListener listener;

    /**
     * A non-empty list is copied, and a blank Word is inserted at each end. Example: 3 words
     * become 5 rows, with rows 0 and 4 as edges and rows 1 to 3 as words. An empty list is kept as
     * is, so it gets no edge rows.
     */
    public WordListAdapter(List<Word> words, WordListAdapter.OnWordClickListener listener) {
        if (words != null && words.size() > 0) {
            this.words = new ArrayList<>();
            this.words.addAll(words);
            this.words.add(0, new Word());
            this.words.add(new Word());
        } else {
            this.words = words;
        }

        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The first and last positions are treated as edges, which with the constructor's padding
        // are the blank Words.
        if (position == 0 || position == this.words.size() - 1) {
            return edgeViewType;
        }

        return itemViewType;
    }

    /**
     * The two view types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int edgeViewType = 0;
    private final int itemViewType = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are inflated with a null parent, so the root layout's own layout parameters are not
        // applied.
        if (viewType == edgeViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_empty_view, null);
            return new EdgeViewHolder(view);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_word_playlist_view, null);
            return new WordViewHolder(view);
        }

        // Any other type falls back to an empty edge view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_empty_view, null);
        return new EdgeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public interface OnWordClickListener {
        void onWordClick(Word word);
    }
}

/*
 * Caches the views of one saved-word row: type badge, save count, word, UK and US pronunciations,
 * meaning, two audio buttons and the save button. They are found by id once when the holder is
 * built, so binding does not search the layout again. The holder also keeps the adapter it was
 * created with.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder4 extends RecyclerView.ViewHolder {

    public final SavedWordsAdapter adapter;
    public final TextView wordTypeBadge;
    public final TextView saveCountView;
    public final TextView wordView;
    public final TextView ipaUkView;
    public final TextView ipaUsView;
    public final TextView meaningView;
    public final ImageView audioUkButton;
    public final ImageView audioUsButton;
    public final LinearLayout saveWordButton;

    public WordViewHolder4(SavedWordsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup returns null if the inflated row lacks that id. The casts assume text views
        // for the labels, image views for the audio buttons and a linear layout for the save
        // button.
        wordTypeBadge = (TextView) view.findViewById(R.id.tv_word_type_badge);
        saveCountView = (TextView) view.findViewById(R.id.tv_save_count);
        wordView = (TextView) view.findViewById(R.id.tv_word);
        ipaUkView = (TextView) view.findViewById(R.id.tv_ipa_uk);
        ipaUsView = (TextView) view.findViewById(R.id.tv_ipa_us);
        meaningView = (TextView) view.findViewById(R.id.tv_meaning);
        audioUkButton = (ImageView) view.findViewById(R.id.btn_audio_uk);
        audioUsButton = (ImageView) view.findViewById(R.id.btn_audio_us);
        saveWordButton = (LinearLayout) view.findViewById(R.id.btn_save_word);
    }
}

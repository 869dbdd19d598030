/*
 * Click handler for one SavedWord row: a tap forwards the adapter, that word and the tapped view
 * to WordListAdapter.WordViewHolder.onUsAudioClick, which does all the work.
 */
package app.home2;

import android.view.View;

import unnamed.SavedWord;

public final class UsAudioClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final SavedWord word;

    public UsAudioClickListener(WordListAdapter adapter, SavedWord word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        WordListAdapter.WordViewHolder.onUsAudioClick(this.adapter, this.word, view);
    }
}

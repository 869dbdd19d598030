/*
 * Handles a click on one of a flashcard's controls; the mode fixed at construction picks the
 * action. Modes 0 to 3 work on the fragment's current word: they post an example event, toggle and
 * save the favourite flag, or post a mark event on the default EventBus. Mode 4 opens a menu
 * dialog. Every higher mode starts the fragment's flip animation, each with its own callback. The
 * word is read from the fragment when the click arrives, not when the listener is made.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;
import org.greenrobot.eventbus.EventBus;

public final class FlashcardMenuListener implements View.OnClickListener {

    public final FlashCardFragment2 holder;
    public final int mode;

    public FlashcardMenuListener(FlashCardFragment2 fragment, int mode) {
        this.mode = mode;
        this.holder = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (this.mode) {
            case 0:
                EventBus.getDefault().post(new WordExampleEvent(
                        this.holder.word.getWord(),
                        this.holder.word.getExampleDisplay()));

                break;
            case 1:
                Word word = this.holder.word;
                // The flag is flipped before the icon is chosen, so the icon shows the new state:
                // an unfavourited word becomes favourited and shows the marked icon.
                boolean mark = !word.isFavorited();
                word.setFavorited(mark);
                FlashCardFragment2 fragment3 = this.holder;
                fragment3.markButton.setImageResource(
                        fragment3.word.isFavorited()
                                ? R.drawable.ic_marked_vocab_svg
                                : R.drawable.ic_mark_vocab_svg);
                Word updatedWord = this.holder.word;
                // Saves the toggled word, passing the folder taken from that same word.
                VocabRepository.updateWord(updatedWord,  updatedWord.getVocabFolder());
                break;
            case 2:
                // Modes 2 and 3 post the same event type and differ only in the boolean: true for
                // mode 2, false for mode 3.
                EventBus.getDefault().post(new WordMarkEvent(true, this.holder.word, 0));
                break;
            case 3:
                EventBus.getDefault().post(new WordMarkEvent(false, this.holder.word, 0));
                break;
            case 4:
                Context context = this.holder.getContext();

                // The three dialog actions share this listener and are told apart by index 0, 1
                // and 2.
                FlashcardMenuAction searchListener = new FlashcardMenuAction(this, 0);
                FlashcardMenuAction reportListener = new FlashcardMenuAction(this, 1);
                FlashcardMenuAction editListener = new FlashcardMenuAction(this, 2);

                try {
                    // A dialog still showing from the shared static slot is dismissed before a new
                    // one replaces it, so this slot never leaves two menus showing.
                    Dialog currentDialog = ActivityUtils.dictDialog;
                    if (currentDialog != null && currentDialog.isShowing()) {
                        ActivityUtils.dictDialog.dismiss();
                    }

                    h68 builder = new h68(context);
                    builder.i(R.layout.dialog_menu_flashcard);

                    // Kept in the static slot so the next opening can find and dismiss it.
                    ActivityUtils.dictDialog = builder.h();

                    if (ActivityUtils.dictDialog.getWindow() != null) {
                        View searchView = ActivityUtils.dictDialog.findViewById(R.id.search);
                        View editView = ActivityUtils.dictDialog.findViewById(R.id.edit);
                        View reportView = ActivityUtils.dictDialog.findViewById(R.id.report);
                        if (searchView != null) {
                            reportView.setVisibility(View.VISIBLE);

                            // Each row wraps its action together with its own code, 6, 7 or 8.
                            reportView.setOnClickListener(new ActionClickListener8(reportListener, 6));
                            searchView.setOnClickListener(new ActionClickListener8(searchListener, 7));
                            editView.setOnClickListener(new ActionClickListener8(editListener, 8));
                        }
                    }
                } catch (Exception e) {
                    // A failure while building the dialog is printed and swallowed, so it does not
                    // propagate out of the click.
                    e.printStackTrace();
                }
                break;
            case 5:
                // Mode 5, mode 6 and every other value differ only in the callback passed to
                // animateFlip.
                this.holder.animateFlip(new TargetAdapter(this));
                break;
            case 6:
                this.holder.animateFlip(new AppTaskHandler(this, 11));
                break;
            default:
                this.holder.animateFlip(new MultiDispatcher(this, 12));
                break;
        }
    }
}

/*
 * Click listener that posts a WordReviewEvent with the view's word on the default EventBus; action
 * 0 sends true and any other action sends false.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.evvotec.englisheveryday.view.WordReviewView;

public final class WordReviewClickListener implements View.OnClickListener {
    public final int action;
    public final WordReviewView view;

    public WordReviewClickListener(WordReviewView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch(action) {
            case 0:
                // The word is read when the click happens, not when the listener is built.
                EventBus.getDefault().post(new WordReviewEvent(view.word, true));
                return;
              
            default:
                EventBus.getDefault().post(new WordReviewEvent(view.word, false));
                return;
        }
    }
}

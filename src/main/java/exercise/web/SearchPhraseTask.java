/*
 * Sends a phrase selected in the page to the hosting ExerciseDetailActivity's searchPhrase; it
 * runs on the UI thread.
 */
package exercise.web;

import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;

class SearchPhraseTask implements Runnable {
    final JsCallbackHandler handler;
    final String phrase;

    SearchPhraseTask(JsCallbackHandler handler, String phrase) {
        this.handler = handler;
        this.phrase = phrase;
    }

    @Override
    public void run() {
        ((ExerciseDetailActivity) handler.fragment.getActivity()).searchPhrase(phrase);
    }
}

/*
 * Opens the word detail screen for a word tapped in the exercise page. It passes the word through
 * AppUtils.normalizeWord, adds its sentence, and casts the fragment's activity to
 * ExerciseDetailActivity.
 */
package exercise.web;

import app.analytics.AppUtils;

import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;

class ClickWordTask implements Runnable {
    final JsCallbackHandler handler;
    final String word;
    final String sentence;

    ClickWordTask(JsCallbackHandler handler, String word, String sentence) {
        this.handler = handler;
        this.word = word;
        this.sentence = sentence;
    }

    @Override
    public void run() {
        ((ExerciseDetailActivity) handler.fragment.getActivity()).showWordDetail(AppUtils.normalizeWord(word), sentence);
    }
}

/*
 * Takes callbacks from the exercise page through WebViewBridge. Each callback it acts on is logged
 * with AnalyticsLogger and wrapped in a Runnable task, which runs on the main thread through
 * runOnUiThread or a main-looper Handler. The section ids are state shared with SpeakerPodcastTask
 * and SpeakerRepeatTask: each task reads them to detect a second tap on the playing section and
 * clears the other's id.
 */
package exercise.web;

import analytics.breadcrumbs.AnalyticsLogger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.webview.WebViewBridge;

class JsCallbackHandler implements WebViewBridge.WebBridgeCallback {

    final ExerciseWebFragment fragment;
    String podcastSectionId;
    /**
     * Section last started by a podcast speaker tap; empty when none is active. SpeakerRepeatTask
     * clears it when a repeat starts.
     */
    String speakerSectionId;
    /**
     * Section currently being repeated; empty when none. SpeakerPodcastTask clears it, and a
     * non-empty value stops a podcast tap inside the playing range from pausing.
     */
    String repeatSectionId;

    JsCallbackHandler(ExerciseWebFragment fragment) {
        this.fragment = fragment;
        this.podcastSectionId = "";
        this.speakerSectionId = "";
        this.repeatSectionId = "";
    }

    @Override
    public void onSpeakerPodcastClicked(String json) {
        new AnalyticsLogger().logEvent("listen_podcast_section");
        // Uses fragment.getActivity() right away; the task itself then returns early if the
        // fragment's WebView is already gone.
        fragment.getActivity().runOnUiThread(new SpeakerPodcastTask(this, json));

    }

    @Override
    public void onSearchPhrase(String selectedWords) {
        new AnalyticsLogger().logEvent("search_phrase");
        fragment.getActivity().runOnUiThread(new SearchPhraseTask(this, selectedWords));
    }

    @Override
    public void onWordSelected(String word, String sentence) {
        if (TextUtils.isEmpty(word.trim())) {
            return;
        }
    }

    @Override
    public void onLetterTyped(String letter) {

    }

    @Override
    public void onTranslateParagraph(String referOrNew, String paragraph) {
        // A blank referOrNew is dropped before anything is logged or posted.
        if (TextUtils.isEmpty(referOrNew.trim())) {
            return;
        }

        new AnalyticsLogger().logEvent("translate_paragraph");
        // Posted to the main looper; the task publishes a StatusItem that the fragment's
        // onTranslationEvent turns into the translation panel.
        new Handler(Looper.getMainLooper()).post(new TranslateParagraphTask(this, referOrNew, paragraph));
    }

    @Override
    public void onSpeakerRepeatClicked(String json) {
        fragment.getActivity().runOnUiThread(new SpeakerRepeatTask(this, json));
    }

    @Override
    public void onAnswerChecked(String json) {

    }

    @Override
    public void onAnswerSelected(String json) {

    }

    @Override
    public void onWordClicked(String word, String sentence) {
        // A whitespace-only word is dropped before analytics, so the word detail screen is not
        // opened for it.
        if (TextUtils.isEmpty(word.trim())) {
            return;
        }
        new AnalyticsLogger().logEvent("click_word");
        new Handler(Looper.getMainLooper()).post(new ClickWordTask(this, word, sentence));
    }

    @Override
    public void onLetterRemoved(String letter) {
    }

    @Override
    public void onExerciseFinished(String paragraph) {
        new AnalyticsLogger().logEvent("finish_exercise");
    }


}

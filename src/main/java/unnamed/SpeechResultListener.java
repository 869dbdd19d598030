/*
 * Forwards speech recognizer callbacks to SpeechRecognizerController. onError and onResults close
 * a session the same way: take and clear the pending callback, cancel the timeout, clear
 * listening, destroy and drop the recognizer, then invoke the callback once. The callback receives
 * null on error and the trimmed top match on results. onRmsChanged passes a normalized input level
 * to the controller's listener and raises its peak level. The other callbacks do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.os.Bundle;
import androidx.core.math.MathUtils;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SpeechResultListener implements RecognitionListener {

    public final SpeechRecognizerController owner;

    public SpeechResultListener(SpeechRecognizerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {

        SpeechRecognizerController ctrl = owner;
        Function1 listener = ctrl.pendingCallback;
        // The callback is cleared before it is invoked, so a later error or result for the same
        // session finds null and nothing is called twice.
        ctrl.pendingCallback = null;
        ctrl.handler.removeCallbacks(ctrl.timeoutRunnable);
        ctrl.listening = false;

        SpeechRecognizer recognizer = ctrl.recognizer;
        if (recognizer != null) {
            recognizer.destroy();
        }

        ctrl.recognizer = null;

        if (listener != null) {
            // The error code is not passed on; the callback only sees null.
            listener.invoke(null);
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle result) {
        String finalText = null;

        if (result != null) {
            ArrayList<String> matches = result.getStringArrayList("results_recognition");

            // Only the first match is used. A match that is blank after trimming gives null, the
            // same value an error delivers.
            String firstMatch = matches != null ? CollectionsKt.firstOrNull(matches) : null;

            if (firstMatch != null) {
                String trimmed = StringsKt.trim(firstMatch).toString();
                if (trimmed.length() > 0) {
                    finalText = trimmed;
                }
            }
        }

        SpeechRecognizerController ctrl = this.owner;
        Function1 listener = ctrl.pendingCallback;

        ctrl.pendingCallback = null;
        ctrl.handler.removeCallbacks(ctrl.timeoutRunnable);
        ctrl.listening = false;

        SpeechRecognizer recognizer = ctrl.recognizer;
        if (recognizer != null) {
            recognizer.destroy();
        }
        ctrl.recognizer = null;

        if (listener != null) {
            listener.invoke(finalText);
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        SpeechRecognizerController ctrl = owner;
        // Maps rmsdB from the range -2..10 onto 0..1 and clamps it. For example, 4 gives 6/12 =
        // 0.5, -5 gives 0 and 15 gives 1. peakLevel keeps the maximum across calls and is not
        // reset here.
        float normalized = MathUtils.clamp((rmsdB + 2f) / 12f, 0f, 1f);
        ctrl.peakLevel = Math.max(ctrl.peakLevel, normalized);
        if (ctrl.listener != null) {
            ctrl.listener.invoke(normalized);
        }
    }
}

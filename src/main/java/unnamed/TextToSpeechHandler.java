/*
 * Subscribes on the main thread to speak a word from an event. It first picks an audio URL with
 * getAudioUrl, choosing US or UK audio and normal or quiz audio. The recording plays through
 * TypedHolder3 at normal or half speed only when the network is available and the URL is
 * non-empty. Otherwise the word's text is spoken through TextToSpeechManager in the US or UK
 * voice, and at a slow rate for the slow event.
 */
package unnamed;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;
import util.NetworkUtils;
import app.favorites.TextToSpeechManager;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class TextToSpeechHandler {
    public static final TextToSpeechHandler INSTANCE = new TextToSpeechHandler();

    // Returns the preferred accent's audio when it is non-empty, else the other accent's audio
    public static String getAudioUrl(Word word, boolean preferUs, boolean forQuiz) {
        String ukAudio;
        String usAudio;

        // forQuiz switches both accents to their quiz-specific audio fields.
        if (forQuiz) {
            usAudio = word.getUsAudioForQuiz();
        } else {
            usAudio = word.getUsAudio();
        }
        if (forQuiz) {
            ukAudio = word.getUkAudioForQuiz();
        } else {
            ukAudio = word.getUkAudio();
        }
        if (preferUs) {
            if (usAudio != null) {
                if (usAudio.length() <= 0) {
                    usAudio = null;
                }
                if (usAudio != null) {
                    return usAudio;
                }
            }
            // This fallback is not checked for emptiness, so the result can still be null or
            // empty. For example, with preferUs, US "" and UK null, the result is null, which the
            // callers treat as no audio.
            return ukAudio;
        } else {
            if (ukAudio != null) {
                if (ukAudio.length() <= 0) {
                    ukAudio = null;
                }
                if (ukAudio != null) {
                    return ukAudio;
                }
            }
        }
        return usAudio;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSpeakEvent(WordMarkEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean forQuiz = event.forQuiz;
        boolean useUs = event.useUs;
        Word dt = event.word;
        // An event without a word is ignored.
        if (dt == null) {
            return;
        }
        String audioUrl = getAudioUrl(dt, useUs, forQuiz);
        String text;
        if (forQuiz) {
            // Quiz text falls back to the plain word when the quiz form is null.
            text = dt.getWordForQuiz();
            if (text == null) {
                text = dt.getWord();
            }
        } else {
            text = dt.getWord();
        }
        // Without a network connection, even an existing URL is skipped in favour of
        // text-to-speech.
        if (NetworkUtils.isNetworkAvailable(App.instance) && audioUrl != null && audioUrl.length() != 0) {
            TypedHolder3.getInstance().playAudioAtNormalSpeed(App.instance, audioUrl);
            return;
        }
        TextToSpeechManager audioPlayer;
        // The voice follows useUs, not the accent whose URL getAudioUrl tried.
        if (useUs) {
            audioPlayer = TextToSpeechManager.getInstance();
            audioPlayer.speakUs(text);
            return;
        } else {
            audioPlayer = TextToSpeechManager.getInstance();
            audioPlayer.speakUk(text);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSpeakSlowEvent(SlowSpeakEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean useUs = event.useUs;
        Word dt = event.word;
        if (dt == null) {
            return;
        }
        // The slow event always uses the quiz audio and the quiz text.
        boolean forQuiz = true;
        String audioUrl = getAudioUrl(dt, useUs, forQuiz);
        String text = dt.getWordForQuiz();
        if (text == null) {
            text = dt.getWord();
        }
        // The same three conditions as in onSpeakEvent decide between recorded audio, here at half
        // speed, and text-to-speech.
        if (NetworkUtils.isNetworkAvailable(App.instance) && audioUrl != null && audioUrl.length() != 0) {
            TypedHolder3.getInstance().playAudioAtHalfSpeed(App.instance, audioUrl);
            return;
        }
        if (useUs) {
            // The rate (0.2) is set on the shared engine and is not restored. Falls back to the UK voice if US is
            // unavailable; with neither, nothing is spoken.
            TextToSpeechManager.getInstance().speakUsSlow(text);
            return;
        } else {
            TextToSpeechManager.getInstance().speakUkSlow(text);
        }
    }
}

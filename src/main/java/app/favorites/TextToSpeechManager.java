/*
 * Wraps one shared TextToSpeech engine for speaking words and texts with a British or American
 * voice. initialize creates the engine; without it every speak method does nothing. Once the
 * engine reports success, initialize probes UK and then US availability and sets ready if either
 * works. Each speak method sets a speech rate, picks its preferred locale or falls back to the
 * other, and queues the text. speakWord flushes the queue and requires ready; speakWithId appends
 * and skips that check. shutdown(false) stops speech and detaches the listener, while
 * shutdown(true) also releases the engine.
 */
package app.favorites;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import app.analytics.AppPrefs;

import com.evvotec.englisheveryday.ReaderPreferences;

import java.util.Locale;

public class TextToSpeechManager {

    /**
     * Created on the first getInstance call and never cleared here, so all callers share one
     * engine and one set of flags.
     */
    private static TextToSpeechManager instance;
    /**
     * Both availability flags are written only in onInit and stay false until the engine has
     * finished initialising.
     */
    private boolean usAvailable;
    private boolean ukAvailable;

    private TextToSpeech tts;
    /**
     * True only when initialisation succeeded and at least one locale is usable. It is not reset
     * when initialize replaces the engine, so it keeps the old value until the new onInit runs.
     */
    private boolean ready;

    public static TextToSpeechManager getInstance() {
        if(instance == null)
            instance = new TextToSpeechManager();
        return instance;
    }

    /**
     * QUEUE_FLUSH drops anything still queued, so a new word cuts off the one before it. Every
     * word uses the fixed utterance id "word" for progress callbacks.
     */
    private void speakWord(String word) {
        if (tts != null && !TextUtils.isEmpty(word) && ready ) {
            Bundle bundle = new Bundle();
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "word");
            tts.speak(word, TextToSpeech.QUEUE_FLUSH, bundle, "word");
        }
    }

    /**
     * QUEUE_ADD appends, so successive calls play in order, and each is reported to the progress
     * listener under its own id.
     */
    private void speakWithId(String text, String utteranceId) {
        if (tts != null && !TextUtils.isEmpty(text)) {
            Bundle bundle = new Bundle();
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            tts.speak(text, TextToSpeech.QUEUE_ADD, bundle, utteranceId); // Sử dụng QUEUE_ADD
        }
    }

    /**
     * Both modes stop current speech and remove the listener. Only force releases the engine and
     * nulls it, after which every speak method is a no-op until initialize runs again.
     */
    public void shutdown(boolean force) {
        if (tts != null) {
            tts.stop();
            tts.setOnUtteranceProgressListener(null);
            if (force) {
                tts.shutdown();
                tts = null;
            }
        }
    }

    public boolean isUkAvailable() {
        return ukAvailable;
    }



    public void initialize(final Context context) {
        // The previous engine is shut down before its reference is replaced.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (tts == null) {
                        // TextToSpeech đã bị shutdown
                        return;
                    }
                    // isLanguageAvailable returns a negative code for missing or unsupported
                    // locales, so only non-negative codes go on to try setLanguage.
                    if (tts != null && tts.isLanguageAvailable(Locale.UK) >= 0) {
                        try {
                            int ukAvailableCode = tts.setLanguage(Locale.UK);
                            ukAvailable = ukAvailableCode != TextToSpeech.LANG_MISSING_DATA &&
                                    ukAvailableCode != TextToSpeech.LANG_NOT_SUPPORTED;
                        } catch (IllegalArgumentException e) {
                            ukAvailable = false;
                        }
                    } else {
                        ukAvailable = false;
                    }

                    // US is probed after UK, so when both succeed the engine is left on US. Every
                    // speak method sets the locale again before speaking, so this has no lasting
                    // effect.
                    if (tts != null && tts.isLanguageAvailable(Locale.US) >= 0) {
                        try {
                            int usAvailableCode = tts.setLanguage(Locale.US);
                            usAvailable = usAvailableCode != TextToSpeech.LANG_MISSING_DATA &&
                                    usAvailableCode != TextToSpeech.LANG_NOT_SUPPORTED;
                        } catch (IllegalArgumentException e) {
                            usAvailable = false;
                        }
                    } else {
                        usAvailable = false;
                    }

                    // For example, UK missing and US available gives ready true, and the
                    // UK-preferring methods then fall back to US.
                    ready = usAvailable || ukAvailable;
                } else {
                    ready = false;
                }
            }
        });
        // Applies the reader's text scale as the rate as soon as the engine object exists, before
        // onInit runs; each speak method later overwrites it.
        tts.setSpeechRate(ReaderPreferences.getInstance().getTextScale());
    }


    public boolean isReady() {
        return ready;
    }

    public boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    public void setProgressListener(UtteranceProgressListener progressListener) {
        if (tts != null) {
            tts.setOnUtteranceProgressListener(progressListener);
        }
    }

    /**
     * The rate set here lasts only until the next speak call, because each speak method sets its
     * own rate.
     */
    public void setSpeechRate2(float speechRate) {
        if (tts != null) {
            tts.setSpeechRate(speechRate);
        }
    }

    /**
     * Normal speed (1.0). The UK voice is preferred and US is used when only US is available; with
     * neither, nothing is spoken.
     */
    public void speakUk(String word) {
        if (tts != null) {
            tts.setSpeechRate(1.0f);
        }
        if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        } else if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        }
    }

    /**
     * Rate comes from the user's voice-speed preference in AppPrefs instead of the fixed 1.0.
     */
    public void speakUkWithUserRate(String word) {
        if (tts != null) {
            tts.setSpeechRate(AppPrefs.getInstance().getVoiceSpeed());
        }
        if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        } else if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        }
    }

    /**
     * Unlike speakUk, this goes through speakWithId, which appends to the queue and does not check
     * ready.
     */
    public void speakUkWithId(String text, String utteranceId) {
        if (tts != null) {

            tts.setSpeechRate(AppPrefs.getInstance().getVoiceSpeed());
        }
        if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWithId(text, utteranceId);
        } else if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWithId(text, utteranceId);
        }
    }

    /**
     * Rate 0.2 is one fifth of normal speed, with the same UK-first fallback as speakUk.
     */
    public void speakUkSlow(String word) {
        if (tts != null) {
            tts.setSpeechRate(0.2f);
        }
        if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        } else if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        }
    }


    /**
     * Mirror of speakUk with the US voice preferred and UK as the fallback.
     */
    public void speakUs(String word) {
        if (tts != null) {
            tts.setSpeechRate(1.0f);
        }
        if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        } else if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        }
    }


    public void speakUsWithUserRate(String word) {
        if (tts != null) {
            tts.setSpeechRate(AppPrefs.getInstance().getVoiceSpeed());
        }
        if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        } else if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        }
    }

    /**
     * US-first counterpart of speakUkWithId: it appends under the caller's tag at the user's
     * preferred rate.
     */
    public void speakUsWithId(String word, String tag) {
        if (tts != null) {

            tts.setSpeechRate(AppPrefs.getInstance().getVoiceSpeed());
        }
        if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWithId(word, tag);
        } else if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWithId(word, tag);
        }
    }

    public void speakUsSlow(String word) {
        if (tts != null) {

            tts.setSpeechRate(0.2f);
        }
        if (tts != null && usAvailable) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        } else if (tts != null && ukAvailable) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        }
    }


    //  stop speak
    public void stop() {
        // Stops the current utterance and discards the queue but keeps the engine and listener,
        // unlike shutdown.
        if (tts != null) {
            tts.stop();
        }
    }

}

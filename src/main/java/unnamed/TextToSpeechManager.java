package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * One shared instance, created on the first getInstance call.
 */
public final class TextToSpeechManager {
    public static TextToSpeechManager instance;
    public TextToSpeech tts;
    public boolean useUk;
    public boolean useUs;
    public boolean ready;

    public static TextToSpeechManager getInstance() {
        if (instance == null) {
            instance = new TextToSpeechManager();
        }
        return instance;
    }

    public final void init(Context context) {
        // A no-op while an engine exists. After release(true) it builds a new one.
        if (tts != null) {
            return;
        }
        // The application context keeps the engine from holding on to the caller's context.
        // The engine's init listener (an R8 lambda class) probes UK and US English, as the other copy of this
        // manager does: either accent makes the engine ready, since every speak method falls back to the other.
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status != TextToSpeech.SUCCESS || tts == null) {
                ready = false;
                return;
            }
            useUk = isAccentAvailable(Locale.UK);
            useUs = isAccentAvailable(Locale.US);
            ready = useUk || useUs;
        });
        DefaultFloatHolder defaultFloatHolder = DefaultFloatHolder.getInstance();
        // -1 means unset: the speed is read from preferences once, defaulting to 0.8.
        if (defaultFloatHolder.value == -1) {
            SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().prefs;
            float f = preferences.getFloat("saveVoiceSpeed", 0.8f);
            defaultFloatHolder.value = f;
        }
        tts.setSpeechRate(defaultFloatHolder.value);
    }

    private boolean isAccentAvailable(Locale locale) {
        if (tts == null || tts.isLanguageAvailable(locale) < 0) {
            return false;
        }
        try {
            int code = tts.setLanguage(locale);
            return code != TextToSpeech.LANG_MISSING_DATA && code != TextToSpeech.LANG_NOT_SUPPORTED;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public final boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    public final void speakWord(final String word) {
        // Speaks only once ready; null or empty words are ignored. QUEUE_FLUSH interrupts current
        // speech.
        if (tts != null && !TextUtils.isEmpty(word) && ready) {
            tts.speak(word, TextToSpeech.QUEUE_FLUSH, CommonUtils2.createBundle(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "word"), "word");
        }
    }

    /**
     * release(false) only stops speech and clears the listener. release(true) also shuts the
     * engine down and nulls it so init can recreate it.
     */
    public final void release(boolean shutdown) {
        if (tts != null) {
            tts.stop();
            tts.setOnUtteranceProgressListener(null);
            if (shutdown) {
                tts.shutdown();
                tts = null;
                ready = false;
            }
        }
    }

    public final void speakWordDefaultRate(String word) {
        // Rate 1.0 stays set for later calls until another rate is applied.
        if (tts != null) tts.setSpeechRate(1.0f);

        // UK wins when both flags are set, and nothing is spoken when neither is set.
        if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        } else if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        }
    }

    public final void speakWordSavedRate(String word) {
        if (tts != null) {
            // The rate is reread from preferences on each call, not taken from DefaultFloatHolder.
            float voiceSpeed = ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("saveVoiceSpeed", 0.8f);
            tts.setSpeechRate(voiceSpeed);
        }

        if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        } else if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        }
    }

    public final void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    public final void speakWordDefaultRatePreferUs(String word) {
        if (tts != null) tts.setSpeechRate(1.0f);

        // US wins when both flags are set.
        if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        } else if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        }
    }

    public final void speakWordSavedRatePreferUs(String word) {
        if (tts != null) {
            float voiceSpeed = ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("saveVoiceSpeed", 0.8f);
            tts.setSpeechRate(voiceSpeed);
        }

        if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakWord(word);
        } else if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakWord(word);
        }
    }


    public final void speakUtteranceSavedRatePreferUs(String utterance, String utteranceId) {
        if (tts != null) {
            float voiceSpeed = ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("saveVoiceSpeed", 0.8f);
            tts.setSpeechRate(voiceSpeed);
        }

        if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakUtterance(utterance, utteranceId);
        } else if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakUtterance(utterance, utteranceId);
        }
    }

    public final void speakUtteranceSavedRate(String utterance, String utteranceId) {
        if (tts != null) {
            float voiceSpeed = ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("saveVoiceSpeed", 0.8f);
            tts.setSpeechRate(voiceSpeed);
        }

        if (tts != null && useUk) {
            tts.setLanguage(Locale.UK);
            speakUtterance(utterance, utteranceId);
        } else if (tts != null && useUs) {
            tts.setLanguage(Locale.US);
            speakUtterance(utterance, utteranceId);
        }
    }

    public final void speakUtterance(String utterance, String utteranceId) {
        if (tts != null && !TextUtils.isEmpty(utterance)) {
            final Bundle bfTTS = CommonUtils2.createBundle(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            // QUEUE_ADD appends after current speech, and unlike speakWord this does not check
            // ready.
            tts.speak(utterance, TextToSpeech.QUEUE_ADD, bfTTS, utteranceId);
        }
    }
    

}

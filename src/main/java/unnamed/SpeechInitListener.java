package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The free talk bottom bar's text-to-speech start (FreeTalkAction kind 1 makes the engine on the first tap): once the
 * engine is ready it speaks English, the bar may speak, and the hint text kept in speechText is spoken.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final FreeTalkBottomBar bar;

    public SpeechInitListener(FreeTalkBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech tts = bar.tts;
        if (status != TextToSpeech.SUCCESS || tts == null) {
            return;
        }
        tts.setLanguage(Locale.US);
        bar.speaking = true;
        String text = bar.speechText;
        bar.speechText = null;
        if (text != null) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "freetalk-hint");
        }
    }
}

/*
 * One-argument function whose job depends on the constructor used: the (String, TutorSession) form
 * handles a picked voice, and the (TutorSession, String) form maps a phrase key to display text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TutorVoiceHandler implements Function1 {
    public final int mode;
    public final String text;
    public final TutorSession tutor;

    public TutorVoiceHandler(TutorSession tutorSession, String str) {
        this.mode = 1;
        this.tutor = tutorSession;
        this.text = str;
    }

    public TutorVoiceHandler(String str, TutorSession tutorSession) {
        this.mode = 0;
        this.text = str;
        this.tutor = tutorSession;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        String text = this.text;
        TutorSession tutor = this.tutor;
        String s = (String) o;
        switch (mode) {
            case 0:
                {
                    int defaultMode = TutorActivity.defaultMode;
                    Intrinsics.checkNotNullParameter(s, "voice");
                    // A change is requested only when a session exists and the pick differs from
                    // both the constructor's text and the session's current voice; choosing the
                    // voice already set does nothing.
                    if (!s.equals(text) && tutor != null && !s.equals(tutor.settings.getVoice())) {
                        tutor.changeSetting(TutorSetting.VOICE, new TutorTask(s, tutor, 1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(s, "it");
                    PhraseCatalog phrases = tutor.phrases;
                    // getClass() forces a NullPointerException when phrases is null.
                    phrases.getClass();
                    Phrase phrase = phrases.find(s);
                    // Non-empty text fills the phrase template as its only argument; e.g. template
                    // "Hi %s" with "Ann" gives "Hi Ann". Null or empty text returns the phrase's
                    // plain text.
                    return text != null && text.length() != 0
                            ? String.format(phrase.template, Arrays.copyOf(new Object[]{text}, 1))
                            : phrase.text;
                }
        }
    }
}

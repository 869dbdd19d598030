/*
 * Checks NudgeTimer's schedule of idle prompts and the defaults that toSettings fills in for
 * missing server fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The tutor chat's idle nudges (NudgeTimer) and the settings the server answers with (toSettings). */
public class TutorNudgeAndSettingsTest {

    @Test
    public void eachPromptIsDueOnceInOrderAndNoneAfterCancel() {
        // Once a threshold passes, actionAt reports its action a single time and then IDLE until
        // the next one. At 500000 the last action is FINISH, without repeating STILL_THERE.
        NudgeTimer timer = new NudgeTimer(1_000L, 40_000L, 120_000L, 180_000L);
        assertEquals(NudgeAction.IDLE, timer.actionAt(20_000L));
        assertEquals(NudgeAction.NUDGE, timer.actionAt(41_000L));
        assertEquals(NudgeAction.IDLE, timer.actionAt(42_000L));
        assertEquals(NudgeAction.STILL_THERE, timer.actionAt(121_000L));
        assertEquals(NudgeAction.FINISH, timer.actionAt(500_000L));
        assertEquals(NudgeAction.IDLE, timer.actionAt(600_000L));
        // After cancel, actionAt returns null rather than IDLE.
        timer.cancel();
        assertNull(timer.actionAt(700_000L));
    }

    @Test
    public void missingSettingsTakeTheDefaults() {
        // The null voice falls back to beatrice and null flags read false, while the values given
        // (vi, false, true) pass through unchanged.
        TutorSettings settings = TutorDtoMappersKt.toSettings(new TutorSettingsDto(null, "vi", false, null, true, null));
        assertEquals("beatrice", settings.getVoice());
        assertEquals("vi", settings.getExplainLang());
        assertFalse(settings.getAutoTranslate());
        assertFalse(settings.getFirstOpenDone());
        assertTrue(settings.getPlusTooltipSeen());
        assertFalse(settings.getFreetalkIntroSeen());
    }
}

/*
 * Parses a full practice envelope with Gson into DataHolderDto, then passes only its data to
 * ReadingPracticeMapper. The tests then check how modes, build status, the dictation rule and the
 * sentences come out of the mapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

/** J37: an article's practice as the backend sends it (v1/discovery/reading/{newsId}/practice), mapped for the screens. */
public class ReadingPracticeMapperTest {

    private static ReadingPractice map(String json) {
        return new ReadingPracticeMapper(0).map(new Gson().fromJson(json, DataHolderDto.class).getData());
    }

    @Test
    public void modesStatusRuleAndSentences() {
        // Four modes including karaoke, sentences out of order, and a third sentence whose text is
        // only whitespace.
        ReadingPractice practice = map("{\"code\":0,\"data\":{\"newsId\":\"n1\",\"status\":\"ready\","
                + "\"availableModes\":[\"dictation\",\"fill_blank\",\"shadowing\",\"karaoke\"],\"doneModes\":[\"dictation\"],"
                + "\"dictationRule\":{\"matchThreshold\":0.5},"
                + "\"sentences\":[{\"order\":2,\"text\":\"Bees carry pollen.\",\"startTime\":4000,\"endTime\":6500,"
                + "\"blankWord\":\"pollen\",\"blankOffset\":11,\"options\":[\"pollen\",\"honey\"]},"
                + "{\"order\":1,\"text\":\"Bees matter.\",\"startTime\":0,\"endTime\":3000},{\"order\":3,\"text\":\"  \"}]}}");
        assertEquals("n1", practice.getNewsId());
        assertEquals(BuildStatus.READY, practice.getStatus());
        // karaoke is not among the mapped modes; the other three keep the order they were sent in.
        assertEquals(List.of(PracticeMode.DICTATION, PracticeMode.FILL_BLANK, PracticeMode.SHADOWING), practice.getAvailableModes());
        assertTrue(practice.isDone(PracticeMode.DICTATION));
        assertFalse(practice.isDone(PracticeMode.SHADOWING));
        assertEquals(0.5, practice.getDictationRule().getMatchThreshold(), 0.0);
        // Only matchThreshold is sent, so the strip pattern takes DictationRule's default.
        assertEquals(DictationRule.DEFAULT_STRIP_PATTERN, practice.getDictationRule().getStripPattern());
        // The whitespace-only sentence is dropped and the rest are ordered, so "Bees matter."
        // (order 1) comes first.
        assertEquals(2, practice.getSentences().size());
        assertEquals("Bees matter.", practice.getSentences().get(0).getText());
        // Only the sentence with a blank word counts for fill-blank; its endTime of 6500 comes
        // through unchanged as getEndMs.
        assertEquals(1, practice.sentencesFor(PracticeMode.FILL_BLANK).size());
        assertEquals(6500L, practice.sentencesFor(PracticeMode.FILL_BLANK).get(0).getEndMs());
    }

    @Test
    public void unknownStatusIsNone() {
        ReadingPractice practice = map("{\"code\":0,\"data\":{\"newsId\":\"n2\",\"status\":\"QUEUED\"}}");
        assertEquals(BuildStatus.NONE, practice.getStatus());
        assertTrue(practice.getAvailableModes().isEmpty());
        // With no rule sent, the threshold falls back to 0.3.
        assertEquals(0.3, practice.getDictationRule().getMatchThreshold(), 0.0);
    }
}

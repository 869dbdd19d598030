package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the short dictionary sheet shows for one looked-up word, built from a ShortDictResponse2.
 * translated marks the follow-up search of a translated text: query then holds the text the user
 * looked up and translatedWord the word found for it.
 */
public final class ShortDictSearchResult {
    public String word;
    public boolean found;
    public String ukPhonetic, usPhonetic, ukAudio, usAudio;
    public String ai;
    public String infoWord;
    public ArrayList meanings, meaningsEn, previewDefinitions;
    public String type;
    public boolean translated;
    public String query, translatedWord;
    public final HashMap<String, String> definitionWords = new HashMap<>();

    public final void putDefinitionWord(String definitionId, String word) {
        definitionWords.put(definitionId, word);
    }
}

package unnamed;

import com.evvotec.englisheveryday.entities.LastWordGame;
import com.evvotec.englisheveryday.entities.WordGame;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the game room words request (GET v1/gamerooms/{gameroomId}/words): the words played so
 * far and the last one.
 */
public class GameroomWordsResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("lastWordGame")
        private LastWordGame lastWordGame;

        @SerializedName("wordGames")
        private List<WordGame> wordGames = Collections.emptyList();

        public LastWordGame getLastWordGame() {
            return lastWordGame;
        }

        public List<WordGame> getWordGames() {
            return wordGames;
        }
    }
}

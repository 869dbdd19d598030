package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.Collections;
import java.util.List;

public class SelveBexResponse extends ApiResponse7 {
    @ivb("data")
    private Payload data;

    /**
     * Null unless the "data" field was filled.
     */
    public Payload getData() {
        return data;
    }

    public class Payload {
        @ivb("packs")
        private List<SelveBex> vocabPacks = Collections.emptyList();

        public List<SelveBex> getVocabPacks() {
            return vocabPacks;
        }
    }
}

/*
 * Maps one input by the parser's kind field. Kind 0 runs a probe through the handler and chains
 * the resulting Single into a new ResponseParser of kind 2. Kind 1 builds a PronunciationStart
 * from a JsonRecord and throws ResponseException when the record has no word. Every nested prompt,
 * label and list entry follows one rule: a Phrase is built only when its "text" key is present.
 */
package unnamed;

/** Kinds 0, 1 of {@link ResponseParser}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResponseParserCases {
    // from ResponseParser, public final Object invoke(...)
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 parses nothing itself. The returned ChainedSingle passes the probe's
                // result on to a ResponseParser of kind 2, wrapped in a FunctionAdapter of kind 2,
                // so mapping happens only once the Single emits.
                ProbeRequest probe = (ProbeRequest) o;
                SpeechRequestHandler handler = this.parser;
                Single single = handler.runProbe(probe);
                ResponseParser next = new ResponseParser(handler, 2);
                FunctionAdapter adapter = new FunctionAdapter(next, 2);
                return new ChainedSingle(single, adapter, 0);
            }
            case 1: {
                JsonRecord json = (JsonRecord) o;
                String word = json.getString("word");
                PronunciationStart start;
                // word is the only required key. Without it start stays null and the
                // ResponseException below is thrown, whatever the other keys hold.
                if (word == null) {
                    start = null;
                } else {
                    String sentence = json.getString("sentence");
                    String wordAudioUrl = json.getString("wordAudioUrl");
                    String sentenceAudioUrl = json.getString("sentenceAudioUrl");
                    JsonRecord wordPromptJson = json.getObject("wordPrompt");
                    String wordPromptText;
                    Phrase wordPrompt;
                    // The assignment inside the condition means a wordPrompt object without "text"
                    // gives null rather than a Phrase. phraseId, translation and audioUrl may
                    // still be null in a Phrase that is built.
                    if (wordPromptJson != null && (wordPromptText = wordPromptJson.getString("text")) != null) {
                        wordPrompt = new Phrase(wordPromptJson.getValue("phraseId"), wordPromptText, wordPromptJson.getString("translation"), wordPromptJson.getString("audioUrl"));
                    } else {
                        wordPrompt = null;
                    }
                    JsonRecord sentencePromptJson = json.getObject("sentencePrompt");
                    String sentencePromptText;
                    Phrase sentencePrompt;
                    if (sentencePromptJson != null && (sentencePromptText = sentencePromptJson.getString("text")) != null) {
                        sentencePrompt = new Phrase(sentencePromptJson.getValue("phraseId"), sentencePromptText, sentencePromptJson.getString("translation"), sentencePromptJson.getString("audioUrl"));
                    } else {
                        sentencePrompt = null;
                    }
                    String ipa = json.getString("ipa");
                    String wordMeaning = json.getString("wordMeaning");
                    String sentenceTranslation = json.getString("sentenceTranslation");
                    JsonRecord resultLabelJson = json.getObject("resultLabel");
                    String resultLabelText;
                    Phrase resultLabel;
                    if (resultLabelJson != null && (resultLabelText = resultLabelJson.getString("text")) != null) {
                        resultLabel = new Phrase(resultLabelJson.getValue("phraseId"), resultLabelText, resultLabelJson.getString("translation"), resultLabelJson.getString("audioUrl"));
                    } else {
                        resultLabel = null;
                    }
                    // Entries without text are dropped, so yourTurnSet can be shorter than its
                    // JSON array while keeping the order of the kept entries; resultSet below
                    // follows the same rule.
                    ArrayList yourTurnJson = json.getObjectList("yourTurnSet");
                    ArrayList<Phrase> yourTurnSet = new ArrayList<>();
                    for (JsonRecord item : (ArrayList<JsonRecord>) yourTurnJson) {
                        String text = item.getString("text");
                        Phrase phrase;
                        if (text == null) {
                            phrase = null;
                        } else {
                            phrase = new Phrase(item.getValue("phraseId"), text, item.getString("translation"), item.getString("audioUrl"));
                        }
                        if (phrase != null) {
                            yourTurnSet.add(phrase);
                        }
                    }
                    ArrayList resultJson = json.getObjectList("resultSet");
                    ArrayList<Phrase> resultSet = new ArrayList<>();
                    for (JsonRecord item : (ArrayList<JsonRecord>) resultJson) {
                        String text = item.getString("text");
                        Phrase phrase;
                        if (text == null) {
                            phrase = null;
                        } else {
                            phrase = new Phrase(item.getValue("phraseId"), text, item.getString("translation"), item.getString("audioUrl"));
                        }
                        if (phrase != null) {
                            resultSet.add(phrase);
                        }
                    }
                    ArrayList syllablesJson = json.getStringList("syllables");
                    // The size from CollectionSizes.collectionSize, with 10 as its default, only
                    // presizes the list. Every syllable is trimmed before the empty check runs.
                    ArrayList trimmed = new ArrayList<>(CollectionSizes.collectionSize(syllablesJson, 10));
                    for (String syllable : (ArrayList<String>) syllablesJson) {
                        trimmed.add(StringsKt.trim(syllable).toString());
                    }
                    // Drop syllables that are empty after trimming
                    ArrayList syllables = new ArrayList<>();
                    for (Object item : trimmed) {
                        // For example ["  ba", " ", "na "] trims to ["ba", "", "na"] and keeps
                        // ["ba", "na"].
                        if (((String) item).length() > 0) {
                            syllables.add(item);
                        }
                    }
                    start = new PronunciationStart(word, sentence, wordAudioUrl, sentenceAudioUrl, wordPrompt, sentencePrompt, ipa, wordMeaning, sentenceTranslation, resultLabel, yourTurnSet, resultSet, syllables);
                }
                if (start == null) {
                    // The -1 and the three nulls go to ResponseException as they are, and the
                    // message reads "unparseable pronunciation start".
                    throw new ResponseException(-1, null, null, null, "unparseable ".concat("pronunciation start"));
                }
                return start;
            }
        }
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

/**
 * kind selects the parse step. 0 runs a probe and chains kind 2. 1 parses a pronunciation start. 2
 * calls request(null). Any other value parses a grammar card.
 */
public final class ResponseParser implements Function1 {
    public final int kind;
    public final SpeechRequestHandler parser;

    public ResponseParser(SpeechRequestHandler speechRequestHandler, int kind) {
        this.kind = kind;
        this.parser = speechRequestHandler;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                ProbeRequest probe = (ProbeRequest) o;
                SpeechRequestHandler handler = this.parser;
                Single single = handler.runProbe(probe);
                // The chained kind-2 step ignores the probe's result and issues a fresh request.
                ResponseParser next = new ResponseParser(handler, 2);
                FunctionAdapter adapter = new FunctionAdapter(next, 2);
                return new ChainedSingle(single, adapter, 0);
            }
            case 1: {
                JsonRecord json = (JsonRecord) o;
                String word = json.getString("word");
                PronunciationStart start;
                // word is the only required field. Without it, start stays null and the record is
                // rejected below.
                if (word == null) {
                    start = null;
                } else {
                    String sentence = json.getString("sentence");
                    String wordAudioUrl = json.getString("wordAudioUrl");
                    String sentenceAudioUrl = json.getString("sentenceAudioUrl");
                    JsonRecord wordPromptJson = json.getObject("wordPrompt");
                    String wordPromptText;
                    Phrase wordPrompt;
                    // A prompt without text counts as absent instead of failing the whole parse.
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
                    ArrayList yourTurnJson = json.getObjectList("yourTurnSet");
                    ArrayList<Phrase> yourTurnSet = new ArrayList<>();
                    // Items without text are skipped, so the list can be shorter than the JSON
                    // array, or empty.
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
                    // The source size is used only as the initial capacity.
                    ArrayList trimmed = new ArrayList<>(CollectionSizes.collectionSize(syllablesJson, 10));
                    for (String syllable : (ArrayList<String>) syllablesJson) {
                        trimmed.add(StringsKt.trim(syllable).toString());
                    }
                    // Drop syllables that are empty after trimming
                    ArrayList syllables = new ArrayList<>();
                    // Example: [" ba ", " ", "na"] becomes ["ba", "na"].
                    for (Object item : trimmed) {
                        if (((String) item).length() > 0) {
                            syllables.add(item);
                        }
                    }
                    start = new PronunciationStart(word, sentence, wordAudioUrl, sentenceAudioUrl, wordPrompt, sentencePrompt, ipa, wordMeaning, sentenceTranslation, resultLabel, yourTurnSet, resultSet, syllables);
                }
                if (start == null) {
                    // Every rejected record surfaces as a ResponseException with code -1.
                    throw new ResponseException(-1, null, null, null, "unparseable ".concat("pronunciation start"));
                }
                return start;
            }
            case 2:
                return this.parser.request(null);
            default: {
                JsonRecord json = (JsonRecord) o;
                String nameEn = json.getString("nameEn", "name");
                String titleLocal = json.getString("titleLocal", "nameVi");
                String title = json.getString("title");
                Phrase tryLine = null;
                GrammarCard card = null;
                parse: {
                    // Without an explicit title, build one from the English and local names
                    if (title == null) {
                        if (nameEn != null) {
                            // Example: nameEn "A" and titleLocal "B" give "A · B". A missing
                            // titleLocal leaves just "A".
                            if (titleLocal == null || (title = StringConcat.join(nameEn, " \u00b7 ", titleLocal)) == null) {
                                title = nameEn;
                            }
                        } else {
                            title = null;
                        }
                        // Without a title and without nameEn, the card is rejected.
                        if (title == null) {
                            break parse;
                        }
                    }
                    String usage = json.getString("usage", "whenToUse");
                    JsonRecord firstExample = (JsonRecord) CollectionsKt.firstOrNull(json.getObjectList("examples"));
                    String exampleEn = json.getString("exampleEn");
                    // A top-level example field wins. The first entry of examples fills only the
                    // fields that are missing.
                    if (exampleEn == null) {
                        if (firstExample != null) {
                            exampleEn = firstExample.getString("en");
                        } else {
                            exampleEn = null;
                        }
                    }
                    // A card needs a title plus at least one of usage or exampleEn. Otherwise card
                    // stays null and the parse fails.
                    if (usage != null || exampleEn != null) {
                        ArrayList mistakesJson = json.getObjectList("commonMistakes");
                        ArrayList mistakes = new ArrayList<>();
                        for (JsonRecord item : (ArrayList<JsonRecord>) mistakesJson) {
                            String wrong = item.getString("wrong");
                            GrammarCard.Mistake mistake;
                            String right;
                            // A mistake needs both wrong and right. note may be null.
                            if (wrong != null && (right = item.getString("right")) != null) {
                                mistake = new GrammarCard.Mistake(wrong, right, item.getString("note"));
                            } else {
                                mistake = null;
                            }
                            if (mistake != null) {
                                mistakes.add(mistake);
                            }
                        }
                        String pointId = json.getString("pointId");
                        String lang = json.getString("lang");
                        // Without nameEn, name is the first piece of title split on " · ".
                        // Example: "A · B" gives "A".
                        String name = nameEn == null ? (String) CollectionsKt.first(StringsKt.split(title, new String[]{" \u00b7 "}, false, 0)) : nameEn;
                        List extras = GrammarParsing.listFrom(json);
                        String exampleTranslation = json.getString("exampleTranslation");
                        if (exampleTranslation == null) {
                            if (firstExample != null) {
                                exampleTranslation = firstExample.getString("translation");
                            } else {
                                exampleTranslation = null;
                            }
                        }
                        String exampleAudioUrl = json.getString("exampleAudioUrl");
                        if (exampleAudioUrl == null) {
                            if (firstExample != null) {
                                exampleAudioUrl = firstExample.getString("audioUrl");
                            } else {
                                exampleAudioUrl = null;
                            }
                        }
                        // Only the first two valid mistakes are kept.
                        List topMistakes = CollectionsKt.take(mistakes, 2);
                        String translateTo = json.getString("translateTo");
                        JsonRecord tryLineJson = json.getObject("tryLine", "checkLine");
                        if (tryLineJson != null) {
                            tryLine = GrammarParsing.phraseFrom(tryLineJson);
                        }
                        card = new GrammarCard(pointId, lang, name, title, usage, extras, exampleEn, exampleTranslation, exampleAudioUrl, topMistakes, translateTo, tryLine);
                    }
                }
                if (card == null) {
                    throw new ResponseException(-1, null, null, null, "unparseable ".concat("grammar card"));
                }
                return card;
            }
        }
    }
}

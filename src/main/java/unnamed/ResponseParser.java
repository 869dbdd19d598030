/*
 * Function object whose behavior is chosen by a kind code. Kind 2 ignores its argument and returns
 * the SpeechRequestHandler's request(null). Every other kind reads a JsonRecord into a
 * GrammarCard. When no title is given, the title is derived from the English and local names.
 * Example text, translation and audio fall back to the first "examples" entry, and at most two
 * complete mistakes are kept. A ResponseException is thrown when no title can be formed or when
 * both usage and English example are missing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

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
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to ResponseParserCases.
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
                            // With both names, the title becomes "nameEn · titleLocal", e.g.
                            // "Past" and "Passé" give "Past · Passé". The concatenation is never
                            // null, so nameEn alone is used only when titleLocal is null.
                            if (titleLocal == null || (title = nameEn + " \u00b7 " + titleLocal) == null) {
                                title = nameEn;
                            }
                        } else {
                            // With neither title nor English name, the labeled block is left with
                            // card still null, so the throw below fires.
                            title = null;
                        }
                        if (title == null) {
                            break parse;
                        }
                    }
                    String usage = json.getString("usage", "whenToUse");
                    // firstOrNull gives null for an empty list, which the example fallbacks below
                    // check for.
                    JsonRecord firstExample = (JsonRecord) CollectionsKt.firstOrNull(json.getObjectList("examples"));
                    String exampleEn = json.getString("exampleEn");
                    if (exampleEn == null) {
                        if (firstExample != null) {
                            exampleEn = firstExample.getString("en");
                        } else {
                            exampleEn = null;
                        }
                    }
                    // A card needs usage or an English example; with neither, card stays null and
                    // the throw follows.
                    if (usage != null || exampleEn != null) {
                        ArrayList mistakesJson = json.getObjectList("commonMistakes");
                        ArrayList mistakes = new ArrayList<>();
                        for (JsonRecord item : (ArrayList<JsonRecord>) mistakesJson) {
                            String wrong = item.getString("wrong");
                            GrammarCard.Mistake mistake;
                            String right;
                            // Entries lacking wrong or right are skipped; the note may be null.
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
                        // Without nameEn the title here came straight from JSON. Its part before
                        // the first " · " becomes the name, e.g. "Past · Passé" gives "Past". With
                        // no separator, the whole title is used.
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
                        // Only the first two complete mistakes are kept, in input order.
                        List topMistakes = CollectionsKt.take(mistakes, 2);
                        String translateTo = json.getString("translateTo");
                        JsonRecord tryLineJson = json.getObject("tryLine", "checkLine");
                        // tryLine stays null when getObject returns null.
                        if (tryLineJson != null) {
                            tryLine = GrammarParsing.phraseFrom(tryLineJson);
                        }
                        card = new GrammarCard(pointId, lang, name, title, usage, extras, exampleEn, exampleTranslation, exampleAudioUrl, topMistakes, translateTo, tryLine);
                    }
                }
                if (card == null) {
                    // Status -1 and message "unparseable grammar card"; the exception leaves
                    // invoke to the caller.
                    throw new ResponseException(-1, null, null, null, "unparseable ".concat("grammar card"));
                }
                return card;
            }
        }
    }
}

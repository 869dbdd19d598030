/*
 * Three static helpers: one collects the distinct word spellings that a list of highlight words
 * has on one transcript line, one builds phrase hints from a config, and one posts a visibility
 * action for a view. collectLineWords takes its line test from each word's occurrences when it has
 * them, then from the word's own line index, and otherwise counts the word on every line.
 * buildPhraseHints expands phrases through aliases, drops empty strings and returns no hint set
 * when disabled or empty.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** App statics of another version in {@link LearnEnglishHelpers} (transcript line words, speech phrase hints, a deferred visibility post) on classes no file of the tree declares (TranscriptLine, PhraseHintConfig, PhraseHints, MainThreadRunner); no file of the tree calls them. Kept as they stood; left out of the build. */
final class LearnEnglishHelpersUnbuiltCases {
    public static ArrayList collectLineWords(TranscriptLine line, List words) {
        ArrayList result = new ArrayList();
        for (HighlightWord word : (List<HighlightWord>) words) {
            Iterable occurrences = word.getOccurrences();
            Iterable surfaces;
            // With occurrences, only those on this line give surfaces, so a word whose occurrences
            // all lie elsewhere adds nothing.
            if (occurrences != null) {
                ArrayList onLine = new ArrayList();
                for (Object occurrence : occurrences) {
                    if (((WordOccurrence) occurrence).getLineIndex() == line.getIndex()) {
                        onLine.add(occurrence);
                    }
                }
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(onLine, 10));
                for (Object occurrence : onLine) {
                    mapped.add(((WordOccurrence) occurrence).getSurface());
                }
                surfaces = mapped;
            } else if (word.getLineIndex() != null) {
                Integer lineIndex = word.getLineIndex();
                int index = line.getIndex();
                if (lineIndex == null || lineIndex.intValue() != index) {
                    surfaces = CollectionsKt.emptyList();
                } else {
                    surfaces = CollectionsKt.listOf(word.getWord());
                }
            } else {
                // A word with neither occurrences nor a line index counts on every line, as its
                // plain word.
                surfaces = CollectionsKt.listOf(word.getWord());
            }
            // Add each surface once, ignoring case
            outer:
            for (Object surfaceObject : surfaces) {
                String surface = (String) surfaceObject;
                // The first spelling seen wins: "Run" then "run" leaves only "Run".
                for (Object existing : result) {
                    if (StringsKt.equals((String) existing, surface, true)) {
                        continue outer;
                    }
                }
                result.add(surface);
            }
        }
        return result;
    }

    public static PhraseHints buildPhraseHints(PhraseHintConfig config, boolean enabled) {
        int type = config.type;
        // The type falls back to 10 when hints are disabled or the configured type is not in the
        // supported set.
        if (!enabled || !PhraseHints.SUPPORTED_TYPES.contains(type)) {
            type = 10;
        }
        Object phrases = config.phrases;
        ArrayList expanded = new ArrayList();
        for (Object phraseObject : (Iterable) phrases) {
            String phrase = (String) phraseObject;
            // A phrase with an alias list is replaced by that list, and a phrase without one
            // stands for itself.
            List variants = (List) ((Map) config.aliases).get(phrase);
            if (variants == null) {
                variants = CollectionsKt.listOf(phrase);
            }
            jm1.p0(variants, expanded);
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object item : expanded) {
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }
        // The set drops repeated strings case-sensitively, unlike the case-insensitive test in
        // collectLineWords.
        Set set = CollectionsKt.toSet(nonEmpty);
        // A disabled config or an empty result gives null hints, not an empty set.
        Set hints = !enabled || set.isEmpty() ? null : set;
        return new PhraseHints(type, config.language, hints);
    }

    public static final void postDeferredAction(View view) {
        // A null view posts nothing.
        if (view == null) {
            return;
        }
        MainThreadRunner.post(new VisibilityAction(view, 0));
    }
}

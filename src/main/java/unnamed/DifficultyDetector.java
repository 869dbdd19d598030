/*
 * Maps free text to a DifficultyKey. normalizeText reduces text to lowercase words of letters and
 * digits with diacritics removed. detectDifficulty then compares the normalized words with each
 * option's cefr label and with keyword lists and descriptions for each difficulty, returning null
 * when nothing matches or when the two sources disagree.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public abstract class DifficultyDetector {
    public static final Set STOP_WORDS = ArraysKt.toSet(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
    public static final Regex DIACRITIC_PATTERN = new Regex("\\p{Mn}+");
    /**
     * Keywords are compared as written against normalized text, so each must already be lowercase,
     * accent-free and single-spaced to match; an empty keyword never matches because the text it
     * is compared with is non-empty.
     */
    public static final Object DIFFICULTY_KEYWORDS = MapsKt.mapOf(new Pair[]{new Pair(DifficultyKey.EASIER, ArraysKt.asList(new String[]{"easier", "easy", "", "", "de thoi"})), new Pair(DifficultyKey.RECOMMENDED, ArraysKt.asList(new String[]{"recommended", "recommend", "medium", "normal", "de xuat", "", "", "trung binh"})), new Pair(DifficultyKey.HARDER, ArraysKt.asList(new String[]{"harder", "hard", "difficult", "", ""}))});

    public static String normalizeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // NFD does not decompose the stroked d, so it is swapped for plain d and D before the
        // marks are stripped.
        String d_result = StringsKt.replace(StringsKt.replace(text, '\u0111', 'd', false), '\u0110', 'D', false);
        Locale locale = Locale.ROOT;
        String normalized = Normalizer.normalize(d_result, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        
        String lowercase = StringUtils.toLowerCase(locale, "ROOT", DIACRITIC_PATTERN.replace(normalized, ""), locale, "toLowerCase(...)");
        ArrayList newChars = new ArrayList(lowercase.length());
        for (int i = 0; i < lowercase.length(); i++) {
            char ch = lowercase.charAt(i);
            // Punctuation and symbols become spaces, and splitting then dropping empty pieces
            // collapses runs of spaces; for example "Dễ  thôi!" becomes "de thoi", which matches
            // an EASIER keyword.
            if (!Character.isLetterOrDigit(ch)) {
                ch = ' ';
            }
            newChars.add(Character.valueOf(ch));
        }
        String joined = CollectionsKt.joinToString(newChars, "", "", "", -1, "...", null);
        Iterable parts = StringsKt.split(joined, new char[]{' '}, false, 0);
        ArrayList filteredParts = new ArrayList();
        for (Object element : parts) {
            if (((String) element).length() > 0) {
                filteredParts.add(element);
            }
        }
        return CollectionsKt.joinToString(filteredParts, " ", "", "", -1, "...", null);
    }
    
    public static DifficultyKey detectDifficulty(String text, ArrayList availableDifficulties, LinkedHashMap difficultyDescriptions) {
        Intrinsics.checkNotNullParameter(text, "text");
        String normalized = normalizeText(text);
        Iterable originalParts = StringsKt.split(normalized, new char[]{' '}, false, 0);
        ArrayList wordsList = new ArrayList();
        for (Object element : originalParts) {
            String word = (String) element;
            if (word.length() > 0 && !STOP_WORDS.contains(word)) {
                wordsList.add(element);
            }
        }
        // Text made only of stop words or punctuation gives null.
        if (wordsList.isEmpty()) {
            return null;
        }
        List validatedWords = wordsList;
        String lastWord = (String) CollectionsKt.last(validatedWords);

        // first option whose normalized keyword equals the last word
        DifficultyOption difficultyOption = null;
        Iterator iterator = availableDifficulties.iterator();
        while (iterator.hasNext()) {
            Object currentOption = iterator.next();
            String keyword = ((DifficultyOption) currentOption).cefr;
            String normalizedKeyword = (keyword != null) ? normalizeText(keyword) : null;
            
            // Options with a null cefr never match, since the last word is never null.
            if (Intrinsics.areEqual(normalizedKeyword, lastWord)) {
                difficultyOption = (DifficultyOption) currentOption;
                break;
            }
        }

        DifficultyKey matchedDifficulty = difficultyOption != null ? difficultyOption.key : null;
        List remainingWords = validatedWords;
        
        if (difficultyOption != null) {
            // A matched level label is removed so the remaining words can be checked as a
            // difficulty name.
            remainingWords = CollectionsKt.dropLast(validatedWords, 1);
        }
        
        String remainingText = CollectionsKt.joinToString(remainingWords, " ", "", "", -1, "...", null);
        
        // Reachable only when a label matched and was the sole word, so matchedDifficulty is
        // non-null here.
        if (remainingText.length() == 0) {
            return matchedDifficulty;
        }

        // first difficulty whose keywords or descriptions match the remaining text
        DifficultyKey detectedDifficulty = null;
        // Difficulties are tried in enum order, and the whole remaining text must equal one
        // keyword or that difficulty's normalized description, so any extra word defeats the
        // match.
        Iterator entries = ((EnumEntries) DifficultyKey.getEntries()).iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            DifficultyKey difficulty = (DifficultyKey) entry;
            
            Map difficultyKeywordsMap = (Map) DIFFICULTY_KEYWORDS;
            List keywords = (List) difficultyKeywordsMap.get(difficulty);
            if (keywords == null) {
                keywords = CollectionsKt.emptyList();
            }
            Iterable descriptions = CollectionsKt.listOfNotNull(difficultyDescriptions.get(difficulty));
            
            ArrayList targetWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(descriptions, 10));
            for (Object desc : descriptions) {
                targetWords.add(normalizeText((String) desc));
            }
            
            if (CollectionsKt.plus(targetWords, keywords).contains(remainingText)) {
                detectedDifficulty = difficulty;
                break;
            }
        }
        
        // A label and a phrase naming different difficulties cancel out: for an option with cefr
        // "B1" and key RECOMMENDED, "easy B1" leaves "easy", which is detected as EASIER, so null
        // is returned. When the phrase matches nothing, null is also returned even if a label
        // matched.
        if (detectedDifficulty != null && matchedDifficulty != null && detectedDifficulty != matchedDifficulty) {
            return null;
        }
        return detectedDifficulty;
    }
}

/*
 * Stands in for the backend's language services that no served program can answer here (the AI
 * tutor's replies, writing and speaking grades): small rules of this stand-in's own that read the
 * learner's input. A feature's routes call reply() or grade() and put the result in the shape its
 * models read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Rules {

    private static final Set<String> LINKERS = Set.of("because", "however", "although", "therefore", "moreover",
            "firstly", "secondly", "finally", "also", "but", "so", "while", "whereas", "furthermore", "instead");
    private static final Set<String> COMMON = Set.of("the", "a", "an", "and", "or", "to", "of", "in", "on", "at",
            "is", "are", "was", "were", "i", "you", "he", "she", "it", "we", "they", "my", "your", "be", "do", "have",
            "this", "that", "for", "with", "not", "so", "but", "very", "like", "me", "what", "why", "how", "where", "when",
            "who", "which", "there", "their", "about", "would", "could", "should");

    private Rules() {
    }

    public static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : (text == null ? "" : text).toLowerCase(Locale.ROOT).split("[^a-z']+")) {
            if (!w.isEmpty()) words.add(w);
        }
        return words;
    }

    /**
     * A tutor's answer built from the learner's message: the message with simple fixes
     * (capital first letter, "i" as "I", end mark), the fixes made, and a follow-up question on the
     * longest uncommon word. Keys: reply, corrected, corrections, wordCount, topicWord.
     */
    public static JsonObject reply(String text) {
        String said = text == null ? "" : text.trim().replaceAll("\\s+", " ");
        JsonArray corrections = new JsonArray();
        String fixed = said.replaceAll("(^|\\s)i(?=\\s|'|$)", "$1I");
        if (!fixed.equals(said)) corrections.add("Write \"I\" with a capital letter.");
        if (!fixed.isEmpty() && Character.isLowerCase(fixed.charAt(0))) {
            fixed = Character.toUpperCase(fixed.charAt(0)) + fixed.substring(1);
            corrections.add("Start a sentence with a capital letter.");
        }
        if (!fixed.isEmpty() && !fixed.matches(".*[.!?]$")) {
            fixed += fixed.matches("(?i)^(what|why|how|where|when|who|do|does|did|can|is|are)\\b.*") ? "?" : ".";
            corrections.add("End a sentence with a full stop or a question mark.");
        }
        List<String> words = words(said);
        String topic = "";
        for (String w : words) if (!COMMON.contains(w) && w.length() > topic.length()) topic = w;
        String answer;
        if (words.isEmpty()) answer = "I'm listening. Tell me something about your day.";
        else if (words.size() < 4) answer = "Can you say a bit more? Try a full sentence of five words or more.";
        else if (!topic.isEmpty()) answer = "Nice, you used " + words.size() + " words. Tell me more about \"" + topic + "\": why does it matter to you?";
        else answer = "Good sentence. What else would you like to talk about?";
        if (corrections.size() > 0) answer = "A better way to write it: \"" + fixed + "\" " + answer;
        JsonObject out = new JsonObject();
        out.addProperty("reply", answer);
        out.addProperty("corrected", fixed);
        out.add("corrections", corrections);
        out.addProperty("wordCount", words.size());
        out.addProperty("topicWord", topic);
        return out;
    }

    /**
     * A band from 0 to 9 (in halves) for a piece of writing or a transcript of speech, from its
     * length against targetWords, the range of its words, its sentence lengths and its linking
     * words; a text far short of the target can't score more than two bands over its length's
     * share. Keys: band, wordCount, uniqueWords, sentences, criteria {task, lexis, grammar,
     * coherence}, feedback.
     */
    public static JsonObject grade(String text, int targetWords) {
        List<String> words = words(text);
        Set<String> unique = new HashSet<>(words);
        String[] sentences = (text == null ? "" : text.trim()).split("[.!?]+\\s*");
        int sentenceCount = text == null || text.isBlank() ? 0 : sentences.length;
        long longWords = words.stream().filter(w -> w.length() >= 7).count();
        long linkers = words.stream().filter(LINKERS::contains).count();
        int n = words.size();
        double task = 9.0 * Math.min(1.0, n / (double) Math.max(1, targetWords));
        double lexis = n == 0 ? 0 : Math.min(9.0, 2 + 5 * (unique.size() / (double) n) + 10.0 * longWords / n);
        double perSentence = sentenceCount == 0 ? 0 : n / (double) sentenceCount;
        double grammar = n == 0 ? 0 : Math.max(2.0, 9.0 - Math.abs(perSentence - 16) / 3);
        double coherence = n == 0 ? 0 : Math.min(9.0, 4 + linkers * 1.0 + Math.min(2, sentenceCount / 4.0));
        JsonObject criteria = new JsonObject();
        criteria.addProperty("task", half(task));
        criteria.addProperty("lexis", half(lexis));
        criteria.addProperty("grammar", half(grammar));
        criteria.addProperty("coherence", half(coherence));
        JsonArray feedback = new JsonArray();
        if (n < targetWords) feedback.add("Write at least " + targetWords + " words; this has " + n + ".");
        if (n > 0 && unique.size() < n / 2) feedback.add("Use a wider range of words; many words repeat.");
        if (perSentence > 28) feedback.add("Split long sentences into shorter ones.");
        if (n > 0 && perSentence < 8) feedback.add("Join short sentences with words such as because, although or however.");
        if (linkers < 2 && n > 0) feedback.add("Link your ideas with words such as firstly, however and finally.");
        JsonObject out = new JsonObject();
        out.addProperty("band", half(Math.min(task + 2, (task + lexis + grammar + coherence) / 4)));
        out.addProperty("wordCount", n);
        out.addProperty("uniqueWords", unique.size());
        out.addProperty("sentences", sentenceCount);
        out.add("criteria", criteria);
        out.add("feedback", feedback);
        return out;
    }

    private static double half(double band) {
        return Math.round(Math.max(0, Math.min(9, band)) * 2) / 2.0;
    }
}

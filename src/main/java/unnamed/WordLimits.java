/*
 * Checks the answers to a test's fill-in questions against the word limit of their group.
 * findOverLimitQuestions gathers every question number, asks the supplied function for each
 * answer, and keeps the numbers whose answer exceeds the limit returned by getWordLimit.
 * exceedsWordLimit counts the whitespace-separated tokens that hold a letter or a digit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class WordLimits {
    /**
     * A token counts as a word only if it holds a Unicode letter or number, so a lone "-" is not
     * counted.
     */
    public static final kotlin.text.Regex WORD_PATTERN = new kotlin.text.Regex("[\\p{L}\\p{N}]");
    public static final kotlin.text.Regex DIGIT_PATTERN = new kotlin.text.Regex("\\d");
    public static final kotlin.text.Regex WHITESPACE_PATTERN = new kotlin.text.Regex("\\s+");

    public static ArrayList findOverLimitQuestions(IeltsTestEntity ieltsTestData, Function1 answerForQuestion) {
        Iterable questions = ieltsTestData.getQuestions();
        ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (IeltsQuestion2 question : (Iterable<IeltsQuestion2>) questions) {
            numbers.add(Integer.valueOf(question.getNumber()));
        }
        ArrayList overLimit = new ArrayList<>();
        for (Object number : numbers) {
            int questionNumber = ((Number) number).intValue();
            // A question without a limit gets null and is never reported.
            if (exceedsWordLimit((String) answerForQuestion.invoke(questionNumber), getWordLimit(ieltsTestData, questionNumber))) {
                overLimit.add(number);
            }
        }
        return overLimit;
    }

    public static boolean exceedsWordLimit(String answer, WordLimit wordLimit) {
        if (wordLimit == null) {
            return false;
        }
        // Null, empty or whitespace-only answers never exceed a limit.
        String trimmed = answer != null ? StringsKt.trim((CharSequence) answer).toString() : null;
        String string = trimmed == null ? "" : trimmed;
        if (string.length() == 0) {
            return false;
        }
        Iterator iterator = WHITESPACE_PATTERN.split(string, 0).iterator();
        int wordCount = 0;
        boolean hasNumber = false;
        while (iterator.hasNext()) {
            kotlin.text.Regex formatterSpec = WORD_PATTERN;
            String input = (String) iterator.next();
            if (formatterSpec.containsMatchIn(input)) {
                wordCount++;
                // hasNumber becomes true at the first counted token containing a 0-9 digit and
                // then stays true.
                if (!hasNumber && !DIGIT_PATTERN.containsMatchIn(input)) {
                    hasNumber = false;
                } else {
                    hasNumber = true;
                }
            }
        }
        // One extra word is tolerated when numbers are allowed and the answer contains a number
        return wordCount > wordLimit.words ? !(wordLimit.numberAllowed && hasNumber && wordCount == wordLimit.words + 1) : false;
    }

    public static WordLimit getWordLimit(IeltsTestEntity ieltsTestData, int questionNumber) {
        Object next;
        IeltsQuestion2 question = ieltsTestData.question(questionNumber);
        // Only FILL questions have limits; an unknown question number also yields null.
        if ((question != null ? question.getType() : null) != IeltsQuestionType.FILL) {
            return null;
        }
        // The first group whose question numbers include this one supplies the limit; no such
        // group, or a group without a limit, yields null.
        Iterator<IeltsGroup> it = ieltsTestData.getGroups().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((IeltsGroup) next).getQuestionNumbers().contains(questionNumber)) {
                break;
            }
        }
        IeltsGroup ieltsGroup = (IeltsGroup) next;
        if (ieltsGroup == null) {
            return null;
        }
        Integer wordLimit = ieltsGroup.getWordLimit();
        if (wordLimit != null) {
            return new WordLimit(wordLimit.intValue(), ieltsGroup.getNumberAllowed());
        }
        return null;
    }
}

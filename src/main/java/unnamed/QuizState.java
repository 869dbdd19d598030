/*
 * Tracks one attempt at an IELTS test: the current section and question, answers keyed by question
 * number, highlighted ranges, looked-up words, and elapsed time. Time comes from
 * SystemClock.elapsedRealtime through clock, measured from construction, with pauses removed
 * through pauseStart and pausedDuration. Navigation follows the quiz's question list order.
 * selectSection restores a remembered question per section, and questionNumberAtOffset steps
 * through the list without leaving its ends.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public final class QuizState {
  /**
   * Word characters are letters, digits, straight and curly apostrophes, and hyphens. The pattern
   * tests the character before an offset and also finds the word at it.
   */
  public static final Regex WORD_PATTERN = new Regex("[\\p{L}\\p{N}'\u2019-]+");

  public final Function0<Long> clock;
  /**
   * Insertion order here decides the order of lookedWords' result.
   */
  public final LinkedHashSet lookedUpWords;
  /**
   * Question remembered per section number, read by selectSection.
   */
  public final HashMap<Integer, Integer> sectionStates;
  /**
   * Answer text by question number; blank answers are not counted by answeredCount.
   */
  public final LinkedHashMap<Integer, String> answers;
  public final TargetAdapter highlights;
  public final LinkedHashSet<Integer> visited;
  public final IeltsTestEntity quiz;

  public final long startTime;

  public boolean hasAnswered;
  public boolean endedEarly;

  public long pausedDuration;

  public final String clientAttemptId;

  public Long pauseStart;

  public int currentQuestion;
  public int currentSection;

  public int elapsedSeconds() {
    Long pausedAt = pauseStart;
    // While paused, pauseStart stands in for now, so the value stops growing. Example: start 1000
    // ms, now 66000 ms and pausedDuration 5000 ms give 60 seconds, with the division truncating.
    long now = pausedAt != null ? pausedAt.longValue() : ((Number) clock.invoke()).longValue();
    return (int) ((now - startTime - pausedDuration) / 1000);
  }

  public String getAnswer(int i) {
    return answers.get(i);
  }

  /**
   * Each looked-up word is a triple of section, paragraph index and character offset. Lookups
   * pointing at missing sections, paragraphs or text are skipped.
   */
  public final List<String> lookedWords() {
    LinkedHashMap words = new LinkedHashMap();
    Iterator it = lookedUpWords.iterator();
    while (it.hasNext()) {
      kotlin.Triple triple = (kotlin.Triple) it.next();
      int sectionNumber = ((Number) triple.getFirst()).intValue();
      int paragraphIndex = ((Number) triple.getSecond()).intValue();
      int offset = ((Number) triple.getThird()).intValue();
      IeltsSection section = quiz.section(sectionNumber);
      if (section != null) {
        List<IeltsParagraphEntity> paragraphs = section.getParagraphs();
        if (paragraphs != null) {
          IeltsParagraphEntity paragraph = CollectionsKt.getOrNull(paragraphs, paragraphIndex);
          if (paragraph != null) {
            String text = paragraph.getText();
            if (text != null) {
              Regex wordPattern = WORD_PATTERN;
              // Only a highlight starting at the beginning of a word is taken.
              if (offset <= 0 || offset > text.length() || !wordPattern.matches(String.valueOf(text.charAt(offset - 1)))) {
                // The offset is clamped for the search, so a negative or too-large offset finds no
                // word starting exactly at it and is skipped.
                MatchResult match = wordPattern.find(text, RangesKt.coerceIn(offset, 0, text.length()));
                if (match != null && match.getRange().getFirst() == offset) {
                  String lowerCase = match.getValue().toLowerCase(Locale.ROOT);
                  // Keyed by lowercase, so "Apple" followed by "apple" keeps one entry with the
                  // first spelling, in first-seen order.
                  words.putIfAbsent(lowerCase, match.getValue());
                }
              }
            }
          }
        }
      }
    }
    return CollectionsKt.toList(words.values());
  }

  /** The marked ranges (HighlightRange, ordered) of one paragraph of a section. */
  public final List rangesFor(int section, int paragraph) {
    return highlights.getRanges(section, paragraph);
  }

  /** Every paragraph's marked ranges, keyed by its (section, paragraph) pair. */
  public final Map markedRanges() {
    return (Map) highlights.target;
  }

  public int answeredCount() {
    List<IeltsQuestion2> questions = this.quiz.getQuestions();
    if (questions != null && questions.isEmpty()) {
      return 0;
    }
    int count = 0;
    // Only questions in the quiz list are counted, so answers stored under other numbers are
    // ignored. The check ++count < 0 guards against int overflow.
    for (IeltsQuestion2 question : questions) {
      int number = question.getNumber();
      CharSequence answer = (CharSequence) this.answers.get(Integer.valueOf(number));
      if (answer != null && !StringsKt.isBlank(answer) && ++count < 0) {
        CollectionsKt.throwCountOverflow();
        throw null;
      }
    }
    return count;
  }

  public final int questionCount() {
    return quiz.getQuestions().size();
  }

  public final void selectSection(int section) {
    IeltsTestEntity quiz = this.quiz;
    // Unknown sections are ignored, leaving the current section and question unchanged.
    if (quiz.section(section) == null) {
      return;
    }
    this.currentSection = section;
    Integer savedQuestion = sectionStates.get(section);
    // Without a remembered question, the section's first question from the quiz is used.
    currentQuestion = savedQuestion != null ? savedQuestion.intValue() : quiz.firstQuestionNumber(section);
  }

  public final int questionNumberAtOffset(int offset) {
    List<IeltsQuestion2> questions = quiz.getQuestions();
    Iterator<IeltsQuestion2> iterator = questions.iterator();
    int index = 0;
    // Finds the list index of currentQuestion, or -1 if it is absent.
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      if (iterator.next().getNumber() == currentQuestion) {
        break;
      }
      index++;
    }
    // If currentQuestion is not in the list, including when the list is empty, it is returned
    // unchanged.
    if (index < 0) {
      return currentQuestion;
    }
    // The target index is clamped. With questions 1 to 40 in order and 40 current, offset +1 stays
    // on 40.
    return questions.get(RangesKt.coerceIn(index + offset, 0, questions.size() - 1)).getNumber();
  }

  public QuizState(IeltsTestEntity quiz) {
    Function0<Long> elapsedClock = SystemClock::elapsedRealtime;
    this.quiz = quiz;
    this.clock = elapsedClock;
    this.answers = new LinkedHashMap();
    this.visited = new LinkedHashSet();
    this.highlights = new TargetAdapter(22);
    this.lookedUpWords = new LinkedHashSet();

    IeltsQuestion2 firstQuestion = CollectionsKt.firstOrNull(quiz.getQuestions());
    // Starts on the first listed question, or number 1 if there are none; the section likewise
    // falls back to 0.
    this.currentQuestion = firstQuestion != null ? firstQuestion.getNumber() : 1;
    IeltsQuestion2 firstSectionQuestion = CollectionsKt.firstOrNull(quiz.getQuestions());
    this.currentSection = firstSectionQuestion != null ? firstSectionQuestion.getSection() : 0;
    // Read after clock is assigned, so elapsedSeconds counts from construction.
    this.startTime = ((Number) this.clock.invoke()).longValue();
    this.sectionStates = new HashMap();
    this.clientAttemptId = Helpers.randomUuidString("toString(...)");
  }
}

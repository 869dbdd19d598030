package unnamed;

/** What QuizSessionFragment shows once its words arrive (WordListObserver): keep a restored result, pick words, or review. */
public enum SessionStep {
    HOLD,
    SELECT_WORD,
    REVIEW
}

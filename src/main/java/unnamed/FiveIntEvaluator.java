package unnamed;

/**
 * Evaluates a condition over five int values.
 */
public interface FiveIntEvaluator {
    /**
     * Evaluates the condition for the given values.
     *
     * @param first The first value.
     * @param second The second value.
     * @param third The third value.
     * @param fourth The fourth value.
     * @param fifth The fifth value.
     * @return the boolean result of the evaluation.
     */
    boolean evaluate(int first, int second, int third, int fourth, int fifth);
}

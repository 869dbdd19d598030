package unnamed;

/**
 * Abstract pair of checks over a RuleContext: whether it is accepted, and its rules.
 */
public abstract class RuleEvaluator {
    public abstract boolean accepts(RuleContext ruleContext);

    public abstract Continuation2[] getRules(RuleContext ruleContext);
}

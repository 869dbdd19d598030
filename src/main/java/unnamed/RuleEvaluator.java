/*
 * Base for evaluators that decide whether a rule context applies and supply its rules as
 * continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RuleEvaluator {
    public abstract boolean accepts(RuleContext ruleContext);

    public abstract Continuation[] getRules(RuleContext ruleContext);
}

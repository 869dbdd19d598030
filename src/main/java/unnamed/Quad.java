/*
 * Immutable holder that groups a vocab practice callback, its actions, a dispatching function and
 * a function adapter, all set together in the constructor.
 */
package unnamed;

public final class Quad {
    public final VocabPracticeCallback callback;
    public final VocabPracticeActions actions;
    public final DispatchingFunction3 function;
    public final VocabPracticeFunctionAdapter adapter;

    public Quad(VocabPracticeCallback callback, VocabPracticeActions actions, DispatchingFunction3 function, VocabPracticeFunctionAdapter adapter) {
        this.callback = callback;
        this.actions = actions;
        this.function = function;
        this.adapter = adapter;
    }
}

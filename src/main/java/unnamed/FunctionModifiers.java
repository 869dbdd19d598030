package unnamed;

import kotlin.Function;

/**
 * Modifier flags of a function declaration; isSuspend is redeclared from Function.
 */
public interface FunctionModifiers extends Declaration, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}

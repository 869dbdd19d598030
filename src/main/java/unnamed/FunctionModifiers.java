package unnamed;

/**
 * Modifier flags of a function declaration; isSuspend is redeclared from BaseFunction.
 */
public interface FunctionModifiers extends Declaration, BaseFunction {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}

/*
 * A result that holds no parameter. getParameter returns null, and both withDefaultParameter and
 * withParameter return this same instance and ignore any argument.
 */
package unnamed;

public final class NullResult extends BaseResult {
    private static final long serialVersionUID = -3128740902654445468L;

    @Override
    public final ki2 getParameter() {
        return null;
    }

    @Override
    public final AppUtils2 withDefaultParameter() {
        return this;
    }

    @Override
    public final AppUtils2 withParameter(ki2 parameter) {
        return this;
    }

    @Override
    public final String toString() {
        return NullResult.class.getName();
    }
}

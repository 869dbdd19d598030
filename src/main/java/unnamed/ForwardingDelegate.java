/*
 * Forwards every Delegate operation straight to the object returned by the abstract delegate(), so
 * a subclass only has to supply that target. getList, getOptions, getState and invalidate are
 * final, while flush and setList may still be overridden.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingDelegate extends Delegate {
    @Override
    public final List getList() {
        return delegate().getList();
    }

    @Override
    public final Options getOptions() {
        return delegate().getOptions();
    }

    @Override
    public final Object getState() {
        return delegate().getState();
    }

    @Override
    public final void invalidate() {
        delegate().invalidate();
    }

    @Override
    public void flush() {
        delegate().flush();
    }

    @Override
    public void setList(List list) {
        delegate().setList(list);
    }

    /**
     * Called again on every forwarded call, so each call goes to whatever object this returns at
     * that moment.
     */
    public abstract Delegate delegate();

    public String toString() {
        // The string is built by the helper from wrapClassName, with the current delegate added
        // under the label "delegate".
        WorkRequestBuilder helper = ViewModelFactoryProvider.wrapClassName(this);
        helper.addObject(delegate(), "delegate");
        return helper.toString();
    }
}

/*
 * A property reference adapter built on PropertyRefBase. computeReflected returns the adapter
 * itself, getDelegate forwards to the reflected object, and get and invoke call getGetter first.
 */
package unnamed;

public final class ReflectivePropertyAdapter extends PropertyRefBase implements ReflectedProperty {
    /**
     * Uses NO_RECEIVER and flags 0; the second constructor lets the caller supply both.
     */
    public ReflectivePropertyAdapter(Class owner, String name, String signature) {
        super(CallableRefBase.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // getClass serves only as a null check on the shared factory.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get(Object obj) {
        getGetter();
        throw null;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((ReflectivePropertyAdapter) getReflected()).getDelegate(obj);
    }

    @Override
    public final PropertyGetter getGetter() {
        ((ReflectivePropertyAdapter) getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }

    public ReflectivePropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

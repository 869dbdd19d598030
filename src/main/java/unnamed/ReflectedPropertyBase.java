/*
 * Base for reflected property references. getGetter and getDelegate cast the reflected object to
 * PropertyGetter and forward the call to it, computeReflected returns this, and invoke reads the
 * value through get.
 */
package unnamed;

public abstract class ReflectedPropertyBase extends PropertyBase implements PropertyGetter {
    public ReflectedPropertyBase(final Object receiver, final Class owner, final String name, final String signature, final int arity) {
        super(receiver, owner, name, signature, arity);
    }

    public GetterDelegate getPropertyGetter() {
        this.getGetter();
        return null;
    }

    @Override
    public StreamSession getGetter() {
        ((PropertyGetter) this.getReflected()).getGetter();
        return null;
    }

    @Override
    public Declaration computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(final Object o) {
        // The cast throws ClassCastException if the reflected object does not implement
        // PropertyGetter.
        return ((PropertyGetter) this.getReflected()).getDelegate(o);
    }

    @Override
    public Object invoke(final Object o) {
        return this.get(o);
    }
}

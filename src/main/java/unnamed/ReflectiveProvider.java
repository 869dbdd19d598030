/*
 * Creates a new instance of implClass on each get call, using its public no-argument constructor.
 * kind decides which type the result is cast to.
 */
package unnamed;

public final class ReflectiveProvider implements Provider5 {

    public final Class implClass;
    public final int kind;

    public ReflectiveProvider(Class implClass, int kind) {
        this.kind = kind;
        this.implClass = implClass;
    }

    @Override
    public final Object get() {
        // Kind 0 gives a PluginFactory and kind 1 a PluginLoader. Any other value gives a
        // PluginRegistrar.
        switch (kind) {
            case 0:
                try {
                    // Every failure is wrapped in an IllegalStateException. That includes a
                    // missing constructor, an exception from the constructor, and a
                    // ClassCastException if the class is not of the requested type.
                    return (PluginFactory) implClass.getConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                try {
                    return (PluginLoader) implClass.getConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return (PluginRegistrar) implClass.getConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }

}

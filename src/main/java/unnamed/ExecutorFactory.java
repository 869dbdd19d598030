/*
 * Holds one shared factory chosen at class load. Each instance also holds the private lookup
 * constructor that takes a class and an int mode, opened by reflection.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class ExecutorFactory {
    /**
     * A VM reporting the name Dalvik gets the other factory; every other VM gets this class.
     */
    public static final ExecutorFactory FACTORY = "Dalvik".equals(System.getProperty("java.vm.name")) ?
            new ExecutorProvider2() :
            new ExecutorFactory();
    public final Constructor lookupConstructor;

    public ExecutorFactory() {
        Constructor<MethodHandles.Lookup> c = null;
        try {
            Class<?>[] constructorParamTypes = {Class.class, int.class};
            c = MethodHandles.Lookup.class.getDeclaredConstructor(constructorParamTypes);
            c.setAccessible(true);
        } catch (NoClassDefFoundError | NoSuchMethodException e) {
            // The lookup constructor is not available on this runtime
        }
        // Stays null when the runtime lacks that constructor.
        lookupConstructor = c;
    }

    public Executor callbackExecutor() {
        return null;
    }
}

/*
 * Loads classes by name through a static two-level cache, keyed first by class loader and then by
 * class name, so repeated lookups skip Class.forName. loadFragmentClass turns lookup failures into
 * IllegalStateError with a message about fragments. The cache is shared by every instance.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentFactory {

    public static final ClassCacheMap classCache = new ClassCacheMap(0);

    public final FragmentManager fragmentManager;

    public FragmentFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        ClassCacheMap classCacheMap = classCache;

        // The inner map for a loader is created on first use and stored, so later calls with the
        // same loader reuse it.
        ClassCacheMap classCacheMap2 = (ClassCacheMap) classCacheMap.get(classLoader);
        if (classCacheMap2 == null) {
            ClassCacheMap classArrayMap = new ClassCacheMap(0);
            classCacheMap.put(classLoader, classArrayMap);
            classCacheMap2 = classArrayMap;
        }
        Class<?> cls = (Class<?>) classCacheMap2.get(className);
        if (cls != null) {
            return cls;
        }
        // Passing false loads the class without running its static initializers. Only successful
        // loads are cached, so a missing class is looked up again on the next call.
        Class<?> cls2 = Class.forName(className, false, classLoader);
        classCacheMap2.put(className, cls2);
        return cls2;
    }

    /**
     * Each failure carries the class name in its message. For example, a missing a.B reports that
     * a.B must exist.
     */
    public static Class<?> loadFragmentClass(ClassLoader classLoader, String f) {
        try {
            return loadClass(classLoader, f);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateError("Unable to instantiate fragment " + f + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new IllegalStateError("Unable to instantiate fragment " + f + ": make sure class is a valid subclass of Fragment", e);
        }
    }
}

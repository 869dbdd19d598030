/*
 * Looks up a service by its class, returning ClassInfo, and reports whether one exists.
 */
package unnamed;

public interface ServiceProvider4 {
    ClassInfo getService(Class cls);

    boolean hasService(Class cls);
}

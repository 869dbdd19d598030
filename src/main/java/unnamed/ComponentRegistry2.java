/*
 * Looks up components by their class, either testing for one or fetching it.
 */
package unnamed;

// Interface ComponentRegistry2
public interface ComponentRegistry2 {
    boolean hasComponent(Class<?> componentType);

    ComponentRef getComponent(Class<?> componentType);
}

/*
 * Immutable holder that groups a repository, a resolver and a registry given at construction; it
 * adds no behaviour.
 */
package unnamed;

public final class ComponentBundle {
    public final BooleanTriple repository;
    public final ComponentResolver resolver;
    public final OtherToolsBinding registry;

    public ComponentBundle(BooleanTriple repository, ComponentResolver resolver, OtherToolsBinding registry) {
        this.repository = repository;
        this.resolver = resolver;
        this.registry = registry;
    }
}

/*
 * Contract that resolves values per annotation class from a BindingContext and exposes config,
 * context, metadata and type; initializing the interface also initializes Inclusion through
 * INITIALIZED.
 */
package unnamed;

public interface TypeBinder extends Named {
    public static final ResolverBase EMPTY_RESOLVER = new ResolverBase();
    public static final boolean INITIALIZED = initialize();

    // Reads Inclusion.DEFAULT so that Inclusion is initialized together with this interface.
    static boolean initialize() {
        Inclusion inclusion = Inclusion.DEFAULT;
        return true;
    }

    public ResolverBase resolve(BindingContext context, Class annotationClass);

    public Inclusion resolveOther(BindingContext context, Class annotationClass);

    public QualifiedName getConfig();

    public ValueAccessor getContext();

    public MetadataInfo getMetadata();

    public w57 getType();
}

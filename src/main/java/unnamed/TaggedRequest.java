package unnamed;

/**
 * Keeps an extra value next to the data passed to the base class.
 */
public final class TaggedRequest extends ir0
{
    /**
     * The serialized form carries a fixed version of 1.
     */
    private static final long serialVersionUID = 1L;

    public final Object payload;

    public TaggedRequest(QualifiedName name, w57 type, nr member,
                                     Object payload)
    {
        // Passes null as the third base argument and always uses MetadataInfo.i; the only thing
        // this class adds is payload.
        super(name, type, null, member, MetadataInfo.i);
        this.payload = payload;
    }
}

package unnamed;

/**
 * Holds one DocumentDtoMapper, created with the holder and never replaced.
 */
public final class StoreHolder {
    public final DocumentDtoMapper store = new DocumentDtoMapper();
}

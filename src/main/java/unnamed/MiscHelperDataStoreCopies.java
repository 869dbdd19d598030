package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** AndroidX DataStore's DataStoreFactory.create, merged into {@link MiscHelper} by the shrinker: it builds the FileStorage
 * (with ObjectMapper.fileMapper, the single-process LockedCounter coordinator) of a DataStoreSource. Nothing in the tree
 * calls it; kept as it stood, left out of the build. */
final class MiscHelperDataStoreCopies {
    /**
     * When handler is null, a default CorruptionHandlers(12) is used. The migrations list is not
     * passed on directly but wrapped as the single element of a new list.
     */
    public static DataStoreSource buildDataStore(ContentWriter serializer, ReplaceFileHandler handler, List migrations, CoroutineScopeOwner scope, kotlin.jvm.functions.Function0 produceFile) {
        CorruptionHandler actualHandler;
        FileStorage storage = new FileStorage(serializer, ObjectMapper.fileMapper, produceFile);
        if (handler == null) {
            actualHandler = new CorruptionHandlers(12);
        } else {
            actualHandler = handler;
        }

        List movedMigrations = CollectionsKt.listOf(new MigrationWrapper(migrations, null, 4));
        return new DataStoreSource(storage, movedMigrations, actualHandler, scope);
    }

    /**
     * Bit 2 of mask drops handler so the default applies, and bit 4 replaces migrations with an
     * empty list. Other bits have no effect, so mask 6 ignores both arguments.
     */
    public static DataStoreSource createDataStore(ContentWriter serializer, ReplaceFileHandler handler, List migrations, CoroutineScopeOwner scope, kotlin.jvm.functions.Function0 produceFile, int mask) {
        return buildDataStore(serializer,
                (mask & 2) != 0 ? null : handler,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : migrations,
                scope, produceFile);
    }

}

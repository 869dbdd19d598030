/*
 * Process-wide cache that maps message classes to ProtoSchema objects. On a cache miss, schemaFor
 * asks the SchemaInfoFactory held in schemaFactory for the class's info. It builds one of two
 * kinds of schema depending on bit value 2 of the info's flags, then publishes the result with
 * putIfAbsent.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadu;
import com.google.android.gms.internal.measurement.zzafc;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    /**
     * Nothing here removes entries, so each class's schema stays for the life of the registry.
     */
    public final ConcurrentHashMap<Class<?>, ProtoSchema> schemaCache = new ConcurrentHashMap<>();
    public final ObjectHolder schemaFactory = new ObjectHolder(2);

    // Builds the schema on first request; concurrent callers all get the first one stored.
    public final ProtoSchema schemaFor(Class<?> clazz) {
        ConcurrentHashMap<Class<?>, ProtoSchema> schemaCache = this.schemaCache;
        ProtoSchema schema = schemaCache.get(clazz);
        if (schema == null) {
            ObjectHolder schemaFactory = this.schemaFactory;
            schemaFactory.getClass();
            com.google.android.gms.internal.measurement.e unknownFieldSchema = com.google.android.gms.internal.measurement.d.a;
            if (!zzadu.class.isAssignableFrom(clazz)) {
                int runtimeMarker = RuntimeMarker.value;
            }
            // schemaFactory.value is cast to SchemaInfoFactory, so the holder must contain one.
            SchemaInfo info = ((SchemaInfoFactory) schemaFactory.value).infoFor(clazz);
            ProtoSchema created;
            // For example, flags 3 gives 3 & 2 = 2 and takes the first branch, while flags 1 gives
            // 0 and takes the second.
            if ((info.flags & 2) == 2) {
                int runtimeMarker = RuntimeMarker.value;
                com.google.android.gms.internal.measurement.e fieldSchema = com.google.android.gms.internal.measurement.d.a;
                ExtensionHandler extensionHandler = ExtensionHandlers.instance;
                zzafc defaultInstance = info.defaultInstance;
                // This kind is built from the info's default instance only.
                created = new com.google.android.gms.internal.measurement.c(fieldSchema, defaultInstance);
            } else {
                int runtimeMarker = RuntimeMarker.value;
                int instanceMarker = InstanceFactoryMarker.value;
                int listMarker = ListSchemaMarker.value;
                com.google.android.gms.internal.measurement.e fieldSchema = com.google.android.gms.internal.measurement.d.a;
                // A handler is passed unless getKind() returns 2 (2 − 1 == 1): kind 1 gives 0 and
                // gets a handler, while kind 2 gets null.
                ExtensionHandler extensionHandler = info.getKind() - 1 != 1 ? ExtensionHandlers.instance : null;
                int mapMarker = MapSchemaMarker.value;
                created = com.google.android.gms.internal.measurement.b.y(info, fieldSchema, extensionHandler);
            }
            // If another thread stored first, the schema built here is dropped and the stored one
            // is returned.
            ProtoSchema existing = schemaCache.putIfAbsent(clazz, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }

        return schema;
    }

}

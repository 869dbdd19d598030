/*
 * Keeps one MessageCodec per message class for the whole process and builds each codec on first
 * request. schemaFor returns a cached codec when there is one. Otherwise it gets the class's
 * MessageInfoRecord from the factory's source, builds a codec by one of two routes chosen by a
 * flag bit, and stores it with putIfAbsent. Concurrent callers may each build a codec, but all of
 * them return whichever codec was stored first.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfi;
import com.google.android.gms.internal.play_billing.zzfo;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * A ConcurrentHashMap, so lookups and putIfAbsent need no extra lock.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();
    /**
     * Its source field is cast to MessageInfoLookup in schemaFor.
     */
    public final FactoryHolder schemaFactory = new FactoryHolder(3);

    public final MessageCodec schemaFor(Class messageType) {
        Charset charset = zzfo.a;
        // A null class fails at once, with the parameter name as the message.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        MessageCodec schema = (MessageCodec) this.schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        FactoryHolder factory = this.schemaFactory;
        UnknownFieldsHandler unknownFields = com.google.android.gms.internal.play_billing.e.a;
        zzfi.class.isAssignableFrom(messageType);
        MessageInfoRecord info = ((MessageInfoLookup) factory.source).zzb_3(messageType);
        MessageCodec createdSchema;
        // When bit value 2 is set in flags, the codec is built from only the unknown-fields
        // handler and the record's message. For example, flags 3 takes this route and flags 1
        // takes the other.
        if ((info.flags & 2) == 2) {
            UnknownFieldsHandler setUnknownFields = com.google.android.gms.internal.play_billing.e.a;
            ExtensionHandler setExtensions = ExtensionHandlers.instance;
            createdSchema = com.google.android.gms.internal.play_billing.d.g(setUnknownFields, info.message);
        } else {
            int instanceMarker = InstanceSupport.marker;
            int listMarker = ListSupport.marker;
            UnknownFieldsHandler messageUnknownFields = com.google.android.gms.internal.play_billing.e.a;
            // The extension handler is passed only when kind() - 1 is not 1, that is when kind()
            // is not 2; for kind 2 null is passed.
            ExtensionHandler extensions = info.kind() - 1 != 1 ? ExtensionHandlers.instance : null;
            int mapMarker = MapSupport.marker;
            createdSchema = com.google.android.gms.internal.play_billing.c.s(info, messageUnknownFields, extensions);
        }
        // If another thread stored a codec first, that codec is returned and this one is dropped,
        // so every caller shares one instance per class.
        MessageCodec existingSchema = (MessageCodec) this.schemas.putIfAbsent(messageType, createdSchema);
        return existingSchema != null ? existingSchema : createdSchema;
    }
}

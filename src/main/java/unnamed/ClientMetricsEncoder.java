/*
 * Writes a MetricsRecord into an encoder context as four fields, each tagged with a protobuf field
 * number from 1 to 4. The static initializer builds the field descriptors once, and encode adds
 * the record's values against them in order. The encoder holds no per-call state, so the shared
 * INSTANCE serves every caller.
 */
package unnamed;

import java.util.Collections;
import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements TypedEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final EncodedField windowDescriptor;
    public static final EncodedField logSourceMetricsDescriptor;
    public static final EncodedField globalMetricsDescriptor;
    public static final EncodedField appNamespaceDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so any other record or context type throws
        // ClassCastException.
        MetricsRecord metricsRecord = (MetricsRecord) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(windowDescriptor, metricsRecord.window);
        dataEncoderContext.add(logSourceMetricsDescriptor, metricsRecord.logSourceMetrics);
        dataEncoderContext.add(globalMetricsDescriptor, metricsRecord.globalMetrics);
        dataEncoderContext.add(appNamespaceDescriptor, metricsRecord.appNamespace);
    }

    static {
        // Each descriptor pairs a field name with an unmodifiable property map that holds its
        // ProtobufConfig number. Changing a number changes the encoded tag, so 1 to 4 must stay
        // distinct and stable.
        HashMap windowProperties = StringUtils.mapOf(ProtobufField.class, new ProtobufConfig(1));
        windowDescriptor = new EncodedField("window", Collections.unmodifiableMap(windowProperties));
        HashMap logSourceProperties = StringUtils.mapOf(ProtobufField.class, new ProtobufConfig(2));
        logSourceMetricsDescriptor = new EncodedField("logSourceMetrics", Collections.unmodifiableMap(logSourceProperties));
        HashMap globalProperties = StringUtils.mapOf(ProtobufField.class, new ProtobufConfig(3));
        globalMetricsDescriptor = new EncodedField("globalMetrics", Collections.unmodifiableMap(globalProperties));
        HashMap namespaceProperties = StringUtils.mapOf(ProtobufField.class, new ProtobufConfig(4));
        appNamespaceDescriptor = new EncodedField("appNamespace", Collections.unmodifiableMap(namespaceProperties));
    }
}

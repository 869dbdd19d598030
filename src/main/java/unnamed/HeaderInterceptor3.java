/*
 * Holds three Firebase header keys that are built once at class load with an ASCII marshaller,
 * plus the two HeartBeatClient instances and the PlatformInfo passed to the constructor.
 */
package unnamed;

import java.util.BitSet;

public final class HeaderInterceptor3 implements CallInterceptor {
    public static final MetadataKey clientLogTypeHeader;
    public static final MetadataKey clientHeader;
    public static final MetadataKey gmpIdHeader;
    public final HeartBeatClient clientInfo;
    public final HeartBeatClient clientLogger;
    public final PlatformInfo heartbeatInfo;

    static {
        WordTypeLookup WordTypeLookupVar = Metadata2.asciiMarshaller;
        BitSet bitSet = HeaderCharset.validChars;
        // The static keys are shared by every instance; only the three instance fields differ
        // between instances.
        clientLogTypeHeader = new MetadataKey("x-firebase-client-log-type", WordTypeLookupVar);
        clientHeader = new MetadataKey("x-firebase-client", WordTypeLookupVar);
        gmpIdHeader = new MetadataKey("x-firebase-gmpid", WordTypeLookupVar);
    }

    public HeaderInterceptor3(HeartBeatClient jVar, HeartBeatClient jVar2, PlatformInfo platformInfo) {
        this.clientInfo = jVar;
        this.clientLogger = jVar2;
        this.heartbeatInfo = platformInfo;
    }
}

/*
 * Protobuf enum of network client error reasons; getNumber returns each constant's wire number, 0
 * for unknown and 1 for generic.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ClientErrorReason implements Internal.EnumLite {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);
    
    public final int value;

    private ClientErrorReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

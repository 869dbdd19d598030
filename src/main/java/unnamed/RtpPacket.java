/*
 * Immutable header of one packet, copied from an RtpPacketBuilder, with value equality and a
 * readable string form over payload type, sequence number, timestamp, source id and marker. The
 * csrc array is carried but left out of equals, hashCode and toString.
 */
package unnamed;

import java.util.Locale;

public final class RtpPacket {
    public static final byte[] EMPTY = new byte[0];
    public final byte[] csrc;
    public final boolean marker;
    public final byte payloadType;
    public final int sequenceNumber;
    public final int ssrc;
    public final long timestamp;

    public RtpPacket(RtpPacketBuilder rtpPacketBuilder) {
        this.marker = rtpPacketBuilder.marker;
        this.payloadType = rtpPacketBuilder.payloadType;
        this.sequenceNumber = rtpPacketBuilder.sequenceNumber;
        this.timestamp = rtpPacketBuilder.timestamp;
        this.ssrc = rtpPacketBuilder.ssrc;
        this.csrc = rtpPacketBuilder.csrc;
    }

    public static int nextSequence(int i) {
        // Adds one before AppUtils5.toUnsignedShort, so an input of 65535 reaches it as 65536.
        return AppUtils5.toUnsignedShort(i + 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RtpPacket.class == obj.getClass()) {
            RtpPacket rtpPacket = (RtpPacket) obj;
            if (this.payloadType == rtpPacket.payloadType && this.sequenceNumber == rtpPacket.sequenceNumber && this.marker == rtpPacket.marker && this.timestamp == rtpPacket.timestamp && this.ssrc == rtpPacket.ssrc) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: payloadType 96, seq 0 and marker false give (623*31+0)*31+0 = 598703; the long
        // timestamp is folded by XOR of its high and low halves before the last two steps.
        int i2 = ((((this.payloadType + 527) * 31) + this.sequenceNumber) * 31) + (this.marker ? 1 : 0);
        long j = this.timestamp;
        return (((i2 * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.ssrc;
    }

    @Override
    public final String toString() {
        byte b = this.payloadType;
        int i = this.sequenceNumber;
        long j = this.timestamp;
        int i2 = this.ssrc;
        boolean z = this.marker;
        int i3 = ArrayUtils.EMPTY_INT;
        // The US locale keeps the digits independent of device settings; ssrc prints in hex, so
        // 255 shows as ff.
        return String.format(Locale.US, "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", Byte.valueOf(b), Integer.valueOf(i), Long.valueOf(j), Integer.valueOf(i2), Boolean.valueOf(z));
    }
}

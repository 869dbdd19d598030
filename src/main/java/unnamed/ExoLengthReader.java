package unnamed;

import java.nio.ByteBuffer;

public interface ExoLengthReader {
    // Reads the "exo_len" value, or -1 when it is missing
    public static long readExoLength(ExoLengthReader value0) {
        // value0 must be a ByteValueMap.
        byte[] lenBytes = (byte[]) ((ByteValueMap) value0)
                .values.get("exo_len");
        // Reads the first 8 bytes as a big-endian long; fewer throws BufferUnderflowException.
        return lenBytes != null
                ? ByteBuffer.wrap(lenBytes).getLong()
                : -1L;
    }
}

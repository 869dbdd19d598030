/*
 * Declares a buffer-handling contract: setters for offset, mode, size, flags, range, region and
 * timestamps; int and ByteBuffer reads and writes; an index computation; readiness, close and
 * reset; and three untyped getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferCodec2 {
    void setOffset(int i, int i2);

    void setMode(int i);

    void setSize(int i);

    int readInt(int i, int i2);

    void setFlags(int i);

    void readBuffer(int i, ByteBuffer byteBuffer);

    void setRange(int i, int i2);

    void writeBuffer(int i, ByteBuffer byteBuffer);

    int computeIndex(int i, int i2, int i3);

    void setTimestamp(int i, long j, long j2);

    void setRegion(int i, int i2, int i3, int i4, int i5);

    int getCount();

    boolean isReady();

    void close();

    void reset();

    Object getFirst();

    Object getSecond();

    Object getThird();
}

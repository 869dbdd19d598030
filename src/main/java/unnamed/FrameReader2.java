/*
 * Reads one HTTP/2 header block as a single byte stream by joining the payloads of a headers frame
 * and its continuation frames from a shared buffered source. read() serves bytes of the current
 * frame until remaining reaches zero. It then skips that frame's padding, ends the stream when the
 * end-headers flag is set, and otherwise parses the next frame header in place. remaining, flags,
 * padding and streamId carry the frame state from one call to the next.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader2 implements Source {
    public final RealBufferedSource source;
    public int remaining;
    public byte flags;
    public int payloadLength;
    public short padding;
    public int streamId;

    public FrameReader2(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        byte type;
        while(true) {
            int remaining = this.remaining;
            RealBufferedSource source = this.source;
            if(remaining != 0) {
                // Capping the request at remaining keeps a read from running into the next frame's
                // header.
                long read = source.read(sink, Math.min(byteCount, ((long)remaining)));
                if(read != -1L) {
                    this.remaining -= ((int)read);
                    return read;
                }
                return -1L;
            }
            source.skip(((long)this.padding));
            this.padding = 0;
            // END_HEADERS flag ends the header block.
            if((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // The 24-bit frame length becomes both the count of bytes left to serve and
            // payloadLength.
            this.remaining = Http2Util.readMedium(source);
            this.payloadLength = this.remaining;
            type = (byte)(source.readByte() & 255);
            this.flags = (byte)(source.readByte() & 255);
            Logger logger = Http2Util.logger;
            if(logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLogFormatter.formatFrame(true, this.streamId, this.payloadLength, type, this.flags));
            }
            // The mask clears the reserved top bit of the stream id.
            int newStreamId = source.readInt() & 0x7FFFFFFF;
            this.streamId = newStreamId;
            // A continuation frame of length zero loops again and reads the following header
            // straight away.
            if(type != 9) {
                break;
            }
            if(newStreamId != previousStreamId) {
                Http2Util.throwIoError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        Http2Util.throwIoError("%s != TYPE_CONTINUATION", new Object[]{Byte.valueOf(type)});
        throw null;
    }
}

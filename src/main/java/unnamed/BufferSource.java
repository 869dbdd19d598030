/*
 * Presents a segmented Buffer2 as a Source2. writeTo streams bytes straight from the segment chain
 * and hands fully drained segments to SegmentRecycler. The read and skip methods turn running out
 * of data into IndexOutOfBoundsException, and close clears the buffer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSource extends Source2
{

    public final Buffer2 buffer;

    public BufferSource(Buffer2 buffer2)
    {
        buffer = buffer2;
    }

    @Override
    public final void close()
    {
        buffer.clear();
    }

    @Override
    public final Source2 peek(int i)
    {
        // The peeked bytes go into a separate Buffer2 through Buffer2.write, so the returned
        // source reads from its own buffer.
        Buffer2 sink = new Buffer2();
        sink.write(buffer, i);
        return new BufferSource(sink);
    }

    @Override
    public final void writeTo(OutputStream outputstream, int count)
        throws IOException
    {
        long remaining = count;
        Buffer2 buffer = this.buffer;
        Intrinsics.checkNotNullParameter(outputstream, "out");
        // Fails before any output if count exceeds the bytes held.
        AppUtils4.checkOffsetAndCount(buffer.size, 0L, remaining);
        BufferSegment segment = buffer.head;
        while (remaining > 0L)
        {
            Intrinsics.checkNotNull(segment);
            // Writes at most the unread part of the current segment. With 10000 bytes wanted and a
            // segment holding pos 0 to limit 8192, it writes 8192 and moves on to the next segment
            // for the remaining 1808.
            int toCopy = (int)Math.min(remaining, segment.limit - segment.pos);
            outputstream.write(segment.data, segment.pos, toCopy);
            int pos = segment.pos += toCopy;
            long size = buffer.size;
            long copied = toCopy;
            // Size and remaining shrink together, so the buffer's size matches the data still
            // linked.
            buffer.size = size - copied;
            remaining -= copied;
            // a fully consumed segment is unlinked and returned to the pool
            if (pos == segment.limit)
            {
                // The head must move before recycling, because the recycled segment can be reused.
                BufferSegment next = buffer.head = segment.pop();
                SegmentRecycler.recycle(segment);
                segment = next;
            }
        }
    }

    @Override
    public final void readByteBuffer(ByteBuffer bytebuffer)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void readBytes(byte[] bytes, int offset, int length)
    {
        // Buffer2.read may return fewer bytes than asked, so the loop advances offset and length
        // until all requested bytes have arrived.
        while (length > 0)
        {
            int read = buffer.read(bytes, offset, length);
            // -1 means the buffer ran dry, and the message reports how many bytes were still
            // missing.
            if (read == -1)
            {
                throw new IndexOutOfBoundsException(Messages.format(length, "EOF trying to read ", " bytes"));
            }
            length -= read;
            offset += read;
        }
    }

    @Override
    public final int readByte()
    {
        byte byte0;
        try
        {
            if (false)
            {
                throw (EOFException) null;
            }
            byte0 = buffer.readByte();
        }
        catch (EOFException eofexception)
        {
            // Callers get IndexOutOfBoundsException, not the checked EOFException.
            throw new IndexOutOfBoundsException(eofexception.getMessage());
        }
        // The mask turns a signed byte into 0 to 255, so -1 becomes 255.
        return byte0 & 0xff;
    }

    @Override
    public final int size()
    {
        return (int)buffer.size;
    }

    @Override
    public final void skip(int i)
    {
        try
        {
            if (false)
            {
                throw (EOFException) null;
            }
            buffer.skip(i);
            return;
        }
        catch (EOFException eofexception)
        {
            // A skip beyond the available data surfaces as IndexOutOfBoundsException, carrying the
            // EOF message.
            throw new IndexOutOfBoundsException(eofexception.getMessage());
        }
    }
}

/*
 * Reads protocol-buffer wire data from a window of a byte array, implementing the zzakn reader
 * overrides on top of a few raw readers. The raw readers handle varints, little-endian fixed 32-
 * and 64-bit values, tags, and length-delimited bytes and strings. Every read advances position
 * and fails with a zzamd exception rather than reading past limit. Nested messages are bounded by
 * calling e with their length, reading up to the new limit, then passing e's return value to i.
 * Tags from o are kept in lastTag so g can check end-group tags.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzakn;
import com.google.android.gms.internal.firebase_auth_api.zzalw;
import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ProtobufInputStream extends zzakn {

    /**
     * Stored as given, not copied; only indices between bufferStart and bufferEnd are read.
     */
    public final byte[] buffer;

    /**
     * The logical limit set by e, which may lie past bufferEnd; Integer.MAX_VALUE means no message
     * limit has been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;

    public final int bufferEnd;

    public final int bufferStart;

    /**
     * Last tag returned by o, or 0 at the end of input; g compares against it.
     */
    public int lastTag;

    /**
     * Effective read bound, kept at the smaller of currentLimit and bufferEnd by the constructor,
     * e and i.
     */
    public int limit;

    public int position;

    /**
     * offset and length mark the readable window; position starts at offset, and f measures
     * progress from there.
     */
    public ProtobufInputStream(byte[] buffer, int offset, int length) {
        super(0);
        this.buffer = buffer;
        this.bufferEnd = length + offset;
        this.limit = bufferEnd;
        this.position = offset;
        this.bufferStart = offset;
    }

    @Override
    public final boolean A() throws zzamd {
        // Any nonzero varint is true, and a multi-byte varint is fully consumed.
        return readRawVarint64() != 0;
    }

    // Unrolled decoding when at least ten bytes remain; otherwise the byte-by-byte path is used.
    public final int readRawVarint32() throws zzamd {
        int pos = position;
        int limit = this.limit;
        if (limit != pos) {
            int next = pos + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[pos];
            // A first byte with its high bit clear is the whole value; for example, 0x05 returns
            // 5.
            if (first >= 0) {
                position = next;
                return first;
            }
            // The unrolled path runs only when at least ten bytes remain from pos, so no byte read
            // needs a bounds check. Shorter tails go to the slow path.
            if (limit - next >= 9) {
                int end = pos + 2;
                // Each byte is XORed in with its sign-extended bits, and the later constants
                // cancel the continuation bits. Example: bytes 0x96 0x01 give x = 0x80 ^
                // 0xFFFFFF96 = 0xFFFFFF16, which is negative, and XOR with 0xffffff80 yields 150
                // with position moved two bytes.
                int x = buffer[next] << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int cursor = pos + 3;
                    int y = buffer[end] << 14 ^ x;
                    if (y < 0) {
                        end = pos + 4;
                        int z = y ^ buffer[cursor] << 21;
                        if (z >= 0) {
                            cursor = pos + 5;
                            byte last = buffer[end];
                            result = z ^ last << 28 ^ 0xfe03f80;
                            // Bits beyond the fifth byte do not fit in an int, so the remaining
                            // bytes are only scanned for the one with a clear high bit that ends
                            // the varint.
                            if (last < 0) {
                                end = pos + 6;
                                if (buffer[cursor] < 0) {
                                    cursor = pos + 7;
                                    if (buffer[end] >= 0) {
                                        end = cursor;
                                    } else {
                                        end = pos + 8;
                                        if (buffer[cursor] < 0) {
                                            cursor = pos + 9;
                                            if (buffer[end] < 0) {
                                                pos += 10;
                                                if (buffer[cursor] < 0) {
                                                    // If even the tenth byte has its high bit set, the
                                                    // slow path rereads from the unchanged position and
                                                    // throws on that tenth continuation byte.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                end = pos;
                                            } else {
                                                end = cursor;
                                            }
                                        }
                                    }
                                }
                            } else {
                                end = cursor;
                            }
                        } else {
                            result = 0xffe03f80 ^ z;
                        }
                    } else {
                        result = y ^ 0x3f80;
                        end = cursor;
                    }
                }
                position = end;
                return result;
            }
        }
        // Reached at the end of data or with fewer than ten bytes left; the cast keeps only the
        // low 32 bits of the 64-bit result.
        return (int) readRawVarint64SlowPath();
    }

    @Override
    public final int h() throws zzamd {
        return readInt32();
    }

    @Override
    public final int j() throws zzamd {
        return readRawLittleEndian32();
    }

    @Override
    public final int l() throws zzamd {
        return readInt32();
    }

    @Override
    public final int m() throws zzamd {
        return readRawLittleEndian32();
    }

    @Override
    public final int n() throws zzamd {
        int value = readUInt32();
        // ZigZag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For 3, -(1) ^ 1 gives -2; for 4,
        // 0 ^ 2 gives 2.
        return ((-(value & 1)) ^ (value >>> 1));
    }

    @Override
    public final int o() throws zzamd {
        // At the end of the readable range, 0 is returned and also stored in lastTag.
        if (z()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readUInt32();
        this.lastTag = tag;
        // A tag whose field number (tag >>> 3) is zero is rejected. Valid tags are returned as
        // read, e.g. 0x1A for field 3 with wire type 2.
        if ((tag >>> 3) != 0) {
            return tag;
        }
        throw zzamd.f();
    }

    @Override
    public final int p() throws zzamd {
        return readUInt32();
    }

    @Override
    public final long q() throws zzamd {
        return readRawLittleEndian64();
    }

    @Override
    public final long r() throws zzamd {
        return readRawVarint64();
    }

    @Override
    public final long s() throws zzamd {
        return readRawLittleEndian64();
    }

    @Override
    public final long t() throws zzamd {
        return zzakn.b(readRawVarint64());
    }

    @Override
    public final long u() throws zzamd {
        return readRawVarint64();
    }

    public final long readRawVarint64() throws zzamd {
        long result;
        int pos = position;
        if (limit != pos) {
            int next = pos + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[pos];
            if (first >= 0) {
                position = next;
                return first;
            }
            // Uses the same ten-byte fast path as readRawVarint32, but every payload bit is kept.
            // Each XOR constant cancels the sign-extended bits of the bytes folded in so far.
            if (limit - next >= 9) {
                int cursor = pos + 2;
                int low = first ^ (buffer[next] << 7);
                long lowLong = low;
                long mask = -128;
                if (low < 0) {
                    result = mask ^ lowLong;
                } else {
                    int nextCursor = cursor + 1;
                    long x = lowLong ^ (((long) buffer[cursor]) << 14);
                    if (x >= 0) {
                        result = x ^ 16256;
                        cursor = nextCursor;
                    } else {
                        cursor = nextCursor + 1;
                        long y = x ^ (((long) buffer[nextCursor]) << 21);
                        if (y < 0) {
                            result = y ^ -2080896;
                        } else {
                            nextCursor = cursor + 1;
                            x = y ^ (((long) buffer[cursor]) << 28);
                            result = 266354560;
                            if (x >= 0) {
                                cursor = nextCursor;
                                result ^= x;
                            } else {
                                cursor = nextCursor + 1;
                                y = x ^ (((long) buffer[nextCursor]) << 35);
                                mask = -34093383808L;
                                if (y < 0) {
                                    result = mask ^ y;
                                } else {
                                    nextCursor = cursor + 1;
                                    x = y ^ (((long) buffer[cursor]) << 42);
                                    result = 4363953127296L;
                                    if (x >= 0) {
                                        cursor = nextCursor;
                                        result ^= x;
                                    } else {
                                        cursor = nextCursor + 1;
                                        y = x ^ (((long) buffer[nextCursor]) << 49);
                                        mask = -558586000294016L;
                                        if (y < 0) {
                                            result = mask ^ y;
                                        } else {
                                            nextCursor = cursor + 1;
                                            x = y ^ (((long) buffer[cursor]) << 56);
                                            result = 71499008037633920L;
                                            if (x >= 0) {
                                                cursor = nextCursor;
                                                result ^= x;
                                            } else {
                                                cursor = nextCursor + 1;
                                                x = x ^ (((long) buffer[nextCursor]) << 63);
                                                if (x < 0) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                result = x ^ 0x80fe03f80fe03f80L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                position = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final void skipRawBytes(int length) throws zzamd {
        // A negative length throws the j() error and a length past limit throws the l() error; in
        // both cases position is left unchanged.
        if (length >= 0) {
            int limit = this.limit;
            int pos = this.position;
            if (length <= limit - pos) {
                this.position = pos + length;
                return;
            }
        }
        if (length < 0) {
            throw zzamd.j();
        }
        throw zzamd.l();
    }

    @Override
    public final double a() throws zzamd {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float d() throws zzamd {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public final int readInt32() throws zzamd {
        return readRawVarint32();
    }

    public final int readUInt32() throws zzamd {
        return readRawVarint32();
    }

    public final int readRawLittleEndian32() throws zzamd {
        int pos = position;
        if (limit - pos >= 4) {
            position = pos + 4;
            byte[] bytes = buffer;
            // Bytes are masked with 255 so sign extension cannot spill into higher bits; 0x01 0x00
            // 0x00 0x80 reads as 0x80000001.
            return (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16) | ((bytes[pos + 3] & 255) << 24);
        }
        throw zzamd.l();
    }

    public final long readRawLittleEndian64() throws zzamd {
        int pos = position;
        if (limit - pos >= 8) {
            position = pos + 8;
            byte[] bytes = buffer;
            // Same as the 32-bit reader over eight bytes, least significant first.
            return (((long) bytes[pos]) & 255) | ((((long) bytes[pos + 1]) & 255) << 8) | ((((long) bytes[pos + 2]) & 255) << 16) | ((((long) bytes[pos + 3]) & 255) << 24) | ((((long) bytes[pos + 4]) & 255) << 32) | ((((long) bytes[pos + 5]) & 255) << 40) | ((((long) bytes[pos + 6]) & 255) << 48) | ((((long) bytes[pos + 7]) & 255) << 56);
        }
        throw zzamd.l();
    }

    @Override
    public final boolean k(int tag) throws IOException {
        // Skips one field according to the low three bits of its tag. It returns true, and returns
        // false only for an end-group tag.
        long skipLength;
        int wireType = tag & 7;
        int count = 0;
        if (wireType == 0) {
            byte[] bytes = this.buffer;
            // With ten bytes available, the varint is skipped without bounds checks; otherwise
            // each byte is checked against limit. More than ten continuation bytes throw.
            if (limit - position >= 10) {
                while (count < 10) {
                    if (bytes[position++] >= 0) {
                        return true;
                    }
                    count++;
                }
            } else {
                while (count < 10) {
                    int pos = this.position;
                    if (pos == this.limit) {
                        throw zzamd.l();
                    }
                    this.position = pos + 1;
                    if (bytes[pos] >= 0) {
                        return true;
                    }
                    count++;
                }
            }
            throw zzamd.i();
        } else if (wireType == 1) {
            skipLength = 8;
        } else if (wireType == 2) {
            // For length-delimited fields, the length varint is read and then that many bytes are
            // skipped; tag 0x1A followed by 0x03 skips three bytes.
            skipRawBytes(readUInt32());
            return true;
        } else if (wireType == 3) {
            // For a start-group tag, y() runs first. Then the last tag read must be the same field
            // with wire type 4, or g throws; for example, start tag 0x13 expects 0x14.
            y();
            g(tag >>> 3 << 3 | 4);
            return true;
        } else if (wireType == 4) {
            if (b == 0) {
                g(0);
            }
            return false;
        } else if (wireType == 5) {
            skipLength = 4;
        } else {
            // Wire types 6 and 7 are invalid and throw.
            throw zzamd.d();
        }
        skipRawBytes((int) skipLength);
        return true;
    }

    @Override
    public final ByteString2 v() throws zzamd {
        int length = readUInt32();
        byte[] bytes = buffer;
        // Bytes that fit within limit are returned through zzakb.u over this buffer, and position
        // is advanced. Zero length gives zzakb.b, a negative length throws the j() error, and a
        // length past limit throws the l() error.
        if (length > 0) {
            int pos = position;
            int limit = this.limit;
            if (length <= limit - pos) {
                ByteString2 slice = zzakb.u(pos, length, bytes);
                position += length;
                return slice;
            }
        }
        if (length == 0) {
            return zzakb.b;
        }
        if (length > 0) {
            int pos = position;
            int limit = this.limit;
            if (length <= limit - pos) {
                int end = pos + length;
                position = end;
                bytes = Arrays.copyOfRange(bytes, pos, end);
                return new ByteString2(bytes);
            }
        }
        if (length > 0) {
            throw zzamd.l();
        }
        if (length == 0) {
            bytes = zzalw.a;
            if (bytes.length == 0) {
                return zzakb.b;
            }
            return new ByteString2(bytes);
        }
        throw zzamd.j();
    }

    @Override
    public final String w() throws zzamd {
        int length = readUInt32();
        // Decodes with Java's standard UTF-8 decoder. Zero length gives the empty string, a
        // negative length the j() error, and an overrun the l() error.
        if (length > 0) {
            int limit = this.limit;
            int pos = position;
            if (length <= limit - pos) {
                String str = new String(buffer, pos, length, StandardCharsets.UTF_8);
                position += length;
                return str;
            }
        }
        if (length == 0) {
            return "";
        }
        if (length < 0) {
            throw zzamd.j();
        }
        throw zzamd.l();
    }

    @Override
    public final String x() throws zzamd {
        int length = readUInt32();
        if (length > 0) {
            int limit = this.limit;
            int pos = position;
            if (length <= limit - pos) {
                // Uses the same length checks as w, but the bytes are decoded by Utf8.e.
                String str = Utf8.e(pos, length, buffer);
                position += length;
                return str;
            }
        }
        if (length == 0) {
            return "";
        }
        if (length <= 0) {
            throw zzamd.j();
        }
        throw zzamd.l();
    }

    @Override
    public final boolean z() {
        // True when position reaches limit, which may be a pushed message limit rather than the
        // end of the buffer.
        return this.position == this.limit;
    }

    @Override
    public final int e(int byteLimit) throws zzamd {
        // Pushes a limit byteLimit bytes past position and returns the previous limit, which the
        // caller must later pass to i. Example: position 10 and byteLimit 5 give 15 in
        // currentLimit, while limit becomes the smaller of 15 and bufferEnd.
        if (byteLimit < 0) {
            throw zzamd.j();
        }
        int pos = this.position;
        int newLimit = pos + byteLimit;
        // On int overflow the limit is clamped, unless the total size would exceed Integer.MAX_VALUE.
        if (newLimit < 0) {
            int bytesRead = pos - this.bufferStart;
            newLimit = Integer.MAX_VALUE;
            if (byteLimit > Integer.MAX_VALUE - bytesRead) {
                throw new zzamd("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
            }
        }
        int oldLimit = this.currentLimit;
        // A nested limit may not extend past the enclosing one.
        if (newLimit > oldLimit) {
            throw zzamd.l();
        }
        this.currentLimit = newLimit;
        int end = this.bufferEnd;
        if (newLimit <= end) {
            this.limit = newLimit;
            return oldLimit;
        }
        this.limit = end;
        return oldLimit;
    }

    @Override
    public final void i(int oldLimit) {
        // Restores a limit returned by e, again capping limit at bufferEnd.
        this.currentLimit = oldLimit;
        int end = this.bufferEnd;
        if (oldLimit <= end) {
            this.limit = oldLimit;
            return;
        }
        this.limit = end;
    }

    @Override
    public final int f() {
        // Bytes consumed since the start of the window, not the absolute array index.
        return this.position - this.bufferStart;
    }

    @Override
    public final void g(int expectedTag) throws zzamd {
        // Only an exact match passes; after o has returned 0 at the end of input, g(0) passes.
        if (this.lastTag == expectedTag) {
            return;
        }
        throw new zzamd("Protocol message end-group tag did not match expected tag.");
    }

    public final long readRawVarint64SlowPath() throws zzamd {
        long result = 0;
        // Reads at most ten bytes (shifts 0 through 63), seven payload bits each, least
        // significant group first: 0x96 0x01 gives 0x16 | (0x01 << 7) = 150. Running out of bytes
        // throws the l() error, and a tenth continuation byte throws the i() error.
        for (int shift = 0; shift < 64; shift += 7) {
            int pos = this.position;
            if (pos == this.limit) {
                throw zzamd.l();
            }
            this.position = pos + 1;
            byte current = this.buffer[pos];
            result |= ((long) (current & 127)) << shift;
            if ((current & 128) == 0) {
                return result;
            }
        }
        throw zzamd.i();
    }
}

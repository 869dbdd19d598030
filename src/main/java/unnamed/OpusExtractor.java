/*
 * Turns Opus packets into a track format and sample timestamps. A packet that starts with
 * headerSignature creates the format, with the opus MIME type, the header's channel count and a
 * 48000 Hz rate. A packet that starts with tagsSignature adds parsed comment metadata to that
 * format, once. Any other packet leaves the format as it is and returns false. hasAppendedMetadata
 * limits the tags step to one pass and is cleared only by a full reset. Signatures are checked by
 * peeking, so the read position is unchanged when parsing continues.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Arrays;
import app.util.ArrayUtils;

public final class OpusExtractor extends TrackSampleReader {
    /**
     * Both signatures are eight bytes long and are compared against the unread data starting at
     * the packet's current position.
     */
    public static final byte[] headerSignature = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] tagsSignature = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean hasAppendedMetadata;

    public OpusExtractor(int i) {
        super(i);
    }

    @Override
    public final void resetSampleBuffer(boolean z) {
        super.resetSampleBuffer(z);
        // Only a full reset lets a later tags packet add metadata again. A partial reset keeps the
        // metadata already merged.
        if (z) {
            this.hasAppendedMetadata = false;
        }
    }

    @Override
    public final boolean readSample(ByteReader packet, long position, TrackOutputHolder holder) throws RetryableIOException {
        if (matchesSignature(packet, headerSignature)) {
            // Copies exactly limit bytes, so spare buffer capacity beyond the packet is not passed
            // to codecInitData.
            byte[] header = Arrays.copyOf(packet.data, packet.limit);
            // Reads byte 9 of the header as unsigned, so values 128 to 255 stay positive.
            int channelCount = header[9] & 255;
            ArrayList<byte[]> codecInitData = ByteUtils.codecInitData(header);
            // A format is built only when none exists yet. A repeated header packet skips this
            // block, leaves the format unchanged and still returns true.
            if (((CacheValue) holder.format) == null) {
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = "audio/opus";
                builder.channelCount = channelCount;
                builder.sampleRate = 48000;
                builder.initializationData = codecInitData;
                holder.format = new CacheValue(builder);
                return true;
            }
        } else {
            if (!matchesSignature(packet, tagsSignature)) {
                // A non-header packet arriving before any header fails this check, because every
                // later packet relies on the format.
                CommonUtils3.checkNotNullState((CacheValue) holder.format);
                return false;
            }
            CommonUtils3.checkNotNullState((CacheValue) holder.format);
            if (!this.hasAppendedMetadata) {
                this.hasAppendedMetadata = true;
                // Skips the eight signature bytes so comment parsing starts at the payload.
                packet.skipBytes(8);
                Metadata tagsMetadata = CommentParser.parseMetadata(ImmutableList2.copyOf((String[]) CommentParser.parseComments(packet, false, false).values));
                // If parsing yields no metadata, the flag still stays set, so later tags packets
                // are ignored as well.
                if (tagsMetadata != null) {
                    FormatBuilder builder = ((CacheValue) holder.format).build();
                    Metadata metadata = ((CacheValue) holder.format).metadata;
                    if (metadata != null) {
                        Metadata.Entry[] existingEntries = metadata.a;
                        // Tag entries come first and existing entries follow. For example, 2 tag
                        // entries and 3 existing entries give 5, with tags at 0 to 1 and existing
                        // at 2 to 4. The tags' presentation time is kept.
                        if (existingEntries.length != 0) {
                            long presentationTime = tagsMetadata.b;
                            Metadata.Entry[] newEntries = tagsMetadata.a;
                            int emptyInt = ArrayUtils.EMPTY_INT;
                            // Arrays.copyOf keeps the Entry[] runtime type of newEntries, which
                            // lets the cast below succeed.
                            Object[] merged = Arrays.copyOf(newEntries, newEntries.length + existingEntries.length);
                            System.arraycopy(existingEntries, 0, merged, newEntries.length, existingEntries.length);
                            Metadata.Entry[] mergedEntries = (Metadata.Entry[]) merged;
                            tagsMetadata = new Metadata(presentationTime, mergedEntries);
                        }
                    }
                    builder.metadata = tagsMetadata;
                    // Replaces the format with a new object built from the copied builder instead
                    // of changing the old one.
                    holder.format = new CacheValue(builder);
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public final long readTimestamp(ByteReader packet) {
        byte[] data = packet.data;
        // Multiplies flags by the duration that ByteUtils.packetDurationNs computes from the first
        // byte and the second byte, using 0 for a one-byte packet. It then divides by 1,000,000,
        // and multiplying first keeps precision until that final division.
        return ((long) this.flags) * ByteUtils.packetDurationNs(data[0], data.length > 1 ? data[1] : (byte) 0) / 1000000L;
    }

    public static boolean matchesSignature(ByteReader packet, byte[] signature) {
        // With fewer unread bytes than the signature, the result is no match and nothing is read.
        if (packet.bytesLeft() < signature.length) {
            return false;
        }
        int savedPosition = packet.position;
        byte[] read = new byte[signature.length];
        packet.readBytes(read, 0, signature.length);
        // Restores the saved position so the comparison does not consume the packet.
        packet.setPosition(savedPosition);
        return Arrays.equals(read, signature);
    }
}

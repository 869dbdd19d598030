/*
 * Collects the samples of a DASH in-band event track in a SampleQueue and, each time sample
 * metadata arrives, decodes every ready sample with the handler's metadata decoder. Event messages
 * with the 2012 DASH event scheme and value 1, 2 or 3 have their payload parsed as a date-time,
 * and each one that parses is posted to the handler's Handler as message 1 with a TimeRange of
 * sample time and event time. Afterwards all queued samples are discarded so the queue's memory is
 * released.
 */
package unnamed;

import android.os.Handler;

public final class DashEventTrack implements SampleOutput {
    public final DashEventHandler eventHandler;
    public final FormatSlot dataBuffer;
    public final RetainedLongState decoderInput;
    public final SampleQueue sampleQueue;
    public long lastTimestamp;

    public DashEventTrack(DashEventHandler eventHandler, BufferAllocator allocator) {
        this.eventHandler = eventHandler;
        this.sampleQueue = new SampleQueue(allocator, null, null);
        this.dataBuffer = new FormatSlot(15, false);
        this.decoderInput = new RetainedLongState(1);
        // Long.MIN_VALUE + 1 is media3's time-unset value, also used below as the marker for a
        // failed date parse.
        this.lastTimestamp = -9223372036854775807L;
    }

    @Override
    public final void appendSampleData(ByteCursor sampleData, int length, int sampleDataPart) {
        // The sampleDataPart argument is ignored and part 0 is always passed on.
        this.sampleQueue.appendSampleData(sampleData, length, 0);
    }

    @Override
    public final int readSampleData(DataReader extractorInput, int length, boolean allowEndOfInput) {
        return this.sampleQueue.readSampleData(extractorInput, length, allowEndOfInput);
    }

    @Override
    public final void format(io.bidmachine.media3.common.b format) {
        this.sampleQueue.format(format);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData) {
        this.sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        while (true) {
            boolean ready = this.sampleQueue.isReady(false);
            if (!ready) {
                break;
            }
            RetainedLongState buffer = this.decoderInput;
            // The same input buffer is reused for every sample, so it is cleared before each read.
            buffer.clear();
            // -4 is media3's result for a buffer filled with a sample; any other result leaves
            // nothing to decode this round.
            if (this.sampleQueue.read(this.dataBuffer, buffer, 0, false) == -4) {
                buffer.flip();
            } else {
                buffer = null;
            }
            if (buffer != null) {
                long sampleTimeUs = buffer.timeUs;
                ParserFactory metadataDecoder = (ParserFactory) this.eventHandler.decoder;
                ResultCallback7 metadata = metadataDecoder.decode(buffer);
                if (metadata != null) {
                    // Only the first entry of the decoded metadata is examined.
                    FileEntry eventMessage = (FileEntry) metadata.entries[0];
                    String schemeIdUri = eventMessage.schemeIdUri;
                    String value = eventMessage.value;
                    if ("urn:mpeg:dash:event:2012".equals(schemeIdUri) && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                        long eventTimeMs = -9223372036854775807L;
                        try {
                            // A MalformedDataException leaves eventTimeMs unset, and the check
                            // below then skips the sample.
                            eventTimeMs = Flags2.parseDateTime(Flags2.decodeUtf8(eventMessage.messageData));
                        } catch (MalformedDataException unused) {
                        }
                        if (eventTimeMs == -9223372036854775807L) {
                            continue;
                        } else {
                            TimeRange eventRange = new TimeRange(sampleTimeUs, eventTimeMs);
                            Handler handler = eventHandler.handler;
                            handler.sendMessage(handler.obtainMessage(1, eventRange));
                        }
                    }
                }
            }
        }
        SampleQueue queue = this.sampleQueue;
        SampleDataQueue dataQueue = queue.dataQueue;
        long discardPosition;
        // Discarding metadata runs under the queue's lock; with no samples the discard position is
        // -1.
        synchronized (queue) {
            int length = queue.length;
            if (length == 0) {
                discardPosition = -1L;
            } else {
                // Drops the metadata for all length samples and returns the byte position up to
                // which the data queue can release memory.
                discardPosition = queue.discardSampleMetadataTo(length);
            }
        }
        dataQueue.discardDownstreamTo(discardPosition);
    }
}

/*
 * Renders timed metadata. render reads samples from the stream and decodes them with a decoder
 * from decoderFactory. It flattens entries that wrap nested metadata and holds at most one pending
 * Metadata until playback reaches its time. When due, the metadata is merged into the output's
 * static media metadata and sent to its listeners, either directly or through a Handler on the
 * given looper. Times are kept relative to offsetUs, which onStreamChanged sets, so removeOffset
 * works only after a stream has been set. Output ends once input has ended and nothing is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.util.ArrayList;

public final class ul8 extends SeekQueueBuilder2 implements Handler.Callback {
    public ArraySearch decoder;
    public boolean inputStreamEnded;
    public final MetadataDecoderBuffer inputBuffer;
    public final BillingSessionB output;
    public final Handler outputHandler;
    public boolean outputStreamEnded;
    public Metadata pendingMetadata;
    public final MediaFormatHelper decoderFactory;
    /**
     * Copied from the latest format read and stamped on each buffer before it is decoded.
     */
    public long subsampleOffsetUs;
    /**
     * Starts at the sentinel that removeOffset rejects, so a stream must be set before any time is
     * converted.
     */
    public long offsetUs;

    public ul8(BillingSessionB billingSessionB, Looper looper) {
        super(5);
        this.output = billingSessionB;
        // Without a looper, dispatch runs inside render; with one, it is posted as message 1 to
        // handleMessage.
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = MediaFormatHelper.TYPE_6;
        this.inputBuffer = new MetadataDecoderBuffer(1);
        this.offsetUs = -9223372036854775807L;
    }

    // Unwraps entries that carry nested metadata; all other entries are collected as they are.
    public final void decodeMetadata(Metadata metadata, ArrayList arrayList) {
        // Recurses through nested wrappers. An entry wrapping metadata with two plain entries adds
        // those two, not the wrapper. A wrapper whose inner decode returns null adds nothing.
        for (int i = 0;; i++) {
            Metadata.Entry[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }
            Format wrappedFormat = entries[i].getWrappedMetadataFormat();
            if (wrappedFormat == null || !this.decoderFactory.supportsFormat(wrappedFormat)) {
                arrayList.add(metadata.entries[i]);
            } else {
                ArraySearch wrappedDecoder = this.decoderFactory.createDecoder(wrappedFormat);
                byte[] wrappedBytes = metadata.entries[i].getWrappedMetadataBytes();
                wrappedBytes.getClass();
                MetadataDecoderBuffer buffer = this.inputBuffer;
                // Reuses inputBuffer for the wrapped bytes: it is cleared, sized to fit, filled,
                // then flipped for reading.
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedBytes.length);
                buffer.data.put(wrappedBytes);
                buffer.flip();
                Metadata decoded = wrappedDecoder.decode(buffer);
                if (decoded != null) {
                    decodeMetadata(decoded, arrayList);
                }
            }
        }
    }

    public final long removeOffset(long j) {
        // Both the time and the offset must be set. For example, time 5000000 with offsetUs
        // 1000000 gives 4000000.
        Preconditions3.checkState(j != -9223372036854775807L);
        Preconditions3.checkState(this.offsetUs != -9223372036854775807L);
        return j - this.offsetUs;
    }

    public final void dispatchMetadata(Metadata metadata) {
        BillingSessionB session = this.output;
        BillingStateB billingStateB = session.state;
        MediaMetadataState staticMetadata = billingStateB.staticMetadata;
        EventQueue listeners = billingStateB.listeners;
        // Each entry is given a builder seeded from staticMetadata, and the built result replaces
        // staticMetadata.
        androidx.media3.common.MediaMetadata.Builder builder = staticMetadata.buildUpon();
        int i = 0;
        while (true) {
            Metadata.Entry[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }
            entries[i].e0(builder);
            i++;
        }
        billingStateB.staticMetadata = new MediaMetadataState(builder);
        MediaMetadataState updatedMetadata = billingStateB.buildMediaMetadata();
        // Listeners get event 14 only when the combined media metadata changed, but event 28 with
        // the raw metadata every time. flush then delivers the queued events.
        if (!updatedMetadata.equals(billingStateB.mediaMetadata)) {
            billingStateB.mediaMetadata = updatedMetadata;
            listeners.queue(14, new ForwardingHandler(session, 23));
        }
        listeners.queue(28, new ForwardingHandler(metadata, 26));
        listeners.flush();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only message 1, posted by render, is expected; any other what throws.
        if (message.what != 1) {
            throw new IllegalStateException();
        }
        dispatchMetadata((Metadata) message.obj);
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final void maybeThrowStreamError() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.offsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        // A position reset drops pending metadata and clears both end flags so that reading
        // resumes.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long j, long j2) {
        // Only the first format is used to create the decoder.
        Format format = formats[0];
        this.decoder = this.decoderFactory.createDecoder(format);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long presentationTimeUs = metadata.presentationTimeUs;
            // Pending metadata is rebased onto the new offset, keeping its absolute time. For
            // example, time 2000000 under offset 1000000, moved to offset 3000000, becomes 0, and
            // the absolute time stays 3000000.
            long adjustedTimeUs = this.offsetUs + presentationTimeUs - j2;
            this.pendingMetadata = presentationTimeUs != adjustedTimeUs ? new Metadata(adjustedTimeUs, metadata.entries) : metadata;
        }
        this.offsetUs = j2;
    }

    @Override
    public final void render(long j, long j2) {
        boolean z = true;
        // Each pass reads at most one sample while nothing is pending. A dispatched item allows
        // another pass, so the loop stops once nothing more is due.
        while (z) {
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataDecoderBuffer buffer = this.inputBuffer;
                buffer.clear();
                ConfigSelector mediaFormatHolder = this.formatHolder;
                mediaFormatHolder.clear();
                int readResult = readSource(mediaFormatHolder, buffer, 0);
                // The -4 branch handles a filled buffer, and the -5 branch takes the new format
                // from the holder. Any other result leaves the state unchanged.
                if (readResult == -4) {
                    // Flag 4 marks the end of input. Samples earlier than readingPositionUs are
                    // skipped without decoding.
                    if (buffer.hasFlag(4)) {
                        this.inputStreamEnded = true;
                    } else if (buffer.timeUs >= this.readingPositionUs) {
                        buffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        buffer.flip();
                        ArraySearch currentDecoder = this.decoder;
                        int sdkInt = Util2.SDK_INT;
                        Metadata decoded = currentDecoder.decode(buffer);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.entries.length);
                            decodeMetadata(decoded, arrayList);
                            if (!arrayList.isEmpty()) {
                                // Stored with its time made relative to offsetUs. If every entry
                                // unwrapped to nothing, nothing becomes pending.
                                this.pendingMetadata = new Metadata(removeOffset(buffer.timeUs), (Metadata.Entry[]) arrayList.toArray(new Metadata.Entry[0]));
                            }
                        }
                    }
                } else if (readResult == -5) {
                    Format format = (Format) mediaFormatHolder.format;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Dispatch waits until the playback position, also made relative, reaches the pending
            // time.
            if (metadata == null || metadata.presentationTimeUs > removeOffset(j)) {
                z = false;
            } else {
                Metadata metadata2 = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, metadata2).sendToTarget();
                } else {
                    dispatchMetadata(metadata2);
                }
                this.pendingMetadata = null;
                z = true;
            }
            // Output ends only after input has ended and the last pending item has been sent.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // A supported format gets a higher first value when cryptoType is 0 than when it is
            // set; an unsupported format gets all zeros.
            return SeekQueueBuilder2.combineCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return SeekQueueBuilder2.combineCapabilities(0, 0, 0, 0);
    }
}

/*
 * Picks a TrackSampleReader from the first page, then runs a per-call state machine whose state
 * lives in that reader. init must come first, because read2 rejects a null output. sniff and read2
 * share sniffBitstream, which only peeks, so read2 rewinds the peek position before reading for
 * real. read2 returns 0 to be called again. It returns 1 after storing a byte position in the
 * PositionHolder, so the caller can reposition the input. It returns -1 at end of input. seek
 * clears page and packet state and, once past the header phase, points the reader's PageSeeker at
 * a target granule.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import util.Checks;

/** Detects the stream type from the first page and hands reading over to the matching reader. */
public final class BitstreamSniffingExtractor implements StreamExtractor {
  /**
   * Set after the first read2 call has created track 0 and wired the reader to it, so that setup
   * runs only once.
   */
  public boolean initialized;
  public ExtractorOutputHolder extractorOutput;
  /**
   * Null until sniffBitstream matches one of its three signatures; read2 creates it on demand if
   * sniff was never called.
   */
  public TrackSampleReader reader;

  @Override
  public final void init(ExtractorOutputHolder output) {
    this.extractorOutput = output;
  }

  @Override
  public final boolean sniff(ExtractorInputSource input) throws EOFException {
    // A RetryableIOException while sniffing counts as no match; an EOFException still reaches the
    // caller.
    try {
      return sniffBitstream(input);
    } catch (RetryableIOException e) {
      return false;
    }
  }

  @Override
  public final int read2(ExtractorInputSource input, PositionHolder seekPosition) throws IOException {
    Checks.checkNotNullState(this.extractorOutput);

    if (this.reader == null) {
      if (!sniffBitstream(input)) {
        throw RetryableIOException.ofRetryable("Failed to determine bitstream type", /* cause= */ null);
      }
      // Rewind the peek position used while sniffing.
      ((BufferedInputSource) input).peekPosition = 0;
    }

    if (!this.initialized) {
      // The first successful read2 declares the only track, ends track declaration and hands the
      // reader its output and sink before any header packet is parsed.
      SampleSink sampleSink = this.extractorOutput.track_2(0, 1);
      this.extractorOutput.endTracks();
      TrackSampleReader reader = this.reader;
      reader.extractorOutput = this.extractorOutput;
      reader.format = sampleSink;
      reader.resetSampleBuffer(true);
      this.initialized = true;
    }

    TrackSampleReader reader = this.reader;
    FrameReader sampleQueue = (FrameReader) reader.sampleQueue;
    Checks.checkNotNullState((SampleSink) reader.format);

    // State 0 parses header packets, 1 skips sampleCount bytes, 2 reads data pages and 3 means end
    // of input; any other value throws.
    int state = reader.state;
    if (state != 0) {
      if (state != 1) {
        if (state != 2) {
          if (state != 3) {
            throw new IllegalStateException();
          }
          return -1;
        }
        // A non-negative result is a byte offset the caller must seek to, which is signalled by
        // returning 1. A value below -1 carries a granule as -(position + 2), so -7 sets position
        // 5. A result of -1 means keep reading.
        long position = ((PageSeeker) reader.trackOutput).read(input);
        if (position >= 0L) {
          seekPosition.position = position;
          return 1;
        }
        if (position < -1L) {
          reader.setPosition(-(position + 2L));
        }
        // The seek map is published to the output only once, tracked by the eos flag.
        if (!reader.eos) {
          SeekMapInfo seekMap = ((PageSeeker) reader.trackOutput).createSeekMap_2();
          Checks.checkNotNullState(seekMap);
          ((ExtractorOutputHolder) reader.extractorOutput).setSeekMap(seekMap);
          reader.eos = true;
        }
        // A positive duration means the header loop already holds the first data packet, so that
        // packet is used instead of reading a new one. Otherwise, running out of packets ends the
        // stream.
        if (reader.duration <= 0L && !sampleQueue.readPacket(input)) {
          reader.state = 3;
          return -1;
        }

        reader.duration = 0L;
        ByteReader frame = (ByteReader) sampleQueue.packetData;

        long size = reader.readTimestamp(frame);
        if (size >= 0L) {
          long granule = reader.position;
          // During a seek, lastIndex holds the target granule, and packets ending before it are
          // dropped. After the first written packet lastIndex becomes -1, so later non-negative
          // sizes always pass. Example: target 48000, position 47000 and size 960 give 47960, so
          // the packet is dropped; the next packet reaches 48920 and is written.
          if (granule + size >= reader.lastIndex) {
            // flags holds the sample rate set in the header phase, so granule 48000 at 48000 per
            // second gives 1,000,000 microseconds.
            long bufferTimeUs = granule * 1000000L / reader.flags;
            ((SampleSink) reader.format).writeData(frame.limit, frame);
            ((SampleSink) reader.format).writeMetadata(bufferTimeUs, 1, frame.limit, 0, null);
            reader.lastIndex = -1L;
          }
        }
        // The granule position advances by the packet size whether or not the packet was written.
        reader.position += size;
        return 0;
      }
      // Skips the bytes up to the end of the header packets, then switches to data reading.
      int skip = (int) reader.sampleCount;
      ((BufferedInputSource) input).skipFully(skip);
      reader.state = 2;
      return 0;
    }

    ByteReader frame;
    while (true) {
      // Each packet is offered to readSample, which returns true while it still needs more header
      // packets; sampleCount tracks the input position after the last packet consumed. The packet
      // that ends the loop stays in packetData, and duration records its byte span, so state 2
      // reuses that packet.
      boolean hasPacket = sampleQueue.readPacket(input);
      frame = (ByteReader) sampleQueue.packetData;
      if (!hasPacket) {
        reader.state = 3;
        return -1;
      }
      long inputPosition = ((BufferedInputSource) input).position;
      long start = reader.sampleCount;
      reader.duration = inputPosition - start;
      if (!reader.readSample(frame, start, (TrackOutputHolder) reader.sampleBuffer)) {
        break;
      }
      reader.sampleCount = ((BufferedInputSource) input).position;
    }
    StreamFormat format = (StreamFormat) ((TrackOutputHolder) reader.sampleBuffer).format;
    // The sample rate stored here drives both the sample timestamps in state 2 and the granule
    // target in seek.
    reader.flags = format.sampleRate;
    // The format is sent to the sink once, guarded by the seeking flag.
    if (!reader.seeking) {
      ((SampleSink) reader.format).setFormat(format);
      reader.seeking = true;
    }
    // The stream's own seeker is used if the header produced one. A SharedStub is used when the
    // input length is unknown (-1). Otherwise a SeekState is built from the data start, total
    // length, current page size, page granule and whether bit 4 of the page type is set.
    BufferNode seeker = (BufferNode) ((TrackOutputHolder) reader.sampleBuffer).seeker;
    if (seeker != null) {
      reader.trackOutput = seeker;
    } else {
      long length = ((BufferedInputSource) input).length;
      if (length == -1L) {
        reader.trackOutput = new SharedStub(27);
      } else {
        FrameSampleHeader header = (FrameSampleHeader) sampleQueue.pageHeader;
        boolean lastPageFlag = (header.type & 4) != 0;
        reader.trackOutput =
            new SeekState(
                reader,
                reader.sampleCount,
                length,
                header.headerSize + header.bodySize,
                header.granulePosition,
                lastPageFlag);
      }
    }
    reader.state = 2;
    // The packet buffer is grown to at least 65025 bytes, keeping its first limit bytes; an array
    // of exactly that length is left as it is.
    byte[] data = frame.data;
    if (data.length == 65025) {
      return 0;
    }
    frame.setData(Arrays.copyOf(data, Math.max(65025, frame.limit)), frame.limit);
    return 0;
  }

  /**
   * Does nothing before a reader exists. Otherwise it clears the page header and packet buffer, so
   * the next read starts on a fresh page.
   */
  @Override
  public final void seek(long position, long timeUs) {
    TrackSampleReader reader = this.reader;
    if (reader != null) {
      FrameReader sampleQueue = (FrameReader) reader.sampleQueue;
      FrameSampleHeader header = (FrameSampleHeader) sampleQueue.pageHeader;
      header.type = 0;
      header.granulePosition = 0L;
      header.pageSequence = 0;
      header.headerSize = 0;
      header.bodySize = 0;
      ((ByteReader) sampleQueue.packetData).resetLimit(0);
      sampleQueue.segmentIndex = -1;
      sampleQueue.populated = false;
      // Position 0 restarts through resetSampleBuffer, passing whether the seek map is still
      // unpublished.
      if (position == 0L) {
        reader.resetSampleBuffer(!reader.eos);
        return;
      }
      // Past the header phase, the target granule is rate times time: 48000 × 2,500,000 /
      // 1,000,000 gives 120000. That value also becomes lastIndex, so earlier packets are dropped.
      // In the header phase a nonzero seek changes nothing further.
      if (reader.state != 0) {
        long targetGranule = reader.lastIndex = reader.flags * timeUs / 1000000L;
        PageSeeker pageSeeker = (PageSeeker) reader.trackOutput;
        pageSeeker.startSeek(targetGranule);
        reader.state = 2;
      }
    }
  }

  @Override
  public final void release() {
    // Do nothing.
  }

  /**
   * Returns true if the first page of the input is of a known stream type, and picks the matching
   * reader.
   */
  public final boolean sniffBitstream(ExtractorInputSource input) throws EOFException, RetryableIOException {
    // The page header is read quietly and must have bit 2 of its type set. Only the first body
    // bytes, at most 8, are peeked, so nothing is consumed.
    FrameSampleHeader syncHeaderReader = new FrameSampleHeader(0);
    if (syncHeaderReader.read(input, /* quiet= */ true) && (syncHeaderReader.type & 2) == 2) {
      int headerSize = Math.min(syncHeaderReader.bodySize, 8);
      ByteReader scratch = new ByteReader(headerSize);
      input.peekFully(scratch.data, /* offset= */ 0, headerSize);
      scratch.setPosition(0);
      // Five bytes are needed for the one-byte plus four-byte check. Each later test rewinds
      // scratch to 0, because the previous test advanced it.
      if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
        reader = new FlacStreamReader(0);
        return true;
      }
      scratch.setPosition(0);
      boolean headerMatched = false;
      try {
        headerMatched = HeaderPatterns.matchesHeader(1, scratch, /* quiet= */ true);
      } catch (RetryableIOException e) {
        // Not this header type; try the next reader.
      }
      if (headerMatched) {
        reader = new PatternStreamReader(0);
      } else {
        scratch.setPosition(0);
        // This is the third and last candidate; failing all three means no match.
        if (!OpusExtractor.startsWithSignature(scratch, OpusExtractor.SIGNATURE)) {
          return false;
        }
        reader = new OpusExtractor(0);
      }
      return true;
    }
    return false;
  }

}

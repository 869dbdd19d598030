/*
 * Holds stream state passed between an upstream callback and a VideoFrameScheduler: queues of
 * pending formats and timestamps, a ring buffer of longs, the current and output formats, and an
 * offset and last time in microseconds. reset() empties the ring buffer, restores the starting
 * last time, keeps only the newest pending timestamp and settles the pending formats.
 */
package unnamed;

import java.util.Objects;

public final class StreamState {
  public final DelegatingCallback2 upstream;
  public final VideoFrameScheduler sampleSink;
  public final ReleaseTime timestampQueue;
  public final TimedDeque pendingFormats;
  public final TimedDeque pendingTimestamps;
  public final LongQueueIterator ringBuffer;
  public long offsetUs;
  public long lastTimeUs;
  public MediaFormat2 currentFormat;
  public MediaFormat2 outputFormat;

  public StreamState(DelegatingCallback2 upstream, VideoFrameScheduler sampleSink) {
    this.upstream = upstream;
    this.sampleSink = sampleSink;
    timestampQueue = new ReleaseTime();
    pendingFormats = new TimedDeque(2);
    pendingTimestamps = new TimedDeque(2);
    LongQueueIterator queue = new LongQueueIterator(1);
    // The capacity must be a power of two so that it can be used as a mask.
    int capacity = 16;
    // 16 has one set bit, so this branch is skipped and the buffer gets 16 slots with mask 15.
    if (Integer.bitCount(16) != 1) {
      capacity = Integer.highestOneBit(15) << 1;
    }
    queue.head = 0;
    queue.count = 0;
    queue.elements = new long[capacity];
    queue.mask = capacity - 1;
    ringBuffer = queue;
    currentFormat = MediaFormat2.DEFAULT;
    // reset() writes this same starting value back.
    lastTimeUs = -9223372036854775807L;
  }

  public void reset() {
    ringBuffer.head = 0;
    ringBuffer.count = 0;
    lastTimeUs = -9223372036854775807L;
    TimedDeque localQueue = pendingTimestamps;
    int sizeBefore = localQueue.size();
    if (sizeBefore > 0) {
      Preconditions3.checkState(localQueue.size() > 0);
      // All but the newest timestamp are dropped and the newest is re-added with 0L as its first
      // argument; pending values 100, 200, 300 leave one entry holding 300.
      while (localQueue.size() > 1) {
        localQueue.pollFirst();
      }
      Object last = localQueue.pollFirst();
      Objects.requireNonNull(last);
      long lastTs = (Long) last;
      localQueue.add(0L, lastTs);
    }
    // With no output format yet the newest pending format is promoted to it; once one is set,
    // pending formats are simply cleared.
    if (outputFormat == null) {
      TimedDeque localDeque = pendingFormats;
      if (localDeque.size() > 0) {
        boolean haveEntries = localDeque.size() > 0;
        Preconditions3.checkState(haveEntries);
        while (localDeque.size() > 1) {
          localDeque.pollFirst();
        }
        Object last = localDeque.pollFirst();
        Objects.requireNonNull(last);
        outputFormat = (MediaFormat2) last;
      }
    } else {
      pendingFormats.clear();
    }
  }
}

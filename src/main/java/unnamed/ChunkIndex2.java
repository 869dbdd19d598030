package unnamed;

import java.util.Arrays;

/**
 * The four arrays are parallel and as long as sizes. timesUs must be ascending for the binary
 * search.
 */
public final class ChunkIndex2 implements SeekIndex {
	public final int[] sizes;
	public final long[] offsets;
	public final long[] durationsUs;
	public final long[] timesUs;

	/**
	 * The number of chunks in the index.
	 */
	public final int length;
	public final long durationUs;

	/**
	 * @param sizes     The size of each chunk in the index, in bytes.
	 * @param offsets   The offset of each chunk in the index.
	 * @param durationsUs The duration of each chunk in the index, in microseconds.
	 * @param timesUs     The time of each chunk in the index, in microseconds.
	 */
	public ChunkIndex2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
		this.sizes = sizes;
		this.offsets = offsets;
		this.durationsUs = durationsUs;
		this.timesUs = timesUs;
		this.length = sizes.length;
		if (length > 0) {
			// The end of the last chunk. For example, times {0, 2000000} and durations {2000000,
			// 1500000} give 3500000.
			durationUs = durationsUs[length - 1] + timesUs[length - 1];
		} else {
			durationUs = 0L;
		}
	}

	/**
	 * @return A total duration for the index in microseconds.
	 */
	@Override
	public final long getDurationUs() {
		return durationUs;
	}


	/**
	 * @return Always true.
	 */
	@Override
	public final boolean isSeekable() {
		return true;
	}

	/**
	 * @param timeUs A seek time in microseconds.
	 * @return The seek points surround the specified seek time.
	 */
	@Override
	public final SeekPointPair getSeekPoints(long timeUs) {
		// Needs at least one chunk, since the found index is read directly.
		int chunkIndex = Util2.binarySearchFloor(timesUs, timeUs, true);
		SampleSeekPoint leftSeekPoint = new SampleSeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
		// An exact hit or the last chunk returns the same point twice. Otherwise the pair brackets
		// timeUs.
		if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
			return new SeekPointPair(leftSeekPoint, leftSeekPoint);
		} else {
			SampleSeekPoint rightSeekPoint =
					new SampleSeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
			return new SeekPointPair(leftSeekPoint, rightSeekPoint);
		}
	}

	@Override
	public final String toString() {
		return "ChunkIndex("
				+ "length="
				+ length
				+ ", sizes="
				+ Arrays.toString(sizes)
				+ ", offsets="
				+ Arrays.toString(offsets)
				+ ", timeUs="
				+ Arrays.toString(timesUs)
				+ ", durationsUs="
				+ Arrays.toString(durationsUs)
				+ ")";
	}
}

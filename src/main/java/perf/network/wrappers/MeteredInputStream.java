/*
 * Wraps an InputStream and records response byte counts and start and end times on a
 * NetworkMetricBuilder as data is consumed. Read and skip calls add to a running byte count and
 * set the start time on first use, while reaching end of stream or closing sets the end time and
 * builds the metric. Any IOException from the wrapped stream sets the response end time from the
 * timer, hands the builder to TrendingWordView.reportFailure, and is rethrown unchanged.
 */
package perf.network.wrappers;

import netmetrics.NetworkMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class MeteredInputStream extends InputStream {
	private final InputStream stream;
	private final NetworkMetricBuilder metrics;
	private final Timer timer;
	/**
	 * Minus one marks that nothing has been counted yet; close skips setResponseBytes while it
	 * keeps that value.
	 */
	private long bytesRead = -1L;
	private long startTime;
	/**
	 * Stays minus one until end of stream or close, so only the first of those records the end
	 * time.
	 */
	private long endTime = -1L;

	public MeteredInputStream(InputStream stream, NetworkMetricBuilder metrics, Timer timer) {
		this.timer = timer;
		this.stream = stream;
		this.metrics = metrics;
		// Taken from the builder so a start time already set there is kept; if it is minus one,
		// the first read or skip sets it.
		this.startTime = metrics.getResponseStartTime();
	}

	public int available() throws IOException {
		try {
			return this.stream.available();
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void close() throws IOException {
		long now = this.timer.c();
		// Keeps an end time already set on reaching end of stream; otherwise the close itself
		// marks the end.
		if (this.endTime == -1L)
			this.endTime = now;
		try {
			this.stream.close();
			if (this.bytesRead != -1L)
				this.metrics.setResponseBytes(this.bytesRead);
			// Writes the start time back to the builder in case it was first set by a read on this
			// stream.
			if (this.startTime != -1L)
				this.metrics.setResponseStartTime(this.startTime);
			this.metrics.setResponseEndTime(this.endTime);
			this.metrics.build();
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void mark(int readLimit) {
		this.stream.mark(readLimit);
	}

	public boolean markSupported() {
		return this.stream.markSupported();
	}

	public int read() throws IOException {
		try {
			int value = this.stream.read();
			long now = this.timer.c();
			if (this.startTime == -1L)
				this.startTime = now;
			// The first end-of-stream result records the end time and builds the metric; data
			// results go to the running byte count.
			if (value == -1 && this.endTime == -1L) {
				this.endTime = now;
				this.metrics.setResponseEndTime(this.endTime);
				this.metrics.build();
			} else {
				this.metrics.setResponseBytes(++this.bytesRead);
			}
			return value;
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public int read(byte[] buffer) throws IOException {
		try {
			int count = this.stream.read(buffer);
			long now = this.timer.c();
			if (this.startTime == -1L)
				this.startTime = now;
			// Same end-of-stream handling as read(); otherwise the returned count is added to the
			// running total.
			if (count == -1 && this.endTime == -1L) {
				this.endTime = now;
				this.metrics.setResponseEndTime(this.endTime);
				this.metrics.build();
			} else {
				this.bytesRead += (long) count;
				this.metrics.setResponseBytes(this.bytesRead);
			}
			return count;
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public int read(byte[] buffer, int offset, int length) throws IOException {
		try {
			int count = this.stream.read(buffer, offset, length);
			long now = this.timer.c();
			if (this.startTime == -1L)
				this.startTime = now;
			if (count == -1 && this.endTime == -1L) {
				this.endTime = now;
				this.metrics.setResponseEndTime(this.endTime);
				this.metrics.build();
			} else {
				bytesRead += (long) count;
				this.metrics.setResponseBytes(this.bytesRead);
			}
			return count;
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void reset() throws IOException {
		try {
			this.stream.reset();
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public long skip(long count) throws IOException {
		try {
			long skipped = this.stream.skip(count);
			long now = this.timer.c();
			if (this.startTime == -1L)
				this.startTime = now;
			// Unlike the read methods, this branch records the end time without calling build.
			if (skipped == -1L && this.endTime == -1L) {
				this.endTime = now;
				this.metrics.setResponseEndTime(this.endTime);
			} else {
				this.bytesRead += skipped;
				this.metrics.setResponseBytes(this.bytesRead);
			}
			return skipped;
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}
}

/*
 * Wraps an OutputStream and records the number of request bytes on a NetworkMetricBuilder,
 * updating it after each successful write. Closing sets the request end time, and an IOException
 * from any wrapped call sets the response end time, is passed to TrendingWordView.reportFailure,
 * and is rethrown.
 */
package perf.network.wrappers;

import netmetrics.NetworkMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class MeteredOutputStream extends OutputStream {
	private final OutputStream stream;
	NetworkMetricBuilder metrics;
	private final Timer timer;
	/**
	 * Starts at minus one as the not-yet-written marker that close checks before setting request
	 * bytes.
	 */
	long bytesWritten = -1L;

	public MeteredOutputStream(OutputStream stream, NetworkMetricBuilder metrics, Timer timer) {
		this.stream = stream;
		this.metrics = metrics;
		this.timer = timer;
	}

	public void close() throws IOException {
		if (this.bytesWritten != -1L)
			this.metrics.setRequestBytes(this.bytesWritten);
		// The request end time is set before the wrapped close, so it is recorded even when that
		// close throws.
		this.metrics.setRequestEndTime(this.timer.c());
		try {
			this.stream.close();
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void flush() throws IOException {
		try {
			this.stream.flush();
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void write(int value) throws IOException {
		try {
			this.stream.write(value);
			this.metrics.setRequestBytes(++this.bytesWritten);
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void write(byte[] buffer) throws IOException {
		try {
			this.stream.write(buffer);
			// The whole array length is added, because write(byte[]) writes every byte of the
			// array.
			this.bytesWritten += (long) buffer.length;
			this.metrics.setRequestBytes(this.bytesWritten);
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		try {
			this.stream.write(buffer, offset, length);
			this.bytesWritten += (long) length;
			this.metrics.setRequestBytes(this.bytesWritten);
		} catch (IOException e) {
			this.metrics.setResponseEndTime(this.timer.c());
			TrendingWordView.reportFailure(this.metrics);
			throw e;
		}
	}
}

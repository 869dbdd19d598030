/*
 * Wraps an Apache ResponseHandler so that, when a response arrives, the end time, status code, and
 * any content length and content type are written to the metric builder, which is built before the
 * wrapped handler runs.
 */
package perf.network.wrappers;

import netmetrics.NetworkMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class MeteredResponseHandler<T> implements ResponseHandler<T> {
	private final ResponseHandler<? extends T> handler;
	private final NetworkMetricBuilder metrics;
	private final Timer timer;

	public MeteredResponseHandler(ResponseHandler<? extends T> handler, Timer timer, NetworkMetricBuilder metrics) {
		this.handler = handler;
		this.timer = timer;
		this.metrics = metrics;
	}

	public T handleResponse(HttpResponse response) throws IOException {
		this.metrics.setResponseEndTime(this.timer.c());
		this.metrics.setResponseCode(response.getStatusLine().getStatusCode());
		Long contentLength = TrendingWordView.getContentLength(response);
		if (contentLength != null)
			this.metrics.setResponseBytes(contentLength);
		String contentType = TrendingWordView.getContentType(response);
		if (contentType != null)
			this.metrics.setContentType(contentType);
		// Building before delegation means the metric is recorded even if the wrapped handler
		// throws.
		this.metrics.build();
		return this.handler.handleResponse(response);
	}
}

/*
 * Wraps an HttpURLConnection so that calls forward to it while a NetworkRequestMetric is filled
 * with the URL, method, start time, response code, content type and timings. Request start is
 * recorded at most once, by whichever of connect or updateRequestInfo runs first. Response start
 * is also recorded at most once, by getResponseCode or getResponseMessage; the -1 in connectTime
 * and responseTime means "not yet recorded". Non-null streams handed back are wrapped in
 * instrumented streams that share this metric and Timer. An IOException raised inside one of the
 * try blocks first passes the timer and metric to Helpers.stopTimerAndReport and is then rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpUrlConnection {
    public final NetworkRequestMetric metrics;
    public final HttpURLConnection connection;
    public long responseTime = -1L;
    public final Timer timer;
    public long connectTime = -1L;
    public static final PerfLogger LOGGER = PerfLogger.getInstance();

    public InstrumentedHttpUrlConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetric metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is taken once here, so the metric carries it even if no later call succeeds.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (this.connectTime == -1L) {
            this.timer.d();
            // The value read from the timer after d() becomes the request start time. Storing it
            // in connectTime keeps later calls from overwriting it.
            long connectStartTime = this.timer.a;
            this.connectTime = connectStartTime;
            this.metrics.setRequestStartTime(connectStartTime);
        }

        try {
            this.connection.connect();
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        this.updateRequestInfo();
        // The response code is read before the try block, so an IOException from this call reaches
        // the caller without going through stopTimerAndReport.
        int code = this.connection.getResponseCode();
        this.metrics.setHttpResponseCode(code);
        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
        // A stream result is wrapped with the shared metric and timer, and no size or completion
        // time is set here. Any other object gets its content length, a completion time from the
        // timer and a build call right away.
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            // getContentLength yields -1 when the length is unknown, and that -1 is what gets
            // recorded.
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompleted(this.timer.a());
            this.metrics.build();
            return content;
        }
    }

    /**
     * Same flow as getContent, except the connection is asked to convert the content to the first
     * matching class in types.
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        this.updateRequestInfo();
        int code = this.connection.getResponseCode();
        this.metrics.setHttpResponseCode(code);
        Object content;
        try {
            content = this.connection.getContent(types);
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompleted(this.timer.a());
            this.metrics.build();
            return content;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Equality, hash and text form come from the wrapped connection rather than from this
        // wrapper.
        return this.connection.equals(object);
    }

    public final InputStream getErrorStream() {
        HttpURLConnection connection = this.connection;
        NetworkRequestMetric metrics = this.metrics;
        this.updateRequestInfo();
        try {
            // A failure to read the code is only logged because getErrorStream declares no
            // IOException. The error stream is still fetched afterwards.
            int code = connection.getResponseCode();
            metrics.setHttpResponseCode(code);
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }
        InputStream inputStream = connection.getErrorStream();
        // A null error stream, which the connection returns when there is no error body, is passed
        // back unwrapped.
        if (inputStream != null) {
            return new InstrumentedInputStream(inputStream, metrics, this.timer);
        }
        return inputStream;
    }

    public final InputStream getInputStream() throws IOException {
        this.updateRequestInfo();
        int code = this.connection.getResponseCode();
        this.metrics.setHttpResponseCode(code);
        // The content type is recorded before the body is opened, so it is present even if
        // getInputStream then throws.
        this.metrics.setResponseContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            if (inputStream != null) {
                return new InstrumentedInputStream(inputStream, this.metrics, this.timer);
            } else {
                return inputStream;
            }
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * This does not call updateRequestInfo, so opening the body for writing records neither a
     * start time nor a method. Only a failure to open the stream is reported.
     */
    public final OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new InstrumentedOutputStream(outputStream, this.metrics, this.timer);
            } else {
                return outputStream;
            }
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        this.updateRequestInfo();
        // Response start is the timer's a() value at the first call to either response accessor.
        // Later calls keep that first value.
        if (this.responseTime == -1L) {
            this.responseTime = this.timer.a();
            this.metrics.requestBuilder.setTimeToResponseInitiated(this.responseTime);
        }

        try {
            int code = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(code);
            return code;
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        this.updateRequestInfo();
        if (this.responseTime == -1L) {
            this.responseTime = this.timer.a();
            this.metrics.requestBuilder.setTimeToResponseInitiated(this.responseTime);
        }

        try {
            String responseMessage = connection.getResponseMessage();
            // The code is read after the message, so a failure in either call lands in the same
            // report-and-rethrow path.
            this.metrics.setHttpResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            Helpers.stopTimerAndReport(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    // Records the request start once and the HTTP method (falls back to POST/GET from doOutput)
    public final void updateRequestInfo() {
        if (this.connectTime == -1L) {
            this.timer.d();
            long connectStartTime = this.timer.a;
            this.connectTime = connectStartTime;
            this.metrics.setRequestStartTime(connectStartTime);
        }
        HttpURLConnection connection = this.connection;
        String method = connection.getRequestMethod();
        if (method != null) {
            this.metrics.setHttpMethod(method);
        } else if (connection.getDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}

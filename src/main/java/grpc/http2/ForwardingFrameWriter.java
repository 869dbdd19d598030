/*
 * Abstract base for frame writers that hand every frame-writing call, with its arguments
 * unchanged, to a wrapped c_2 writer. Subclasses override only the calls they need to intercept.
 * Return values and IOExceptions from the delegate pass straight back to the caller. The delegate
 * is set once in the constructor, so all calls on one instance reach the same writer.
 */
package grpc.http2;

import java.io.IOException;
import java.util.List;

import J4.o_2;
import okio.e_2;
import rb.a_2;
import rb.c_2;
import rb.d_2;
import rb.i_2;

/**
 * Forwards every call to a wrapped frame writer.
 */
abstract class ForwardingFrameWriter implements c_2 {
  /**
   * Final, so the wrapped writer cannot be swapped after construction.
   */
  private final c_2 delegate;

  public ForwardingFrameWriter(c_2 delegate) {
    // The argument goes through o_2.p with the label "delegate", and its result is what gets
    // stored.
    this.delegate = o_2.p(delegate, "delegate");
  }

  @Override
  public void D1(boolean outFinished, boolean inFinished, int streamId,
      int associatedStreamId, List<d_2> headerBlock) throws IOException {
    delegate.D1(outFinished, inFinished, streamId, associatedStreamId, headerBlock);
  }

  @Override
  public void M(int lastGoodStreamId, a_2 errorCode, byte[] debugData)
      throws IOException {
    delegate.M(lastGoodStreamId, errorCode, debugData);
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public void connectionPreface() throws IOException {
    delegate.connectionPreface();
  }

  @Override
  public void data(boolean outFinished, int streamId, e_2 source, int byteCount)
      throws IOException {
    // byteCount and source go to the delegate as given; this class reads nothing from the buffer
    // itself.
    delegate.data(outFinished, streamId, source, byteCount);
  }

  @Override
  public void e0(i_2 settings) throws IOException {
    delegate.e0(settings);
  }

  @Override
  public void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public void g(int streamId, a_2 errorCode) throws IOException {
    delegate.g(streamId, errorCode);
  }

  @Override
  public int maxDataLength() {
    // Returns the delegate's value, so wrapping does not change the reported data length limit.
    return delegate.maxDataLength();
  }

  @Override
  public void ping(boolean ack, int payload1, int payload2) throws IOException {
    delegate.ping(ack, payload1, payload2);
  }

  @Override
  public void q1(i_2 settings) throws IOException {
    delegate.q1(settings);
  }

  @Override
  public void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
    // The long increment is passed on without narrowing.
    delegate.windowUpdate(streamId, windowSizeIncrement);
  }
}

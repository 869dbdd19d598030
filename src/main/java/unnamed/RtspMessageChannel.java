package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Manages the receiving and sending of messages from/to an RTSP client.
 */
public final class RtspMessageChannel implements Closeable {

  public static final Charset CHARSET = wb1.c;

  public final ih9 messageListener;
  public final wg2 loader;
  public final Map pendingRequests;

  /**
   * socket and sender stay null until startReceiving runs, so send needs it to have run first.
   */
  public Socket socket;
  public bfb sender;
  /**
   * volatile so a close made on one thread is seen by the others.
   */
  public volatile boolean closed;

  public RtspMessageChannel(ih9 messageListener) {
    this.messageListener = messageListener;
    loader = new wg2("ExoPlayer:RtspMessageChannel:ReceiverLoader");
    pendingRequests = ky3.v();
  }

  /**
   * Start receiving messages from an RTSP client.
   *
   * @param socket The socket where messages are sent from.
   * @throws IOException If an error occurs retrieving the streams from the socket.
   */
  public void startReceiving(Socket socket) throws IOException {
    this.socket = socket;
    sender = new bfb(this, socket.getOutputStream());
    com.google.android.exoplayer2.source.rtsp.a
        loadable =
        new com.google.android.exoplayer2.source.rtsp.a(this, socket.getInputStream())
        ;
    zo2
        callback =
        new zo2(this, 25);
    loader.M(loadable, callback, 0);
  }

  /**
   * Sends an RTSP message.
   *
   * @param message The message to send.
   */
  public void send(t2b message) {
    z39.y(this.sender);
    bfb sender = this.sender;
    String header = dfb.h;
    // The message is encoded on the calling thread, and the bytes are posted to sender.c together
    // with the message.
    byte[] bytes = new y21(header, 2).e(message).getBytes(CHARSET);
    sender.c.post(new uz6(19, sender, bytes, message));
  }

  @Override
  public void close() throws IOException {
    if (closed) {
      return;
    }
    try {
      if (sender != null) {
        sender.close();
      }
      loader.E(/* callback= */ null);
      if (socket != null) {
        socket.close();
      }
    } finally {
      closed = true;
    }
  }
}

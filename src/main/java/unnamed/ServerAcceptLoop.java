/*
 * Binds the server socket once, then accepts connections until that socket is closed, handing each
 * client handler to the server's thread pool. A bind failure is stored in bindException and ends
 * run before any accept, while bound turns true only after a successful bind. Callers inspect
 * these two fields to learn the outcome. IOExceptions on single connections are logged at FINE,
 * and the loop keeps going.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

public final class ServerAcceptLoop implements Runnable {
   public IOException bindException;
   public boolean bound = false;
   public final AppLog server;
   public final int socketTimeout;

   public ServerAcceptLoop(AppLog server, int socketTimeout) {
      this.server = server;
      this.socketTimeout = socketTimeout;
   }

   @Override
   public final void run() {
      AppLog server = this.server;
      try {
         server.getMyServerSocket()
               .bind(server.hostname != null ? new InetSocketAddress(server.hostname, server.myPort)
               : new InetSocketAddress(server.myPort));
         this.bound = true;
      } catch (IOException e) {
         this.bindException = e;
         return;
      }

      do {
         try {
            Socket socket = server.getMyServerSocket().accept();
            int timeout = this.socketTimeout;
            // Zero or a negative value leaves the accepted socket's default read timeout
            // unchanged.
            if (timeout > 0) {
               socket.setSoTimeout(timeout);
            }

            InputStream inputStream = socket.getInputStream();
            vs5 asyncRunner = server.asyncRunner;
            gi1 clientHandler = server.createClientHandler(socket, inputStream);
            ((ThreadPoolRunner) asyncRunner).exec(clientHandler);
         } catch (IOException e) {
            AppLog.LOG.log(Level.FINE, "Communication with the client broken", e);
         }
      } while(!server.getMyServerSocket().isClosed());

   }
}

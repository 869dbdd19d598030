/*
 * Base for a byte source that is read at absolute offsets and shared by slices. The lock guards
 * the closed flag and the open-slice count. Closing marks the stream closed at once but skips
 * releaseResources while any slice is open.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SharedByteStream implements Closeable {
   public final ReentrantLock lock = new ReentrantLock();
   public boolean closed;
   public int openSlices;

   public abstract void releaseResources();

   public abstract int readAt(long off, byte[] into, int offset, int len);

   public abstract long rawSize() throws IOException;

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      // rawSize runs after the lock is released, so a close racing with this call is not excluded.
      return this.rawSize();
   }

   public final HandleSource slice(long offset) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         // The slice is counted before it is built, so a concurrent close sees it and holds back
         // the release.
         this.openSlices++;
      } finally {
         lock.unlock();
      }

      return new HandleSource(this, offset);
   }

   @Override
   public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();
      int slices;

      try {
         if (this.closed) {
            // A repeated close returns here, so this method releases resources at most once.
            return;
         }

         this.closed = true;
         slices = this.openSlices;
      } finally {
         lock.unlock();
      }

      // resources are released only when no slice is still open
      if (slices != 0) {
         return;
      }

      this.releaseResources();
   }
}

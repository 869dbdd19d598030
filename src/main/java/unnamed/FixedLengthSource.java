/*
 * Wraps a byte source and requires exactly expectedBytes to pass through it. bytesRead accumulates
 * across calls. With enforceLimit, each read is capped at the bytes remaining, and -1 is returned
 * once none remain. Ending short of the length, or reading past it, throws IOException with both
 * counts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
   public long bytesRead;
   public final long expectedBytes;
   public final boolean enforceLimit;

   public FixedLengthSource(ByteSource delegate, long expectedBytes, boolean enforceLimit) {
      super(delegate);
      this.expectedBytes = expectedBytes;
      this.enforceLimit = enforceLimit;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         Intrinsics.checkNotNullParameter(sink, "sink");
         long bytesRead = this.bytesRead;
         long expectedBytes = this.expectedBytes;
         // Once the count is already past the limit, further reads ask the delegate for zero
         // bytes.
         if (bytesRead > expectedBytes) {
            byteCount = 0L;
         } else if (this.enforceLimit) {
            long remaining = expectedBytes - bytesRead;
            if (remaining == 0L) {
               return -1L;
            }
            byteCount = Math.min(byteCount, remaining);
         }
         long read = super.read(sink, byteCount);
         if (read != -1L) {
            this.bytesRead += read;
         }
         long total = this.bytesRead;
         // With 100 expected, 90 read and the delegate returning -1, this throws "expected 100
         // bytes but got 90".
         if (total < expectedBytes && read == -1L || total > expectedBytes) {
            // drop the bytes read past the expected length before failing
            if (read > 0L && total > expectedBytes) {
               // With 50 bytes in the sink and a total of 105 against 100, keep is 45. The sink is
               // moved into a temporary buffer, its first 45 bytes are written back and the rest
               // are cleared.
               long keep = sink.size - (total - expectedBytes);
               Buffer2 buffer = new Buffer2();
               buffer.writeAll(sink);
               sink.write(buffer, keep);
               buffer.clear();
            }
            throw new IOException(StringUtils.concatLong(expectedBytes, "expected ", " bytes but got ").append(this.bytesRead).toString());
         }
         return read;
      } catch (Throwable thrown) {
         // Rethrows the original exception, checked IOException included, without wrapping it,
         // although read declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

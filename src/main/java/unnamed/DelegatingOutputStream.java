package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour depends on kind: 0 writes to a SinkBuffer, 1 to a ByteWriter, and any other value to a
 * FileOutputStream.
 */
public final class DelegatingOutputStream extends OutputStream {
   public final int kind;
   public final Object target;

   public DelegatingOutputStream(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void write(int value) throws IOException {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      // Kind 0: no caller builds it and it names classes that no file of the tree declares; moved to DelegatingOutputStreamCases.
      case 1:
         // For kind 1, a single byte goes through the range write as a one-byte array, so the
         // ByteWriter only has to provide writeRange.
         write(new byte[]{(byte)value}, 0, 1);
         break;
      default:
         ((FileOutputStream)target).write(value);
      }

   }

   public DelegatingOutputStream(FileOutputStream target) {
      // This constructor always sets kind 2, so every method here takes the FileOutputStream
      // branch.
      this.kind = 2;
      this.target = target;
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      // Only kind 2 hands the whole array straight to the file. Other kinds use the inherited
      // array write, which ends in the range write below.
      switch(this.kind) {
      case 2:
         Intrinsics.checkNotNullParameter(bytes, "b");
         ((FileOutputStream)this.target).write(bytes);
         break;
      default:
         super.write(bytes);
      }

   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to DelegatingOutputStreamCases.
      default:
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         ((FileOutputStream)target).write(bytes, offset, length);
      }

   }

   private final void clearBuffer() {
   }

   private final void closeQuietly() {
   }

   private final void resetState() {
   }

   @Override
   public void close() throws IOException {
      // For kinds 0 and 2, close does nothing, so the wrapped buffer or file stays open and its
      // owner must close it.
      switch(this.kind) {
      case 0:
      case 2:
         break;
      default:
         super.close();
      }

   }

   @Override
   public void flush() throws IOException {
      switch(this.kind) {
      case 0:
         break;
      case 2:
         ((FileOutputStream)this.target).flush();
         break;
      default:
         super.flush();
      }

   }

   @Override
   public String toString() {
      String result;
      switch(this.kind) {
      // Kind 0: no caller builds it and it names classes that no file of the tree declares; moved to DelegatingOutputStreamCases.
      default:
         result = super.toString();
      }

      return result;
   }
}

package unnamed;

/** Kinds 0, 1 of {@link DelegatingOutputStream}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelegatingOutputStreamCases {
    // from DelegatingOutputStream, public final void write(...)
   public final void write(int value) throws IOException {
      switch(kind) {
      case 0:
         ((SinkBuffer)target).writeByte(value);
         break;
      }
   }
    // from DelegatingOutputStream, public final void write(...)
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(bytes, "data");
         ((SinkBuffer)target).write(bytes, offset, length);
         break;
      case 1:
         ((ByteWriter)target).writeRange(offset, length, bytes);
         break;
      }
   }
    // from DelegatingOutputStream, public String toString(...)
   public String toString() {
      switch(this.kind) {
      case 0:
         result = (SinkBuffer)this.target + ".outputStream()";
         break;
      }
   }
}

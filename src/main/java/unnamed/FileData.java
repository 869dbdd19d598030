/*
 * Holds a non-null File as a resource: get returns it, getSize always reports 1 and release does
 * nothing.
 */
package unnamed;

import java.io.File;

public final class FileData implements DataResource {
   public final File file;

   public FileData(File file) {
      // Null is rejected at construction, so get never returns null.
      if (file == null) {
         throw new NullPointerException("Data must not be null");
      } else {
         this.file = file;
      }
   }

   @Override
   public final void release() {
   }

   @Override
   public final Object get() {
      return this.file;
   }

   @Override
   public final int getSize() {
      return 1;
   }
}

/*
 * Keeps named byte blobs as files under one directory, reading, writing and deleting them through
 * AtomicFile. Every operation first turns the name into a file and rejects names that could be
 * empty or leave the directory. Failures come back as false or null instead of exceptions, so
 * callers check return values.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class LocalFileStore {
   public final File directory;

   public LocalFileStore(File directory) {
      super();
      this.directory = directory;
   }

   /**
    * Returns true when the file is gone afterwards, which includes a name that never existed; a
    * rejected name or a SecurityException gives false.
    */
   public final boolean delete(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      boolean result;
      try {
         File file = this.resolveFile(name);
         if (file != null) {
            (new AtomicFile(file)).delete();
            // AtomicFile.delete also removes the backup copy kept during writes.
            return file.exists() ^ true;
         }

         result = false;
      } catch (SecurityException e) {
         result = false;
      }

      return result;
   }

   // Empty names and names containing ".." are rejected.
   public final File resolveFile(String name) {
      File file;
      if (name.length() == 0 || StringsKt.contains(name, "..", false)) {
         file = null;
      } else {
         file = new File(this.directory, name);
      }

      return file;
   }

   /**
    * Returns null for a rejected name, a missing file (reported as FileNotFoundException, an
    * IOException), a read error or a SecurityException, so null cannot be told apart from these
    * cases.
    */
   public final byte[] readBytes(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      byte[] result;
      try {
         File file = this.resolveFile(name);
         if (file != null) {
            // Reading through AtomicFile restores from the backup if a past write did not finish.
            return (new AtomicFile(file)).readFully();
         }

         result = null;
      } catch (IOException e) {
         result = null;
      } catch (SecurityException e) {
         result = null;
      }

      return result;
   }

   /**
    * Returns true only after the bytes are fully written and committed; a rejected name, a parent
    * directory that cannot be made, or any IOException gives false.
    */
   public final boolean writeBytes(String name, byte[] bytes) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      File file = this.resolveFile(name);
      if (file == null) {
         return false;
      } else {
         File parent = file.getParentFile();
         // Names with slashes make subfolders: "cache/a.bin" creates the cache folder first if it
         // is missing.
         if (parent != null && (parent.isDirectory() || parent.mkdirs())) {
            AtomicFile atomicFile = new AtomicFile(file);

            FileOutputStream stream;
            try {
               stream = atomicFile.startWrite();
            } catch (IOException e) {
               return false;
            }

            try {
               stream.write(bytes);
               // finishWrite is what commits the new content; until then readers still see the old
               // file.
               atomicFile.finishWrite(stream);
               return true;
            } catch (IOException e) {
               // failWrite drops the partial file and keeps the earlier content.
               atomicFile.failWrite(stream);
               return false;
            }
         } else {
            return false;
         }
      }
   }
}

/*
 * Static pass-throughs to android.system.Os for closing, duplicating and seeking file descriptors;
 * failures reach the caller as ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
   public static void closeFd(FileDescriptor fd) throws ErrnoException {
      Os.close(fd);
   }

   public static FileDescriptor dupFd(FileDescriptor oldd) throws ErrnoException {
      return Os.dup(oldd);
   }

   /**
    * Returns the resulting offset; whence takes the OsConstants SEEK_SET, SEEK_CUR or SEEK_END
    * values.
    */
   public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException {
      return Os.lseek(fd, offset, whence);
   }

}

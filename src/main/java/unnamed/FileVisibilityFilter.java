/*
 * Accepts a file when StringUtils2.isVisible holds for the string that FileUtils.toVisibleString
 * gives for it; the stored repository plays no part.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileVisibilityFilter implements FileFilter {
   public final MediaFileCacheManager repository;

   @Override
   public final boolean accept(File f) {
      return StringUtils2.isVisible(FileUtils.toVisibleString(f));
   }

   public FileVisibilityFilter(MediaFileCacheManager repository) {
      this.repository = repository;
   }
}

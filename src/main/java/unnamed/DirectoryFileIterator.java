/*
 * Yields a directory's direct children one at a time, in the order listFiles returned them, then
 * the directory itself, and then null. For a root with children a and b, the calls give a, b,
 * root, then null.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryFileIterator extends FileIteratorBase {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public boolean listingFailed;

    public DirectoryFileIterator(FileWalkContext fileWalkContext, File rootDir) {
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        super(rootDir);
    }

    @Override // unnamed.FileIteratorBase
    public final File computeNext() {
        // The listing is made once; a null result sets listingFailed, so no retry is made and only
        // the root is returned.
        if (!this.listingFailed && this.children == null) {
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.listingFailed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex < fileArr.length) {
            Intrinsics.checkNotNull(fileArr);
            int i = this.childIndex;
            this.childIndex = i + 1;
            return fileArr[i];
        }
        if (this.rootVisited) {
            return null;
        }
        this.rootVisited = true;
        return this.root;
    }
}

/*
 * Returns the root file on the first call, then one entry of the root's directory listing per
 * call, and null once the listing runs out or can't be read. The listing is fetched on the second
 * call and kept in fileList, with fileIndex as the cursor. Example: a root holding a and b gives
 * root, a, b, then null.
 */
package unnamed;

import java.io.File;

public final class FileListIterator extends FileVisitState {

    public File[] fileList;

    public boolean rootVisited;

    public int fileIndex;

    public FileListIterator(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        // Only the first call takes this branch, so the root always comes before any child.
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        } else if (this.fileList == null || this.fileIndex < this.fileList.length) {
            if (this.fileList == null) {
                // listFiles gives null when root is not a directory or can't be read. Null is then
                // returned, and because fileList stays null the next call lists again.
                this.fileList = this.root.listFiles();
                File[] files = this.fileList;
                if (files != null) {
                    if (!(files.length == 0)) {
                        int index = this.fileIndex;
                        this.fileIndex = index + 1;
                        return files[index];
                    }
                }
                return null;
            }
            File[] files = this.fileList;
            int index = this.fileIndex;
            this.fileIndex = index + 1;
            return files[index];
        } else {
            return null;
        }
    }
}

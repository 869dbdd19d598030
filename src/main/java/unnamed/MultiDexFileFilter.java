/*
 * File filter: kind 0 keeps every file except one named MultiDex.lock, and any other kind keeps
 * only directories.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class MultiDexFileFilter implements FileFilter {
    public final int kind;

    public MultiDexFileFilter(int i) {
        this.kind = i;
    }

    @Override
	public final boolean accept(File file) {
		switch (this.kind) {
			case 0:
				return !file.getName().equals("MultiDex.lock");
			default:
				return file.isDirectory();
		}
	}
}

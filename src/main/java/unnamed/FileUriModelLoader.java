/*
 * Lets a File be loaded through a Uri-based ValueFactory: the model is cast to File, turned into a
 * file Uri with Uri.fromFile, and passed on with both int arguments unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class FileUriModelLoader implements ValueFactory {
    public final ValueFactory delegate;

    public FileUriModelLoader(ValueFactory valueFactory) {
        this.delegate = valueFactory;
    }

    @Override
    public final LoadResult create(int i, int i2, Object obj) {
        File file = (File) obj;
        return this.delegate.create(i, i2, Uri.fromFile(file));
    }
}

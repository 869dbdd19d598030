/*
 * Builds one of ten loaders chosen by the number given at construction, asking multiFactory for an
 * inner loader for a model class and data class pair. Numbers 0 to 3 pair Uri or MediaModel with
 * ParcelFileDescriptor, and 5 to 8 repeat the same four loader types with InputStream. Number 4
 * needs no inner loader, and 9 or any other number gives CacheAwareFetcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class StreamLoaderFactory implements ViewFactory3 {
    public final int modelClass;

    public StreamLoaderFactory(int modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    public final ValueFactory create(Context context, GenericHolder multiFactory) {
        switch (modelClass) {
            case 0:
                return new FileUriModelLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
            case 1:
                return new ContextLoader(context, multiFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 2:
                return new UriLoaderWrapper(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
            case 3:
                // DataSourceFactory takes 0 here and 1 in case 8, the only difference besides the
                // data class.
                return new DataSourceFactory(context, multiFactory.build(MediaModel.class, ParcelFileDescriptor.class), 0);
            case 4:
                return new ThumbnailLoader(1);
            case 5:
                return new FileUriModelLoader(multiFactory.build(Uri.class, InputStream.class));
            case 6:
                return new ContextLoader(context, multiFactory.build(Uri.class, InputStream.class), 0);
            case 7:
                return new UriLoaderWrapper(multiFactory.build(Uri.class, InputStream.class));
            case 8:
                return new DataSourceFactory(context, multiFactory.build(MediaModel.class, InputStream.class), 1);
            default:// case 9
                return new CacheAwareFetcher(multiFactory.build(MediaModel.class, InputStream.class), 1);
        }
    }
}

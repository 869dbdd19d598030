/*
 * Opens a content URI read-only as a ParcelFileDescriptor for DescriptorSource and closes it again
 * on request.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A {@code DescriptorSource} that opens a content URI as a
 * {@link ParcelFileDescriptor}.
 */
public final class UriDescriptorSource extends DescriptorSource {
  public UriDescriptorSource(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  public final void closeDescriptor(Object descriptor) throws IOException {
    ((ParcelFileDescriptor) descriptor).close();
  }

  @Override
  public final Object openDescriptor(ContentResolver resolver, Uri uri)
    throws FileNotFoundException {
    // Unwraps the asset descriptor and returns only its ParcelFileDescriptor.
    return resolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
  }
}

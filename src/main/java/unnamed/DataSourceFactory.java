/*
 * Creates content sources from one of two families, picked by kind. Kind 0 gives an AssetSource
 * with mode 0 and a UriSource, and any other kind gives an AssetSource with mode 1 and a
 * SecondaryUriSource.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class DataSourceFactory extends SourceFactoryBase {
    public final int kind;

    public DataSourceFactory(Context context, ValueFactory valueFactory, int kind) {
        this.kind = kind;
        super(context, valueFactory, 1);
    }

    @Override
    public final ContentSource createDataSource(Context context, String str) {
        switch (this.kind) {
            case 0:
                // Assets come from the application context, not from the context the caller passes
                // in.
                return new AssetSource(context.getApplicationContext().getAssets(), str, 0);
            default:
                return new AssetSource(context.getApplicationContext().getAssets(), str, 1);
        }
    }

    @Override
    public final ContentSource createDataSourceFromUri(Context context, Uri uri) {
        switch (this.kind) {
            case 0:
                return new UriSource(context, uri);
            default:
                return new SecondaryUriSource(context, uri);
        }
    }
}

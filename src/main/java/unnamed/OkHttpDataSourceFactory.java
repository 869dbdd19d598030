/*
 * Factory that gives each create() call a new OkHttpStreamLoader. Every loader shares the one
 * Call.Factory given to the constructor, so all loaders use the same HTTP client setup.
 */
package unnamed;

import android.content.Context;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpDataSourceFactory implements ViewFactory3 {

    public final Call.Factory callFactory;

    public volatile static OkHttpClient sharedClient;

    public OkHttpDataSourceFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public final ValueFactory create(Context context, GenericHolder genericHolder) {
        // Context and holder are ignored; the loader depends only on the shared call factory.
        return new OkHttpStreamLoader(callFactory);
    }
}

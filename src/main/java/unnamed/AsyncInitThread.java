/*
 * Calls helper.initialize with the context, key and callback captured at construction. Once start
 * is invoked, that call happens on this thread instead of the caller's.
 */
package unnamed;

import android.content.Context;

public final class AsyncInitThread extends Thread {
    public final DelegateWrapper callback;
    public final Context context;
    public final ImageOptions helper;
    public final String key;

    public AsyncInitThread(ImageOptions helper, Context context, String key, DelegateWrapper callback) {
        super();
        this.helper = helper;
        this.context = context;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String key = this.key;
        DelegateWrapper callback = this.callback;
        this.helper.initialize(this.context, key, callback);
    }
}

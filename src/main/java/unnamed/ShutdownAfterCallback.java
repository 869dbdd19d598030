/*
 * Wraps another AppHelpers callback and shuts the given ThreadPoolExecutor down once onResult or
 * onError has been forwarded.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends AppHelpers {
    public final AppHelpers delegate;
    public final ThreadPoolExecutor executor2;

    public ShutdownAfterCallback(AppHelpers appHelpers, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = appHelpers;
        this.executor2 = threadPoolExecutor;
    }

    @Override // unnamed.AppHelpers
    public final void onResult(ClientBuilder2 clientBuilder2) {
        ThreadPoolExecutor threadPoolExecutor = this.executor2;
        // Shutdown sits in finally, so it runs even if the delegate throws. Queued tasks still
        // finish, but new ones are refused.
        try {
            this.delegate.onResult(clientBuilder2);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.AppHelpers
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor2;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}

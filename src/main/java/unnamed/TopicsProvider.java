/*
 * Picks a TopicsFetcher from the SDK level and the AdServices extension versions and wraps it in a
 * TopicsProvider, or returns null when no path applies. The T-version checks come first, in
 * descending order, and the S-version checks run only when none of them match. fetchTopics runs
 * the request through the fetcher asynchronously and exposes the result as a ListenableFuture.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

public final class TopicsProvider {
    public final TopicsFetcher impl;

    public TopicsProvider(TopicsFetcher topicsFetcher) {
        this.impl = topicsFetcher;
    }

    public static final TopicsProvider create(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesVersionT versionT = AdServicesVersionT.INSTANCE;
        // Below SDK 33 the T version counts as 0, so all three TopicsManager branches are skipped.
        // For example, version 7 fails the first check and takes the second, with mode 4.
        int coreVer = sdkInt >= 33 ? versionT.getVersion() : 0;
        TopicsFetcher topicsFetcher;
        if (coreVer >= 11) {
            Object topicsManager = context.getSystemService(TopicsManager.class);
            topicsFetcher = new TopicsManagerImpl((TopicsManager) topicsManager, 2);
        } else if ((sdkInt >= 33 ? versionT.getVersion() : 0) >= 5) {
            Object topicsManager = context.getSystemService(TopicsManager.class);
            topicsFetcher = new TopicsManagerImpl((TopicsManager) topicsManager, 4);
        } else if ((sdkInt >= 33 ? versionT.getVersion() : 0) == 4) {
            Object topicsManager = context.getSystemService(TopicsManager.class);
            topicsFetcher = new TopicsManagerImpl((TopicsManager) topicsManager, 3);
        } else {
            AdServicesVersionS versionS = AdServicesVersionS.INSTANCE;
            // The S version counts only on SDK 31 or 32; on any other level it is 0 and the
            // fetcher ends up null.
            if ((sdkInt != 31 && sdkInt != 32 ? 0 : versionS.getVersion()) >= 11) {
                TopicsCompatFactory factory = new TopicsCompatFactory(context, 1);
                Object result;
                try {
                    result = factory.invoke(context);
                } catch (NoClassDefFoundError e) {
                    // Missing adservices classes are logged at debug level rather than thrown, and
                    // they lead to a null provider.
                    StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                    int currentSdk = Build.VERSION.SDK_INT;
                    Log.d("TopicsManager", builder.append(currentSdk == 31 || currentSdk == 32 ? versionS.getVersion() : 0).toString());
                    result = null;
                }
                topicsFetcher = (TopicsFetcher) result;
            } else if ((sdkInt != 31 && sdkInt != 32 ? 0 : versionS.getVersion()) >= 9) {
                TopicsCompatFactory factory = new TopicsCompatFactory(context, 2);
                Object result;
                try {
                    result = factory.invoke(context);
                } catch (NoClassDefFoundError e) {
                    StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                    int currentSdk = Build.VERSION.SDK_INT;
                    Log.d("TopicsManager", builder.append(currentSdk == 31 || currentSdk == 32 ? versionS.getVersion() : 0).toString());
                    result = null;
                }
                topicsFetcher = (TopicsFetcher) result;
            } else {
                topicsFetcher = null;
            }
        }
        // A null return means topics are unavailable, so callers must check for it.
        return topicsFetcher != null ? new TopicsProvider(topicsFetcher) : null;
    }

    public ListenableFuture fetchTopics(TopicsRequest request) {
        // The ViewTask receives this provider and the request, and it runs in a new scope built on
        // MainDispatcherHolder.dispatcher.
        return DialogUtils.toListenableFuture(AsyncHelper.async(AppHelpers.newScope(MainDispatcherHolder.dispatcher), null, new ViewTask(this, request, null, 17), 3));
    }
}

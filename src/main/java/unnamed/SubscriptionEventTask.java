package unnamed;

import com.evvotec.englisheveryday.App;

/**
 * Posted on the main thread by SharedUtils.postSubscriptionEvent when a "subscription_success" or
 * "become_pro" push arrives (expired, userId, noti_type, kind 0): the account's settings are fetched
 * again, so the purchase record the server holds decides Pro access. The push's own values grant
 * nothing and are not read.
 */
public final class SubscriptionEventTask implements Runnable {
    public SubscriptionEventTask(String expired, String userId, String eventName, int kind) {
    }

    @Override
    public void run() {
        App.instance.refreshPaidOrders();
    }
}

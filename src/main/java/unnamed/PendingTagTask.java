package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Kind picks the action. Kind 0 and any kind above 1 post the same key and value pair on the event
 * bus.
 */
public final class PendingTagTask implements Runnable {

    public final int kind;
    public final String key;
    public final String value;

    public PendingTagTask(String str, String str2, int i) {
        this.kind = i;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to PendingTagTaskCases.
            case 0:
                String str = this.key;
                String str2 = this.value;
                EventBus.getDefault().post(new StringPair2(str, str2));
                return;
            // Kind 1 runs a queued tag send with the stored key and value.
            default:
                String str3 = this.key;
                String str4 = this.value;
                EventBus.getDefault().post(new StringPair2(str3, str4));
                return;
        }
    }
}

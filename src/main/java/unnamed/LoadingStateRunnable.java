/*
 * Runnable that drives a ChatView's message loading, with mode choosing the step. Modes 1 and 3
 * load messages through the pro or the free path, depending on App.hasProAccess. Modes 2 and 4
 * clear the loading flag. Mode 0 starts a fetch once and posts mode 5. Mode 5 appends a
 * placeholder row and fetches, and any other mode removes that placeholder again. Every step works
 * on the owner's shared messages list, adapter and loading state.
 */
package unnamed;

import com.evvotec.englisheveryday.App;

public final class LoadingStateRunnable implements Runnable {
    public final int mode;
    public final ChatView owner;

    public LoadingStateRunnable(ChatView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.owner.loadingState.setLoading(true);
                // loadingStarted keeps a second fetch from being posted; nothing here resets it,
                // so later mode 0 runs only set the loading flag.
                if (!this.owner.loadingStarted) {
                    this.owner.loadingState.setLoading(true);
                    this.owner.loadingStarted = true;
                    this.owner.handler.post(new LoadingStateRunnable(this.owner, 5));
                }
            }
            return;
            case 1: {
                if (App.hasProAccess()) {
                    this.owner.loadMessages(true);
                } else {
                    ChatView.loadFreeMessages(this.owner, true);
                }
            }
            return;
            case 2: {
                this.owner.loadingState.setLoading(false);
            }
            return;
            case 3: {
                if (App.hasProAccess()) {
                    this.owner.loadMessages(false);
                } else {
                    ChatView.loadFreeMessages(this.owner, false);
                }
            }
            return;
            case 4: {
                this.owner.loadingState.setLoading(false);
            }
            return;
            case 5: {
                this.owner.loadingState.setLoading(true);
                // View type 2 is the loading placeholder row.
                ChatMessage2 loadingItem = new ChatMessage2();
                loadingItem.viewType = 2;
                loadingItem.text = "";
                loadingItem.data = null;
                loadingItem.extra = null;
                loadingItem.state = 0;
                this.owner.messages.add(loadingItem);
                // The placeholder was appended last, so its index is size minus one: with three
                // messages already listed it is inserted at index 3.
                this.owner.adapter.notifyItemInserted(this.owner.messages.size() - 1);
                ChatView.fetchMessages(this.owner, true, "");
            }
            return;
            default: {
                // Scans from the end and removes only the last placeholder row it finds: with rows
                // [text, placeholder, text, placeholder] it removes index 3 and keeps index 1; a
                // null or empty list does nothing.
                if (this.owner.messages != null) {
                    int index = this.owner.messages.size() - 1;
                    while (true) {
                        if (index >= 0) {
                            if (((ChatMessage2) this.owner.messages.get(index)).viewType != 2) {
                                index--;
                            } else {
                                this.owner.messages.remove(index);
                                this.owner.adapter.notifyItemRemoved(index);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }

        }
    }
}

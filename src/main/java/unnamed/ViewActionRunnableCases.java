/*
 * Each run switches on kind, casts obj to the object that kind acts on, and applies the boolean
 * flag to it. Kinds 0 to 2 set an audio flag on a player and send event 23 carrying the new value.
 * Kind 3 scrolls the free talk chat list to its last row. Kind 4 asks a host activity to refresh
 * its state. Kind 7 grants an ad reward and then passes the flag to a chat view.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

/** Kinds 0, 1, 2, 3 of {@link ViewActionRunnable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kind 4: built only by HostActivityAction, which nothing builds; it calls
 * HostActivity.refreshState, a member of another host version. Kept as they stood; left out of the build. */
final class ViewActionRunnableCases {
    // from ViewActionRunnable, public final void run(...)
    public final void run() {
        switch (kind) {
            case 0: {
                BidMachinePlayerControl control = ((BillingFlowC) obj).playerControl;
                int level = Flags2.level;
                io.bidmachine.media3.exoplayer.a player = control.player;
                // The flag is stored and event 23 is sent only when the value changes, so running
                // again with the same flag notifies no listener.
                if (player.d0 != flag) {
                    player.d0 = flag;
                    player.p.h(23, new BooleanEvent(flag, 4));
                }
                return;
            }
            case 1: {
                SecondaryPlayerControl control = ((BillingFlowB) obj).playerControl;
                int level = BaseVmFragment.level;
                SecondaryPlayer player = control.player;
                // Same change-only rule as kind 0: no event is sent when the value is already
                // equal.
                if (player.audioFlagEnabled != flag) {
                    player.audioFlagEnabled = flag;
                    player.listeners.sendEvent(23, new BooleanEvent(flag, 6));
                }
                return;
            }
            case 2: {
                PrimaryPlayerControl control = ((PrimaryAudioRelay) obj).playerControl;
                int level = PlatformFlags.level;
                PrimaryPlayer player = control.player;
                if (player.audioFlagEnabled != flag) {
                    player.audioFlagEnabled = flag;
                    player.listeners.sendEvent(23, new BooleanEvent(flag, 5));
                }
                return;
            }
            case 3: {
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) obj;
                ItemAdapter2 itemAdapter = freeTalkActivity.adapter;
                if (itemAdapter == null) {
                    // An adapter that was never set raises UninitializedPropertyAccessException
                    // here instead of scrolling.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // This is the index of the last row: 5 items give 4, and an empty list gives -1,
                // so nothing scrolls.
                int size = ((List) itemAdapter.items).size() - 1;
                if (size >= 0) {
                    // A true flag scrolls with animation; a false one jumps straight to the last
                    // row.
                    if (flag) {
                        RecyclerView recyclerView = freeTalkActivity.list;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("list");
                            throw null;
                        }
                        recyclerView.smoothScrollToPosition(size);
                        return;
                    }
                    RecyclerView recyclerView2 = freeTalkActivity.list;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    recyclerView2.scrollToPosition(size);
                    return;
                }
                return;
            }
            case 4: {
                HostActivity hostActivity = (HostActivity) obj;
                boolean active = HostActivity.isActive;
                // The refresh runs only while the activity is not finishing and the flag is false;
                // any other case returns without action.
                if (!hostActivity.isFinishing() && !flag) {
                    hostActivity.refreshState();
                    return;
                }
                return;
            }
        }
    }

    // from ViewActionRunnable, public final void run(...)
    public final void run() {
        switch (kind) {
            case 7: {
                ChatView chatView = (ChatView) obj;
                // The connectWord reward is granted before the chat view learns the new flag.
                AppServices.getInstance().grantRewardForAd("connectWord");
                chatView.onConnectWordChanged(flag);
                return;
            }
        }
    }
}

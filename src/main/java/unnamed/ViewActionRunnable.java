package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several actions, chosen by kind, on the target with the captured flag. Each kind
 * expects a particular target type. Kinds 8-11, 12 and above (SDK code, moved to
 * ViewActionRunnableSdkCases) do nothing.
 */
public final class ViewActionRunnable implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object target;

    /**
     * Here kind comes first, then the target, then the flag.
     */
    public ViewActionRunnable(int kind, Object obj, boolean flag) {
        this.kind = kind;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                BidMachinePlayerControl control = ((BillingFlowC) obj).playerControl;
                int level = Flags2.level;
                io.bidmachine.media3.exoplayer.a player = control.player;
                // Event 23 is sent only when the stored flag actually changes, so posting the same
                // value twice notifies once.
                if (player.d0 != flag) {
                    player.d0 = flag;
                    player.p.h(23, new BooleanEvent(flag, 4));
                }
                return;
            }
            case 1: {
                // Same steps as cases 0 and 2. Only the player type and the second BooleanEvent
                // argument (4, 6, 5) differ.
                SecondaryPlayerControl control = ((BillingFlowB) obj).playerControl;
                int level = BaseVmFragment.level;
                SecondaryPlayer player = control.player;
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
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // This is the last item's index. An empty list gives -1, and scrolling is skipped.
                int size = ((List) itemAdapter.items).size() - 1;
                if (size >= 0) {
                    // A true flag animates the scroll; a false flag jumps straight to the
                    // position.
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
                // Refreshes only while the activity is not finishing and the flag is false.
                if (!hostActivity.isFinishing() && !flag) {
                    hostActivity.refreshState();
                    return;
                }
                return;
            }
            case 5: {
                BidMachineAdapter bidMachineAdapter = (BidMachineAdapter) obj;
                // Any Throwable from the listener is logged and swallowed, so run() returns
                // normally.
                try {
                    AdViewController controller = bidMachineAdapter.controller;
                    if (controller != null) {
                        controller.listener.onStateChanged(flag);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Logs.logError(th);
                    return;
                }
            }
            case 6: {
                Function1 ieltsResultHandler = (Function1) ((ObfuscatedSessionHolder) obj).callback;
                // A null callback is skipped.
                if (ieltsResultHandler != null) {
                    ieltsResultHandler.invoke(flag);
                    return;
                }
                return;
            }
            case 7: {
                ChatView chatView = (ChatView) obj;
                // "connectWord" is marked as used before the view is notified, whatever the flag
                // value.
                AppServices.getInstance().grantRewardForAd("connectWord");
                chatView.onConnectWordChanged(flag);
                return;
            }
            default:
                return;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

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
    public ViewActionRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object obj = this.target;
        switch (kind) {
        // Kinds 7: no caller builds them; no construction in the build or the group passes them; moved to ViewActionRunnableCases.
            // Kinds 0, 1, 2, 3: no caller builds them and they name classes that no file of the tree declares; moved to ViewActionRunnableCases.
            // Kind 4: built only by HostActivityAction, which nothing builds; it calls a member of another host version (refreshState); moved to ViewActionRunnableCases.
            // Kind 5: built only by BidMachineAdapter (an ad network SDK copy nothing constructs); moved to ViewActionRunnableSdkCases.
            case 6: {
                Function1 ieltsResultHandler = ((ObfuscatedSessionHolder) obj).callback;
                // A null callback is skipped.
                if (ieltsResultHandler != null) {
                    ieltsResultHandler.invoke(flag);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}

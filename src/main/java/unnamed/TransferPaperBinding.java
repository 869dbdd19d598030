/*
 * Binds a layout with no binding expressions. A static table assigns each view id a slot in a
 * 32-entry array. The constructor fills that array from the view tree and passes the typed views
 * to the superclass. The included transfer layout is bound separately, and each of its required
 * children must be present or binding fails. Dirty flags only track whether a rebind is pending,
 * because executeBindings updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R.id;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

public final class TransferPaperBinding extends ListeningTestBinding  {

    /**
     * Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is the root
     * FrameLayout and is not listed, so slots 1 to 31 plus the root give the size of 32 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.transfer, 1);
        sViewsWithIds.put(id.paper, 2);
        sViewsWithIds.put(id.ivClose, 3);
        sViewsWithIds.put(id.tabs, 4);
        sViewsWithIds.put(id.timer, 5);
        sViewsWithIds.put(id.ivClock, 6);
        sViewsWithIds.put(id.tvClock, 7);
        sViewsWithIds.put(id.btnGrid, 8);
        sViewsWithIds.put(id.playerCard, 9);
        sViewsWithIds.put(id.tvNowPlaying, 10);
        sViewsWithIds.put(id.tvNowTitle, 11);
        sViewsWithIds.put(id.bars, 12);
        sViewsWithIds.put(id.partDots, 13);
        sViewsWithIds.put(id.tvElapsed, 14);
        sViewsWithIds.put(id.tvTotal, 15);
        sViewsWithIds.put(id.btnRewind, 16);
        sViewsWithIds.put(id.tvRewindLabel, 17);
        sViewsWithIds.put(id.tvRewindPro, 18);
        sViewsWithIds.put(id.tvRewindNote, 19);
        sViewsWithIds.put(id.progress, 20);
        sViewsWithIds.put(id.tvAnswered, 21);
        sViewsWithIds.put(id.offTrack, 22);
        sViewsWithIds.put(id.tvOffTrack, 23);
        sViewsWithIds.put(id.btnOffTrack, 24);
        sViewsWithIds.put(id.groupsScroll, 25);
        sViewsWithIds.put(id.tvPaperTag, 26);
        sViewsWithIds.put(id.tvPaperTitle, 27);
        sViewsWithIds.put(id.tvPaperIntro, 28);
        sViewsWithIds.put(id.groups, 29);
        sViewsWithIds.put(id.btnDone, 30);
        sViewsWithIds.put(id.btnEndEarly, 31);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock marks the binding as up to date. No view changes
            // follow.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll use to write the flags.
        // Any nonzero value counts as pending.
        synchronized (this) {
            if(mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would mark the binding pending. requestRebind then schedules a
                // later executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    @Override
public final boolean setVariable(int index, Object binding) {
        switch (index) {
            // Index 6 is reported as handled after a cast, which throws ClassCastException for any
            // other type. Every other index returns false.
            case 6: {
                PracticeViewModel viewModel = (PracticeViewModel) binding;
                return true;
            }
        }
        return false;
    }

    public TransferPaperBinding(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks the root and places each view listed in sViewsWithIds into its slot.
        // The transfer slot holds a plain View that bindTransfer wraps later.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private TransferPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order. For example,
        // id.bars is registered as 12, so bindings[12] is the first view passed.
        super(bindingComponent, root, (LinearLayout) bindings[12], (TextView) bindings[30], (TextView) bindings[31],
                (ImageView) bindings[8], (TextView) bindings[24], (LinearLayout) bindings[16],
                (LinearLayout) bindings[29], (NestedScrollView) bindings[25], (ImageView) bindings[6],
                (ImageView) bindings[3], (LinearLayout) bindings[22], (LinearLayout) bindings[13],
                (LinearLayout) bindings[9], (ProgressBar) bindings[20], (FrameLayout) bindings[0],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], bindTransfer(bindings[1]),
                (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[26],
                (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under id.dataBinding lets data binding lookups on the root find it.
        root.setTag(id.dataBinding, this);
        // Marks everything pending and requests the first rebind.
        invalidateAll();    }

    /** Binds the included transfer layout; null when it is not part of the layout. */
    private static IeltsTransferBinding bindTransfer(Object transfer) {
        // A missing include yields null, and the superclass receives null for that binding.
        if (transfer == null) {
            return null;
        }
        View view = (View) transfer;
        // missingId is moved to the next id before each lookup, so a failure names the first
        // absent child. For example, if btnCheck is found but btnSubmit is not, the message names
        // btnSubmit.
        int missingId = id.btnCheck;
        TextView btnCheck = (TextView) ViewBindings.findChildViewById(view, id.btnCheck);
        if (btnCheck != null) {
            missingId = id.btnSubmit;
            TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, id.btnSubmit);
            if (btnSubmit != null) {
                missingId = id.containerRules;
                LinearLayout containerRules = (LinearLayout) ViewBindings.findChildViewById(view, id.containerRules);
                if (containerRules != null) {
                    missingId = id.transferGrid;
                    LinearLayout transferGrid = (LinearLayout) ViewBindings.findChildViewById(view, id.transferGrid);
                    if (transferGrid != null) {
                        // The included root is cast to LinearLayout, so a different root type
                        // throws ClassCastException here.
                        LinearLayout transferRoot = (LinearLayout) view;
                        missingId = id.tvBlank;
                        TextView tvBlank = (TextView) ViewBindings.findChildViewById(view, id.tvBlank);
                        if (tvBlank != null) {
                            missingId = id.tvTransferClock;
                            TextView tvTransferClock = (TextView) ViewBindings.findChildViewById(view, id.tvTransferClock);
                            if (tvTransferClock != null) {
                                return new IeltsTransferBinding(transferRoot, btnCheck, btnSubmit, containerRules,
                                        transferGrid, tvBlank, tvTransferClock);
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full package:type/entry name of the absent id, which
        // makes the error readable.
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails outright rather than returning a binding with null children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

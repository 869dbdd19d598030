/*
 * Snackbar variant built on ClickDelegate. make finds a host view, inflates the message/action
 * layout and sets the text and duration. setAction shows or hides the single action button and
 * records whether it is shown. updateTimeout works out an accessibility-adjusted timeout and hands
 * it to the shared SnackbarQueueManager, which updates the showing record, updates the queued one,
 * or queues a new one. Because the timeout depends on actionShown, setAction should be called
 * before updateTimeout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.new4english.learnenglish.R;

public final class CustomSnackbar extends ClickDelegate
{
    /**
     * Two theme attributes read by make; both must resolve for the Material include layout to be
     * used.
     */
    public static final int[] ACTION_STYLE_ATTRS;
    public final AccessibilityManager accessibilityManager;
    public boolean actionShown;
    
    public CustomSnackbar(final Context context, final ViewGroup viewGroup, final SnackbarContentLayout snackbarContentLayout, final SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        // Taken from the parent's context; only updateTimeout uses it.
        this.accessibilityManager = (AccessibilityManager)viewGroup.getContext().getSystemService("accessibility");
    }
    
    public static CustomSnackbar make(final View view, final CharSequence text, final int duration) {
        // Walks up from the view. The first CoordinatorLayout ends the search at once, and so does
        // the window content frame. Any other FrameLayout is remembered while the walk goes on,
        // with later ones replacing it. The walk also stops at the root, where the parent is not a
        // View.
        View candidate = view;
        ViewGroup viewGroup = null;
        while (true) {
            if (candidate instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup)candidate;
                break;
            }
            if (candidate instanceof FrameLayout) {
                if (candidate.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup)candidate;
                    break;
                }
                viewGroup = (ViewGroup)candidate;
            }
            if (candidate != null) {
                final ViewParent parent = candidate.getParent();
                if (parent instanceof View) {
                    candidate = (View)parent;
                }
                else {
                    candidate = null;
                }
            }
            if (candidate == null) {
                break;
            }
        }
        // If neither the view nor anything above it is a CoordinatorLayout or FrameLayout, an
        // IllegalArgumentException is thrown.
        if (viewGroup != null) {
            final Context context = viewGroup.getContext();
            final LayoutInflater from = LayoutInflater.from(context);
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(CustomSnackbar.ACTION_STYLE_ATTRS);
            final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            final int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            int layoutId;
            // Both styles found selects the Material layout; either one missing (-1) falls back to
            // the design layout.
            if (resourceId != -1 && resourceId2 != -1) {
                layoutId = R.layout.mtrl_layout_snackbar_include;
            }
            else {
                layoutId = R.layout.design_layout_snackbar_include;
            }
            // Inflated against the host for its layout params but not attached to it.
            final SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout)from.inflate(layoutId, viewGroup, false);
            final CustomSnackbar snackbar = new CustomSnackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout)snackbar.barView.getChildAt(0)).getMessageView().setText(text);
            snackbar.duration = duration;
            return snackbar;
        }
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    
    public final void setAction(final CharSequence text, final View.OnClickListener onClickListener) {
        final Button actionView = ((SnackbarContentLayout)this.barView.getChildAt(0)).getActionView();
        // An empty text or a null listener hides the button (8 is View.GONE) and clears its
        // listener; otherwise it is shown (0 is View.VISIBLE).
        if (TextUtils.isEmpty(text) || onClickListener == null) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            this.actionShown = false;
        }
        else {
            this.actionShown = true;
            actionView.setVisibility(0);
            actionView.setText(text);
            actionView.setOnClickListener((View.OnClickListener)new ClickActionHandler(6, this, onClickListener));
        }
    }
    
    public final void updateTimeout() {
        final SnackbarQueueManager queueManager = SnackbarQueueManager.getInstance();
        final AccessibilityManager accessibilityManager = this.accessibilityManager;
        final int requested = this.duration;
        int timeout = requested;
        // An indefinite duration (-2) is kept as it is. On API 29 and above, the system recommends
        // a timeout for content with icons and text, and also with controls when an action is
        // shown. Below API 29, a shown action under touch exploration makes the snackbar
        // indefinite; otherwise the requested duration stays.
        if (requested != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                final boolean hasAction = this.actionShown;
                int controlsFlag;
                if (hasAction) {
                    controlsFlag = 4;
                }
                else {
                    controlsFlag = 0;
                }
                // 3 = icons and text; 4 adds interactive controls
                timeout = accessibilityManager.getRecommendedTimeoutMillis(requested, controlsFlag | 0x3);
            }
            else {
                timeout = requested;
                if (this.actionShown) {
                    timeout = requested;
                    if (accessibilityManager.isTouchExplorationEnabled()) {
                        timeout = -2;
                    }
                }
            }
        }
        final ManagerCallback callback = this.managerCallback;
        // All queue state is read and written under the manager's lock. If this snackbar is the
        // one showing, its record takes the new duration, and its pending timeout messages are
        // removed and scheduled again.
        synchronized (queueManager.lock) {
            if (queueManager.isCurrent(callback)) {
                final SnackbarRecord current = (SnackbarRecord)queueManager.currentRecord;
                current.duration = timeout;
                ((Handler)queueManager.handler).removeCallbacksAndMessages((Object)current);
                queueManager.scheduleTimeout((SnackbarRecord)queueManager.currentRecord);
            }
            else {
                // Otherwise this snackbar becomes the next record, reusing the queued record if it
                // already belongs to this callback. If nothing is showing, or the showing record
                // cannot be cancelled, the current slot is cleared and the next record is shown at
                // once.
                final SnackbarRecord next = (SnackbarRecord)queueManager.nextRecord;
                int isNext = 0;
                if (next != null && next.callback.get() == callback) {
                    isNext = 1;
                }
                if (isNext != 0) {
                    ((SnackbarRecord)queueManager.nextRecord).duration = timeout;
                }
                else {
                    queueManager.nextRecord = new SnackbarRecord(timeout, callback);
                }
                final SnackbarRecord current = (SnackbarRecord)queueManager.currentRecord;
                if (current == null || !queueManager.cancelRecord(current, 4)) {
                    queueManager.currentRecord = null;
                    queueManager.showNextRecord();
                }
            }
        }
    }
    
    static {
        ACTION_STYLE_ATTRS = new int[] { R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle };
    }
}

/*
 * Exposes a window's horizontal offset as a float position for the inherited row logic, and pushes
 * each change to the window manager.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public final class FloatingWindowMover extends ExpandableRow {
    public final ViewGroupProvider groupSource;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;

    public FloatingWindowMover(View view, TargetAdapter adapter, WindowManager.LayoutParams layoutParams, WindowManager windowManager, ViewGroupProvider viewGroupProvider) {
        super(view, adapter);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.groupSource = viewGroupProvider;
    }

    @Override
    public final float getPosition() {
        return this.layoutParams.x;
    }

    @Override
    public final void setPosition(float f) {
        // The cast truncates toward zero, so 12.9 becomes 12 and a later getPosition returns 12.0.
        this.layoutParams.x = (int) f;
        // Changing the params alone has no visible effect; updateViewLayout must reapply them to
        // the view group.
        this.windowManager.updateViewLayout(this.groupSource.getViewGroup(), this.layoutParams);
    }
}

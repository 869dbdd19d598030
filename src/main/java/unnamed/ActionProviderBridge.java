/*
 * Adapts a platform ActionProvider to the menu code. Every query and action goes straight to the
 * wrapped provider, and the bridge registers itself as the provider's visibility listener. A
 * reported change then reaches the menu state held by the stored callback.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.View;

public final class ActionProviderBridge implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public AppTaskHandler visibilityCallback;

    public ActionProviderBridge(MenuItemMapper mapper, ActionProvider provider) {
        this.actionProvider = provider;
    }

    public final boolean hasSubMenu() {
        return this.actionProvider.hasSubMenu();
    }

    public final boolean isVisible() {
        return this.actionProvider.isVisible();
    }

    public final View createActionView(ExpandableMenuItem item) {
        return this.actionProvider.onCreateActionView(item);
    }

    public final boolean performDefaultAction() {
        return this.actionProvider.onPerformDefaultAction();
    }

    public final void prepareSubMenu(SubMenuBuilder subMenu) {
        this.actionProvider.onPrepareSubMenu(subMenu);
    }

    public final boolean overridesItemVisibility() {
        return this.actionProvider.overridesItemVisibility();
    }

    /**
     * The callback is stored before the bridge registers itself, so any change the provider
     * reports afterwards finds it set.
     */
    public final void setVisibilityCallback(AppTaskHandler callback) {
        this.visibilityCallback = callback;
        this.actionProvider.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        // The new visibility value is not used: any change just invalidates and refreshes the menu
        // state of the ExpandableMenuItem in the callback's payload. With no callback, the event
        // is dropped.
        if (this.visibilityCallback != null) {
            ActionMenuState state = ((ExpandableMenuItem) this.visibilityCallback
                    .payload).menuState;
            state.invalidated = true;
            state.refresh(true);
        }
    }
}

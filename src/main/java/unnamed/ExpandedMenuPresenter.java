/*
 * Shows a menu as a list. A lazily created MenuListAdapter feeds an ExpandedMenuView inflated
 * once. Clicking an item sends that item's action back to the menu set by initForMenu, so
 * initForMenu must run before any click. A submenu opens in a dialog driven by a second presenter
 * of this type, whose callback is a SubMenuDialog. Close and open events reach this presenter's
 * own callback only when one has been set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

import com.new4english.learnenglish.R;

public final class ExpandedMenuPresenter implements MenuPresenterContract, AdapterView.OnItemClickListener {
    public ActionMenuState menu;
    public ExpandedMenuView menuView;
    public Context context;
    public LayoutInflater inflater;
    public MenuCallback callback;
    public MenuListAdapter adapter;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Creates the adapter at most once. createMenuView reuses the same instance, so both paths
     * share one adapter.
     */
    public final MenuListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuListAdapter(this);
        }
        return this.adapter;
    }

    /**
     * Does nothing while no callback is set.
     */
    @Override
    public final void onCloseMenu(ActionMenuState subMenu, boolean allMenusAreClosing) {
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(subMenu, allMenusAreClosing);
        }
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    /**
     * This presenter never flags action items. It also refuses to expand or collapse item action
     * views below.
     */
    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(ExpandableMenuItem expandableMenuItem) {
        return false;
    }

    /**
     * Returns false and shows nothing when the submenu has no visible items. Otherwise it builds
     * and shows a dialog for the submenu and returns true.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuState subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuDialog dialogHelper = new SubMenuDialog();
        dialogHelper.menu = subMenu;
        AlertBuilder alertBuilder = new AlertBuilder(subMenu.context);
        // The nested presenter uses the dialog builder's context. Its callback is the dialog
        // helper, so submenu events go to the helper rather than to this presenter.
        ExpandedMenuPresenter expandedMenuPresenter = new ExpandedMenuPresenter(alertBuilder.getContext());
        dialogHelper.presenter = expandedMenuPresenter;
        expandedMenuPresenter.callback = dialogHelper;
        Context context = subMenu.context;
        subMenu.addMenuPresenter(expandedMenuPresenter, context);
        DialogParams params = alertBuilder.params;
        // The dialog list is backed by the nested presenter's adapter. The same helper also acts
        // as the click, key and dismiss listener.
        params.adapter = dialogHelper.presenter.getAdapter();
        params.onClickListener = dialogHelper;
        View contentView = subMenu.headerView;
        // A custom header view takes precedence. Otherwise the header icon and title are used.
        if (contentView != null) {
            params.customTitleView = contentView;
        } else {
            params.icon = subMenu.headerIcon;
            alertBuilder.setTitle(subMenu.headerTitle);
        }
        params.onKeyListener = dialogHelper;
        (dialogHelper.dialog = alertBuilder.create()).setOnDismissListener(dialogHelper);
        // The window attributes are changed on the created dialog before show() is called.
        WindowManager.LayoutParams attributes = dialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        dialogHelper.dialog.show();
        // The outer callback is told about the submenu only after the dialog is showing.
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /**
     * Inflates the view only on the first call, without attaching it to the parent. Later calls
     * return the same view, whatever parent is passed.
     */
    public final MenuItemsView createMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            ExpandedMenuView expandedMenuView = (ExpandedMenuView) this.inflater.inflate(R.layout.abc_expanded_menu_layout, viewGroup, false);
            this.menuView = expandedMenuView;
            if (this.adapter == null) {
                this.adapter = new MenuListAdapter(this);
            }
            expandedMenuView.setAdapter(this.adapter);
            this.menuView.setOnItemClickListener(this);
        }
        return this.menuView;
    }

    @Override
    public final boolean collapseItemActionView(ExpandableMenuItem expandableMenuItem) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuListAdapter menuListAdapter = this.adapter;
        if (menuListAdapter != null) {
            menuListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The passed context replaces the stored one only when a context is already set. The inflater
     * is created only if missing. The menu is always replaced, and any existing adapter is
     * refreshed.
     */
    @Override
    public final void initForMenu(Context context, ActionMenuState menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        MenuListAdapter menuListAdapter = this.adapter;
        if (menuListAdapter != null) {
            menuListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The clicked position is turned into an item through the adapter, and its action is performed
     * on the current menu with 0 as the flags.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }
}

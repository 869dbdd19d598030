/*
 * Presents an ActionBarContextView as an action mode. Title, subtitle, the custom view and the
 * title-optional flag are passed straight to that view. A menu state built in the constructor has
 * this object as its callback, so menu creation and item selection come back here and go on to the
 * host. The host is asked to prepare the menu through onPrepareActionMode. The finished flag makes
 * repeated calls to a() send onActionModeDestroyed only once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends v8 implements ActionModeListener {
    /**
     * Set by a() on its first run, so later calls skip the destroy notification unless the flag is
     * cleared from outside.
     */
    public boolean finished;
    public final Context context;
    public final ActionBarContextView contextView;
    public final TypedHolder2 host;
    public final ActionMenuState menu;
    /**
     * Weak, so the mode does not keep the custom view alive; set back to null when i() receives
     * null.
     */
    public WeakReference customViewRef;

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, TypedHolder2 typedHolder2) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.host = typedHolder2;
        // The menu uses the context view's context rather than the constructor's context; with
        // callback set to this, creation and selection events reach onActionModeCreated and
        // onActionItemSelected.
        ActionMenuState actionMenuState = new ActionMenuState(actionBarContextView.getContext());
        actionMenuState.defaultShowAsAction = 1;
        this.menu = actionMenuState;
        actionMenuState.callback = this;
    }

    // Finishes the mode once and tells the host it is gone
    @Override
    public final void a() {
        if (!this.finished) {
            this.finished = true;
            this.host.onActionModeDestroyed(this);
        }
    }

    // Custom view, if one is set and still alive
    @Override
    public final View b() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            // This can still be null once the referenced view has been collected.
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenuState c() {
        return this.menu;
    }

    @Override
    public final MenuInflater d() {
        // Each call builds a new inflater from the context view's context.
        return new MenuInflaterImpl(this.contextView.getContext());
    }

    @Override
    public final CharSequence e() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return this.contextView.getTitle();
    }

    // Lets the host prepare the menu again
    @Override
    public final void g() {
        this.host.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean h() {
        return this.contextView.s;
    }

    @Override
    public final void i(View view) {
        ActionBarContextView actionBarContextView = this.contextView;
        actionBarContextView.setCustomView(view);
        // Cleared when view is null, so b() returns null rather than the previous view.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void j(int i) {
        // Resource ids are resolved through the constructor's context and then passed to the
        // CharSequence overload, so both routes reach the same setter.
        k(this.context.getString(i));
    }

    @Override
    public final void k(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void l(int i) {
        m(this.context.getString(i));
    }

    @Override
    public final void m(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void n(boolean z) {
        // The flag is kept in the inherited field b as well as being passed to the view.
        this.b = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final void onActionModeCreated(ActionMenuState actionMenuState) {
        // The host's menu preparation runs first; the presenter is read from the context view's d
        // field and skipped when null.
        g();
        q8 actionMenuPresenter = this.contextView.d;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.l();
        }
    }

    @Override
    public final boolean onActionItemSelected(ActionMenuState actionMenuState, MenuItem menuItem) {
        // Selection is delegated to host.first cast to ActionModeCallback, so any other type there
        // throws ClassCastException.
        return ((ActionModeCallback) this.host.first).onMenuItemSelected(this, menuItem);
    }
}

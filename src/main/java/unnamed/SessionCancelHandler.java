/*
 * Forwards touches from an anchor to the owning button's menu presenter. It opens the menu when
 * forwarding starts and closes it when dismissal is asked for.
 */
package unnamed;

public final class SessionCancelHandler extends ForwardingTouchListener {
    public final MenuButton owner;

    public SessionCancelHandler(MenuButton button, MenuButton anchor) {
        super(anchor);
        this.owner = button;
    }

    @Override // unnamed.ForwardingTouchListener
    public final PopupContent getPopup() {
        ResponsePopup responsePopup = this.owner.presenter.popup;
        // With no popup yet there is nothing to forward to, which is signalled by null.
        if (responsePopup == null) {
            return null;
        }
        return responsePopup.getPopup();
    }

    @Override // unnamed.ForwardingTouchListener
    public final boolean onForwardStarted() {
        this.owner.presenter.showMenu();
        return true;
    }

    @Override // unnamed.ForwardingTouchListener
    public final boolean dismissPopup() {
        MenuPresenter presenter = this.owner.presenter;
        // While an open is still pending, the dismissal is refused with false.
        if (presenter.pendingOpen != null) {
            return false;
        }
        presenter.hideMenu();
        return true;
    }
}

package unnamed;

/**
 * The subscriptions settings screen's two ways out: cancel (drops the unchecked list) or save and refresh.
 */
public interface SettingsCallbacks {
    void onCancel();

    void refresh();
}

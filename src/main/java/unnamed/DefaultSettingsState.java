/*
 * Settings state that wraps null in a new AtomicHolder, stores it in holder, passes it to set(),
 * and fixes version at 1.
 */
package unnamed;

public final class DefaultSettingsState extends SettingsStateBase {
    private static final long serialVersionUID = -5898283885385201806L;

    public final int version;

    public DefaultSettingsState() {
        set(holder = new AtomicHolder(null));
        this.version = 1;
    }
}

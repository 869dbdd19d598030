package unnamed;

import java.util.Map;

/** A notification tap that opens the screen its params name. */
public final class ScreenAction extends NotificationActions {
    public final Map<String, String> params;

    public ScreenAction(Map<String, String> params) {
        this.params = params;
    }
}

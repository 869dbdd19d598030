/*
 * Multi-purpose callback holding a list, whose action depends on kind. run always writes the list
 * as Gson JSON under "key_order_dict_new" through the app settings' SharedPreferences editor and
 * commits with apply. invoke casts its argument by kind. For kinds 3, 4 and 5 and any unlisted
 * kind, it hands the list to that listener's onCues; kinds 0 to 2 only null-check the argument.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public final class OrderDictPersister implements ListenerEvent, ListenerEventCallback, ListenerEventHandler, RunnableAction {
    public final List list;
    public final int kind;

    public OrderDictPersister(Object source, List orderDict, int i) {
        this.kind = i;
        this.list = orderDict;
    }

    public OrderDictPersister(List orderDict, int i) {
        this.kind = i;
        this.list = orderDict;
    }

    @Override
    public void run() {
        PrefsEditor settings = AppSettings.getInstance();
        Gson gson = new Gson();
        List list = this.list;
        settings.getClass();
        String json = gson.toJson(list);
        SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) settings.editor;
        prefsEditor.putString("key_order_dict_new", json);
        // apply updates memory at once and writes to disk in the background, so no result or error
        // comes back here.
        prefsEditor.apply();
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((SeekModelBaseB) obj).getClass();
                return;
            case 1:
                ((SeekModelBaseC) obj).getClass();
                return;
            case 2:
                ((SeekModelBaseA) obj).getClass();
                return;
            case 3:
            default:
                ((MediaPlayerListener) obj).onCues(this.list);
                return;
            case 4:
                ((PlaybackStateListener) obj).onCues(this.list);
                return;
            case 5:
                ((RepeatModeListener) obj).onCues(this.list);
                return;
        }
    }
}

package unnamed;

import android.os.Trace;

import java.io.File;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;

/**
 * taskId selects which job run() performs. Id 1 does nothing, and its toString reports
 * "EmptyRunnable".
 */
public final class MultiTask implements Runnable {

    public final int taskId;

    private void noOp() {
        // no op
    }

    public MultiTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskCases.
            // Kinds 0 and 2 and the default (EmojiCompat's initializer, a push SDK's device registration, a file-record purge):
            // the only construction in the tree is MultiTask(1); moved to MultiTaskCases.
            case 1:
                break;
        }
    }

    @Override
    public String toString() {
        switch (taskId) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}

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
            case 0:
                // The finally block ends the trace section on every path, so begin and end always
                // pair up even if loading throws.
                try {
                    Method method = TraceHelper.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                        return;
                    }
                    return;
                } finally {
                    Method method2 = TraceHelper.traceMethod;
                    Trace.endSection();
                }
            case 1:
                break;
            case 2:
                // A JSONException is logged and swallowed, so the task still completes normally.
                try {
                    com.onesignal.y.b();
                    return;
                } catch (JSONException e) {
                    com.onesignal.y.a(2, "FATAL Error registering device!", e);
                    return;
                }
            default:
                // Deletes every stored file record and its file. Each record is removed before its
                // file is deleted, and the delete result is ignored. A null list means there is
                // nothing to do.
                FileRecordStore store = FileRecordStore.INSTANCE;
                List<FileRecord> records = store.getDao().getAll();
                if (records != null) {
                    for (FileRecord record : records) {
                        String path = CoroutineUtils.buildPath(record.getFolder(), record.getFileName());
                        store.getDao().remove(record.getId());
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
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

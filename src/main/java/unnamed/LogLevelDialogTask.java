/*
 * Runnable with two jobs picked by kind. Kind 0 shows a dialog titled with a log level name for
 * code and with text as its message; any other kind removes code's entry from LogStorage and
 * deletes the file at path text.
 */
package unnamed;

import android.app.AlertDialog;

import java.io.File;

public final class LogLevelDialogTask implements Runnable {
    public final int kind;
    public final int code;
    public final String text;

    /**
     * Parameter order is code, text, kind, unlike the field order.
     */
    public LogLevelDialogTask(int code, String text, int kind) {
        this.kind = kind;
        this.code = code;
        this.text = text;
    }

    @Override
    public final void run() {
        String logLevelName;
        if (this.kind != 0) {
            // Entry removal happens whether or not the file exists; a missing file is simply
            // skipped.
            LogStorage.instance.getEntries().remove(this.code);
            File file = new File(this.text);
            if (file.exists()) {
                file.delete();
                return;
            }
            return;
        }
        // The dialog is built only when com.onesignal.y.j() is non-null; otherwise the task does
        // nothing.
        if (com.onesignal.y.j() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(com.onesignal.y.j());
            // Codes 1 to 7 map to NONE through VERBOSE; any other code makes throw null raise a
            // NullPointerException before any dialog shows.
            switch (this.code) {
                case 1:
                    logLevelName = "NONE";
                    break;
                case 2:
                    logLevelName = "FATAL";
                    break;
                case 3:
                    logLevelName = "ERROR";
                    break;
                case 4:
                    logLevelName = "WARN";
                    break;
                case 5:
                    logLevelName = "INFO";
                    break;
                case 6:
                    logLevelName = "DEBUG";
                    break;
                case 7:
                    logLevelName = "VERBOSE";
                    break;
                default:
                    throw null;
            }
            builder.setTitle(logLevelName).setMessage(this.text).show();
        }
    }
}

/*
 * Receives a ProgressTask's lifecycle: start, per-item start, update, finish or skip, overall
 * progress, warnings, errors, button clicks, and finish or cancel. Every callback names its task,
 * so one listener can serve several tasks.
 */
package unnamed;

public interface ProgressListener2 {
    void onButtonClick(ProgressTask task, String str, ProgressError progressError);

    void onCancelled(ProgressTask task);

    void onError(ProgressTask task, String str, ProgressError progressError);

    void onFinished(ProgressTask task);

    void onItemFinished(ProgressTask task, ProgressItem progressItem);

    void onItemSkipped(ProgressTask task, String str);

    void onItemStarted(ProgressTask task, ProgressItem progressItem);

    void onItemUpdated(ProgressTask task, ProgressItem progressItem);

    void onProgress(ProgressTask task, ProgressUpdate progressUpdate);

    void onStarted(ProgressTask task);

    void onWarning(ProgressTask task, String str, ProgressError progressError);
}

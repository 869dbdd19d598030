/*
 * Callback an implementer uses to hear when a task starts and when it finishes.
 */
package unnamed;

public interface TaskCallback {
	void onStarted();
	void onFinished();
}

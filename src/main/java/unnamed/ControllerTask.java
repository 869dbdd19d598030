/*
 * Runnable that drives a TaskScheduler: kind 0 just calls update(), and any other kind first sets
 * forceUpdate to true and then calls update().
 */
package unnamed;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final TaskScheduler target;

    public ControllerTask(TaskScheduler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.update();
                break;
            default: {
                TaskScheduler loader = target;
                loader.forceUpdate = true;
                loader.update();
                break;
            }
        }
    }
}

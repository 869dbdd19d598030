/*
 * Runs a single call on a DeferredTarget, picked by mode: mode 0 calls execute() with no argument,
 * and any other mode calls execute(false).
 */
package unnamed;

public final class DeferredTask4 implements Runnable {
    
    public final int mode; public final DeferredTarget target;
    
    public DeferredTask4(final DeferredTarget target, final int mode) { this.mode = mode; this.target = target; }
    
    @Override
    public final void run() {
        switch (mode)
        {
            case 0:
                target.execute();
                break;
            
            default:
                target.execute(false);
                break;
        }
    }
}

/*
 * Runs one fixed action on a stored target, with the action chosen by the kind given at
 * construction. Each branch casts target to the class it expects and then either calls a method on
 * it or passes it to a static method.
 */
package unnamed;

// Dispatches to one of several callbacks, chosen by kind.
public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 have their own branches; every other value, negative ones included, takes
        // the default branch. A target of the wrong class for its kind throws ClassCastException
        // when run.
        switch (kind) {
            case 0 -> {
                com.ironsource.sdk.controller.v self = (com.ironsource.sdk.controller.v) target;
                com.ironsource.sdk.controller.v.c(self);
            }
            case 1 -> {
                com.applovin.impl.w2 self = (com.applovin.impl.w2) target;
                self.notifyDataSetChanged();
            }
            case 2 -> {
                com.vungle.ads.internal.ui.x self = (com.vungle.ads.internal.ui.x) target;
                com.vungle.ads.internal.ui.x.a(true, self);
            }
            case 3 -> {
                com.inmobi.media.pe job = (com.inmobi.media.pe) target;
                com.inmobi.media.xk.a(job);
            }
            case 4 -> {
                com.inmobi.media.yb job = (com.inmobi.media.yb) target;
                com.inmobi.media.yb.a(job);
            }
            case 5 -> {
                // Here the target must itself be a Class object, which is passed on directly.
                com.ironsource.zb.f((Class) target);
            }
            default -> {
                com.inmobi.media.zm0 job = (com.inmobi.media.zm0) target;
                com.inmobi.media.zm0.a(job);
            }
        }
    }
}

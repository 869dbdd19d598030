package unnamed;

import com.belmevex.beacon.internal.android.BoundedCaller;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/** The task GuardedCaller submits: marks itself started, runs the block and frees the caller when done. */
public final class BoundedCallTask implements Callable<Object> {
    public final AtomicBoolean started;
    public final kotlin.jvm.functions.Function0 block;
    public final BoundedCaller core;

    public BoundedCallTask(AtomicBoolean started, kotlin.jvm.functions.Function0 block, BoundedCaller core) {
        this.started = started;
        this.block = block;
        this.core = core;
    }

    @Override
    public Object call() {
        started.set(true);
        try {
            return block.invoke();
        } finally {
            core.called.set(false);
        }
    }
}

/*
 * Wraps a ScheduledBlock as a coroutine event-loop delayed task: the long goes to the base
 * constructor, run delegates to the block, and toString appends the block's text to the base text.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase$DelayedTask;

public final class BlockDelayedTask extends EventLoopImplBase$DelayedTask {

    public final ScheduledBlock block;

    public BlockDelayedTask(long j, ScheduledBlock block) {
        super(j);
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(this.block);
        return sb.toString();
    }

}

/*
 * Keeps a synchronized array of reusable allocation objects whose element type is chosen by kind,
 * and lets a caller set a target size. Lowering the target through setTargetSize triggers
 * trimToTarget. That method turns the target into a slot count with a kind-specific helper,
 * subtracts evictionCount and clears every slot above that count. Both methods lock the pool
 * itself. trimToTarget can be entered from inside setTargetSize because Java monitors are
 * reentrant.
 */
package unnamed;

import java.util.Arrays;
import app.util.ArrayUtils;

public final class SizeBoundedPool {

    /**
     * Chooses the array element type in the constructor and the matching branch, helper and cast
     * in trimToTarget; kinds 0, 1 and 2 get byte, chunk and data arrays.
     */
    public final int kind;
    public final int maxCapacity;

    public final boolean enabled;
    public int usedSlots;
    /**
     * Starts with 100 slots; usedSlots counts the filled prefix of this array.
     */
    public Object[] slots;

    public int targetSize;
    public int evictionCount;



    public SizeBoundedPool(int kind) {
        this.kind = kind;
        switch(kind) {
            case 1:
                enabled = true;
                maxCapacity = 65536;
                usedSlots = 0;
                slots = new ChunkAllocation[100];
                break;
            case 2:
                enabled = true;
                maxCapacity = 65536;
                usedSlots = 0;
                slots = new DataAllocation[100];
                break;
            default:
                enabled = true;
                maxCapacity = 65536;
                usedSlots = 0;
                slots = new ByteAllocation[100];
                break;
        }
    }

    public final void setTargetSize(int targetSize) {
        boolean shouldTrim;
        final SizeBoundedPool pool = this;
        final int kind = pool.kind;
        synchronized (pool) {

        switch(kind) {
            case 0:
                // Only a decrease triggers a trim; raising or keeping the target just stores it.
                shouldTrim = targetSize < this.targetSize;
                this.targetSize = targetSize;
                if (shouldTrim) {
                    pool.trimToTarget();
                }
                break;
            case 1:
                shouldTrim = targetSize < this.targetSize;
                this.targetSize = targetSize;
                if (shouldTrim) {
                    pool.trimToTarget();
                }
                break;
            default:
                shouldTrim = targetSize < this.targetSize;
                this.targetSize = targetSize;
                if (shouldTrim) {
                    pool.trimToTarget();
                }
                break;
        }
        }
    }

    public final void trimToTarget() {

        final int kind = this.kind;
        final SizeBoundedPool pool = this;
        synchronized (pool) {

        switch(kind) {
            case 0: {
                // Slots from desired up to usedSlots are nulled so the pool lets go of those
                // objects. The max keeps desired non-negative when evictionCount exceeds the
                // helper's result. If desired is not below usedSlots, nothing changes. With
                // usedSlots 10 and desired 6, slots 6 to 9 are cleared and usedSlots becomes 6.
                int desired = Math.max(0, Util2.indexFor(targetSize, pool.maxCapacity) - evictionCount);
                int used = usedSlots;
                if (desired < used) {
                    Arrays.fill((ByteAllocation[]) pool.slots, desired, used, null);
                    usedSlots = desired;
                }
                break;
            }
            case 1: {
                int desired = Math.max(0, Flags2.indexFor(targetSize, pool.maxCapacity) - evictionCount);
                int used = usedSlots;
                if (desired < used) {
                    Arrays.fill((ChunkAllocation[]) pool.slots, desired, used, null);
                    usedSlots = desired;
                }
                break;
            }
            default: {
                int desired = Math.max(0, ArrayUtils.indexFor(targetSize, pool.maxCapacity) - evictionCount);
                int used = usedSlots;
                if (desired < used) {
                    Arrays.fill((DataAllocation[]) pool.slots, desired, used, null);
                    usedSlots = desired;
                }
                break;
            }
        }
        }
    }
}

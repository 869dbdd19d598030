/*
 * Describes one list change by an opType code, a start position, an item count and an optional
 * payload. toString names codes 1, 2, 4 and 8 as add, rm, up and mv, and any other code as ??. The
 * fields are public and set directly, with no checks.
 */
package unnamed;

import util.StringBuilderUtils;

public final class UpdateOp {
    public int itemCount;
    public int opType;
    public int positionStart;
    public Object payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int opType = this.opType;
        if (opType != updateOp.opType) {
            return false;
        }
        // For opType 8, two ops whose positionStart and itemCount are swapped and differ by 1
        // count as equal, e.g. s:3 c:4 and s:4 c:3. Every other pair needs matching start, count
        // and payload, and two null payloads count as equal.
        if (opType == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == updateOp.positionStart && this.positionStart == updateOp.itemCount) {
            return true;
        }
        if (this.itemCount == updateOp.itemCount && this.positionStart == updateOp.positionStart) {
            Object payload = this.payload;
            if (payload == null) {
                if (updateOp.payload != null) {
                    return false;
                }
            } else if (!payload.equals(updateOp.payload)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.opType * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        String opName;
        // The prefix is the identity hash in hex, so two equal ops still print differently. Output
        // reads like <hash>[mv,s:3c:4,p:...].
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        int opType = this.opType;
        if (opType != 1) {
            if (opType != 2) {
                if (opType != 4) {
                    opName = opType != 8 ? "??" : "mv";
                } else {
                    opName = "up";
                }
            } else {
                opName = "rm";
            }
        } else {
            opName = "add";
        }
        builder.append(opName);
        builder.append(",s:");
        builder.append(this.positionStart);
        builder.append("c:");
        builder.append(this.itemCount);
        builder.append(",p:");
        return StringUtils.appendAndBuild(builder, this.payload, "]");
    }
}

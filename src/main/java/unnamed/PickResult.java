/*
 * Immutable result of a pick: either a subchannel with an optional stream tracer factory and OK
 * status, or an error status with no subchannel, plus a drop flag. EMPTY has no subchannel, OK
 * status and no drop. error and forSubchannel are the checked factories, while the constructor
 * requires only a status. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.util.Arrays;

public final class PickResult {
    public static final PickResult EMPTY = new PickResult(null, null, ErrorStatus.OK, false);
    public final CoroutineUtils subchannel;
    public final ComponentFactory2 streamTracerFactory;
    public final ErrorStatus status;
    public final boolean drop;

    public PickResult(CoroutineUtils coroutineUtils, ComponentFactory2 componentFactory2, ErrorStatus errorStatus, boolean z) {
        this.subchannel = coroutineUtils;
        this.streamTracerFactory = componentFactory2;
        Objects.requireNonNull(errorStatus, "status");
        this.status = errorStatus;
        this.drop = z;
    }

    public static PickResult error(ErrorStatus status) {
        // Rejects an OK status, since an OK error result would equal EMPTY.
        Checks.checkArgument("error status shouldn't be OK", !status.isOk());
        return new PickResult(null, null, status, false);
    }

    public static PickResult forSubchannel(CoroutineUtils subchannel, ChainedFilter streamTracerFactory) {
        // A subchannel result must name a subchannel; the tracer factory may be null.
        Objects.requireNonNull(subchannel, "subchannel");
        return new PickResult(subchannel, streamTracerFactory, ErrorStatus.OK, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PickResult)) {
            return false;
        }
        PickResult result = (PickResult) obj;
        return Objects.equals(this.subchannel, result.subchannel) && Objects.equals(this.status, result.status) && Objects.equals(this.streamTracerFactory, result.streamTracerFactory) && this.drop == result.drop;
    }

    @Override
    public final int hashCode() {
        boolean z = this.drop;
        // drop is boxed so Arrays.hashCode covers it with the three objects, and equal results
        // hash alike because both methods use the same four fields.
        return Arrays.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, z ? Boolean.TRUE : Boolean.FALSE});
    }

    @Override
    public final String toString() {
        FieldStringBuilder wrapClassName = AppUtils6.wrapClassName(this);
        wrapClassName.addObject(this.subchannel, "subchannel");
        wrapClassName.addObject(this.streamTracerFactory, "streamTracerFactory");
        wrapClassName.addObject(this.status, "status");
        wrapClassName.putBoolean("drop", this.drop);
        return wrapClassName.toString();
    }
}

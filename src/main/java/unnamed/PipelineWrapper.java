/*
 * A value wrapper around a single Pipeline. Its text form, hash and equality come entirely from
 * that pipeline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PipelineWrapper extends PipelineBase {
    public final Pipeline pipeline;

    public PipelineWrapper(Pipeline p) {
        super();
        this.pipeline = p;
    }

    @Override
    public final String toString() {
        return "PipelineWrapper(pipeline=" + this.pipeline + ")";
    }

    @Override
    public final int hashCode() {
        return this.pipeline.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof check is the same as an exact class match. This
        // keeps equals symmetric.
        if (!(other instanceof PipelineWrapper)) {
            return false;
        }
        PipelineWrapper that = (PipelineWrapper) other;
        return Intrinsics.areEqual(this.pipeline, that.pipeline);
    }
}

/*
 * Immutable value holding a script id, priority, EmitPoint type, a main-frame-only flag and source
 * text, with field-by-field equality, hash and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptConfig {

    public final String scriptId;

    public final int priority;

    public final EmitPoint type;

    public final boolean forMainFrameOnly;

    public final String source;

    public ScriptConfig(String str, int i, EmitPoint emitPoint, boolean z, String str2) {
        // Only source is null-checked; equals and hashCode call methods on scriptId, so they rely
        // on it being non-null.
        Intrinsics.checkNotNullParameter(str2, "source");
        this.scriptId = str;
        this.priority = i;
        this.type = emitPoint;
        this.forMainFrameOnly = z;
        this.source = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScriptConfig) {
                ScriptConfig scriptConfig = (ScriptConfig) obj;
                // type is compared with ==, while source goes through a null-tolerant equality
                // check.
                if (this.scriptId.equals(scriptConfig.scriptId) && this.priority == scriptConfig.priority && this.type == scriptConfig.type && this.forMainFrameOnly == scriptConfig.forMainFrameOnly && Intrinsics.areEqual(this.source, scriptConfig.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order: scriptId, priority, type, flag, then
        // source.
        int hashCode = this.scriptId.hashCode() * 31;
        int withPriority = HashUtils.mixInt(this.priority, hashCode, 31);
        EmitPoint emitPoint = this.type;
        // A null type contributes 0.
        int withType = (withPriority + (emitPoint == null ? 0 : emitPoint.hashCode())) * 31;
        // The flag contributes 1 when true and 0 when false.
        int mainFrameOnly = this.forMainFrameOnly ? 1 : 0;
        return HashMixer.mixString((withType + mainFrameOnly) * 31, 31, this.source);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScriptConfig(scriptId=");
        sb.append(this.scriptId);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", forMainFrameOnly=");
        sb.append(this.forMainFrameOnly);
        sb.append(", source=");
        // The text always ends with messageHandler=null, a fixed literal; the class has no such
        // field.
        return StringUtils.appendClosing(sb, this.source, ", messageHandler=null)");
    }
}

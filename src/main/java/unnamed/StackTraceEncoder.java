/*
 * Encodes a throwable description into a DataEncoderContext as five named entries: type, reason,
 * frames, causedBy and overflowCount. One shared INSTANCE and the five keys are built once in
 * static fields. a casts its value through ThrowableHolder to ThrowableDetails and its target to
 * DataEncoderContext, so values of other types raise ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StackTraceEncoder implements cc9 {
    public static final StackTraceEncoder INSTANCE = new StackTraceEncoder();
    public static final cw3 TYPE_KEY = cw3.a("type");
    public static final cw3 REASON_KEY = cw3.a("reason");
    public static final cw3 FRAMES_KEY = cw3.a("frames");
    public static final cw3 CAUSED_BY_KEY = cw3.a("causedBy");
    public static final cw3 OVERFLOW_COUNT_KEY = cw3.a("overflowCount");

    @Override
    public final void a(Object value, Object target) throws IOException {
        ThrowableHolder throwable = (ThrowableHolder) value;
        DataEncoderContext context = (DataEncoderContext) target;
        ThrowableDetails thr = (ThrowableDetails) throwable;
        String type = thr.type;
        // Entries are added in a fixed order, matching the order of the key fields above.
        context.add(TYPE_KEY, type);
        context.add(REASON_KEY, thr.reason);
        context.add(FRAMES_KEY, thr.frames);
        context.add(CAUSED_BY_KEY, thr.causedBy);
        context.add(OVERFLOW_COUNT_KEY, thr.overflowCount);
    }

}

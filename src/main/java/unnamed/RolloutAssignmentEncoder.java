package unnamed;

import java.io.IOException;

/**
 * Writes an ed0 as four named fields in this order. templateVersion goes through f, the other
 * three through g. The names are the encoded keys, so renaming one changes the output.
 */
public final class RolloutAssignmentEncoder implements cc9 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final cw3 ROLLOUT_VARIANT = cw3.a("rolloutVariant");
    public static final cw3 PARAMETER_KEY = cw3.a("parameterKey");
    public static final cw3 PARAMETER_VALUE = cw3.a("parameterValue");
    public static final cw3 TEMPLATE_VERSION = cw3.a("templateVersion");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ed0 rolloutAssignment = (ed0) obj;
        dc9 objectEncoderContext = (dc9) obj2;
        objectEncoderContext.g(ROLLOUT_VARIANT, rolloutAssignment.a);
        objectEncoderContext.g(PARAMETER_KEY, rolloutAssignment.b);
        objectEncoderContext.g(PARAMETER_VALUE, rolloutAssignment.c);
        objectEncoderContext.f(TEMPLATE_VERSION, rolloutAssignment.d);
    }
}

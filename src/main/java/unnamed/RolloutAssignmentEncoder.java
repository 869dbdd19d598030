package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes an ed0 as four named fields in this order. templateVersion goes through add(FieldDescriptor, long), the
 * other three through add(FieldDescriptor, Object). The names are the encoded keys, so renaming one changes the output.
 */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ed0 rolloutAssignment = (ed0) obj;
        objectEncoderContext.add(ROLLOUT_VARIANT, rolloutAssignment.a);
        objectEncoderContext.add(PARAMETER_KEY, rolloutAssignment.b);
        objectEncoderContext.add(PARAMETER_VALUE, rolloutAssignment.c);
        objectEncoderContext.add(TEMPLATE_VERSION, rolloutAssignment.d);
    }
}

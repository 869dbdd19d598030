/*
 * Writes a rollout assignment into a DataEncoderContext as two fields, rolloutId and variantId.
 * Both values are read from the object cast to RolloutVariantImpl, and any IOException from add
 * propagates to the caller.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder2
    implements ObjectEncoder
{

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        // Any object that is not a RolloutVariantImpl fails with ClassCastException.
        obj = (RolloutVariant)obj;
        obj1 = (DataEncoderContext)obj1;
        ((DataEncoderContext) (obj1)).add(ROLLOUT_ID_KEY, ((RolloutVariantImpl)obj).rolloutId);
        ((DataEncoderContext) (obj1)).add(VARIANT_ID_KEY, ((RolloutVariantImpl)obj).variantId);
    }

    /**
     * Holds no state, so the single INSTANCE can be shared.
     */
    public static final RolloutAssignmentEncoder2 INSTANCE = new RolloutAssignmentEncoder2();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

}

/*
 * Transform that keeps the smaller of a stored number and the operand.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class MinimumValueTransform extends NumericTransformOperation {
    public MinimumValueTransform(FirestoreValue operand) {
        super(operand);
    }

    @Override
    public final FirestoreValue transformWithTimestamp(FirestoreValue previousValue, Timestamp localWriteTime) {
        double baseValue;
        // A missing or non-numeric old value is replaced by the operand.
        if (!FirestoreValueChecks.isNumber(previousValue)) {
            return this.operand;
        }
        // Two integers stay integer: min(7, 3) is 3.
        if (FirestoreValueChecks.isInteger(previousValue) && FirestoreValueChecks.isInteger(this.operand)) {
            long min = Math.min(previousValue.getIntegerValue(), asLong());
            FirestoreValueBuilder builder = FirestoreValue.newBuilder();
            builder.setIntegerValue(min);
            return (FirestoreValue) builder.build();
        }
        if (FirestoreValueChecks.isInteger(previousValue)) {
            baseValue = (double) previousValue.getIntegerValue();
        } else {
            baseValue = previousValue.getDoubleValue();
        }
        double a = baseValue;
        double b = asDouble();
        // Ties and a NaN old value keep the old value; a NaN operand wins otherwise. Double 2.0
        // against integer 2 keeps 2.0.
        if (Double.isNaN(a) || (!Double.isNaN(b) && (a == b || a < b))) {
            return previousValue;
        }
        return this.operand;
    }
}

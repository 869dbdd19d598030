/*
 * Base for field transforms whose operand must be a number, which the constructor asserts.
 * Equality and hashing depend on both the concrete subclass and the operand. asDouble and asLong
 * read the operand in whichever numeric form it holds and convert the other form. transform
 * returns null unless a subclass overrides it, and merge always returns its second argument.
 */
package unnamed;

public abstract class NumericTransformOperation implements ValueTransformer2 {
    public final FirestoreValue operand;

    public NumericTransformOperation(FirestoreValue firestoreValue) {
        CoroutineUtils.hardAssert(ValueUtils.isNumber(firestoreValue), "NumericTransformOperation expects a NumberValue operand");
        this.operand = firestoreValue;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.operand.equals(((NumericTransformOperation) obj).operand);
    }

    @Override
    public final int hashCode() {
        // Mixing in the class hash keeps equal operands of different subclasses apart, which
        // matches the class check in equals.
        return this.operand.hashCode() + (getClass().hashCode() * 31);
    }

    @Override
    public FirestoreValue transform(FirestoreValue firestoreValue) {
        return null;
    }

    public final FirestoreValue getOperand() {
        return this.operand;
    }

    public final double asDouble() {
        FirestoreValue value = this.operand;

        double d;
        boolean isDouble = value != null && value.hasDoubleValue();
        if (isDouble) {
            d = value.getDoubleValue();
        } else {
            if (!ValueUtils.isInteger(value)) {
                CoroutineUtils.fail("Expected 'operand' to be of Number type, but was " + value.getClass().getCanonicalName());
                throw null;
            }
            // An integer operand is widened to double, and magnitudes above 2^53 can lose
            // precision.
            d = (double) value.getIntegerValue();
        }
        return d;
    }

    public final long asLong() {
        FirestoreValue value = this.operand;

        long j;
        boolean isLong = value != null && value.hasDoubleValue();

        if (isLong) {
            // A double operand is narrowed by a cast that drops the fraction, so 2.9 becomes 2.
            j = (long) value.getDoubleValue();
        } else {
            if (!ValueUtils.isInteger(value)) {
                CoroutineUtils.fail("Expected 'operand' to be of Number type, but was " + value.getClass().getCanonicalName());
                throw null;
            }
            j = value.getIntegerValue();
        }
        return j;
    }

    @Override
    public final FirestoreValue merge(FirestoreValue previousFirestoreValue, FirestoreValue firestoreValue) {
        return firestoreValue;
    }
}

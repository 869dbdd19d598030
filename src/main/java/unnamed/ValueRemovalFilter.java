/*
 * Removes every occurrence of each stored item from an array value and returns the result as a new
 * value. A non-array input is treated as an empty array, so the result is then an empty array.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.List;

public final class ValueRemovalFilter extends ListTransformBase {

    public ValueRemovalFilter(Internal.ProtobufList protobufList) {
        super(protobufList);
    }

    @Override
    public final FirestoreValue transformValue(FirestoreValue firestoreValue) {
        ValuesBuilder valuesBuilder;
        if (ProtoUtils.isArray(firestoreValue)) {
            // Works on a builder copy of the existing array, which leaves the input value
            // unchanged.
            valuesBuilder = (ValuesBuilder) firestoreValue.getMessage().toBuilder();
        } else {
            valuesBuilder = FirestoreValues.createBuilder();
        }
        for (FirestoreValue element : (List<FirestoreValue>) this.items) {
            int i = 0;
            // The index moves on only when nothing was removed, so adjacent equal values are all
            // caught: [a, a, b] minus a gives [b].
            while (i < valuesBuilder.getValuesCount()) {
                if (valuesBuilder.valueAt(i).equals(element)) {
                    valuesBuilder.removeAt(i);
                } else {
                    i++;
                }
            }
        }
        // Wraps the filtered list into a new value message.
        FirestoreValueBuilder builder = FirestoreValue.newBuilder();
        builder.mergeFrom(valuesBuilder);
        return (FirestoreValue) builder.build();
    }
}

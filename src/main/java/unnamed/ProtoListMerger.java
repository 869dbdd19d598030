/*
 * Computes a Firestore array union: it keeps the previous value's elements when that value is an
 * array, otherwise starts empty, then appends each stored element not yet present.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.List;

public final class ProtoListMerger extends ListTransformBase {

    public ProtoListMerger(
            Internal.ProtobufList
                            elements) {
        super(elements);
    }

    @Override
    public final FirestoreValue apply(FirestoreValue previousValue) {
        ArrayValueBuilder arrayBuilder;
        if (ValueUtils.isArray(previousValue)) {
            arrayBuilder = (ArrayValueBuilder) previousValue.getArrayValue().toBuilder();
        } else {
            arrayBuilder = ArrayValues.newBuilder();
        }

        for (FirestoreValue element : (List<FirestoreValue>) items) {
            // The check runs against the growing builder, so previous [1, 2] with elements [2, 3,
            // 3] yields [1, 2, 3].
            if (!ValueUtils.contains(arrayBuilder, element)) {
                arrayBuilder.addValue(element);
            }
        }

        ValueBuilder out = FirestoreValue.newBuilder();
        out.setArrayValue(arrayBuilder);
        return (FirestoreValue) out.build();
    }
}

/*
 * Document filter that compares the value at fieldPath with the filter's value in one of three
 * ways chosen by branch: an array element match, a whole array match, or a non-null inequality.
 */
package unnamed;

import java.util.Iterator;

public final class NodeValueFilter extends NodeFilterBase {
    public final int branch;

    public NodeValueFilter(NodeScope nodeScope, NodeOperator nodeOperator, FirestoreValue firestoreValue, int i) {
        super(nodeScope, nodeOperator, firestoreValue);
        this.branch = i;
    }

    @Override // unnamed.NodeFilterBase
    public final boolean d(lu8 mutableDocument) {
        switch (this.branch) {
            case 0:
                // True when the field is an array and any element equals the filter value's array
                // value; a field that is not an array gives false.
                FirestoreValue firestoreValue = mutableDocument.value.get(this.fieldPath);
                if (ValueHelper.isArray(firestoreValue)) {
                    Iterator it = firestoreValue.getArrayValue().getValuesList().iterator();
                    while (it.hasNext()) {
                        if (ValueHelper.valueEquals(this.value.getArrayValue(), (FirestoreValue) it.next())) {
                            return true;
                        }
                    }
                }
                return false;
            case 1:
                FirestoreValue firestoreValue2 = mutableDocument.value.get(this.fieldPath);
                return ValueHelper.isArray(firestoreValue2) && ValueHelper.valueEquals(firestoreValue2.getArrayValue(), this.value);
            default:
                // False when the filter value's array value is the null value. Otherwise true only
                // for a present, non-null field that differs from it, so a missing field never
                // matches.
                FirestoreValue firestoreValue3 = this.value;
                if (!ValueHelper.valueEquals(firestoreValue3.getArrayValue(), ValueHelper.NULL_VALUE)) {
                    FirestoreValue firestoreValue4 = mutableDocument.value.get(this.fieldPath);
                    if (firestoreValue4 != null && !firestoreValue4.hasNullValue() && !ValueHelper.valueEquals(firestoreValue3.getArrayValue(), firestoreValue4)) {
                        return true;
                    }
                }
                return false;
        }
    }
}

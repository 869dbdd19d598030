/*
 * Pipeline stage named collection_group that keeps the documents whose key belongs to one
 * collection group. resolve turns the stage into a two-value argument list, and filter selects
 * matching documents from its inputs. equals treats two stages as the same when their ids and
 * options match, and hashCode stays consistent with that.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionGroupQuery extends ResultProcessor {
    public final String collectionId;

    public CollectionGroupQuery(String s, StageOptions options) {
        super("collection_group", options);
        Intrinsics.checkNotNullParameter(s, "collectionId");
        Intrinsics.checkNotNullParameter(options, "options");
        this.collectionId = s;
    }

    @Override
    public final ValueList resolve(DelegatingAdapter o1) {
        // The array is declared as GeneratedMessageLite[] but created as FirestoreValue[]; the
        // first slot is a built value and the second is the encoded collectionId, and listOf keeps
        // that order.
        GeneratedMessageLite[] values = new FirestoreValue[2];
        FirestoreValueBuilder builder = FirestoreValue.newBuilder();
        builder.setValue("");
        values[0] = builder.build();
        values[1] = ValueEncoder.encode(this.collectionId);
        return CollectionsKt.listOf(values);
    }

    @Override
    public final String getLabel() {
        return StringBuilderUtil.appendAndClose(new StringBuilder().append(this.name).append('('), this.collectionId, ')');
    }

    @Override
    public final List filter(AppTaskHandler o1, List list0) {
        ArrayList list1 = HashUtils.newCheckedList("inputs", list0);
        for(Object object0: list0) {
            MutableDocument document = (MutableDocument)object0;
            // A document is kept only when isNoDocument() is false and its key's collection group
            // equals the id. Input order is preserved.
            if(!document.isNoDocument() && Intrinsics.areEqual(document.key.getCollectionGroup(), this.collectionId)) {
                list1.add(object0);
            }
        }
        return list1;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof CollectionGroupQuery)) {
            return false;
        }
        CollectionGroupQuery other = (CollectionGroupQuery)object0;
        // Both the id and the options must match; the class is final, so instanceof admits only
        // this type.
        if(!Intrinsics.areEqual(this.collectionId, other.collectionId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.collectionId.hashCode() * 31;
        // getClass() only forces a NullPointerException when options is null.
        this.options.getClass();
        // The options part is the fixed hash of DefaultStageOptions.INSTANCE, so the hash varies
        // only with collectionId, and stages that are equal by id and options still share a hash.
        return DefaultStageOptions.INSTANCE.hashCode() + result;
    }
}

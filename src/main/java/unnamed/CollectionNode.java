/*
 * hkc subclass, constructed under the name "collection", that keeps only the inputs lying at one
 * path. a() wraps the path, prefixed with "/", in a single aee message and passes it to q00.g0.
 * b() renders the inherited name with the path. c() filters the input list by d() and by comparing
 * a.g() with the path. equals compares path, collection.a and the inherited b; hashCode mixes path
 * and collection.a and then adds y2b.g.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNode extends hkc {
    public final a8b path;
    public final k3b collection;

    /**
     * path and options are checked by Intrinsics.checkNotNullParameter before the superclass is built with the "collection"
     * name.
     */
    public CollectionNode(a8b path, k3b collection, b07 options) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(options, "options");
        super("collection", options);
        this.path = path;
        this.collection = collection;
    }

    @Override
    public final cub a(cxc context) {
        // A one-element array, typed as aee but held as GeneratedMessageLite[] for q00.g0.
        GeneratedMessageLite[] values = new aee[1];
        zde builder = aee.K();
        // Example: a path whose h() returns "users/a" yields the string "/users/a".
        builder.t("/" + this.path.h());
        values[0] = builder.build();
        return q00.g0(values);
    }

    @Override
    public final String b() {
        // a is inherited from hkc. The path text from h() goes between the parentheses without the
        // leading slash that a() adds.
        return a + "(" + this.path.h() + ")";
    }

    @Override
    public final List c(o03 pipeline, List list) {
        // The result comes from Strings.newCheckedList, given the "inputs" label and the list.
        // Matching elements are appended to it in input order.
        ArrayList result = Strings.newCheckedList("inputs", list);
        for (Object next : list) {
            lu8 document = (lu8) next;
            // Both tests must pass, so an element whose d() is false is dropped even when its path
            // matches. Every element is cast to lu8, and any other type throws ClassCastException.
            if (document.d() && document.a.g().equals(this.path)) {
                result.add(next);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionNode)) {
            return false;
        }
        CollectionNode other = (CollectionNode) obj;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection.a, other.collection.a)) {
            return false;
        }
        // b is the inherited field, compared last, after path and collection.a.
        return Intrinsics.areEqual(b, other.b);
    }

    @Override
    public final int hashCode() {
        // hash = (collection.a.hashCode() + 31 * path.hashCode()) * 31. requireNonNull throws
        // NullPointerException when the inherited b is null, and y2b.g's hash is then added.
        int hash = (this.collection.a.hashCode() + (this.path.hashCode() * 31)) * 31;
        Objects.requireNonNull(b);
        return y2b.g.hashCode() + hash;
    }
}

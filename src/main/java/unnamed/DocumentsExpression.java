/*
 * A result processor labelled "documents" that works on a fixed array of document paths. resolve
 * encodes each path as a value, getLabel lists the paths in sorted order, and filter keeps only
 * existing input documents whose canonical path is in a lazily created set. Equality and hashing
 * use the array in its stored order.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsExpression extends ResultProcessor {
    public final DocumentPath[] documents;
    /**
     * Computed once on the first getValue and then shared by every filter call.
     */
    public final SynchronizedLazy documentSet;

    public DocumentsExpression(DocumentPath[] names, PipelineOptions source) {
        super("documents", source);
        Intrinsics.checkNotNullParameter(names, "documents");
        Intrinsics.checkNotNullParameter(source, "options");
        this.documents = names;
        this.documentSet = HiltKeyGroupHelper.lazy(new SwitchingSupplier(this, 13));
    }

    @Override
    public final ValueStream resolve(DelegatingAdapter serverTimestamps) {
        // Paths are mapped in array order through ValueEncoder.encodeValue; the argument is not
        // read.
        return IteratorUtils.map(ArraysKt.asSequence(this.documents), new VocabPracticeFunctionAdapter(1, ValueEncoder.INSTANCE, ValueEncoder.class, "encodeValue", "encodeValue(Lcom/google/firebase/firestore/model/ResourcePath;)Lcom/google/firestore/v1/Value;", 0, 8));
    }

    @Override
    public final String getLabel() {
        DocumentPath[] sorted = this.documents;
        Intrinsics.checkNotNullParameter(sorted, "<this>");
        // Sorting works on a copy so the stored order, which equals and hashCode depend on, is
        // left alone; an empty array is reused since there is nothing to sort.
        sorted = (sorted.length == 0 ? 1 : 0) != 0 ? sorted : (DocumentPath[]) Arrays.copyOf(sorted, sorted.length);
        if (sorted.length > 1) {
            Arrays.sort(sorted);
        }
        List source = ArraysKt.asList(sorted);
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        // A limit of -1 means no truncation, so paths whose strings sort as a then b give
        // documents(a,b).
        return SdkHelpers.appendAndBuild(sb, CollectionsKt.joinToString(source, ",", "", "", -1, "...", null), ')');
    }

    /**
     * Keeps inputs that are not no-documents and whose canonical path is in the set. Input order is
     * preserved.
     */
    @Override
    public final List filter(AppTaskHandler mutableDocuments, List feature) {
        ArrayList filtered = HashUtils.checkedArrayList("inputs", feature);

        Iterator super_iterator = feature.iterator();
        while (super_iterator.hasNext()) {
            Object document = super_iterator.next();
            MutableDocument mutableDocument = (MutableDocument) document;

            // Entries marked as no-document are dropped even when their path is in the set.
            if (!mutableDocument.isNoDocument() && ((HashSet) this.documentSet.getValue()).contains(mutableDocument.key.path.canonicalString())) {
                filtered.add(document);
            }
        }

        return filtered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DocumentsExpression)) {
            return false;
        }

        DocumentsExpression that = (DocumentsExpression) other;

        DocumentPath[] thisDocuments = this.documents;
        DocumentPath[] thatDocuments = that.documents;

        // Arrays are compared element by element, so the same paths in a different order are not
        // equal.
        if (Arrays.equals(thisDocuments, thatDocuments) && Intrinsics.areEqual(this.source, that.source)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.documents) * 31;
        this.source.getClass();
        // source adds only a null check; the added term is the hash of OptionsDefaults.EMPTY,
        // which is the same for every instance.
        return OptionsDefaults.EMPTY.hashCode() + result;
    }
}

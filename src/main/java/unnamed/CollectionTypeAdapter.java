/*
 * Writes a collection to an output sink by passing each element, in order, to one element adapter.
 * The kind set at construction decides whether the input is walked as an Iterable or as an array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionTypeAdapter extends HiltKeyGroupWriter {
    public final int collectionKind;
    public final HiltKeyGroupWriter elementAdapter;

    public CollectionTypeAdapter(
            HiltKeyGroupWriter hiltKeyGroupWriter,
            int i) {
        super();
        this.collectionKind = i;
        this.elementAdapter = hiltKeyGroupWriter;
    }

    // Kind 0 writes each element of an Iterable; any other kind writes each element of an array.
    @Override
    public final void write(OutputSink stream, Object obj) {
        switch (this.collectionKind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null collection writes nothing.
                if (iterable != null) {
                    for (Object element : iterable) {
                        this.elementAdapter.write(stream, element);
                    }
                    break;
                }
                break;
            default:
                if (obj != null) {
                    // Reflective Array access also covers primitive arrays, and each element is
                    // handed over boxed.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.elementAdapter.write(stream, Array.get(obj, i));
                    }
                    break;
                }
                break;
        }
    }
}

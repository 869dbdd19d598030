/*
 * Serializes a collection element by element with one shared element serializer and, when
 * decoding, leaves storing each element to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer extends CollectionSerializerBase {
    public final Descriptor serializer;

    public CollectionSerializer(Descriptor descriptor) {
        this.serializer = descriptor;
    }

    @Override // unnamed.CollectionSerializerBase
    public void decodeElement(Reader2 decoder, int i, Object obj) {
        // The element at index i is read with the element serializer and handed, with the target
        // obj, to setDecodedElement.
        setDecodedElement(i, obj, decoder.readElement(getDescriptor(), i, this.serializer, null));
    }

    public abstract void setDecodedElement(int i, Object obj, Object obj2);

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        int iD = collectionSize(obj);
        StructureDescriptor descriptor = getDescriptor();
        FieldWriter fieldWriterB = encoder.beginCollection(descriptor, iD);
        Iterator itC = collectionIterator(obj);
        for (int i = 0; i < iD; i++) {
            // The loop trusts collectionSize: the iterator must yield at least that many items,
            // since next() is called exactly iD times.
            fieldWriterB.writeMessage(getDescriptor(), i, this.serializer, itC.next());
        }
        fieldWriterB.startSection(descriptor);
    }
}

/*
 * Holds an ordered list of JSON nodes and writes it out as a JSON array, either plain or wrapped
 * in a type id, with each child serializing itself in list order. Equality, hashing, emptiness,
 * size and iteration all delegate to the backing list. toString builds compact bracketed text from
 * the children's own strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * {@link JsonNode} implementation for JSON Arrays.
 */
public final class ArrayNode extends ContainerNode
{
    /**
     * Raw list of children. The serialization, equality and toString code casts each element to
     * JsonNode, so any other object placed here fails with ClassCastException when the array is
     * written or printed.
     */
    public final ArrayList _children = new ArrayList();

    public ArrayNode(JsonNodeFactory nf) { super(nf); }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider ctxt)
    {
        ArrayList value = _children;
        int size = value.size();
        g.writeStartArray();
        for (int i = 0; i < size; ++i) {
            ((JsonNode)(value.get(i))).serialize(g, ctxt);
        }
        g.writeEndArray();
    }

    @Override public void serializeWithType(JsonGenerator g, SerializerProvider ctxt,
                                            TypeSerializer typeSer)
    {
        // Children go through plain serialize, so only the array itself carries a type id. The
        // suffix call needs the typeIdDef returned by this prefix call to close the wrapper.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g, typeSer.d(JsonToken.START_ARRAY, this));
        Iterator it = _children.iterator();
        while (it.hasNext()) {
            ((JsonNode)it.next()).serialize(g, ctxt);
        }
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    // // // Introspection

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof ArrayNode) {
            ArrayList other = ((ArrayNode) o)._children;
            // ArrayList.equals compares element by element, so order matters: [1,2] and [2,1] are
            // not equal, while hashCode below stays consistent with this.
            return _children.equals(other);
        }
        return false;
    }

    @Override public int hashCode() { return _children.hashCode(); }

    @Override public boolean isEmpty() { return _children.isEmpty(); }
    @Override public JsonToken asToken() { return JsonToken.START_ARRAY; }
    @Override public int getNodeType() { return 1; }
    @Override public Iterator elements() { return _children.iterator(); }
    @Override public int size() { return _children.size(); }

    @Override
    public String toString()
    {
        ArrayList _children = this._children;
        int size = _children.size();
        // Presizes for about 16 characters per child plus 16, so 3 children give capacity 64. The
        // builder still grows if the text is longer.
        StringBuilder sb = new StringBuilder(16 + (size << 4));
        sb.append('[');
        for (int i = 0, len = _children.size(); i < len; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(((JsonNode)(_children.get(i))).toString());
        }
        sb.append(']');
        return sb.toString();
    }

    // // // Manipulation

    // A null element is stored as the shared null node.
    public void add(JsonNode v)
    {
        if (v == null) {
            v = NullNode.instance;
        }
        this._children.add(v);
    }
}

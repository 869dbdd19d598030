/*
 * Decodes the elements of a JSON array tree in order, using each element's index as its tag.
 * nextElementIndex steps index up from -1 to size-1 and then returns -1. elementName turns an
 * index into its decimal string, and elementAt parses that string back to fetch the element.
 */
package unnamed;

public final class JsonArrayDecoder extends BaseTreeDecoder {
    public final JsonArrayElement array;
    public int index;
    public final int size;

    public JsonArrayDecoder(JsonFormat json, JsonArrayElement array) {
        CommonUtils.checkNotNullParameter(json, "json");
        super(json, null);
        this.array = array;
        this.size = array.elements.size();
        this.index = -1;
    }

    @Override
    public final JsonTreeElement elementAt(String tag) {
        CommonUtils.checkNotNullParameter(tag, "tag");
        return (JsonTreeElement) this.array.elements.get(Integer.parseInt(tag));
    }

    @Override
    public final String elementName(TypeDescriptor descriptor, int elementIndex) {
        CommonUtils.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(elementIndex);
    }

    @Override
    public final JsonTreeElement rootElement() {
        return this.array;
    }

    @Override
    public final int nextElementIndex(TypeDescriptor descriptor) {
        CommonUtils.checkNotNullParameter(descriptor, "descriptor");
        int current = this.index;
        // For three elements, the calls return 0, 1 and 2 and then -1; an empty array returns -1
        // at once because -1 is not below -1.
        if (current < this.size - 1) {
            this.index = ++current;
            return current;
        }
        return -1;
    }
}

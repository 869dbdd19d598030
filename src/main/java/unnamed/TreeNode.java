/*
 * Map entry node that carries parent, left and right links and a height starting at 1, and that
 * also sits in a circular doubly linked list through next and prev. The key-less constructor
 * builds a header that links to itself; the other constructor splices a new node between the given
 * neighbours. Equality and hashing follow the Map.Entry contract, and setValue rejects null unless
 * allowNullValue is set.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public final boolean allowNullValue;
    public int height;
    public final Object key;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;

    /**
     * prev and next must be non-null, adjacent list nodes; both are relinked, so after
     * construction the list runs prev, this, next.
     */
    public TreeNode(boolean allowNullValue, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Header node: it has a null key and points to itself both ways, so a list holding only the
     * header is empty; parent, left and right stay null, and height stays 0.
     */
    public TreeNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Map.Entry with an equal key and value matches, whatever its class; null matches only
        // null.
        if (other instanceof Map.Entry) {
            Map.Entry o = (Map.Entry) other;
            Object obj = this.key;
            if ((obj == null ? o.getKey() == null : obj.equals(o.getKey()))) {
                Object obj2 = this.value;
                if (obj2 == null ? o.getValue() == null : obj2.equals(o.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR of the key and value hashes, with 0 used for null, as Map.Entry requires, so equal
        // entries hash alike.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Returns the previous value; a null value throws NullPointerException unless
        // allowNullValue is true.
        if (newValue != null || this.allowNullValue) {
            Object obj = this.value;
            this.value = newValue;
            return obj;
        }
        throw new NullPointerException("value == null");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

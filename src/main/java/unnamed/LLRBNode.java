/*
 * Node contract for a left-leaning red-black tree. Insert and remove take the comparator that
 * orders keys and return the resulting node; the rest exposes color, children, extremes, size and
 * in-order visiting.
 */
package unnamed;

import java.util.Comparator;

public interface LLRBNode {
    Object getKey();

    Object getValue();

    boolean isEmpty();

    LLRBNode insert(Object key, Object value, Comparator comparator);

    LLRBNode remove(Object key, Comparator comparator);

    LLRBNode copy(int color, ValueNode left, ValueNode right);

    LLRBNode getMin();

    LLRBNode getMax();

    LLRBNode getLeft();

    LLRBNode getRight();

    boolean isRed();

    int size();

    void inOrderTraverse(BaseAdapter2 visitor);
}

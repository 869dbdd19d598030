/*
 * Tree node that renders itself and its children as indented text, recursing into each child with
 * one more tab of indent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DebugNode {

    public final HashMap<String, DebugNode> children = new HashMap<>();

    /**
     * Returns a multi-line string representation of this node and its children.
     */
    public final String toIndentedString(final String indent) {
        {
            // Every node prints its value as null; a leaf then adds "<empty>" with no trailing
            // newline.
            String result = StringConcat.concat(indent, "<value>: null\n");
            final HashMap<String, DebugNode> children = this.children;
            if (children.isEmpty()) return StringConcat.concatThree(result, indent, "<empty>");
            else {
                // Children appear in HashMap iteration order, which is unspecified.
                for (final Map.Entry<String, DebugNode> entry : children.entrySet()) {
                    result = StringBuilders.of(result, indent).append(entry.getKey()).append(":\n")
                            .append(entry.getValue().toIndentedString(indent + "\t")).append("\n").toString();
                }
                return result;
            }
        }
    }
}

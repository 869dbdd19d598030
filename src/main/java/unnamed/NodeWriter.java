/*
 * Serializes one child entry of a tree into the shared vs1 builder as key:(value). Before writing,
 * it records the key at the current depth of a path stack, then recurses into the child's data
 * node.
 */
package unnamed;

import java.util.Stack;

public final class NodeWriter extends be1 {
    public final vs1 builder;

    public NodeWriter(vs1 builder) {
        this.builder = builder;
    }

    @Override
    public final void Q(xd1 childKey, i49 dataNode) {
        vs1 builder = this.builder;
        Stack stack = (Stack) builder.e;
        builder.e();
        // c is set once a sibling has been written at this level, so a comma precedes every entry
        // but the first.
        if (builder.c) {
            ((StringBuilder) builder.d).append(",");
        }
        ((StringBuilder) builder.d).append(pce.f(childKey.a));
        ((StringBuilder) builder.d).append(":(");
        // Keeps stack index equal to depth without popping: the stack grows when the depth reaches
        // its size, and otherwise the stale key at that depth is overwritten. For example, at
        // depth 1 with a stack of size 3, slot 1 is replaced.
        if (builder.b == stack.size()) {
            stack.add(childKey);
        } else {
            stack.set(builder.b, childKey);
        }
        // Depth goes up only while the child is serialized and is restored before the closing
        // parenthesis. c is reset so the child's first entry has no comma.
        builder.b++;
        builder.c = false;
        sm0.O(dataNode, builder);
        builder.b--;
        StringBuilder sb = (StringBuilder) builder.d;
        if (sb != null) {
            sb.append(")");
        }
        builder.c = true;
    }
}

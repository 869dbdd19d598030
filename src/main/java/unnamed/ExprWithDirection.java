/*
 * Value pair of a non-null expression and a direction, both checked in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExprWithDirection {
    public final Expr expr;
    public final Direction dir;

    public ExprWithDirection(Expr expr, Direction direction) {
        Intrinsics.checkNotNullParameter(expr, "expr");
        Intrinsics.checkNotNullParameter(direction, "dir");
        this.expr = expr;
        this.dir = direction;
    }

    /**
     * Expressions compare with equals but directions by reference, so two pairs match only when
     * they hold the same direction object.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExprWithDirection)) {
            return false;
        }
        ExprWithDirection exprWithDirection = (ExprWithDirection) obj;
        if (!Intrinsics.areEqual(this.expr, exprWithDirection.expr) || this.dir != exprWithDirection.dir) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as expr * 31 + dir, so equal pairs always hash alike.
        return this.dir.hashCode() + (this.expr.hashCode() * 31);
    }
}

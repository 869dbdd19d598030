/*
 * Expression node holding one fixed FirestoreValue. getValue returns that value for any context,
 * and equality and hashing depend only on it. describe renders it as cst(...) around the value's
 * canonical string, and toString reuses describe, so two equal constants print identically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConstantExpr extends Expression {
    public final FirestoreValue value;

    public ConstantExpr(FirestoreValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String describe() {
        return "cst(" + ValueFormatter.canonicalString(this.value) + ")";
    }

    @Override
    public final Function1 toInstruction(AppTaskHandler appTaskHandler) {
        // Ignores the handler and wraps this expression in an ActionCallback4 with selector 11.
        return new ActionCallback4(this, 11);
    }

    @Override
    public final FirestoreValue getValue(DelegatingAdapter delegatingAdapter) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantExpr)) {
            return false;
        }
        FirestoreValue otherValue = ((ConstantExpr) obj).value;
        return Intrinsics.areEqual(this.value, otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe();
    }
}

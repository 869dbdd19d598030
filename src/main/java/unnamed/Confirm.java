/*
 * Immutable wrapper around a non-null ShadowingConfirmRow: the constructor rejects null through
 * Intrinsics, and equals, hashCode and toString all depend only on value, so two Confirm objects
 * holding equal rows are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Confirm extends ListUtils2 {

	public final ShadowingConfirmRow value;

	public Confirm(ShadowingConfirmRow value) {
		super(0);
		Intrinsics.checkNotNullParameter(value, "value");
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Confirm)) {
			return false;
		}
		Confirm confirm = (Confirm) other;
		if (!Intrinsics.areEqual(this.value, confirm.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes only value, in line with equals, which compares only value through Intrinsics.areEqual.
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return "Confirm(value=" + this.value + ")";
	}
}

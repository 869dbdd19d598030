/*
 * Decides, without keeping any state, whether a tour run should proceed for a given trigger and
 * attempt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class RunPolicy {
	public static final RunPolicy INSTANCE = new RunPolicy();

	public enum Trigger {
		TRY,
		BUTTON,
		LINK;

		/**
		 * The entry list is built once from values() and shared by every getEntries call.
		 */
		private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

		public static EnumEntries getEntries() {
			return $ENTRIES;
		}
	}

	private RunPolicy() {
	}

	public final boolean shouldRun(Trigger trigger, TourRun run, int attempt) {
		Intrinsics.checkNotNullParameter(trigger, "trigger");
		Intrinsics.checkNotNullParameter(run, "run");
		// A non-positive attempt or a finished run refuses every trigger. For example, attempt 0
		// with TRY returns false.
		if (attempt <= 0 || run.isOver()) {
			return false;
		}
		switch (trigger) {
		case TRY:
		case BUTTON:
			return true;
		// A LINK trigger never runs. With attempt 1 and an unfinished run, TRY and BUTTON return
		// true and LINK returns false.
		case LINK:
			return false;
		default:
			throw new NoWhenBranchMatchedException();
		}
	}
}

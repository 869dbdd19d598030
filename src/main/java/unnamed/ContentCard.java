/*
 * Wraps one TutorContentItem as a list Item. Equality, hash and text form depend only on that
 * item, so two cards holding equal items compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCard extends Item {
	public final TutorContentItem item;

	public ContentCard(TutorContentItem tutorContentItem) {
		super();
		// Rejecting null here lets hashCode call item.hashCode without a check.
		Intrinsics.checkNotNullParameter(tutorContentItem, "item");
		this.item = tutorContentItem;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ContentCard)) {
			return false;
		}
		ContentCard other = (ContentCard) obj;
		if (!Intrinsics.areEqual(this.item, other.item)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.item.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("ContentCard(item=");
		sb.append(this.item);
		sb.append(")");
		return sb.toString();
	}
}

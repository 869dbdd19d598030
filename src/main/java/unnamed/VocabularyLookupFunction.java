package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;

/**
 * One function class for three view-state actions, chosen by the action code.
 */
public final class VocabularyLookupFunction implements OneArgFunction {
	public final int action;
	public final ViewStateHolder holder;

	public VocabularyLookupFunction(ViewStateHolder holder, int action) {
		this.action = action;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.action) {
			case 0: {
				String word = (String) value;
				Intrinsics.checkNotNullParameter(word, "w");
				// look the word up group by group and return its translation
				Iterator groups = ((Iterable) this.holder.wordGroups).iterator();
				while (groups.hasNext()) {
					Iterator words = ((WordGroup) groups.next()).words.iterator();
					// The first exact match wins. Null is returned when no group holds the word.
					while (words.hasNext()) {
						Object candidate = words.next();
						if (Intrinsics.areEqual(((VocabularyWord) candidate).getWord(), word)) {
							return ((VocabularyWord) candidate).getVi();
						}
					}
				}
				return null;
			}
			case 1: {
				Set selection = (Set) value;
				// A null selection throws here before the holder is touched.
				Intrinsics.checkNotNull(selection);
				this.holder.updateSelection(selection);
				break;
			}
			default: {
				StateEvent event = (StateEvent) value;
				// The event value is unused; any event just refreshes the state.
				this.holder.refreshState();
				break;
			}
		}
		return UnitValue.INSTANCE;
	}
}

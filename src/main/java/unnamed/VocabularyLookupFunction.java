package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * One function class for three view-state actions, chosen by the action code.
 */
public final class VocabularyLookupFunction implements Function1 {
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
				// look the word up section by section (the card's sections) and return its translation
				Iterator groups = ((Iterable) this.holder.primary).iterator();
				while (groups.hasNext()) {
					Iterator words = ((Section) groups.next()).items.iterator();
					// The first exact match wins. Null is returned when no group holds the word.
					while (words.hasNext()) {
						Object candidate = words.next();
						if (Intrinsics.areEqual(((IeltsVocabEntity) candidate).getWord(), word)) {
							return ((IeltsVocabEntity) candidate).getVi();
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
				// The save state's value is unused; any change just refreshes the save button.
				this.holder.updateSaveButton();
				break;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}

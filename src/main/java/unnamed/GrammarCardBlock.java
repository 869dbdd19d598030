/*
 * Holds one immutable grammar card: its point, state, layout, audio, check line and an optional
 * translated usage and example with a visibility flag. The short constructor starts a card with no
 * translation and nothing shown. copy builds a new card that changes only the translation fields
 * and, depending on the mask, the state, and carries every other field over. equals and hashCode
 * cover all twelve fields, so two cards with the same content compare equal.
 */
package unnamed;

/**
 * A tutor grammar card with its optional translated usage and example.
 */
public final class GrammarCardBlock {

	public final String title;
	public final TutorGrammarPointRef point;
	public final GrammarCardState state;
	public final GrammarCardLayout layout;

	public final TutorAudio audio;

	public final String pointId;
	public final String nameEn;
	public final GreetingMessage checkLine;
	public final boolean canTranslate;

	/**
	 * Both stay null until a translation is supplied through the long constructor or copy; nothing
	 * here checks them against canTranslate.
	 */
	public final String translatedUsage;
	public final String translatedExample;

	/**
	 * Kept apart from the text, so a card can hold a translation and still show it hidden.
	 */
	public final boolean isTranslationVisible;

	public GrammarCardBlock(
			String title,
			TutorGrammarPointRef point,
			GrammarCardState state,
			GrammarCardLayout layout,
			TutorAudio audio,
			String pointId,
			String nameEn,
			GreetingMessage checkLine,
			boolean canTranslate) {
		// Delegates with null usage and example and visibility false, so a freshly built card
		// carries no translation and shows none.
		this(title, point, state, layout, audio, pointId, nameEn, checkLine, canTranslate, null, null, false);
	}

	public GrammarCardBlock(
			String title,
			TutorGrammarPointRef point,
			GrammarCardState state,
			GrammarCardLayout layout,
			TutorAudio audio,
			String pointId,
			String nameEn,
			GreetingMessage checkLine,
			boolean canTranslate,
			String translatedUsage,
			String translatedExample,
			boolean isTranslationVisible
	) {
		this.title = title;
		this.point = point;
		this.state = state;
		this.layout = layout;
		this.audio = audio;
		this.pointId = pointId;
		this.nameEn = nameEn;
		this.checkLine = checkLine;
		this.canTranslate = canTranslate;
		this.translatedUsage = translatedUsage;
		this.translatedExample = translatedExample;
		this.isTranslationVisible = isTranslationVisible;
	}

	/**
	 * Copies the block. A set mask bit keeps the source's value; a cleared one takes the given value,
	 * and the state then becomes FAILED.
	 */
	public static GrammarCardBlock copy(GrammarCardBlock block, String translatedUsage, String translatedExample, boolean isTranslationVisible, int $mask) {
		GrammarCardState failed = GrammarCardState.FAILED;
		// Bit 4 alone decides the state: when it is clear the copy is FAILED even if all three
		// translation bits are set. For example, mask 4|512|1024 = 1540 keeps state, usage and
		// example and takes only the given visibility, while mask 0 gives FAILED with all three
		// given values.
		GrammarCardState state = (($mask & 4) != 0) ? block.state : failed;
		String usage = (($mask & 512) != 0) ? block.translatedUsage : translatedUsage;
		String example = (($mask & 1024) != 0) ? block.translatedExample : translatedExample;
		boolean visible = (($mask & 2048) != 0) ? block.isTranslationVisible : isTranslationVisible;
		// Every field outside the mask comes straight from the source, so title, point, layout and
		// the rest cannot be changed through copy.
		return new GrammarCardBlock(block.title, block.point, state, block.layout, block.audio, block.pointId, block.nameEn, block.checkLine, block.canTranslate, usage, example, visible);
	}

	@Override
	public boolean equals(Object $other) {
		Object tmp = this;
		Object tmp2 = $other;
		// The same reference short-circuits to true. Any other type, including null, is unequal
		// before any field is compared with the null-aware Objects.equals.
		if (tmp == tmp2)   return true;
		if (!(tmp2 instanceof GrammarCardBlock))   return false;
		GrammarCardBlock other = ((GrammarCardBlock) tmp2);
		if (!java.util.Objects.equals(this.title, other.title))   return false;
		if (!java.util.Objects.equals(this.point, other.point))   return false;
		if (!java.util.Objects.equals(this.state, other.state))   return false;
		if (!java.util.Objects.equals(this.layout, other.layout))   return false;
		if (!java.util.Objects.equals(this.audio, other.audio))   return false;
		if (!java.util.Objects.equals(this.pointId, other.pointId))   return false;
		if (!java.util.Objects.equals(this.nameEn, other.nameEn))   return false;
		if (!java.util.Objects.equals(this.checkLine, other.checkLine))   return false;
		if (!(this.canTranslate == other.canTranslate))   return false;
		if (!java.util.Objects.equals(this.translatedUsage, other.translatedUsage))   return false;
		if (!java.util.Objects.equals(this.translatedExample, other.translatedExample))   return false;
		if (!(this.isTranslationVisible == other.isTranslationVisible))   return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the same fields that equals compares, in the same order, with the usual 31
		// multiplier. A null-checked field adds 0 when null, so cards that are equal under equals
		// get the same hash.
		int result = title.hashCode();
		result = 31 * result + ((point != null) ? point.hashCode() : 0);
		result = 31 * result + state.hashCode();
		result = 31 * result + ((layout != null) ? layout.hashCode() : 0);
		result = 31 * result + ((audio != null) ? audio.hashCode() : 0);
		result = 31 * result + ((pointId != null) ? pointId.hashCode() : 0);
		result = 31 * result + ((nameEn != null) ? nameEn.hashCode() : 0);
		result = 31 * result + ((checkLine != null) ? checkLine.hashCode() : 0);
		result = 31 * result + java.lang.Boolean.hashCode(canTranslate);
		result = 31 * result + ((translatedUsage != null) ? translatedUsage.hashCode() : 0);
		result = 31 * result + ((translatedExample != null) ? translatedExample.hashCode() : 0);
		result = 31 * result + java.lang.Boolean.hashCode(isTranslationVisible);
		return result;
	}

	@Override
	public String toString() {
		return "TutorGrammarCardBlock(title=" + this.title + ", point=" + this.point + ", state=" + this.state + ", layout=" + this.layout + ", audio=" + this.audio + ", pointId=" + this.pointId + ", nameEn=" + this.nameEn + ", checkLine=" + this.checkLine + ", canTranslate=" + this.canTranslate + ", translatedUsage=" + this.translatedUsage + ", translatedExample=" + this.translatedExample + ", isTranslationVisible=" + this.isTranslationVisible + ")";
	}
}

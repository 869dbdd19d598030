package unnamed;

import org.joda.time.TimeOfDay;

/**
 * Wraps another field, preventing it from having a value of zero. All zero values
 * are converted to the maximum value.
 */
public final class ZeroAsMaxField extends WrappedFieldBase {

	public ZeroAsMaxField(ChronologyBase chronology, FieldKind type) {
		super(chronology, type);
	}

	@Override
	public final boolean isLeap(long instant) {
		return wrapped.isLeap(instant);
	}

	@Override
	public final long roundFloor(long instant) {
		return wrapped.roundFloor(instant);
	}

	@Override
	public final long roundCeiling(long instant) {
		return wrapped.roundCeiling(instant);
	}

	@Override
	public final long remainder(long instant) {
		return wrapped.remainder(instant);
	}

	// Basic get/set
	@Override
	public final long set(int fieldValue, long instant) {
		// The accepted range is 1..max, with max one above the wrapped maximum. Example: a wrapped
		// 0..23 field accepts 1..24 here.
		int min = 1;
		int max = getMaximumValue();
		MenuItemResolver.verifyValueBounds(this, fieldValue, min, max);
		// The top value is stored as the wrapped zero, so set(24) on that example writes 0
		// underneath.
		if (fieldValue == max) {
			fieldValue = 0;
		}
		return wrapped.set(fieldValue, instant);
	}

	@Override
	public final long add(int value, long instant) {
		// Adding delegates unchanged because only the label of 0 differs. Example: adding 1 to 24
		// (stored 0) stores 1 and reads back as 1.
		return wrapped.add(value, instant);
	}

	@Override
	public final long add(long instant, long value) {
		return wrapped.add(instant, value);
	}

	@Override
	public final int get(long millis) {
		// This is the inverse of set: a wrapped 0 reads as the maximum, e.g. 24, and every other
		// value passes through unchanged. Reads therefore never return 0.
		int value = wrapped.get(millis);
		if (value == 0) {
			value = getMaximumValue();
		}
		return value;
	}

	// Difference methods
	@Override
	public final int getDifference(long minuendInstant, long subtrahendInstant) {
		// Differences are computed on wrapped instants, so relabelling 0 as max does not change
		// them.
		return wrapped.getDifference(minuendInstant, subtrahendInstant);
	}

	@Override
	public final long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
		return wrapped.getDifferenceAsLong(minuendInstant, subtrahendInstant);
	}

	@Override
	public final DurationUnit getDurationUnit() {
		return wrapped.getDurationUnit();
	}

	// Range

	/**
	 * Get the maximum value of the field. For ZeroAsMaxField, the maximum
	 * value is one more than the wrapped field.
	 * 
	 * @return the maximum value
	 */
	@Override
	public final int getMaximumValue() {
		return wrapped.getMaximumValue() + 1;
	}

	/**
	 * Get the maximum value of the field. For ZeroAsMaxField, the maximum
	 * value is one more than the wrapped field.
	 * 
	 * @return the maximum value
	 */
	@Override
	public final int getMaximumValue(long instant) {
		return wrapped.getMaximumValue(instant) + 1;
	}

	/**
	 * Get the maximum value of the field. For ZeroAsMaxField, the maximum
	 * value is one more than the wrapped field.
	 * 
	 * @param partial  the partial to use
	 * @return the maximum value
	 */
	@Override
	public final int getMaximumValue(TimeOfDay partial) {
		return wrapped.getMaximumValue(partial) + 1;
	}

	/**
	 * Get the maximum value of the field. For ZeroAsMaxField, the maximum
	 * value is one more than the wrapped field.
	 * 
	 * @param partial  the partial to use
	 * @param values  the values to use
	 * @return the maximum value
	 */
	@Override
	public final int getMaximumValue(TimeOfDay partial, int[] values) {
		return wrapped.getMaximumValue(partial, values) + 1;
	}

	/**
	 * Returns 1, which is the minimum value for ZeroAsMaxField.
	 * 
	 * @return 1
	 */
	@Override
	public final int getMinimumValue() {
		return 1;
	}

	/**
	 * Returns 1, which is the minimum value for ZeroAsMaxField.
	 * 
	 * @param instant  the partial instant to use
	 * @return 1
	 */
	@Override
	public final int getMinimumValue(TimeOfDay instant) {
		return 1;
	}

	/**
	 * Returns 1, which is the minimum value for ZeroAsMaxField.
	 * 
	 * @param instant  the partial instant to use
	 * @param values  the values to use
	 * @return 1
	 */
	@Override
	public final int getMinimumValue(TimeOfDay instant, int[] values) {
		return 1;
	}

}

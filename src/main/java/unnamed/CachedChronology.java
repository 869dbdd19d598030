/*
 * Chronology that keeps every time field in a transient cache filled by computeFields from an
 * optional base chronology and a subclass's assemble hook. computeFields copies the base's fields
 * into a ChronologyFields, lets assemble replace any of them, then stores each one, filling gaps
 * with an UnsupportedUnitField for units or the superclass's value field. It also records in
 * fastFlags which groups of cached fields are still the base's exact objects, so getDateMillis,
 * getAdjustedMillis and getYearMillis can hand the work to the base instead of the superclass
 * path. The constructor and readObject both call computeFields, so the cache exists whether the
 * object was built or deserialized.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class CachedChronology extends BaseTimeChronology {
	private static final long serialVersionUID = -6728465968995518215L;

	/**
	 * Chronology whose fields seed the cache and to which the fast paths delegate; when null,
	 * fastFlags stays 0 and the zone is null.
	 */
	public final TimeChronology base;
	/**
	 * All cached fields are transient and rebuilt by computeFields after deserialization, so of
	 * this class's instance fields only base and param are serialized.
	 */
	public transient TimeUnitField centuriesField;
	public transient TimeValueField centuryOfEraField;
	public transient TimeValueField clockhourOfDayField;
	public transient TimeValueField clockhourOfHalfdayField;
	public transient TimeValueField dayOfMonthField;
	public transient TimeValueField dayOfWeekField;
	public transient TimeValueField dayOfWeekFieldCached;
	public transient TimeValueField dayOfYearField;
	public transient TimeUnitField daysField;
	public transient TimeUnitField erasField;
	/**
	 * Bit 1: minute-of-hour, year, year-of-century and millis-of-second are the base's own
	 * objects; bit 2: second-of-minute is; bit 4: millis-of-day, week-of-weekyear and day-of-year
	 * are.
	 */
	public transient int fastFlags;
	public transient TimeValueField halfdayOfDayField;
	public transient TimeUnitField halfdaysField;
	public transient TimeValueField hourOfDayField;
	public transient TimeValueField hourOfHalfdayField;
	public transient TimeUnitField hoursField;
	public transient TimeValueField minuteOfDayField;
	public transient TimeValueField minuteOfHourField;
	public transient TimeUnitField minutesField;
	public transient TimeUnitField millisField;
	public transient TimeValueField millisOfDayField;
	public transient TimeValueField millisOfSecondField;
	public transient TimeValueField monthOfYearField;
	public transient TimeUnitField monthsField;
	/**
	 * Extra serializable value set before computeFields runs; this class never reads it itself.
	 */
	public final Object param;
	public transient TimeValueField secondOfDayField;
	public transient TimeValueField secondOfMinuteField;
	public transient TimeUnitField secondsField;
	public transient TimeValueField weekOfWeekyearField;
	public transient TimeValueField weekyearField;
	public transient TimeValueField weekyearOfCenturyField;
	public transient TimeUnitField weeksField;
	public transient TimeUnitField weekyearsField;
	public transient TimeValueField yearField;
	public transient TimeValueField yearOfCenturyField;
	public transient TimeValueField yearOfEraField;
	public transient TimeUnitField yearsField;

    /**
     * computeFields, and so assemble, runs inside this constructor before any subclass constructor
     * body, so assemble can rely on base and param but not on subclass fields.
     */
    public CachedChronology(TimeChronology base, Serializable param) {
        super();
        this.base = base;
        this.param = param;
        this.computeFields();
    }

	/**
	 * defaultReadObject must come first so base and param are restored before computeFields reads
	 * base.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		this.computeFields();
	}

	/**
	 * Receives the base's fields, or an empty set without a base, and overwrites the ones to
	 * change; entries left null get the defaults chosen in computeFields.
	 */
	public abstract void assemble(ChronologyFields fields);

	@Override
	public final TimeValueField getCenturyOfEraField() {
		return this.centuryOfEraField;
	}

	@Override
	public final TimeUnitField getCenturiesField() {
		return this.centuriesField;
	}

	@Override
	public final TimeValueField getClockhourOfDayField() {
		return this.clockhourOfDayField;
	}

	@Override
	public final TimeValueField getClockhourOfHalfdayField() {
		return this.clockhourOfHalfdayField;
	}

	@Override
	public final TimeValueField getDayOfMonthField() {
		return this.dayOfMonthField;
	}

	@Override
	public final TimeValueField getDayOfWeekField() {
		return this.dayOfWeekField;
	}

	@Override
	public final TimeValueField getDayOfYearField() {
		return this.dayOfYearField;
	}

	@Override
	public final TimeUnitField getDaysField() {
		return this.daysField;
	}

	@Override
	public final TimeUnitField getErasField() {
		return this.erasField;
	}

	@Override
	public final TimeValueField getHalfdayOfDayField() {
		return this.halfdayOfDayField;
	}

	@Override
	public final TimeUnitField getHalfdaysField() {
		return this.halfdaysField;
	}

	@Override
	public final TimeValueField getHourOfDayField() {
		return this.hourOfDayField;
	}

	@Override
	public final TimeValueField getHourOfHalfdayField() {
		return this.hourOfHalfdayField;
	}

	@Override
	public final TimeUnitField getHoursField() {
		return this.hoursField;
	}

	@Override
	public final TimeValueField getMillisOfDayField() {
		return this.millisOfDayField;
	}

	@Override
	public final TimeUnitField getMillisField() {
		return this.millisField;
	}

	@Override
	public final TimeValueField getMillisOfSecondField() {
		return this.millisOfSecondField;
	}

	@Override
	public final TimeValueField getMinuteOfDayField() {
		return this.minuteOfDayField;
	}

	@Override
	public final TimeValueField getMinuteOfHourField() {
		return this.minuteOfHourField;
	}

	@Override
	public final TimeUnitField getMinutesField() {
		return this.minutesField;
	}

	@Override
	public final TimeValueField getMonthOfYearField() {
		return this.monthOfYearField;
	}

	@Override
	public final TimeUnitField getMonthsField() {
		return this.monthsField;
	}

	@Override
	public final TimeValueField getSecondOfDayField() {
		return this.secondOfDayField;
	}

	@Override
	public final TimeValueField getSecondOfMinuteField() {
		return this.secondOfMinuteField;
	}

	@Override
	public final TimeUnitField getSecondsField() {
		return this.secondsField;
	}

	@Override
	public final TimeValueField getWeekOfWeekyearField() {
		return this.weekOfWeekyearField;
	}

	@Override
	public final TimeValueField getWeekyearField() {
		return this.weekyearField;
	}

	@Override
	public final TimeUnitField getWeeksField() {
		return this.weeksField;
	}

	@Override
	public final TimeUnitField getWeekyearsField() {
		return this.weekyearsField;
	}

	@Override
	public final TimeValueField getYearField() {
		return this.yearField;
	}

	@Override
	public final TimeValueField getYearOfCenturyField() {
		return this.yearOfCenturyField;
	}

	@Override
	public final TimeValueField getYearOfEraField() {
		return this.yearOfEraField;
	}

	/**
	 * The zone is taken from the base on every call; with no base it is null.
	 */
	@Override
	public ChronologyZone getZone() {
		TimeChronology base = this.base;
		return base != null ? base.getZone() : null;
	}

	@Override
	public long getDateMillis(int year, int monthOfYear, int dayOfMonth, int millisOfDay) {
		TimeChronology base = this.base;
		// Mask 6 needs bits 2 and 4, meaning second-of-minute and the day fields are the base's
		// own objects.
		// Year, month-of-year and day-of-month must also be the base's own objects.
		if(base != null && (this.fastFlags & 6) == 6 && this.yearField == base.getYearField()
				&& this.monthOfYearField == base.getMonthOfYearField()
				&& this.dayOfMonthField == base.getDayOfMonthField()) {
			// Here the base computes the instant with the same year, month and day field objects
			// this chronology would use.
			return base.getDateMillis(year, monthOfYear, dayOfMonth, millisOfDay);
		}

		// Otherwise the superclass computes from this object's fields; e.g. fastFlags 3 gives 3 &
		// 6 = 2, not 6, so this path is taken.
		return super.getDateMillis(year, monthOfYear, dayOfMonth, millisOfDay);
	}

	@Override
	public long getAdjustedMillis(long date) {
		TimeChronology base = this.base;
		// Bit 1 alone gates this fast path; e.g. flags 1, 3, 5 or 7 delegate, flags 2, 4 or 6 do
		// not.
		if(base != null && (this.fastFlags & 1) == 1) {
			return base.getAdjustedMillis(date);
		}

		return super.getAdjustedMillis(date);
	}

	@Override
	public long getYearMillis(int year) {
		TimeChronology base = this.base;
		// Mask 5 needs bits 1 and 4 together: flags 5 or 7 delegate, while 1 or 6 give 1 or 4 and
		// fall through.
		if(base != null && (this.fastFlags & 5) == 5) {
			return base.getYearMillis(year);
		}

		return super.getYearMillis(year);
	}

	public final void computeFields() {
		// A fresh set each call, so a rebuild starts only from the base's current fields and what
		// assemble adds.
		ChronologyFields fields = new ChronologyFields();
		TimeChronology base = this.base;
		if(base != null) {
			fields.copyFrom(base);
		}

		// assemble runs after the copy so its replacements override the base's entries.
		this.assemble(fields);
		// A unit left null becomes an UnsupportedUnitField of its own type rather than a null
		// reference.
		this.millisField = fields.millis != null ? fields.millis : UnsupportedUnitField.forType(TimeUnitType.MILLIS);
		TimeUnitField unitField = fields.seconds != null ? fields.seconds : UnsupportedUnitField.forType(TimeUnitType.SECONDS);
		this.secondsField = unitField;
		unitField = fields.minutes != null ? fields.minutes : UnsupportedUnitField.forType(TimeUnitType.MINUTES);
		this.minutesField = unitField;
		unitField = fields.hours != null ? fields.hours : UnsupportedUnitField.forType(TimeUnitType.HOURS);
		this.hoursField = unitField;
		unitField = fields.halfdays != null ? fields.halfdays : UnsupportedUnitField.forType(TimeUnitType.HALFDAYS);
		this.halfdaysField = unitField;
		unitField = fields.days != null ? fields.days : UnsupportedUnitField.forType(TimeUnitType.DAYS);
		this.daysField = unitField;
		unitField = fields.weeks != null ? fields.weeks : UnsupportedUnitField.forType(TimeUnitType.WEEKS);
		this.weeksField = unitField;
		unitField = fields.weekyears != null ? fields.weekyears : UnsupportedUnitField.forType(TimeUnitType.WEEKYEARS);
		this.weekyearsField = unitField;
		unitField = fields.months != null ? fields.months : UnsupportedUnitField.forType(TimeUnitType.MONTHS);
		this.monthsField = unitField;
		unitField = fields.years != null ? fields.years : UnsupportedUnitField.forType(TimeUnitType.YEARS);
		this.yearsField = unitField;
		unitField = fields.centuries != null ? fields.centuries : UnsupportedUnitField.forType(TimeUnitType.CENTURIES);
		this.centuriesField = unitField;
		unitField = fields.eras != null ? fields.eras : UnsupportedUnitField.forType(TimeUnitType.ERAS);
		this.erasField = unitField;
		// Value fields fall back to the superclass getters; calling them via super skips this
		// class's final overrides, which would return the cache still being filled.
		TimeValueField valueField = fields.millisOfSecond != null ? fields.millisOfSecond : super.getMillisOfSecondField();
		this.millisOfSecondField = valueField;
		valueField = fields.secondOfMinute != null ? fields.secondOfMinute : super.getSecondOfMinuteField();
		this.secondOfMinuteField = valueField;
		valueField = fields.yearOfCentury != null ? fields.yearOfCentury : super.getYearOfCenturyField();
		this.yearOfCenturyField = valueField;
		valueField = fields.yearOfEra != null ? fields.yearOfEra : super.getYearOfEraField();
		this.yearOfEraField = valueField;
		valueField = fields.year != null ? fields.year : super.getYearField();
		this.yearField = valueField;
		valueField = fields.weekyear != null ? fields.weekyear : super.getWeekyearField();
		this.weekyearField = valueField;
		valueField = fields.minuteOfHour != null ? fields.minuteOfHour : super.getMinuteOfHourField();
		this.minuteOfHourField = valueField;
		valueField = fields.hourOfDay != null ? fields.hourOfDay : super.getHourOfDayField();
		this.hourOfDayField = valueField;
		valueField = fields.clockhourOfDay != null ? fields.clockhourOfDay : super.getClockhourOfDayField();
		this.clockhourOfDayField = valueField;
		valueField = fields.dayOfMonth != null ? fields.dayOfMonth : super.getDayOfMonthField();
		this.dayOfMonthField = valueField;
		valueField = fields.centuryOfEra != null ? fields.centuryOfEra : super.getCenturyOfEraField();
		this.centuryOfEraField = valueField;
		valueField = fields.dayOfWeek != null ? fields.dayOfWeek : super.getDayOfWeekField();
		this.dayOfWeekField = valueField;
		valueField = fields.dayOfYear != null ? fields.dayOfYear : super.getDayOfYearField();
		this.dayOfYearField = valueField;
		valueField = fields.hourOfHalfday != null ? fields.hourOfHalfday : super.getHourOfHalfdayField();
		this.hourOfHalfdayField = valueField;
		valueField = fields.clockhourOfHalfday != null ? fields.clockhourOfHalfday : super.getClockhourOfHalfdayField();
		this.clockhourOfHalfdayField = valueField;
		valueField = fields.halfdayOfDay != null ? fields.halfdayOfDay : super.getHalfdayOfDayField();
		this.halfdayOfDayField = valueField;
		valueField = fields.secondOfDay != null ? fields.secondOfDay : super.getSecondOfDayField();
		this.secondOfDayField = valueField;
		valueField = fields.weekOfWeekyear != null ? fields.weekOfWeekyear : super.getWeekOfWeekyearField();
		this.weekOfWeekyearField = valueField;
		valueField = fields.millisOfDay != null ? fields.millisOfDay : super.getMillisOfDayField();
		this.millisOfDayField = valueField;
		valueField = fields.minuteOfDay != null ? fields.minuteOfDay : super.getMinuteOfDayField();
		this.minuteOfDayField = valueField;
		valueField = fields.monthOfYear != null ? fields.monthOfYear : super.getMonthOfYearField();
		this.monthOfYearField = valueField;
		// The cached day-of-week field falls back on its own super getter, separately from
		// dayOfWeekField.
		valueField = fields.dayOfWeekCached != null ? fields.dayOfWeekCached : super.getDayOfWeekFieldCached();
		this.dayOfWeekFieldCached = valueField;
		valueField = fields.weekyearOfCentury != null ? fields.weekyearOfCentury : super.getWeekyearOfCenturyField();
		this.weekyearOfCenturyField = valueField;
		// Flags compare by reference: a field that assemble replaced with an equal but new object
		// still clears its bit.
		int flags;
		if(base != null) {
			// Bit 1 needs all four fields identical to the base's; any one mismatch starts flags
			// at 0.
			flags = this.minuteOfHourField == base.getMinuteOfHourField() && (this.yearField == base.getYearField()) && (this.yearOfCenturyField == base.getYearOfCenturyField()) && (this.millisOfSecondField == base.getMillisOfSecondField()) ? 1 : 0;
			if(this.secondOfMinuteField == base.getSecondOfMinuteField()) {
				flags |= 2;
			}

			// Bit 4 needs all three day-level fields unchanged; e.g. bits 2 and 4 alone give 6,
			// passing the mask check in getDateMillis but neither getAdjustedMillis nor
			// getYearMillis.
			int dayFlags = (this.millisOfDayField == base.getMillisOfDayField()) && (this.weekOfWeekyearField == base.getWeekOfWeekyearField()) && (this.dayOfYearField == base.getDayOfYearField()) ? 4 : 0;
			flags |= dayFlags;
		}
		else {
			// Without a base there is nothing to delegate to, so every fast path stays off.
			flags = 0;
		}

		// Set last, after every cached field, since each fast-path check reads both flags and
		// fields.
		this.fastFlags = flags;
	}

	@Override
	public final TimeValueField getDayOfWeekFieldCached() {
		return dayOfWeekFieldCached;
	}

	@Override
	public final TimeValueField getWeekyearOfCenturyField() {
		return weekyearOfCenturyField;
	}

	@Override
	public final TimeUnitField getYearsField() {
		return yearsField;
	}
}

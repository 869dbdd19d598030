package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SerialIdBase extends AbstractPeriod implements Serializable {

	/** Serialization version */
	private static final long serialVersionUID = -2110953284060001145L;

    public static final NilPeriodType NIL = new NilPeriodType();

	/** The period type */
	public final PeriodType source;
	/** The values */
	public final int[] counts;

	public SerialIdBase() {
	    super(0);
	    AtomicReference reference = ClockHolder.REFERENCE;
	    PeriodType type = PeriodType.defaultType();
	    FieldCalculator calculator = CountFactory.current();
	    this.source = type;
	    // Values are computed for a zero duration with the current calculator.
	    this.counts = calculator.computeValues(this, 0L);
	}

	// The computed values fill the last four of the eight fields.
	public SerialIdBase(long duration) {
        super(0);
        this.source = PeriodType.defaultType();
        int[] values = CountFactory.factory.computeValues(NIL, duration);
        this.counts = new int[8];
        // The first four slots stay 0, so {a,b,c,d} gives {0,0,0,0,a,b,c,d}. values needs at least
        // four entries.
        System.arraycopy(values, 0, this.counts, 4, 4);
     }

	/**
	 * Gets the period type.
	 *
	 * @return the period type
	 */
	@Override
	public final PeriodType getPeriodType() {
	    return this.source;
	}

	/**
	 * Gets the value of one of the fields.
	 *
	 * @param id  the field index
	 * @return the value
	 */
	@Override
	public final int getFieldValue(int id) {
	    // id must be between 0 and counts.length - 1, or this throws
	    // ArrayIndexOutOfBoundsException.
	    return this.counts[id];
	}
}

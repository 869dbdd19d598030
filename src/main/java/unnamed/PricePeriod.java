package unnamed;

/**
 * The billing period a paywall row shows after a total price: one year (MetadataSingleton.INSTANCE),
 * a number of whole years, or a number of months.
 */
public abstract class PricePeriod {

    public static final class YearsUnit extends PricePeriod {
        public final int years;

        public YearsUnit(int years) {
            this.years = years;
        }
    }

    public static final class MonthsUnit extends PricePeriod {
        public final int months;

        public MonthsUnit(int months) {
            this.months = months;
        }
    }
}

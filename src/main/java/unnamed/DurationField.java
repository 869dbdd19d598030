/*
 * Abstract Comparable base that declares eight abstract methods, taking or returning long, int,
 * boolean or lb3 values, for subclasses to implement. Both constructors do nothing, and the int
 * one ignores its argument.
 */
package unnamed;

public abstract class DurationField implements Comparable {
    public DurationField() {
    }

    public abstract long a(int value, long instant);

    public abstract long b(long first, long second);

    public abstract int c(long first, long second);

    public abstract lb3 g();

    public abstract long j();

    public abstract boolean k();

    public abstract boolean l();

    public abstract long f(long first, long second);

    public DurationField(int i) {
    }
}

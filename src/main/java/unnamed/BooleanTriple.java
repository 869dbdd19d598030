/*
 * Mutable holder for three independent boolean flags, set together by the three-argument
 * constructor or left false by the no-argument one.
 */
package unnamed;

public final class BooleanTriple {

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;


    public BooleanTriple(boolean first, boolean second, boolean third) {
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
    }

    public BooleanTriple() {

    }
}

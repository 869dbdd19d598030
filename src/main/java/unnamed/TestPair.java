/*
 * Pairs an IeltsMiniRun with an IeltsTestEntity as a value. Equality and the hash use both fields,
 * and toString prints them as Test(run=..., test=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TestPair extends IeltsMiniScreen {
    public final IeltsMiniRun run;
    public final IeltsTestEntity test;

    public TestPair(IeltsMiniRun ieltsMiniRun, IeltsTestEntity ieltsTestData) {
        this.run = ieltsMiniRun;
        this.test = ieltsTestData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestPair)) {
            return false;
        }
        TestPair testPair = (TestPair) obj;
        if (!Intrinsics.areEqual(this.run, testPair.run) || !Intrinsics.areEqual(this.test, testPair.test)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here because hashCode is called on each. For example,
        // hashes 2 and 5 give 2 × 31 + 5 = 67.
        int runHash = this.run.hashCode() * 31;
        return this.test.hashCode() + runHash;
    }

    @Override
    public final String toString() {
        return "Test(run=" + this.run + ", test=" + this.test + ")";
    }
}

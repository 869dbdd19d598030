/*
 * Screen state that pairs a speaking test with its session and has value semantics: two records
 * are equal exactly when both parts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class SpeakingRecord extends MockScreen {
    public final SpeakingTest test;
    public final IeltsSpeakingSessionEntity session;

    /**
     * Both arguments must be non-null; a null one fails construction and names the parameter.
     */
    public SpeakingRecord(SpeakingTest speakingTest, IeltsSpeakingSessionEntity ieltsSpeakingSessionEntity) {
        super();
        Intrinsics.checkNotNull(speakingTest, "test");
        Intrinsics.checkNotNull(ieltsSpeakingSessionEntity, "session");
        this.test = speakingTest;
        this.session = ieltsSpeakingSessionEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakingRecord)) {
            return false;
        }
        SpeakingRecord speakingRecord = (SpeakingRecord) obj;
        // areEqual is null-safe and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.test, speakingRecord.test)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, speakingRecord.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the test hash plus the session hash, so records that are equal under
        // equals always hash alike; for example, hashes 2 and 5 give 67.
        return this.session.hashCode() + (this.test.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Speaking(test=" + this.test + ", session=" + this.session + ")";
    }
}

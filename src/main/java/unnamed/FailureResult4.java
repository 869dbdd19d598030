/*
 * TutorResult variant that carries the TutorSessionState given at construction as its failure.
 */
package unnamed;

public final class FailureResult4 extends TutorResult {
    public final TutorSessionState failure;

    public FailureResult4(TutorSessionState failure) {
    super();
    this.failure = failure;
}
}

package unnamed;

/**
 * Response subtype that only carries the ErrorType2 source it was given.
 */
public final class SourceHolder3 extends HttpResponse2 {
    public final ErrorType2 source;

    public SourceHolder3(ErrorType2 source) {
        this.source = source;
    }
}

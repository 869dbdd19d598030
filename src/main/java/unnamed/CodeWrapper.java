package unnamed;

/** Carries an integer code. */
public final class CodeWrapper extends WrapperBase {
    /**
     * Kept exactly as given; zero and negative values are not checked.
     */
    public final int code;

    public CodeWrapper(int code) {
        this.code = code;
    }
}

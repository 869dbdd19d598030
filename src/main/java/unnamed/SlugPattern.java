package unnamed;

public abstract class SlugPattern {
    // Static members that nothing in the tree references and that name classes no file declares: moved to SlugPatternCases.
}

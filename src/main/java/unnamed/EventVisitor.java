/*
 * Declares callbacks for a document-tree walk, each given a DocumentNode except visitText, which
 * gets a TextOutput, plus two shared constants: a SerialPlaceholder and a TextSeparator on a
 * single space.
 */
package unnamed;

public interface EventVisitor {
    SerialPlaceholder defaultRenderer = new SerialPlaceholder();
    public static final TextSeparator spaceJoiner = new TextSeparator(" ");

    void visitDocument(DocumentNode node);

    void visitParagraph(DocumentNode node);

    void visitHeading(DocumentNode node);

    void visitList(DocumentNode node);

    void visitQuote(DocumentNode node);

    void visitCodeBlock(DocumentNode node, int depth);

    void visitLink(DocumentNode node);

    void visitImage(DocumentNode node);

    void visitText(TextOutput writer);

    void visitBreak(DocumentNode node, int position);
}

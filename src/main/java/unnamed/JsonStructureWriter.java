package unnamed;

import java.io.Serializable;

/**
 * EventVisitor that writes JSON punctuation for each event it receives: '[' and ']' for document
 * and code block, '{' and '}' for image and break, ':' for paragraph, ',' for heading and link,
 * and the key string for quote. Text and list events write nothing.
 */
public final class JsonStructureWriter implements EventVisitor, Serializable {

    private static final long serialVersionUID = 1L;
    public String key;
    public SerialPlaceholder separators;

    @Override // unnamed.EventVisitor
    public final void visitDocument(DocumentWriter writer) {
        writer.writeChar('[');
    }

    @Override // unnamed.EventVisitor
    public final void visitText(StructureContext textRenderer) {
    }

    @Override // unnamed.EventVisitor
    public final void visitParagraph(DocumentWriter writer) {
        // getClass() acts as a null check, so paragraph, heading and link events throw when
        // separators is unset, before any character is written.
        separators.getClass();
        writer.writeChar(':');
    }

    @Override // unnamed.EventVisitor
    public final void visitHeading(DocumentWriter writer) {
        separators.getClass();
        writer.writeChar(',');
    }

    @Override // unnamed.EventVisitor
    public final void visitList(DocumentWriter writer) {
    }

    @Override // unnamed.EventVisitor
    public final void visitQuote(DocumentWriter writer) {
        // A null key writes nothing.
        String key = this.key;
        if (key != null) {
            writer.writeString(key);
        }
    }

    @Override // unnamed.EventVisitor
    public final void visitCodeBlock(DocumentWriter writer, int i) {
        writer.writeChar(']');
    }

    @Override // unnamed.EventVisitor
    public final void visitLink(DocumentWriter writer) {
        separators.getClass();
        writer.writeChar(',');
    }

    @Override // unnamed.EventVisitor
    public final void visitImage(DocumentWriter writer) {
        writer.writeChar('{');
    }

    @Override // unnamed.EventVisitor
    public final void visitBreak(DocumentWriter writer, int i) {
        writer.writeChar('}');
    }
}

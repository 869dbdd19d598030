/*
 * Writes the punctuation and spacing between JSON tokens into a JsonTextOutput. Each visit method
 * emits one bracket or separator: object entries are written as key : value and array items are
 * separated by ", ". indentLevel is the only state shared between calls. visitImage raises it when
 * an object opens and visitBreak lowers it when the object closes, while visitHeading and
 * visitText indent at its current value, so opens and closes must be called in matching pairs.
 */
package unnamed;

import java.io.Serializable;

public final class SpacedPrettyPrinter
        implements EventVisitor, InstanceFactory, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Default separator to use between root values: a single
     * space character.
     */
    public static final SerializedText DEFAULT_ROOT_VALUE_SEPARATOR = new SerializedText(" ");

    public SpaceIndent arrayIndenter = SpaceIndent.INSTANCE;
    public ParentScope objectIndenter = IndentedPrettyPrinter.INSTANCE;

    public boolean spacesInObjectEntries = true;
    /**
     * Transient, so it is not serialized and a deserialized printer starts at level 0. The copy
     * constructor does copy it.
     */
    public transient int indentLevel;

    /**
     * Separator to use, if any, between root-level values.
     */
    public final SerializedText rootSeparator;

    public final SerialPlaceholder arrayValueSeparator;

    public final String objectFieldValueSeparatorWithSpaces;

    public SpacedPrettyPrinter() {
        arrayValueSeparator = EventVisitor.defaultRenderer;
        objectFieldValueSeparatorWithSpaces = " : ";
        this.rootSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;
    }

    /**
     * Copies every setting and the current indentLevel from base, so a copy made mid-document
     * continues at the same depth.
     */
    public SpacedPrettyPrinter(SpacedPrettyPrinter base) {
        SerializedText rootSeparator = base.rootSeparator;
        arrayIndenter = base.arrayIndenter;
        objectIndenter = base.objectIndenter;
        spacesInObjectEntries = base.spacesInObjectEntries;
        indentLevel = base.indentLevel;
        arrayValueSeparator = base.arrayValueSeparator;
        objectFieldValueSeparatorWithSpaces = base.objectFieldValueSeparatorWithSpaces;
        this.rootSeparator = rootSeparator;
    }

    @Override
    public void visitDocument(final JsonTextOutput generator) {
        // getClass() here only throws if the indenter is null; the output is a single '['.
        arrayIndenter.getClass();
        generator.writeChar('[');
    }

    @Override
    public void visitParagraph(final JsonTextOutput generator) {
        // With spacesInObjectEntries, which defaults to true, a field name and its value are
        // joined by " : ". Otherwise they are joined by a bare ':'.
        if (spacesInObjectEntries) {
            generator.writeText(objectFieldValueSeparatorWithSpaces);
        } else {
            arrayValueSeparator.getClass();
            generator.writeChar(':');
        }
    }

    @Override
    public void visitHeading(final JsonTextOutput generator) {
        arrayValueSeparator.getClass();
        generator.writeChar(',');
        // After the comma, the next object entry starts at the indentation for the current level.
        objectIndenter.writeIndentation(generator, indentLevel);
    }

    @Override
    public void visitList(final JsonTextOutput generator) {
        arrayIndenter.getClass();
        generator.writeChar(' ');
    }

    @Override
    public void visitQuote(final JsonTextOutput generator) {
        // A null rootSeparator writes nothing between root values; the default constructor sets a
        // single space.
        if (rootSeparator != null) {
            generator.writeSerialized(rootSeparator);
        }
    }

    @Override
    public void visitCodeBlock(final JsonTextOutput generator,
                               final int totalEntries) {
        arrayIndenter.getClass();
        // Both branches write a space, so an empty array comes out as "[ ]" and a non-empty one
        // ends with " ]".
        if (totalEntries > 0) {
            generator.writeChar(' ');
        } else {
            generator.writeChar(' ');
        }
        generator.writeChar(']');
    }

    @Override
    public void visitLink(final JsonTextOutput generator) {
        arrayValueSeparator.getClass();
        generator.writeChar(',');
        arrayIndenter.getClass();
        generator.writeChar(' ');
    }

    @Override
    public void visitImage(final JsonTextOutput generator) {
        generator.writeChar('{');
        // Inline indenters leave indentLevel unchanged, and visitBreak applies the same test, so
        // the level stays balanced either way.
        if (!objectIndenter.isInline()) {
            indentLevel++;
        }
    }

    @Override
    public void visitText(final JsonOutput generator) {
        objectIndenter.writeIndentation(generator, indentLevel);
    }

    @Override
    public void visitBreak(final JsonTextOutput generator,
                           final int totalEntries) {
        final ParentScope indenter = objectIndenter;
        if (!indenter.isInline()) {
            indentLevel--;
        }
        // Example: closing an object with 2 entries writes the indentation for the level just
        // restored and then '}'. An empty object gets " }" after its '{', which gives "{ }".
        if (totalEntries > 0) {
            indenter.writeIndentation(generator, indentLevel);
        } else {
            generator.writeChar(' ');
        }
        generator.writeChar('}');
    }
}

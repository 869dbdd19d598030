/*
 * Writes a line break followed by indentation, two spaces per nesting level, to the l97 generator.
 * It writes from a prepared 32-space buffer instead of building new strings. The shared INSTANCE
 * uses the system line separator and falls back to "\n" when reading the property throws.
 */
package unnamed;

public final class IndentedPrettyPrinter extends ParentScope {
    private static final long serialVersionUID = 1;
    public static final IndentedPrettyPrinter INSTANCE;
    public final int indentSize;
    public final char[] spaces;

    public final String lineSeparator;

    static {
        String str;
        try {
            str = System.getProperty("line.separator");
        } catch (Throwable unused) {
            str = "\n";
        }
        INSTANCE = new IndentedPrettyPrinter(str);
    }

    @Override
    public final void H0(l97 generator, int nesting) {
        char[] buffer;
        generator.T(this.lineSeparator);
        // Zero or negative nesting writes only the line separator.
        if (nesting > 0) {
            // Writes the indentation in pieces no longer than the prepared space buffer.
            int remaining = nesting * this.indentSize;
            while (true) {
                buffer = this.spaces;
                if (remaining <= buffer.length) {
                    break;
                }
                generator.U(buffer, buffer.length);
                remaining -= buffer.length;
            }
            generator.U(buffer, remaining);
        }
    }

    public IndentedPrettyPrinter(String lineSeparator) {
        // The indent width is fixed at 2 and the buffer holds 16 two-space pairs, so 32 spaces in
        // all.
        this.indentSize = 2;
        this.spaces = new char[32];
        int offset = 0;
        for (int i = 0; i < 16; i++) {
            "  ".getChars(0, 2, this.spaces, offset);
            offset += 2;
        }
        this.lineSeparator = lineSeparator;
    }
}

/*
 * Prints one field's value as an unpadded integer, writing the replacement character U+FFFD
 * instead when the value cannot be read.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class TextFieldPrinter extends FieldPrinter {
    public TextFieldPrinter(DurationFieldType durationFieldType, int maxDigits, boolean signed) {
        super(durationFieldType, maxDigits, signed);
    }

    @Override
    public final int getMaxPrintedLength() {
        // The upper bound reported for a printed value is the maxDigits given to the constructor.
        return this.maxDigits;
    }

    @Override
    public final void printPartial(StringBuilder builder, ReadablePartialValue readablePartialValue, Locale locale) throws IOException {
        DurationFieldType durationFieldType = this.fieldType;
        // An unsupported field yields the placeholder character rather than an exception.
        if (readablePartialValue.isSupported(durationFieldType)) {
            try {
                IntegerFormatter.appendUnpadded(builder, readablePartialValue.get(durationFieldType));
            } catch (RuntimeException unused) {
                builder.append('\ufffd');
            }
        } else {
            builder.append('\ufffd');
        }
    }

    @Override
    public final void printTo(Appendable appendable, long instant, AppUtils2 appUtils2, int offset, Chronology chronology, Locale locale) throws IOException {
        try {
            // The field is resolved from appUtils2, then read at the given instant.
            IntegerFormatter.appendUnpadded(appendable, fieldType.getField(appUtils2).get(instant));
        } catch (RuntimeException unused) {
            appendable.append('\ufffd');
        }
    }
}

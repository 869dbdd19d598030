/*
 * Base for period values whose layout comes from getPeriodType().types and whose numbers come from
 * getFieldValue(index). Size, lookup, equality and hashing all walk these two together, index by
 * index. toString builds one shared formatter in PeriodFormats.standard on first use and then
 * prints through its printer, so every subclass gets the same text form. Subclasses must answer
 * getFieldValue(i) for every i below size().
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class AbstractPeriod {
    public AbstractPeriod() {
    }

    /**
     * The int argument is never read, so this behaves exactly like the no-argument constructor.
     */
    public AbstractPeriod(int unused) {
    }

    public abstract PeriodFieldTypes getPeriodType();

    /**
     * Returns the value stored at position index of the period type's types array; callers in this
     * class pass only indexes from 0 to size() - 1.
     */
    public abstract int getFieldValue(int index);

    public final int size() {
        return getPeriodType().types.length;
    }

    /**
     * Searches the period type's field types in order, comparing by reference, and returns the
     * value at the matching position rather than the position itself. A type that is not in the
     * period yields 0. Example: types [A, B] with values [5, 7] give 7 for B and 0 for an absent
     * C.
     */
    public final int indexOfFieldType(SerializableEnumKey field) {
        EnumKey[] types = this.getPeriodType().types;
        int length = types.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (types[index] == field) {
                break;
            }
            index++;
        }
        return index == -1 ? 0 : getFieldValue(index);
    }

    /**
     * Equal only to another AbstractPeriod, of any subclass, with the same number of fields and,
     * at each index, the same value and the very same field type object. Order matters, so the
     * same fields in a different order are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractPeriod)) return false;
        AbstractPeriod other = (AbstractPeriod) o;

        if (this.size() != other.size()) return false;
        for (int i = 0, isize = this.size(); i < isize; i++) {
            if (this.getFieldValue(i) != other.getFieldValue(i) ||
                    this.getPeriodType().types[i] != other.getPeriodType().types[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at 17 and, for each index, multiplies by 27 and adds the value, then multiplies by 27
     * and adds 1 shifted left by the field type's ordinal. Example: one field with value 2 and
     * ordinal 3 gives 17*27+2 = 461, then 461*27+8 = 12455. Every field type must be a
     * SerializableEnumKey or the cast throws ClassCastException.
     */
    @Override
    public final int hashCode() {
        int total = 17;
        for (int i = 0, isize = this.size(); i < isize; i++) {
            total = 27 * total + this.getFieldValue(i);
            total = 27 * total + (1 << ((SerializableEnumKey) this.getPeriodType().types[i]).ordinal);
        }
        return total;
    }

    /**
     * The output buffer is presized with the printer's printedLength before printTo fills it.
     */
    @Override
    public final String toString() {
        // Builds the P..Y..M..W..D..H..M..S formatter once and caches it
        if (PeriodFormats.standard == null) {
            PeriodFormatBuilder builder = new PeriodFormatBuilder();
            ArrayList elements = builder.elements;
            // A new builder may have no element list yet; either way the build starts from an
            // empty list with printing and parsing both enabled.
            if (elements == null) {
                builder.elements = new ArrayList<>();
            } else {
                elements.clear();
            }
            builder.noPrinter = false;
            builder.noParser = false;
            builder.fieldFormatters = new PeriodFieldFormatter[10];
            // The same "P" literal is passed as both halves of the pair.
            LiteralAffix prefix = new LiteralAffix("P");
            builder.appendPair(prefix, prefix);
            builder.appendField(0);
            builder.appendSuffix("Y");
            builder.appendField(1);
            builder.appendSuffix("M");
            builder.appendField(2);
            builder.appendSuffix("W");
            builder.appendField(3);
            builder.appendSuffix("D");
            // Separator between the date and the time fields
            ArrayList pairs = builder.elements;
            List list = pairs;
            // With elements present, walks back from the last element two at a time looking for a
            // PeriodSeparator; if none is found, list stays the whole element list.
            if (pairs.size() != 0) {
                int size = pairs.size();
                PeriodSeparator separator;
                while (true) {
                    int i = size - 1;
                    if (i < 0) {
                        separator = null;
                        break;
                    }
                    if (pairs.get(i) instanceof PeriodSeparator) {
                        separator = (PeriodSeparator) pairs.get(i);
                        list = pairs.subList(size, pairs.size());
                        break;
                    }
                    size -= 2;
                }
                // A separator that has nothing after it is rejected.
                if (separator != null && list.size() == 0) {
                    throw new IllegalStateException("Cannot have two adjacent separators");
                }
                // Everything in list collapses into one composite, and a new separator wraps its
                // printer. Because list can be the builder's own list, clearing it and adding the
                // separator twice rewrites builder.elements in place.
                Object[] composite = PeriodFormatBuilder.createComposite(list);
                list.clear();
                PeriodPrintStep printer = (PeriodPrintStep) composite[0];
                PeriodParseStep parser = (PeriodParseStep) composite[1];
                PeriodSeparator created = new PeriodSeparator(printer);
                list.add(created);
                list.add(created);
            } else {
                // With no elements yet, the separator wraps the empty literal instead.
                LiteralAffix empty = LiteralAffix.EMPTY;
                PeriodSeparator created = new PeriodSeparator(empty);
                builder.appendPair(created, created);
            }
            builder.appendField(4);
            builder.appendSuffix("H");
            builder.appendField(5);
            builder.appendSuffix("M");
            builder.appendField(9);
            builder.appendSuffix("S");
            PeriodTextFormat formatter = PeriodFormatBuilder.toFormatter(builder.elements, builder.noPrinter, builder.noParser);
            // For each field's suffix, collects the texts of the other fields' suffixes that are
            // longer than its own shortest text, or that match it ignoring case but not exactly.
            // Example: for "M" among Y, M, W, D, H, M and S, no text is longer and the other "M"
            // matches exactly, so its ignored list stays empty.
            for (PeriodFieldFormatter fieldFormatter : builder.fieldFormatters) {
                if (fieldFormatter != null) {
                    PeriodFieldFormatter[] all = builder.fieldFormatters;
                    HashSet prefixesToIgnore = new HashSet<>();
                    HashSet suffixesToIgnore = new HashSet<>();
                    for (PeriodFieldFormatter other : all) {
                        if (other != null && !fieldFormatter.equals(other)) {
                            prefixesToIgnore.add(null);
                            suffixesToIgnore.add(other.suffix);
                        }
                    }
                    PeriodAffix suffix = fieldFormatter.suffix;
                    // A suffix whose ignored list is already set is left unchanged.
                    if (suffix != null && suffix.ignoredAffixes == null) {
                        String[] affixes = suffix.affixes();
                        int shortestLength = Integer.MAX_VALUE;
                        String shortest = null;
                        for (String affix : affixes) {
                            if (affix.length() < shortestLength) {
                                shortestLength = affix.length();
                                shortest = affix;
                            }
                        }
                        HashSet ignored = new HashSet<>();
                        for (PeriodAffix otherSuffix : (HashSet<PeriodAffix>) suffixesToIgnore) {
                            if (otherSuffix != null) {
                                for (String affix : otherSuffix.affixes()) {
                                    if (affix.length() > shortestLength || affix.equalsIgnoreCase(shortest) && !affix.equals(shortest)) {
                                        ignored.add(affix);
                                    }
                                }
                            }
                        }
                        suffix.ignoredAffixes = (String[]) ignored.toArray(new String[ignored.size()]);
                    }
                }
            }
            builder.fieldFormatters = (PeriodFieldFormatter[]) builder.fieldFormatters.clone();
            // The cache is stored only after the whole build succeeds, so a failure above leaves
            // it empty and the next call builds again.
            PeriodFormats.standard = formatter;
        }
        PeriodPrintStep printer = (PeriodPrintStep) PeriodFormats.standard.printer;
        // A formatter without a printer cannot produce text, so toString throws.
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        int length = printer.printedLength(this);
        StringBuffer buffer = new StringBuffer(length);
        printer.printTo(buffer, this);
        return buffer.toString();
    }
}

/*
 * Decorates a TextFormatter so printed text and known names carry a fixed suffix. appendTo writes
 * the delegate's output and then the suffix, and lookupIndex shifts the delegate's result by the
 * suffix length, so 3 with suffix "ms" becomes 5.
 */
package unnamed;

import java.util.HashSet;

public final class SuffixedPrinterParser extends TextFormatter {
    public final TextFormatter delegate;
    public final SuffixHolder suffix;
    public final String[] suffixedNames;

    public SuffixedPrinterParser(TextFormatter textFormatter, SuffixHolder suffixHolder) {
        this.delegate = textFormatter;
        this.suffix = suffixHolder;
        // Names are deduplicated through a HashSet, so the delegate's name order is not kept.
        HashSet hashSet = new HashSet();
        for (String str : textFormatter.getNames()) {
            hashSet.add(str + new String[]{this.suffix.text}[0]);
        }
        String[] strArr = new String[hashSet.size()];
        hashSet.toArray(strArr);
        this.suffixedNames = strArr;
    }

    @Override
    public final void appendTo(StringBuffer stringBuffer, int i) {
        this.delegate.appendTo(stringBuffer, i);
        stringBuffer.append(this.suffix.text);
    }

    @Override
    public final String[] getNames() {
        // Returns a copy, so callers cannot alter the stored names.
        return (String[]) this.suffixedNames.clone();
    }

    @Override
    public final int lookupIndex(int i) {
        int index = this.delegate.lookupIndex(i);
        return this.suffix.text.length() + index;
    }
}

/*
 * Presents a char array as a CharSequence; every method gives the same result whatever mode is.
 */
package unnamed;

public final class CharArrayCharSequence implements CharSequence {
    /**
     * Must be set before any call; each method reads it directly, so a null array throws.
     */
    public char[] chars;
    public final int mode;
    /**
     * Filled on the first toString call and reused afterwards, so later writes to chars are not
     * seen by toString.
     */
    public String cachedString;

    public CharArrayCharSequence(int mode) {
        this.mode = mode;
    }

    public final char charAt(int i) {
        switch(mode) {
            case 0:
                return this.chars[i];
            default:
                return this.chars[i];
        }
    }

    public final int length() {
        switch(mode) {
            case 0:
                return this.chars.length;
            default:
                return this.chars.length;
        }
    }

    public final CharSequence subSequence(int i, int i2) {
        switch(mode) {
            case 0:
                // Copies from i up to but not including i2; e.g. (2, 5) gives three chars.
                return new String(this.chars, i, i2 - i);
            default:
                return new String(this.chars, i, i2 - i);
        }
    }

    public final String toString() {
        switch(mode) {
            case 0:
                if (this.cachedString == null) {
                    this.cachedString = new String(this.chars);
                }
                return this.cachedString;
            default:
                if (this.cachedString == null) {
                    this.cachedString = new String(this.chars);
                }
                return this.cachedString;
        }
    }
}

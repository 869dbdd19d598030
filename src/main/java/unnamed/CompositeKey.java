package unnamed;

import java.util.ArrayList;

/**
 * Holds a token list with a delimiter, a weight and two strings; only the delimiter and the two
 * strings take part in the hash code.
 */
public final class CompositeKey {
    public final ArrayList tokens;
    public final char delimiter;

    public final double weight;
    public final String prefix;
    public final String suffix;

    public CompositeKey(ArrayList tokens, char delimiter,double weight,
                 String prefix,
                        String suffix) {
        this.tokens = tokens;
        this.delimiter = delimiter;
        this.weight = weight;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * tokens and weight are left out of the hash. equals is not overridden, so equality is still
     * identity.
     */
    @Override
    public int hashCode() {
        // suffix is passed into the prefix parameter and prefix into the suffix parameter. The
        // result is not symmetric in the two, so changing this order changes every hash.
        return hash(delimiter, suffix, prefix);
    }


    public static int hash(char delimiter,String prefix,
                        String suffix) {
        // delimiter is multiplied by 31 and combined with prefix through ud1.g. suffix.hashCode()
        // is then added, so a null suffix throws NullPointerException.
        int g = ud1.g(delimiter * 31, 31, prefix);
        return suffix.hashCode() + g;
    }
}

/*
 * StringTransform that puts each input between a fixed prefix and suffix, and shows both strings
 * in toString.
 */
package unnamed;

public final class PrePostSuffixTransformer extends StringTransform {
    public final String prefix;
    public final String suffix;

    public PrePostSuffixTransformer(String prefix, String suffix) {
        super(0);
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String transform(String str) {
        // Concatenation turns a null input into the text "null", so prefix "<" and suffix ">" give
        // "<null>".
        return this.prefix + str + this.suffix;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[PreAndSuffixTransformer('");
        builder.append(this.prefix);
        builder.append("','");
        return StringUtils.appendAndBuild(builder, this.suffix, "')]");
    }
}

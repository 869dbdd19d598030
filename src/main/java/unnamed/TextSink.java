/*
 * Contract with two int-returning methods: writeInto, taking a ParserBucket, input text and an int
 * prefix, and available.
 */
package unnamed;

public interface TextSink {
    int writeInto(ParserBucket bucket, CharSequence input, int prefix);
    int available();
}

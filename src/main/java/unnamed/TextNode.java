/*
 * Value node wrapping a single string. It writes the string to a ValueGenerator, compares and
 * hashes nodes by their text, and prints the text as a quoted, escaped literal. Binary access
 * treats the trimmed text as Base64. Input that fails to decode becomes a PayloadException thrown
 * without a declared checked type.
 */
package unnamed;

/**
 * Value node that holds a text string.
 */
public final class TextNode
		extends BaseValueNode {

	public static final TextNode EMPTY = new TextNode("");

	public final String text;

	public TextNode(String text) {
		this.text = text;
	}

	@Override
	public final void serialize(ValueGenerator generator, SerializerContext context) {
		String text = this.text;
		// Only serialize handles a null text; equals, hashCode and toString call methods on text
		// and expect it to be non-null.
		if (text == null) {
			generator.writeNull();
		} else {
			generator.writeString(text);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		} else if (o instanceof TextNode) {
			// Equality depends on the text alone, so two separate nodes holding the same string
			// are equal.
			return ((TextNode) o).text.equals(this.text);
		} else {
			return false;
		}
	}

	@Override
	public final String stringValue() {
		return this.text;
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public final JsonToken2 valueType() {
		return JsonToken2.VALUE_STRING;
	}

	@Override
	public final byte[] binaryValue() {
		// Default: process as base64-encoded text
		return decodeBase64(Base64Codecs.DEFAULT);
	}

	@Override
	public final int tokenId() {
		return 9;
	}

	@Override
	public final String toString() {
		String text = this.text;
		int length = text.length();
		// The capacity adds two for the quotes plus one sixteenth of the length as room for
		// escapes; a 32-character text reserves 36.
		StringBuilder sb = new StringBuilder(length + 2 + (length >> 4));
		sb.append('\"');
		StringEscaper.appendEscaped(sb, text);
		sb.append('\"');
		return sb.toString();
	}

	/**
	 * Returns the text
	 */
	@Override
	public final String asText() {
		return this.text;
	}

	/**
	 * Decodes the trimmed text contents using the given Base64 codec.
	 */
	public final byte[] decodeBase64(Base64Codec variant) {
		String trim = this.text.trim();
		// The size argument is twelve times the trimmed length plus 4; for example, an 8-character
		// text gives 100.
		GrowableByteArray bytes = new GrowableByteArray(null, (((trim.length() * 3) << 2) + 4));
		try {
			variant.decode(trim, bytes);
		} catch (IllegalArgumentException e) {
			String concat = StringBuilders.concat("Cannot access contents of TextNode as binary due to broken Base64 encoding: ", e.getMessage());
			// sneakyThrow rethrows the PayloadException whatever its checked status. The outer
			// throw is never reached and only satisfies Java's rule that the method must end in a
			// return or a throw.
			throw sneakyThrow(new PayloadException(null, concat, trim));
		}
		return bytes.toByteArray();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable propagates unchanged.
		throw (T) thrown;
	}
}

/*
 * Immutable value holding a token string, its expiration timestamp and a numeric response code,
 * with value equality. equals and hashCode both use all three fields and handle a null token. A
 * nonzero code is compared and hashed through EnumValues, while 0 only matches 0 and contributes 0
 * to the hash. builder returns a WordClickListener2 preset with a zero expiration timestamp.
 */
package unnamed;

public final class TokenResult {

	public final String token;

	public final long expirationTimestamp;
	public final int responseCode;

	public TokenResult(String str, long j, int i) {
		this.token = str;
		this.expirationTimestamp = j;
		this.responseCode = i;
	}

	public static WordClickListener2 builder() {
		WordClickListener2 builder = new WordClickListener2('\0', 5);
		builder.expirationTimestamp = 0L;
		return builder;
	}

	public final int getResponseCode() {
		return this.responseCode;
	}

	public final String getToken() {
		return this.token;
	}

	public final long getExpirationTimestamp() {
		return this.expirationTimestamp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj instanceof TokenResult) {
			TokenResult result = (TokenResult) obj;
			int i = result.responseCode;
			String str = result.token;

			String str1 = this.token;
			if ((str1 == null ? str == null : str1.equals(str))
					&& this.expirationTimestamp == result.expirationTimestamp) {
				int i2 = this.responseCode;
				if (i2 != 0 ? EnumValues.areEqual(i2, i) : i == 0) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		String str = this.token;
		// The timestamp is folded to an int by XOR of its high and low 32 bits. For a null token,
		// the left part is (0 ^ 1000003) * 1000003.
		int i2 = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003)
				^ ((int) (this.expirationTimestamp ^ (this.expirationTimestamp >>> 32)));
		if (this.responseCode != 0) {
			hash = EnumValues.hash(this.responseCode);
		}

		// The combined hash is multiplied by 1000003 once more before being mixed with the code's
		// hash.
		return hash ^ (i2 * 1000003);
	}

	@Override
	public final String toString() {
		String str = this.token;
		long j = this.expirationTimestamp;
		int i = this.responseCode;
		String str2 = "null";
		// Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR. Any other code, 0 included,
		// prints "null".
		if (i == 1) {
			str2 = "OK";
		} else if (i == 2) {
			str2 = "BAD_CONFIG";
		} else if (i == 3) {
			str2 = "AUTH_ERROR";
		}
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("TokenResult{token=");
		stringBuilder.append(str);
		stringBuilder.append(", tokenExpirationTimestamp=");
		stringBuilder.append(j);
		stringBuilder.append(", responseCode=");
		stringBuilder.append(str2);
		stringBuilder.append("}");
		return stringBuilder.toString();
	}
}

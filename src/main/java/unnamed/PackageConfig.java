/*
 * Immutable snapshot of a PackageConfigBuilder, with value equality over all twelve fields and a
 * hash over the same fields.
 */
package unnamed;

import android.net.Uri;
import app.util.ArrayUtils;

public final class PackageConfig {
	public final qr6 params;
	public final EmptyImmutableArray values;
	public final String name;
	public final String label;
	public final String code;
	public final Uri uri;
	public final String key;
	public final int flags;
	public final String extra;
	public final String alias;
	public final String token;
	public final String group;

	public PackageConfig(PackageConfigBuilder builder) {
		// params and values are converted at construction; the remaining fields are taken from the
		// builder as they are.
		this.params = qr6.e(builder.params);
		this.values = builder.values.build();
		this.name = builder.name;
		this.label = builder.label;
		this.code = builder.code;
		this.uri = builder.uri;
		this.key = builder.key;
		this.flags = builder.flags;
		this.extra = builder.extra;
		this.alias = builder.alias;
		this.token = builder.token;
		this.group = builder.group;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// An exact class match is required; flags is compared first, params through
		// ViewModelStores.mapsEqual, values by equals, and the nullable fields through
		// ArrayUtils.equal.
		if (PackageConfig.class == other.getClass()) {
			PackageConfig rhs = (PackageConfig) other;
			return this.flags == rhs.flags && ViewModelStores.mapsEqual(rhs.params, this.params) && this.values.equals(rhs.values) && ArrayUtils.equal(this.label, rhs.label) && ArrayUtils.equal(this.name, rhs.name) && ArrayUtils.equal(this.code, rhs.code) && ArrayUtils.equal(this.group, rhs.group) && ArrayUtils.equal(this.uri, rhs.uri) && ArrayUtils.equal(this.alias, rhs.alias) && ArrayUtils.equal(this.token, rhs.token) && ArrayUtils.equal(this.key, rhs.key) && ArrayUtils.equal(this.extra, rhs.extra);
		}
		return false;
	}

	public int hashCode() {
		// The seed 217 is 7*31; each step multiplies by 31 and adds the next field in the order
		// params, values, label, name, code, flags, group, uri, alias, token, key, extra, a null
		// field adding 0 and int overflow simply wrapping.
		int h$ = ((217 + this.params.hashCode()) * 31 + this.values.hashCode()) * 31;
		String str = this.label;
		int i = 0;
		int result = (h$ + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.name;
		int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.code;
		int result3 = ((result2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.flags;
		String str4 = this.group;
		int result4 = (result3 * 31) + (str4 == null ? 0 : str4.hashCode());
		Uri uri2 = this.uri;
		int result5 = (result4 * 31) + (uri2 == null ? 0 : uri2.hashCode());
		String str5 = this.alias;
		int result6 = (result5 * 31) + (str5 == null ? 0 : str5.hashCode());
		String str6 = this.token;
		int result7 = (result6 * 31) + (str6 == null ? 0 : str6.hashCode());
		String str7 = this.key;
		int result8 = (result7 * 31) + (str7 == null ? 0 : str7.hashCode());
		String str8 = this.extra;
		if (str8 != null) {
			i = str8.hashCode();
		}
		return result8 * 31 + i;
	}
}

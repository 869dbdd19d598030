/*
 * Holds BASE_INDEX. The static initializer joins major, minor and patch into "1.23.0", sizing the
 * builder for the digits plus two dots: 1 + 2 + 1 + 2 = 6.
 */
package unnamed;

public abstract class VersionInfo2 {
	public static final int BASE_INDEX = 0;

	static {
		Integer major = 1;
		Integer minor = 23;
		Integer patch = 0;
		String majorStr = String.valueOf(major);
		String minorStr = String.valueOf(minor);
		String patchStr = String.valueOf(patch);
		StringBuilder sb = new StringBuilder(majorStr.length() + minorStr.length() + patchStr.length() + 2);
		sb.append(majorStr).append(".").append(minorStr).append(".").append(patchStr);
		String result = sb.toString();
	}
}

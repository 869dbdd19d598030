/*
 * Merges two strings by mode: mode 0 keeps the second, mode 1 keeps the first unless it is null,
 * and any other mode trims commas from both and joins them with one comma.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbkc;

public final class CommaSeparatedMerger extends zzbkc {

    public final int mode;

    public CommaSeparatedMerger(int mode) {
        this.mode = mode;
    }

    /**
     * Strips leading and trailing commas, so ",a,b,," becomes "a,b". Null or empty input comes
     * back unchanged, and ",,," gives null because the right edge ends up before the left.
     */
    public static final String trimCommas(String str) {
        int rightIndex;
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int leftIndex = 0;
        int rightIndex2 = str.length();
        while (leftIndex < str.length() && str.charAt(leftIndex) == ',') {
            leftIndex++;
        }
        int rightIndex3 = rightIndex2;
        rightIndex = leftIndex;
        while (rightIndex3 > 0 && str.charAt(rightIndex3 - 1) == ',') {
            rightIndex3--;
        }
        if (rightIndex3 < rightIndex) {
            return null;
        }
        // The same instance is returned when there was nothing to strip.
        return (rightIndex != 0 || rightIndex3 != str.length()) ? str.substring(rightIndex, rightIndex3) : str;
    }

    @Override
    public final String a(String str, String str2) {
        int i = this.mode;
        if (i == 0) {
            return str2;
        }
        if (i == 1) {
            return str == null ? str2 : str;
        }
        // Two inputs ",a" and "b," become "a" and "b", and they are joined as "a,b". When one side
        // trims to null or empty, the other is returned as trimmed.
        String cleanStr1 = trimCommas(str);
        String cleanStr2 = trimCommas(str2);
        if (TextUtils.isEmpty(cleanStr1)) {
            return cleanStr2;
        }
        if (TextUtils.isEmpty(cleanStr2)) {
            return cleanStr1;
        }
        return Helpers.appendThree(cleanStr1, ",", new StringBuilder(String.valueOf(cleanStr1).length() + 1 + String.valueOf(cleanStr2).length()), cleanStr2);
    }
}

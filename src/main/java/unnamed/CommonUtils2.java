package unnamed;

import android.os.Bundle;

public abstract class CommonUtils2 {
    /**
     * Modifies sb and returns its full content. For example, sb "x", str "=" and j 5 give "x=5".
     */
    public static String appendLong(long j, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(j);
        return sb.toString();
    }

    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * The result is str, then j, then str2 appended to whatever sb already holds.
     */
    public static String appendWrapped(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
        return sb.toString();
    }

    // Static members that nothing in the tree references and that name classes no file declares (or library internals): moved to CommonUtils2Cases.

    public static int divideAndAdd(int i, int i2, int i3) {
        // Integer division truncates toward zero. For example, (7, 2, 1) gives 3 + 3 + 1 = 7. A
        // zero i2 throws ArithmeticException.
        int i4 = i / i2;
        return i4 + i4 + i3;
    }
}

/*
 * Deferred String.format call: invoke formats the stored pattern with a copy of the stored
 * arguments, and every type gives the same result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class FormattedString extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Object[] args;
    public final String format;
    public final int type;

    public FormattedString(Object[] objArr, int i, String str) {
        super(0);
        this.type = i;
        this.format = str;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                String str = this.format;
                // A null pattern becomes empty, and an empty pattern formats to an empty string
                // whatever the arguments. For example, pattern "%d of %d" with arguments 2 and 5
                // gives "2 of 5".
                if (str == null) {
                    str = "";
                }
                Object[] objArr = this.args;
                Object[] objArr2 = new Object[objArr.length];
                System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
                // Surplus arguments are ignored, while a specifier with no matching argument
                // throws; the default locale decides how numbers and dates are formatted.
                return String.format(str, Arrays.copyOf(objArr2, objArr.length));
            default:
                String str2 = this.format;
                if (str2 == null) {
                    str2 = "";
                }
                Object[] objArr3 = this.args;
                Object[] objArr4 = new Object[objArr3.length];
                System.arraycopy(objArr3, 0, objArr4, 0, objArr3.length);
                return String.format(str2, Arrays.copyOf(objArr4, objArr3.length));
        }
    }
}

/*
 * Value holder for an inflated view together with the name, context and attribute set it came
 * from. name and context are checked for null at construction; view and attrs may be null. equals
 * and hashCode both use all four fields, so equal results hash alike.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InflateResult {

    public final View view;

    public final String name;

    public final Context context;

    public final AttributeSet attrs;



    public InflateResult(View view, String str, Context context, AttributeSet attributeSet) {

        Intrinsics.checkParameterIsNotNull(str, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");


        this.view = view;

        this.name = str;

        this.context = context;

        this.attrs = attributeSet;

    }



    @Override

    public final boolean equals(Object obj) {

        // The same instance is equal at once. Otherwise the other object must be an InflateResult
        // whose four fields all match, with null matching only null.
        if (this != obj) {

            if (obj instanceof InflateResult) {

                InflateResult inflateResult = (InflateResult) obj;

                if (Intrinsics.areEqual(this.view, inflateResult.view) && Intrinsics.areEqual(this.name, inflateResult.name) && Intrinsics.areEqual(this.context, inflateResult.context) && Intrinsics.areEqual(this.attrs, inflateResult.attrs)) {
                    return true;
                }

            }

            return false;

        }

        return true;

    }



    @Override

    public final int hashCode() {

        View view = this.view;

        // Hashes view, name, context and attrs in that order with the multiplier 31, counting a
        // null as 0. For example, with all four null the hash is 0.
        int iHashCode = (view != null ? view.hashCode() : 0) * 31;

        String str = this.name;

        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;

        Context context = this.context;

        int iHashCode3 = (iHashCode2 + (context != null ? context.hashCode() : 0)) * 31;

        AttributeSet attributeSet = this.attrs;

        return iHashCode3 + (attributeSet != null ? attributeSet.hashCode() : 0);

    }



    @Override

    public final String toString() {

        return "InflateResult(view=" + this.view + ", name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ")";

    }

}

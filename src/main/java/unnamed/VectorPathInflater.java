/*
 * Reads a path's name, path data and fill type from XML attributes into the fields of
 * PathDataHolder, and does nothing when the android pathData attribute is absent.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class VectorPathInflater extends PathDataHolder {
    public VectorPathInflater() {
    }

    public VectorPathInflater(PathDataHolder other) {
        super(other);
    }

    public final void inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") != null) {
            TypedArray array = AppUtils.obtainAttributes(resources, theme, attrs, AppUtils.clipPathAttrs);
            String value = array.getString(0);
            // A null attribute leaves the current field as it is, for example a value copied by
            // the copy constructor.
            if (value != null) {
                pathName = value;
            }

            value = array.getString(1);
            if (value != null) {
                pathData = UiHelpersAndroidXCopies.parsePathData(value);
            }

            // The fill type is 0 when the attribute is absent, and also when the array holds no
            // value at index 2.
            int fillType;
            if (AppUtils.hasAttribute(parser, "fillType")) {
                fillType = array.getInt(2, 0);
            } else {
                fillType = 0;
            }

            flags = fillType;
            // The TypedArray is recycled only after all three values are read, since it must not
            // be used after recycling.
            array.recycle();
        }
    }
}

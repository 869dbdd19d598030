/*
 * Carries key times, an interpolator, value types and an optional skip offset; attributeNames
 * reports skipoffset as the only attribute name this tag model recognises.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;

public final class AnimationAttributes extends XmlTagModel {
    public static final String[] ATTRIBUTE_NAMES = {"skipoffset"};
    public ArrayList keyTimes;
    public InterpolatorSpec interpolator;
    public EnumMap valueTypes;
    public Float skipOffset;

    @Override
    public final String[] attributeNames() {
        return ATTRIBUTE_NAMES;
    }
}

/*
 * Holds optional start and end bounds, an optional line-number limit, a side selector and an
 * ItemFilter2. toMap writes only the parts that are set, and toString prints that map. equals and
 * hashCode use the effective side from isRightSide instead of the raw side field, so side 0 with a
 * start bound equals side 1 when all other fields match. isEmpty looks only at the two bounds and
 * the limit.
 */
package unnamed;

import java.util.HashMap;

/**
 * Range and limit parameters, serializable to a map of short keys.
 */
public final class ChartRange {

    /**
     * Parameters with no bounds and no limit.
     */
    public static final ChartRange DEFAULT = new ChartRange();
    /**
     * isRightSide returns true for 1, false for 2 or any other value, and for 0 whether a start
     * bound is set.
     */
    public int side;
    /**
     * A bound is present when its Snapshot is non-null; its ChildKey name is written only
     * alongside it.
     */
    public Snapshot startValue = null;
    public ChildKey startName = null;
    public Snapshot endValue = null;
    public ChildKey endName = null;
    public ItemFilter2 extras = FilterConstants.NONE;
    public String text = null;
    /**
     * Optional limit; when null, toMap writes neither "l" nor "vf".
     */
    public Integer lineNumber;

    // Static members that nothing in the tree references and that name classes no file declares: moved to ChartRangeCases.

    public final HashMap toMap() {
        HashMap map = new HashMap();
        Object value;
        if(hasStart()) {
            value = this.startValue.getValue();
            map.put("sp", value);
            String key;
            if(this.startName != null) {
                key = this.startName.key;
                map.put("sn", key);
            }
        }

        // The end bound is checked directly against null, since there is no helper like hasStart
        // for it.
        value = this.endValue;
        if(value != null) {
            value = this.endValue.getValue();
            map.put("ep", value);
            String key;
            if(this.endName != null) {
                key = this.endName.key;
                map.put("en", key);
            }
        }

        value = this.lineNumber;
        if(value != null) {
            map.put("l", this.lineNumber);
            // Side 0 is resolved here to 1 when a start bound exists and to 2 otherwise, before
            // StringUtils.toCode maps it. "vf" is written only for codes 0 and 1, and only when a
            // limit is present.
            int side = this.side;
            if(side == 0) {
                if(this.hasStart()) {
                    side = 1;
                } else {
                    side = 2;
                }
            }

            switch(StringUtils.toCode(side)) {
                case 0:
                    map.put("vf", "l");
                    break;
                case 1:
                    map.put("vf", "r");
            }
        }

        // The filter appears under "i" by its name only when it differs from FilterConstants.NONE.
        if(!this.extras.equals(FilterConstants.NONE)) {
            map.put("i", this.extras.getName());
        }

        return map;
    }

    @Override
    public final String toString() {
        return this.toMap().toString();
    }

    public final boolean hasStart() {
        return this.startValue != null;
    }

    public final boolean isRightSide() {
        switch(this.side) {
            case 0:
                return this.hasStart();
            case 1:
                return true;
            case 2:
            default:
                return false;
        }
    }

    public final boolean isEmpty() {
        // Side and extras play no part here, so a range with only a filter still counts as empty.
        return !this.hasStart() && this.endValue == null && this.lineNumber == null;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && ChartRange.class == o.getClass()) {
            ChartRange that = (ChartRange)o;
            if(this.lineNumber != null) {
                if(!this.lineNumber.equals(that.lineNumber)) {
                    return false;
                }
            } else if(that.lineNumber != null) {
                return false;
            }

            // Null-aware comparisons run in this order: extras, endName, endValue, startName,
            // startValue, then the effective side; the first mismatch returns false.
            return this.extras != null?(!this.extras.equals(that.extras)?false:(this.endName != null?(!this.endName.equals(that.endName)?false:(this.endValue != null?(!this.endValue.equals(that.endValue)?false:(this.startName != null?(!this.startName.equals(that.startName)?false:(this.startValue != null?(!this.startValue.equals(that.startValue)?false:this.isRightSide() == that.isRightSide()):that.startValue == null)):that.startName == null)):that.endValue == null)):that.endName == null)):that.extras == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Seeds with the limit, or 0 when it is null, then folds in each field with multiplier 31.
        // The side adds 1231 or 1237, and names hash by their key strings.
        int i = this.lineNumber != null?this.lineNumber.intValue():0;
        byte result = 31;
        i = result * i + (this.isRightSide()?1231:1237);
        i = result * i + (this.startValue != null?this.startValue.hashCode():0);
        i = result * i + (this.startName != null?this.startName.key.hashCode():0);
        i = result * i + (this.endValue != null?this.endValue.hashCode():0);
        i = result * i + (this.endName != null?this.endName.key.hashCode():0);
        i = result * i + (this.extras != null?this.extras.hashCode():0);
        return i;
    }
}

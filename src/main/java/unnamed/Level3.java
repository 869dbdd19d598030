/*
 * Immutable value for one level: a minute count, a name resource id, four color strings and a
 * flame scale. equals, hashCode and toString all cover the same seven fields, so instances built
 * from equal arguments compare and hash alike.
 */
package unnamed;

public final class Level3 {

    public final int minutes;
    public final int nameRes;
    public final String mainColor;
    public final String softColor;
    public final String midColor;
    public final String glowColor;
    public final float flameScale;

    public Level3(int i, int i2, String content, String str, String str2, String content2, float f) {
        this.minutes = i;
        this.nameRes = i2;
        this.mainColor = content;
        this.softColor = str;
        this.midColor = str2;
        this.glowColor = content2;
        this.flameScale = f;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof Level3) {
                Level3 level3 = (Level3) obj;
                // Float.compare is used instead of ==, so NaN scales count as equal and 0.0f
                // differs from -0.0f. The color strings must be non-null, because equals is called
                // on them directly.
                if (this.minutes != level3.minutes || this.nameRes != level3.nameRes || !this.mainColor.equals(level3.mainColor) || !this.softColor.equals(level3.softColor) || !this.midColor.equals(level3.midColor) || !this.glowColor.equals(level3.glowColor) || Float.compare(this.flameScale, level3.flameScale) != 0) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in steps that multiply by 31, starting from minutes and ending with
        // glowColor, then adds the flame scale's hash with no further multiply.
        return Float.hashCode(this.flameScale) + StringBuilders.hashString(StringBuilders.hashString(StringBuilders.hashString(StringBuilders.hashString(HashUtils.hashInt(this.nameRes, Integer.hashCode(this.minutes) * 31, 31), 31, this.mainColor), 31, this.softColor), 31, this.midColor), 31, this.glowColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.begin(this.minutes, this.nameRes, "Level(minutes=", ", nameRes=", ", main=");
        StringBuilders.appendParts(sb, this.mainColor, ", soft=", this.softColor, ", mid=");
        StringBuilders.appendParts(sb, this.midColor, ", glow=", this.glowColor, ", flameScale=");
        return sb.append(this.flameScale).append(")").toString();
    }
}

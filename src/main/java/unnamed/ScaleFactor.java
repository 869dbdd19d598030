/*
 * Mutable x and y scale pair; the no-argument form is 1.0 on both axes, and toString renders that
 * as "1.0x1.0".
 */
package unnamed;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(22);
        sb.append(this.scaleX);
        sb.append("x");
        sb.append(this.scaleY);
        return sb.toString();
    }

}

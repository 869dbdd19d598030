/*
 * Holds a single drawable resource id, assigned in a static initializer.
 */
package inappmessaging.display;

public final class DrawableIds {
    public static final int drawableId;

    static {
        drawableId = 2131231823;
    }
}

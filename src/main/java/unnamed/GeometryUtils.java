/*
 * Static geometry helpers: point addition, clamping, integer floor modulus and interpolation. It
 * also has a matcher that, when a channel's name matches at a depth, adds a new ViewNode targeting
 * that channel to a result list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {

    public static final PointF ORIGIN = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Both arguments are first truncated toward zero, so 7.9 and 3.2 act as 7 and 3. q must not
     * truncate to 0, or the division throws ArithmeticException. Example with (-7, 3): quotient
     * -2, remainder -1, signs differ, so quotient -3 and the result is -7 - 3*(-3) = 2.
     */
    public static int floorMod(float p, float q) {
        int x = (int) p;
        int y = (int) q;
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        // Round the quotient towards negative infinity when the signs differ
        return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float lerp(float a, float b, float t) {
        return HashUtils.scaleDifference(b, a, t, a);
    }

    public static void collectMatching(
            ViewNode groupRoot,
            int depth,
            ArrayList results,
            ViewNode parentMatch,
            ChannelSink channel) {
        if (groupRoot.matches(depth, channel.getName())) {
            String name = channel.getName();
            // The match node is built from parentMatch and carries the channel name; a second node
            // wraps it and holds the channel as target. Only that outer node goes into results.
            ViewNode match = new ViewNode(parentMatch);
            match.names.add(name);
            ViewNode matchNode = new ViewNode(match);
            matchNode.target = channel;
            results.add(matchNode);
        }
    }
}

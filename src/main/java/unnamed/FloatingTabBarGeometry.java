/*
 * Holds the spacing rules for a floating tab bar and turns a window size and insets into a
 * BarPlacement. placeTabBar picks a vertical gap by window height and adds the bottom insets. It
 * then either stretches the bar between the side margins or centers it at maxWidth. Equality,
 * hashing and toString cover all seven fields.
 */
package unnamed;

public final class FloatingTabBarGeometry {

    public final int barGap;
    public final int compactBarGap;
    public final int compactWindowHeight;
    public final int safeAreaOverlap;
    public final int contentGap;
    public final int sideMargin;
    public final int maxWidth;

    public FloatingTabBarGeometry(int barGap, int compactBarGap, int compactWindowHeight, int safeAreaOverlap, int contentGap, int sideMargin, int maxWidth) {
        this.barGap = barGap;
        this.compactBarGap = compactBarGap;
        this.compactWindowHeight = compactWindowHeight;
        this.safeAreaOverlap = safeAreaOverlap;
        this.contentGap = contentGap;
        this.sideMargin = sideMargin;
        this.maxWidth = maxWidth;
    }

    public final BarPlacement placeTabBar(int size, int height, WindowInsets insets) {
        int offset;
        // A height from 1 up to compactWindowHeight - 1 counts as compact, and 0 or less is
        // treated as a normal window.
        if (1 <= height && height < this.compactWindowHeight) {
            offset = this.compactBarGap;
        } else {
            offset = this.barGap;
        }

        int topOffset;
        int insetBottom = insets.bottom;
        int bottomOffset = insets.extendedBottom - insetBottom;
        // The gap grows past the chosen offset only when the extra bottom inset minus
        // safeAreaOverlap exceeds it, and then the base bottom inset is added. For example bottom
        // 20, extendedBottom 50, safeAreaOverlap 10 and offset 16 give max(16, 20) + 20 = 40.
        topOffset = Math.max(offset, bottomOffset - this.safeAreaOverlap) + insetBottom;

        int leftMargin = insets.left + this.sideMargin;
        int rightMargin = this.sideMargin + insets.right;
        int totalMargins = leftMargin + rightMargin;
        int remainingWidth = size - totalMargins;
        int width = this.maxWidth;
        // When the space between the margins is no wider than maxWidth, including when it is
        // negative, the bar fills it and the width is null.
        if (remainingWidth <= width) {
            return new BarPlacement(leftMargin, rightMargin, null, topOffset);
        }

        // Extra space is split evenly, with any odd pixel going right. For example size 1000, no
        // insets, sideMargin 16 and maxWidth 600 leave 968. The 368 extra gives 184 each side, so
        // the margins are 200 and 200 and the width is 600.
        int extraSpace = remainingWidth - width;
        int adjustedLeft = extraSpace / 2;
        int adjustedRight = extraSpace - adjustedLeft;
        return new BarPlacement(adjustedLeft + leftMargin, adjustedRight + rightMargin, width, topOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatingTabBarGeometry)) {
            return false;
        }
        FloatingTabBarGeometry otherGeo = (FloatingTabBarGeometry) other;
        if (this.barGap != otherGeo.barGap) {
            return false;
        } else if (this.compactBarGap != otherGeo.compactBarGap) {
            return false;
        } else if (this.compactWindowHeight != otherGeo.compactWindowHeight) {
            return false;
        } else if (this.safeAreaOverlap != otherGeo.safeAreaOverlap) {
            return false;
        } else if (this.contentGap != otherGeo.contentGap) {
            return false;
        } else if (this.sideMargin != otherGeo.sideMargin) {
            return false;
        }
        return this.maxWidth == otherGeo.maxWidth;
    }

    @Override
    public final int hashCode() {
        int barGap1 = this.barGap;
        // Integer.hashCode returns the value itself, so this is the usual 31-based fold over the
        // same fields that equals compares.
        int result = Integer.hashCode(barGap1);
        result = (result * 31) + this.compactBarGap;
        result = (result * 31) + this.compactWindowHeight;
        result = (result * 31) + this.safeAreaOverlap;
        result = (result * 31) + this.contentGap;
        result = (result * 31) + this.sideMargin;
        result = (result * 31) + this.maxWidth;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FloatingTabBarGeometry(barGap=");
        sb.append(this.barGap);
        sb.append(", compactBarGap=");
        sb.append(this.compactBarGap);
        sb.append(", compactWindowHeight=");
        sb.append(this.compactWindowHeight);
        sb.append(", safeAreaOverlap=");
        sb.append(this.safeAreaOverlap);
        sb.append(", contentGap=");
        sb.append(this.contentGap);
        sb.append(", sideMargin=");
        sb.append(this.sideMargin);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Lists text highlight styles and maps each one to a resource name string.
 */
package unnamed;

public enum HighlightStyle {
    Yellow, Green, Blue, Pink, Underline, TextColor, DottetUnderline, Normal;

    public static String toResourceName(HighlightStyle style) {
        switch (style) {
            case Yellow: return "highlight_yellow";
            case Green: return "highlight_green";
            case Blue: return "highlight_blue";
            case Pink: return "highlight_pink";
            case Underline: return "highlight_underline";
            case TextColor: return "mediaOverlayStyle2";
            case DottetUnderline: return "mediaOverlayStyle1";
            // Normal shares the default branch with any other value, giving mediaOverlayStyle0. A
            // null style throws NullPointerException at the switch.
            case Normal:
            default: return "mediaOverlayStyle0";
        }
    }
}

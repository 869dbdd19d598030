/*
 * Describes optional view styling, where each null field means unset: size, visibility, alignment,
 * text, scale, spacing, font, corner radius, elevation, rotation, line limit and weight. Styles
 * are layered with mergeFrom or combinedWith, and later non-null values win. Spacing is stored in
 * dp, filled from setters or from shorthand strings, and converted to pixels only when the apply
 * methods or the padding and corner getters run. applyAlignment turns the alignment fields into
 * RelativeLayout rules.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.Serializable;

public final class ViewStyle implements Serializable {

    /**
     * Raw value with no dp conversion; getHeight gives a WRAP_CONTENT fallback for height only,
     * and width has no default in this class.
     */
    public Integer width;
    public Integer height;
    public Boolean visible;
    public Boolean enabled;
    /**
     * Both alignment fields hold Gravity constants; applyAlignment decides which values take
     * effect.
     */
    public Integer horizontalAlign;
    public Integer verticalAlign;
    public String text;
    public Float scaleX;
    public Float scaleY;
    /**
     * Paddings, margins and cornerRadius are in dp; dpToPx converts them with the screen density
     * when they are applied.
     */
    public Integer paddingLeft;
    public Integer paddingRight;
    public Integer paddingTop;
    public Integer paddingBottom;
    public Integer marginLeft;
    public Integer marginTop;
    public Integer marginRight;
    public Integer marginBottom;
    public String fontFamily;
    public Float cornerRadius;
    public Float elevation;
    public Float rotation;
    public Integer maxLines;
    public Float weight;

    public final void applyMargins(Context context, ViewGroup.MarginLayoutParams layoutParams) {
        // Every side is written, so an unset side resets any margin the params already had to 0.
        // Example at density 2.0: marginLeft 8 gives leftMargin 16, and a null marginTop gives 0.
        Integer margin = marginLeft;
        int left;
        if (margin != null) {
            left = dpToPx(context, margin);
        } else {
            left = 0;
        }
        layoutParams.leftMargin = left;
        margin = marginTop;
        int top;
        if (margin != null) {
            top = dpToPx(context, margin);
        } else {
            top = 0;
        }
        layoutParams.topMargin = top;
        margin = marginRight;
        int right;
        if (margin != null) {
            right = dpToPx(context, margin);
        } else {
            right = 0;
        }
        layoutParams.rightMargin = right;
        margin = marginBottom;
        int bottom = 0;
        if (margin != null) {
            bottom = dpToPx(context, margin);
        }
        layoutParams.bottomMargin = bottom;
    }

    public final void applyPadding(Context context, View target) {
        // Unset sides become 0 px and replace any padding the view had; the values go in
        // setPadding's left, top, right, bottom order.
        target.setPadding(this.getPaddingLeft(context), this.getPaddingTop(context), this.getPaddingRight(context), this.getPaddingBottom(context));
    }

    // Gravity values map to RelativeLayout rules; left and top are the defaults
    public final void applyAlignment(RelativeLayout.LayoutParams layoutParams) {
        // Horizontal 1 (CENTER_HORIZONTAL) or 17 (CENTER) adds CENTER_HORIZONTAL, 3 (LEFT) adds
        // ALIGN_PARENT_LEFT and 5 (RIGHT) adds ALIGN_PARENT_RIGHT. Vertical 16 or 17 adds
        // CENTER_VERTICAL, 48 (TOP) adds ALIGN_PARENT_TOP and 80 (BOTTOM) adds
        // ALIGN_PARENT_BOTTOM. Any other value adds no rule on that axis.
        Object align = horizontalAlign;
        int alignment;
        if (align == null) {
            alignment = 3;
        } else {
            alignment = (Integer) align;
        }

        // addRule only sets rules, so any rule already on layoutParams stays; for example, an
        // earlier ALIGN_PARENT_RIGHT remains when this adds ALIGN_PARENT_LEFT.
        if (alignment == 1) {
            layoutParams.addRule(14);
        } else if (alignment == 3) {
            layoutParams.addRule(9);
        } else if (alignment == 5) {
            layoutParams.addRule(11);
        } else if (alignment == 17) {
            layoutParams.addRule(14);
        }

        align = verticalAlign;
        if (align == null) {
            alignment = 48;
        } else {
            alignment = (Integer) align;
        }

        // CENTER (17) counts on both axes, so setting both alignments to 17 centers the view in
        // its parent.
        if (alignment == 16 || alignment == 17) {
            layoutParams.addRule(15);
        } else if (alignment == 48) {
            layoutParams.addRule(10);
        } else if (alignment == 80) {
            layoutParams.addRule(12);
        }
    }

    public final ViewStyle combinedWith(ViewStyle other) {
        // Starts from an empty style, copies this one, then lets other's non-null fields win.
        // Neither input is changed, and a null other just yields a copy of this.
        ViewStyle combined = new ViewStyle();
        combined.mergeFrom(this);
        combined.mergeFrom(other);
        return combined;
    }

    /**
     * Unset height falls back to WRAP_CONTENT.
     */
    public final Integer getHeight() {
        Integer value = height;
        if (value != null) {
            return value;
        } else {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public final Integer getPaddingBottom(Context context) {
        Integer value = paddingBottom;
        // Unset padding means 0 px, and a set value is rounded to whole pixels: 3 dp at density
        // 1.5 is Math.round(4.5), which gives 5.
        return value != null ? dpToPx(context, value) : 0;
    }

    public final Integer getPaddingLeft(Context context) {
        Integer value = paddingLeft;
        return value != null ? dpToPx(context, value) : 0;
    }

    public final Integer getPaddingRight(Context context) {
        Integer value = paddingRight;
        return value != null ? dpToPx(context, value) : 0;
    }

    public final Integer getPaddingTop(Context context) {
        Integer value = paddingTop;
        return value != null ? dpToPx(context, value) : 0;
    }

    public final Float getCornerRadius(Context context) {
        Float value = cornerRadius;
        // dpToPx rounds to an int before the cast back to float, so fractional pixels are lost:
        // 1.3 dp at density 1.5 is 1.95 and returns 2.0.
        return value != null ? (float) dpToPx(context, value) : 0.0F;
    }

    public final Boolean isEnabled() {
        Boolean value = enabled;
        // An unset enabled flag counts as enabled.
        return value != null ? value : true;
    }

    // Copies every non-null value of the other style over this one
    public final void mergeFrom(ViewStyle other) {
        // Null fields of other never overwrite, so a merge cannot clear a value, and a null other
        // changes nothing. A field added to the class must also be copied here, or combinedWith
        // will lose it.
        if (other != null) {
            Integer intValue = other.width;
            if (intValue != null) {
                width = intValue;
            }

            intValue = other.height;
            if (intValue != null) {
                height = intValue;
            }

            Boolean boolValue = other.visible;
            if (boolValue != null) {
                visible = boolValue;
            }

            boolValue = other.enabled;
            if (boolValue != null) {
                enabled = boolValue;
            }

            intValue = other.horizontalAlign;
            if (intValue != null) {
                horizontalAlign = intValue;
            }

            intValue = other.verticalAlign;
            if (intValue != null) {
                verticalAlign = intValue;
            }

            String textValue = other.text;
            if (textValue != null) {
                text = textValue;
            }

            Float floatValue = other.scaleX;
            if (floatValue != null) {
                scaleX = floatValue;
            }

            floatValue = other.scaleY;
            if (floatValue != null) {
                scaleY = floatValue;
            }

            intValue = other.paddingLeft;
            if (intValue != null) {
                paddingLeft = intValue;
            }

            intValue = other.paddingRight;
            if (intValue != null) {
                paddingRight = intValue;
            }

            intValue = other.paddingTop;
            if (intValue != null) {
                paddingTop = intValue;
            }

            intValue = other.paddingBottom;
            if (intValue != null) {
                paddingBottom = intValue;
            }

            intValue = other.marginLeft;
            if (intValue != null) {
                marginLeft = intValue;
            }

            intValue = other.marginRight;
            if (intValue != null) {
                marginRight = intValue;
            }

            intValue = other.marginTop;
            if (intValue != null) {
                marginTop = intValue;
            }

            intValue = other.marginBottom;
            if (intValue != null) {
                marginBottom = intValue;
            }

            textValue = other.fontFamily;
            if (textValue != null) {
                fontFamily = textValue;
            }

            floatValue = other.cornerRadius;
            if (floatValue != null) {
                cornerRadius = floatValue;
            }

            floatValue = other.elevation;
            if (floatValue != null) {
                elevation = floatValue;
            }

            floatValue = other.rotation;
            if (floatValue != null) {
                rotation = floatValue;
            }

            intValue = other.maxLines;
            if (intValue != null) {
                maxLines = intValue;
            }

            floatValue = other.weight;
            if (floatValue != null) {
                weight = floatValue;
            }

        }
    }

    public final void setElevation(Number number) {
        Float value;
        if (number != null) {
            // Any Number is narrowed to float, so an Integer 4 becomes 4.0f and a Double 1.75
            // becomes 1.75f; null clears the elevation.
            value = number.floatValue();
        } else {
            value = null;
        }

        elevation = value;
    }

    public final void setMargins(Integer left, Integer top, Integer right, Integer bottom) {
        // Values are kept in dp as given; null leaves that side unset, and applyMargins later
        // treats it as 0.
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    // Shorthand with one to four values in the order top, right, bottom, left
    public final void parseMargins(String spacing) {
        // Null or empty text clears all four margins, and more than four values leaves them
        // unchanged. "8 16" gives top and bottom 8 and left and right 16; "4 8 12" gives top 4,
        // left and right 8, and bottom 12.
        if (TextUtils.isEmpty(spacing)) {
            this.setMargins(null, null, null, null);
        } else {
            // Splitting on single spaces keeps the empty tokens made by repeated or leading
            // spaces, and these parse as 0. For example, "8  16" becomes three values: top 8,
            // sides 0, bottom 16. split drops trailing empty tokens.
            String[] parts = spacing.split(" ");
            if (parts.length == 1) {
                int all = parseNumber(parts[0]);
                this.setMargins(all, all, all, all);
            } else if (parts.length == 2) {
                int vertical = parseNumber(parts[0]);
                int horizontal = parseNumber(parts[1]);
                this.setMargins(horizontal, vertical, horizontal, vertical);
            } else if (parts.length == 3) {
                int top = parseNumber(parts[0]);
                int horizontal = parseNumber(parts[1]);
                int bottom = parseNumber(parts[2]);
                this.setMargins(horizontal, top, horizontal, bottom);
            } else if (parts.length == 4) {
                int top = parseNumber(parts[0]);
                int right = parseNumber(parts[1]);
                int bottom = parseNumber(parts[2]);
                int left = parseNumber(parts[3]);
                this.setMargins(left, top, right, bottom);
            }

        }
    }

    public final void setPadding(Integer left, Integer top, Integer right, Integer bottom) {
        // As with setMargins, values are stored in dp without conversion; null means unset and
        // later reads as 0 px.
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    // Shorthand with one to four values in the order top, right, bottom, left
    public final void parsePadding(String padding) {
        // Parses exactly as parseMargins does: "2 4 6 8" sets top 2, right 4, bottom 6 and left 8,
        // and any other count of values keeps the current padding.
        if (TextUtils.isEmpty(padding)) {
            this.setPadding(null, null, null, null);
        } else {
            String[] parts = padding.split(" ");
            if (parts.length == 1) {
                int all = parseNumber(parts[0]);
                this.setPadding(all, all, all, all);
            } else if (parts.length == 2) {
                int vertical = parseNumber(parts[0]);
                int horizontal = parseNumber(parts[1]);
                this.setPadding(horizontal, vertical, horizontal, vertical);
            } else if (parts.length == 3) {
                int top = parseNumber(parts[0]);
                int horizontal = parseNumber(parts[1]);
                int bottom = parseNumber(parts[2]);
                this.setPadding(horizontal, top, horizontal, bottom);
            } else if (parts.length == 4) {
                int top = parseNumber(parts[0]);
                int right = parseNumber(parts[1]);
                int bottom = parseNumber(parts[2]);
                int left = parseNumber(parts[3]);
                this.setPadding(left, top, right, bottom);
            }

        }
    }

    public final void setRotation(Number number) {
        Float value;
        if (number != null) {
            // Narrows the Number to float as setElevation does; null clears the rotation.
            value = number.floatValue();
        } else {
            value = null;
        }

        rotation = value;
    }

    /** A size in dp as whole pixels on this screen. */
    public static int dpToPx(Context context, float dp) {
        // At density 2.625, 10 dp is 26.25 and rounds to 26 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** One number of a spacing shorthand; 0 where the text is not a number. */
    public static int parseNumber(String value) {
        try {
            // Surrounding whitespace is trimmed and the value is rounded half up, so "2.5" gives 3
            // and "-2.5" gives -2.
            return Math.round(Float.parseFloat(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

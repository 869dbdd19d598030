/*
 * A RelativeLayout that, before the normal measure pass, rewrites the width and height of children
 * using AnchoredLayoutParams to a weighted fraction of their requested size, then lets
 * RelativeLayout measure with those values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    // Children with a weight strictly between 0 and 1 get that fraction of their resolved size
    // (MATCH_PARENT uses the available space, WRAP_CONTENT the measured size).
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Available space is the spec size minus padding. The spec mode is ignored, so an
        // UNSPECIFIED spec contributes whatever size it carries.
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            KotlinRuntime.requireExpression(child, "getChildAt(i)");
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children with any other layout params keep their sizes unchanged.
            if (params instanceof AnchoredLayoutParams) {
                AnchoredLayoutParams layoutParams = (AnchoredLayoutParams)params;
                float horizontalWeight = layoutParams.horizontalWeight;

                int size;
                int value;
                float weight;
                if (horizontalWeight > 0.0F && horizontalWeight < 1.0F) {
                    weight = horizontalWeight;
                    size = layoutParams.requestedWidth;
                    // This is the width from the previous measure pass. Before any pass it is 0,
                    // which leaves the width unchanged under WRAP_CONTENT.
                    value = child.getMeasuredWidth();
                    Number newWidth;
                    resolveWidth:
                    {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; any other non-positive
                        // value leaves the width alone. Example: width spec 500, padding 20 and
                        // 30, MATCH_PARENT and weight 0.5 give 450 times 0.5, so 225.
                        if (size <= 0) {
                            if (size == -1) {
                                size = availableWidth;
                            } else {
                                if (size != -2) {
                                    newWidth = null;
                                    break resolveWidth;
                                }

                                size = value;
                            }
                        }

                        if (size != 0) {
                            // Positive requested sizes scale directly: 200 with weight 0.3 rounds
                            // to 60.
                            newWidth = Math.round((float)size * weight);
                        } else {
                            newWidth = null;
                        }
                    }

                    if (newWidth != null) {
                        // The result is written to width while requestedWidth is the value read,
                        // so later passes start again from the requested size instead of shrinking
                        // the child further.
                        layoutParams.width = newWidth.intValue();
                    }
                }

                weight = layoutParams.verticalWeight;
                // Height follows the same rules using requestedHeight and the available height. A
                // weight of 0, or of 1 and above, leaves the height untouched.
                if (weight > 0.0F && weight < 1.0F) {
                    size = layoutParams.requestedHeight;
                    value = child.getMeasuredHeight();
                    Number newHeight = null;
                    resolveHeight:
                    {
                        if (size <= 0) {
                            if (size == -1) {
                                size = availableHeight;
                            } else {
                                if (size != -2) {
                                    break resolveHeight;
                                }

                                size = value;
                            }
                        }

                        if (size != 0) {
                            newHeight = Math.round((float)size * weight);
                        }
                    }

                    if (newHeight != null) {
                        layoutParams.height = newHeight.intValue();
                    }
                }
            }
        }

        // This runs after the rewrite, so RelativeLayout measures the children with their scaled
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Builds an Android Path for a rounded rectangle from three animated values (center position, size
 * and corner radius) and caches it between changes. The constructor adds each animator to the
 * given registry and subscribes this object to it. Any change calls onValueChanged, which marks
 * the cached path stale and invalidates the owning drawable, so getPath rebuilds on its next call
 * and then applies the modifier groups gathered in setContents. Value callbacks can override any
 * of the three animated properties.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Updatable, ChannelSink, PathShape {
    public final KeyframeAnimator position;
    public final AnimatedFloat cornerRadius;
    public final InvalidatingDrawable drawable;
    public final boolean hidden;
    public final String name;
    public final MultiTypeKeyframeValue sizeAnimation;
    public final Path path = new Path();
    /**
     * Scratch oval bounds, overwritten for each corner arc in getPath.
     */
    public final RectF rect = new RectF();
    /**
     * Groups collected in setContents; applyToPath runs them on every rebuilt path.
     */
    public final ObjectList pathModifiers = new ObjectList(0, false);
    /**
     * True while path matches the current animated values; onValueChanged sets it false, and
     * getPath sets it true after a rebuild.
     */
    public boolean pathDirty;

    public RoundedRectContent(InvalidatingDrawable drawable, Registry transientPooledRecyclerViewPool, RoundedRectData roundedRectData) {
        this.name = roundedRectData.name;
        this.hidden = roundedRectData.hidden;
        this.drawable = drawable;
        this.position = roundedRectData.position.createAnimation();
        KeyframeAnimator sizeAnimator = ((SwitchPageFactory) roundedRectData.size).getRequest();
        this.sizeAnimation = (MultiTypeKeyframeValue) sizeAnimator;
        KeyframeAnimator radiusAnimator = roundedRectData.cornerRadius.createAnimation();
        this.cornerRadius = (AnimatedFloat) radiusAnimator;
        transientPooledRecyclerViewPool.addAnimation(this.position);
        transientPooledRecyclerViewPool.addAnimation(sizeAnimator);
        transientPooledRecyclerViewPool.addAnimation(radiusAnimator);
        this.position.addListener(this);
        sizeAnimator.addListener(this);
        radiusAnimator.addListener(this);
    }

    /**
     * Keys are matched by identity against PropertyKeys; any other property is ignored.
     */
    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        if (property == PropertyKeys.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POSITION) {
            this.position.setValueCallback(callback);
        } else if (property == PropertyKeys.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void findNodes(ViewNode keypath, int depth, ArrayList accumulator, ViewNode currentPartialKeyPath) {
        GeometryUtils.collectMatching(keypath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        // The reset happens before the hidden check, so a hidden shape yields an empty path that
        // is still cached as current.
        this.path.reset();
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        AnimatedFloat radiusAnimation = this.cornerRadius;
        float radius = radiusAnimation == null ? 0.0f : radiusAnimation.getFloatValue();
        // The radius is capped at half the shorter side: with size 100 by 40 and radius 30, the
        // halves are 50 and 20, so the radius becomes 20 and the short ends become half circles.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF center = (PointF) this.position.getValue();
        // The outline starts on the right edge just below its top corner and runs down the right
        // side, then along the bottom, left and top edges, with a 90 degree arc after each. arcTo
        // with forceMoveTo false joins each arc to the preceding line.
        this.path.moveTo(center.x + halfWidth, (center.y - halfHeight) + radius);
        this.path.lineTo(center.x + halfWidth, (center.y + halfHeight) - radius);
        if (radius > 0.0f) {
            float right = center.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = center.y + halfHeight;
            // Each corner arc uses a square of side 2*radius tucked into that corner. Angles start
            // at the right and sweep clockwise on screen: 0, 90, 180 and 270 for the bottom-right,
            // bottom-left, top-left and top-right corners.
            this.rect.set(right - diameter, bottom - diameter, right, bottom);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((center.x - halfWidth) + radius, center.y + halfHeight);
        if (radius > 0.0f) {
            float left = center.x - halfWidth;
            float bottom = center.y + halfHeight;
            float diameter = radius * 2.0f;
            this.rect.set(left, bottom - diameter, diameter + left, bottom);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(center.x - halfWidth, (center.y - halfHeight) + radius);
        if (radius > 0.0f) {
            float left = center.x - halfWidth;
            float top = center.y - halfHeight;
            float diameter = radius * 2.0f;
            this.rect.set(left, top, left + diameter, diameter + top);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((center.x + halfWidth) - radius, center.y - halfHeight);
        if (radius > 0.0f) {
            float right = center.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = center.y - halfHeight;
            this.rect.set(right - diameter, top, right, diameter + top);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Modifiers run on the closed outline before it is cached.
        this.pathModifiers.applyToPath(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    /**
     * Only entries of contentsBefore that are an AnimatedValueGroup of size 1 become modifiers,
     * and this object listens to each so their changes also rebuild the path. contentsAfter is not
     * read, and the cast requires contentsBefore to be an ArrayList.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList before = (ArrayList) contentsBefore;
        for (int i = 0; i < before.size(); i++) {
            Channel channel = (Channel) before.get(i);
            if ((channel instanceof AnimatedValueGroup) && ((AnimatedValueGroup) channel).size == 1) {
                AnimatedValueGroup animatedValueGroup = (AnimatedValueGroup) channel;
                ObjectList objectList = this.pathModifiers;
                objectList.items.add(animatedValueGroup);
                animatedValueGroup.addListener(this);
            }
        }
    }
}

/*
 * Builds and caches an Android Path for a star or a regular polygon whose point count, radii,
 * roundness, rotation and position are animated values. The constructor creates each animation
 * from the definition, registers it with the registry and listens to it. Any change calls
 * onUpdate, which marks the cached path invalid and asks the callback to redraw. getPath rebuilds
 * only while the cache is invalid: it traces the corners around the origin starting straight up,
 * offsets them by position, closes the path and passes it to the groups that onChanged gathered.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathShape, Updatable, ChannelSink {
    /**
     * Reused across rebuilds and reset at the start of each one, so callers get the same object
     * each time.
     */
    public final Path path = new Path();
    /**
     * Holds the AnimatedValueGroup items gathered by onChanged; they are applied to the path after
     * each rebuild.
     */
    public final ObjectList pathMerger = new ObjectList(0, false);

    public final DrawableCallback callback;
    public final String name;
    public final boolean hidden;
    public final int starType;
    public final AnimatedFloat pointCount;
    public final AnimatedFloat innerRadius;
    public final AnimatedFloat outerRadius;
    public final AnimatedFloat innerRoundness;
    public final AnimatedFloat outerRoundness;
    public final AnimatedFloat rotation;
    public final KeyframeAnimator position;

    /**
     * Cleared by every animation update; getPath rebuilds only while it is false.
     */
    public boolean pathValid;

    public PolystarContent(DrawableCallback lottieDrawable, Registry registry, PolystarDefinition polystarShape) {
        callback = lottieDrawable;
        name = polystarShape.name;
        starType = polystarShape.starType;
        hidden = polystarShape.hidden;
        pointCount = (AnimatedFloat) polystarShape.pointCount.createAnimation();
        position = polystarShape.position.createAnimation();
        rotation = (AnimatedFloat) polystarShape.rotation.createAnimation();
        outerRadius = (AnimatedFloat) polystarShape.outerRadius.createAnimation();
        outerRoundness = (AnimatedFloat) polystarShape.outerRoundness.createAnimation();
        // Only starType 1 creates inner radius and inner roundness animations; for any other type
        // they stay null and are never registered or listened to.
        if (this.starType == 1) {
            innerRadius = (AnimatedFloat) polystarShape.innerRadius.createAnimation();
            innerRoundness = (AnimatedFloat) polystarShape.innerRoundness.createAnimation();
        } else {
            innerRadius = null;
            innerRoundness = null;
        }
        registry.register(pointCount);
        registry.register(position);
        registry.register(rotation);
        registry.register(outerRadius);
        registry.register(outerRoundness);
        if (this.starType == 1) {
            registry.register(innerRadius);
            registry.register(innerRoundness);
        }
        // Listening means any keyframe change reaches onUpdate, which invalidates the cached path.
        pointCount.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundness.addListener(this);
        if (this.starType == 1) {
            innerRadius.addListener(this);
            innerRoundness.addListener(this);
        }
    }

    @Override
    public void resolveKeyPath(ViewNode searchPath, int depth, ArrayList results, ViewNode currentPath) {
        ViewNodeList.collectMatching(searchPath, depth, results, currentPath, this);
    }

    @Override
    public void onUpdate() {
        // Invalidating before the redraw request makes the redraw's getPath call rebuild the
        // shape.
        pathValid = false;
        callback.invalidateSelf();
    }

    @Override
    public void onChanged(List contentsBefore, List contentsAfter) {
        // Only the contents listed before this one are scanned, and only groups whose size is 1
        // are kept.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Observer content = (Observer) contentsBefore.get(i);
            if (content instanceof AnimatedValueGroup) {
                AnimatedValueGroup trimPathContent = (AnimatedValueGroup) content;
                if (trimPathContent.size == 1) {
                    pathMerger.items.add(trimPathContent);
                    // Also listens to the group, so its changes invalidate this path the same way
                    // the shape's own animations do.
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public void setValueCallback(MultiPurposeHolder callback, Object property) {
        // Properties are compared by identity. Inner properties are dropped when the shape has no
        // inner animations, and an unmatched property does nothing.
        if (property == PolystarProperty.POINT_COUNT) {
            pointCount.setValueCallback(callback);
        } else if (property == PolystarProperty.ROTATION) {
            rotation.setValueCallback(callback);
        } else if (property == PolystarProperty.POSITION) {
            position.setValueCallback(callback);
        } else if (property == PolystarProperty.INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback(callback);
        } else if (property == PolystarProperty.OUTER_RADIUS) {
            outerRadius.setValueCallback(callback);
        } else if (property == PolystarProperty.INNER_ROUNDNESS && innerRoundness != null) {
            innerRoundness.setValueCallback(callback);
        } else if (property == PolystarProperty.OUTER_ROUNDNESS) {
            outerRoundness.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape returns an empty path that is cached as valid, and it skips the group
        // step.
        if (hidden) {
            pathValid = true;
            return path;
        }

        // Types other than 0 and 1 leave the path empty before the closing and group steps.
        int polystarType = StringUtils.toShapeType(this.starType);
        if (polystarType == 0) {
            // Star: alternates between the outer and inner radius
            float points = (Float) pointCount.getValue();
            // Rotation minus 90°: with rotation 0, cos is 0 and sin is −1, so the first corner is
            // at (0, −radius), straight up on screen.
            double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
            // Five points give theta 72° and halfTheta 36°.
            float theta = (float) (2.0 * Math.PI / points);
            float halfTheta = theta / 2.0f;
            // Fractional part of the count: 5.5 gives 0.5, which moves the start angle forward by
            // (1 − 0.5) × 36° = 18°.
            float partialPointAmount = points - (int) points;
            if (partialPointAmount != 0) {
                currentAngle += (double) ((1.0f - partialPointAmount) * halfTheta);
            }

            float outerRadius = (Float) this.outerRadius.getValue();
            float innerRadius = (Float) this.innerRadius.getValue();
            float innerRoundedness = this.innerRoundness != null ? (Float) this.innerRoundness.getValue() / 100f : 0f;
            float outerRoundedness = this.outerRoundness != null ? (Float) this.outerRoundness.getValue() / 100f : 0f;
            float x;
            float y;
            float partialPointRadius;

            if (partialPointAmount != 0) {
                // A fractional count starts at a radius computed from the outer radius, inner
                // radius and fraction instead of at the outer radius.
                partialPointRadius = HashUtils.interpolate(outerRadius, innerRadius, partialPointAmount, innerRadius);
                x = (float) (Math.cos(currentAngle) * partialPointRadius);
                y = (float) (Math.sin(currentAngle) * partialPointRadius);
                path.moveTo(x, y);
                currentAngle += theta * partialPointAmount / 2.0f;
            } else {
                x = (float) (Math.cos(currentAngle) * outerRadius);
                y = (float) (outerRadius * Math.sin(currentAngle));
                path.moveTo(x, y);
                currentAngle += halfTheta;
                partialPointRadius = 0f;
            }

            // Two vertices per point, with the count rounded up: 5.5 points give 12 vertices and 5
            // give 10.
            double numPoints = Math.ceil(points) * 2.0;
            boolean longSegment = false;

            for (int i = 0; i < numPoints; i++) {

                // The path starts on an outer corner, so the first vertex drawn is inner and the
                // radius alternates after that.
                float radius = longSegment ? outerRadius : innerRadius;
                // With a partial point, the next-to-last step uses the shortened angle and the
                // last vertex takes the partial radius.
                float dTheta = partialPointRadius != 0 && i == numPoints - 2.0 ? theta * partialPointAmount / 2.0f : halfTheta;
                if (partialPointRadius != 0 && i == numPoints - 1.0) {
                    radius = partialPointRadius;
                }

                float previousX = x;
                float previousY = y;
                x = (float) (Math.cos(currentAngle) * radius);
                y = (float) (Math.sin(currentAngle) * radius);

                if (innerRoundedness == 0 && outerRoundedness == 0) {
                    path.lineTo(x, y);
                } else {
                    // Each handle's direction is the endpoint's radial angle minus 90°, which
                    // makes it tangent to the circle through that endpoint.
                    float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                    float cp1Dx = (float) Math.cos(cp1Theta);
                    float cp1Dy = (float) Math.sin(cp1Theta);
                    float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                    float cp2Dx = (float) Math.cos(cp2Theta);
                    float cp2Dy = (float) Math.sin(cp2Theta);

                    // Each handle takes the roundness and radius of the vertex it leaves from or
                    // arrives at.
                    float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                    float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                    float cp1Radius = longSegment ? innerRadius : outerRadius;
                    float cp2Radius = longSegment ? outerRadius : innerRadius;

                    // Handle length is the radius times the roundness, converted from a percent to
                    // 0..1, times the constant factor.
                    float cp1Length = cp1Radius * cp1Roundedness * 0.47829f;
                    float cp1x = cp1Dx * cp1Length;
                    float cp1y = cp1Length * cp1Dy;
                    float cp2Length = cp2Radius * cp2Roundedness * 0.47829f;
                    float cp2x = cp2Dx * cp2Length;
                    float cp2y = cp2Length * cp2Dy;

                    // Handles at the partial point's two ends shrink by the fraction so the
                    // smaller point stays in proportion.
                    if (partialPointAmount != 0) {
                        if (i == 0) {
                            cp1x *= partialPointAmount;
                            cp1y *= partialPointAmount;
                        } else if (i == numPoints - 1.0) {
                            cp2x *= partialPointAmount;
                            cp2y *= partialPointAmount;
                        }
                    }

                    // Subtracting cp1 pushes the first handle forward from the previous vertex,
                    // and adding cp2 pulls the second handle back from the current one, so the
                    // curve leaves and arrives along the circle.
                    path.cubicTo(previousX - cp1x, previousY - cp1y,
                        cp2x + x, y + cp2y, x, y);
                }

                currentAngle += (double) dTheta;
                longSegment = !longSegment;
            }

            // The shape is built around the origin and only then moved to the animated position.
            PointF position = (PointF) this.position.getValue();
            path.offset(position.x, position.y);
            path.close();
        } else if (polystarType == 1) {
            // Polygon: every corner on the outer radius
            int numPoints = (int) Math.floor(((Float) pointCount.getValue()).floatValue());
            double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
            float roundedness = (Float) this.outerRoundness.getValue() / 100f;
            float radius = (Float) outerRadius.getValue();
            float x = (float) (Math.cos(currentAngle) * radius);
            float y = (float) (Math.sin(currentAngle) * radius);
            path.moveTo(x, y);
            // Six corners give 60° per step.
            double anglePerPoint = (float) (2.0 * Math.PI / numPoints);
            // Ceil of a whole number leaves it unchanged, so the loop runs once per corner and
            // ends back at the start.
            double roundedNumPoints = Math.ceil(numPoints);
            currentAngle += anglePerPoint;

            for (int i = 0; i < roundedNumPoints; i++) {
                float previousX = x;
                float previousY = y;
                x = (float) (Math.cos(currentAngle) * radius);
                y = (float) (Math.sin(currentAngle) * radius);

                if (roundedness != 0) {
                    float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                    float cp1Dx = (float) Math.cos(cp1Theta);
                    float cp1Dy = (float) Math.sin(cp1Theta);
                    float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                    float cp2Dx = (float) Math.cos(cp2Theta);
                    float cp2Dy = (float) Math.sin(cp2Theta);

                    // The polygon scales its handles with its own factor, separate from the
                    // star's.
                    float cpLength = radius * roundedness * 0.25f;

                    path.cubicTo(previousX - cp1Dx * cpLength, previousY - cpLength * cp1Dy,
                        cp2Dx * cpLength + x, y + cpLength * cp2Dy, x, y);
                } else {
                    path.lineTo(x, y);
                }
                currentAngle += anglePerPoint;
            }
            PointF position = (PointF) this.position.getValue();
            path.offset(position.x, position.y);
            path.close();
        }

        path.close();
        // Gathered groups act on the finished, closed path each time it is rebuilt.
        pathMerger.applyToPath(path);

        // The result stays cached until the next animation update.
        pathValid = true;
        return path;
    }
}

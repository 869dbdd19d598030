/*
 * Stores one view's constraint description in four parts, PropertySet, Motion, Layout and
 * Transform, plus a custom-property map and a view id. The constructor fills each part with
 * starting values; fromLayoutParams overwrites the layout part and id from a ConstraintParams, and
 * applyTo writes the layout part back into a ConstraintParams and validates it. clone builds a
 * fresh instance through the constructor and copies fields over, so a field clone skips keeps the
 * constructor's value rather than the source's. The three copying methods cover different field
 * subsets, noted at each.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ViewConstraints {
    public final PropertySet propertySet;
    public final Motion motion;
    public final Layout layout;
    public final Transform transform;
    /**
     * Public and reassignable; clone gives the copy a new empty map rather than sharing or copying
     * this one.
     */
    public HashMap customProperties;
    /**
     * Written by fromLayoutParams and clone; the constructor does not set it, so until then it is
     * the Java default 0.
     */
    public int id;

    /**
     * The values assigned here are the fallbacks: fromLayoutParams leaves several layout fields at
     * them, and clone leaves most motion fields and the custom properties at them.
     */
    public ViewConstraints() {
        PropertySet propertySet = new PropertySet();
        propertySet.visibility = 0;
        propertySet.mode = 0;
        propertySet.alpha = 1.0f;
        // Alpha starts at 1.0 and pivot as NaN; clone copies all four property-set fields, and
        // neither fromLayoutParams nor applyTo touches them.
        propertySet.pivot = Float.NaN;
        this.propertySet = propertySet;
        Motion motion = new Motion();
        // Of the motion fields set here, clone copies only relativeTo, pathMotionArc, pathRotate
        // and staggerFactor; drawPath, transitionEasing, both quantize values and
        // interpolatorString start again from these values in a copy.
        motion.relativeTo = -1;
        motion.drawPath = 0;
        motion.pathMotionArc = -1;
        motion.staggerFactor = Float.NaN;
        motion.pathRotate = Float.NaN;
        motion.transitionEasing = Float.NaN;
        motion.quantizeMotionSteps = -1;
        motion.interpolatorString = null;
        motion.quantizeMotionPhase = -1;
        this.motion = motion;
        Layout layout = new Layout();
        // width, height, constraintTag, referencedIds and referencedIdString are not assigned
        // here, so they start from whatever Layout itself declares.
        layout.isGuideline = false;
        layout.guideBegin = -1;
        layout.guideEnd = -1;
        layout.guidePercent = -1.0f;
        // fillWidth and, further down, fillHeight start as true; neither is read by
        // fromLayoutParams or written by applyTo, so only clone carries them.
        layout.fillWidth = true;
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.baselineToTop = -1;
        layout.baselineToBottom = -1;
        layout.startToStart = -1;
        layout.startToEnd = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        // Both biases start at 0.5 and both weights below at -1.0; fromLayoutParams and applyTo
        // copy all four.
        layout.horizontalBias = 0.5f;
        layout.verticalBias = 0.5f;
        layout.dimensionRatio = null;
        layout.circleConstraint = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0.0f;
        layout.goneLeftMargin = -1;
        layout.goneTopMargin = -1;
        layout.goneEndMargin = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.endMargin = 0;
        layout.startMargin = 0;
        // goneBottomMargin starts at 0 while the other gone margins start at -1; it is read by
        // fromLayoutParams but not written back by applyTo.
        layout.goneBottomMargin = 0;
        // orientation and the barrier and match-constraint integers start at Integer.MIN_VALUE.
        // orientation, barrierMargin and matchConstraintMinWidth are read by fromLayoutParams but
        // not written by applyTo, so params keeps its own values for them.
        layout.orientation = Integer.MIN_VALUE;
        layout.barrierDirection = Integer.MIN_VALUE;
        layout.barrierMargin = Integer.MIN_VALUE;
        layout.barrierAllowsGone = Integer.MIN_VALUE;
        layout.matchConstraintDefaultWidth = Integer.MIN_VALUE;
        layout.matchConstraintDefaultHeight = Integer.MIN_VALUE;
        layout.matchConstraintMinWidth = Integer.MIN_VALUE;
        layout.verticalWeight = -1.0f;
        layout.horizontalWeight = -1.0f;
        layout.verticalChainStyle = 0;
        layout.horizontalChainStyle = 0;
        layout.horizontalChainBias = 0;
        layout.verticalChainBias = 0;
        layout.horizontalAlignment = 0;
        layout.verticalAlignment = 0;
        layout.wrapBehaviorInParent = 0;
        layout.dimensionRatioSide = 0;
        layout.matchConstraintPercentWidth = 1.0f;
        layout.matchConstraintPercentHeight = 1.0f;
        // barrierType, guideRelative and visibility, like isGuideline, are touched only by clone;
        // fromLayoutParams and applyTo leave them alone.
        layout.barrierType = -1;
        layout.guideRelative = 0;
        layout.visibility = -1;
        layout.constrainedWidth = false;
        layout.constrainedHeight = false;
        layout.fillHeight = true;
        layout.zIndex = 0;
        this.layout = layout;
        Transform transform = new Transform();
        // Transform starts with no rotation or translation, scale 1.0, NaN pivots,
        // transformPivotTarget -1 and elevation off; neither fromLayoutParams nor applyTo touches
        // it, and clone copies each field set here.
        transform.rotation = 0.0f;
        transform.rotationX = 0.0f;
        transform.rotationY = 0.0f;
        transform.scaleX = 1.0f;
        transform.scaleY = 1.0f;
        transform.pivotX = Float.NaN;
        transform.pivotY = Float.NaN;
        transform.transformPivotTarget = -1;
        transform.translationX = 0.0f;
        transform.translationY = 0.0f;
        transform.translationZ = 0.0f;
        transform.applyElevation = false;
        transform.elevation = 0.0f;
        this.transform = transform;
        this.customProperties = new HashMap();
    }

    /**
     * Overwrites only the id and the layout part of an existing ViewConstraints. propertySet,
     * motion, transform and customProperties keep their current values, as do the layout fields
     * isGuideline, fillWidth, fillHeight, barrierType, guideRelative, visibility, referencedIds
     * and referencedIdString. Being static, it takes the target as its first argument.
     */
    public static void fromLayoutParams(ViewConstraints constraints, int id, ConstraintParams params) {
        constraints.id = id;
        Layout layout = constraints.layout;
        layout.leftToLeft = params.leftToLeft;
        layout.leftToRight = params.leftToRight;
        layout.rightToLeft = params.rightToLeft;
        layout.rightToRight = params.rightToRight;
        layout.topToTop = params.topToTop;
        layout.topToBottom = params.topToBottom;
        layout.bottomToTop = params.bottomToTop;
        layout.bottomToBottom = params.bottomToBottom;
        layout.baselineToBaseline = params.baselineToBaseline;
        layout.baselineToTop = params.baselineToTop;
        layout.baselineToBottom = params.baselineToBottom;
        layout.circleConstraint = params.circleConstraint;
        layout.circleRadius = params.circleRadius;
        layout.circleAngle = params.circleAngle;
        layout.startToStart = params.startToStart;
        layout.startToEnd = params.startToEnd;
        layout.endToStart = params.endToStart;
        layout.endToEnd = params.endToEnd;
        layout.horizontalBias = params.horizontalBias;
        layout.verticalBias = params.verticalBias;
        layout.dimensionRatio = params.dimensionRatio;
        layout.goneLeftMargin = params.goneLeftMargin;
        layout.goneTopMargin = params.goneTopMargin;
        layout.goneEndMargin = params.goneEndMargin;
        layout.guideBegin = params.guideBegin;
        layout.guideEnd = params.guideEnd;
        layout.guidePercent = params.guidePercent;
        layout.orientation = params.orientation;
        layout.barrierDirection = params.barrierDirection;
        layout.barrierMargin = params.barrierMargin;
        layout.barrierAllowsGone = params.barrierAllowsGone;
        layout.matchConstraintDefaultHeight = params.matchConstraintDefaultHeight;
        layout.matchConstraintDefaultWidth = params.matchConstraintDefaultWidth;
        layout.matchConstraintMinWidth = params.matchConstraintMinWidth;
        layout.goneBottomMargin = params.goneBottomMargin;
        layout.verticalWeight = params.verticalWeight;
        layout.horizontalWeight = params.horizontalWeight;
        layout.horizontalChainStyle = params.horizontalChainStyle;
        layout.verticalChainStyle = params.verticalChainStyle;
        layout.constrainedWidth = params.constrainedWidth;
        layout.constrainedHeight = params.constrainedHeight;
        layout.horizontalChainBias = params.horizontalChainBias;
        layout.verticalChainBias = params.verticalChainBias;
        layout.matchConstraintPercentWidth = params.matchConstraintPercentWidth;
        layout.matchConstraintPercentHeight = params.matchConstraintPercentHeight;
        layout.horizontalAlignment = params.horizontalAlignment;
        layout.verticalAlignment = params.verticalAlignment;
        layout.wrapBehaviorInParent = params.wrapBehaviorInParent;
        layout.dimensionRatioSide = params.dimensionRatioSide;
        // Copied even when null, whereas applyTo skips a null tag; so params with no tag, passed
        // through here and then applyTo, leave the target params' tag as it was.
        layout.constraintTag = params.constraintTag;
        layout.zIndex = params.zIndex;
        layout.width = params.width;
        layout.height = params.height;
        layout.leftMargin = params.leftMargin;
        layout.rightMargin = params.rightMargin;
        layout.topMargin = params.topMargin;
        layout.bottomMargin = params.bottomMargin;
        // Start and end margins come from the getters rather than fields, and applyTo writes them
        // back through the matching setters.
        layout.endMargin = params.getMarginEnd();
        layout.startMargin = params.getMarginStart();
    }

    /**
     * Copies the layout part into params and nothing else; id, propertySet, motion, transform and
     * customProperties are not applied. params.validate() runs only after the last field is
     * assigned, so it sees the complete set.
     */
    public final void applyTo(ConstraintParams params) {
        Layout layout = this.layout;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToStart = layout.startToStart;
        params.startToEnd = layout.startToEnd;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.matchConstraintDefaultHeight = layout.matchConstraintDefaultHeight;
        params.matchConstraintDefaultWidth = layout.matchConstraintDefaultWidth;
        params.barrierDirection = layout.barrierDirection;
        params.barrierAllowsGone = layout.barrierAllowsGone;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.dimensionRatio = layout.dimensionRatio;
        params.circleAngle = layout.circleAngle;
        params.goneLeftMargin = layout.goneLeftMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        params.horizontalChainBias = layout.horizontalChainBias;
        params.verticalChainBias = layout.verticalChainBias;
        params.horizontalAlignment = layout.horizontalAlignment;
        params.verticalAlignment = layout.verticalAlignment;
        params.matchConstraintPercentWidth = layout.matchConstraintPercentWidth;
        params.matchConstraintPercentHeight = layout.matchConstraintPercentHeight;
        params.wrapBehaviorInParent = layout.wrapBehaviorInParent;
        params.dimensionRatioSide = layout.dimensionRatioSide;
        params.zIndex = layout.zIndex;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        params.width = layout.width;
        params.height = layout.height;
        String str = layout.constraintTag;
        if (str != null) {
            params.constraintTag = str;
        }
        // Start and end margins are set after the left and right margins, through setters; layout
        // and this.layout are the same object here.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(this.layout.endMargin);
        params.validate();
    }

    /**
     * Builds the copy through the constructor, then overwrites each layout field this class names,
     * each transform field, all four property-set fields, four motion fields and the id. Skipped
     * motion fields and customProperties keep the constructor's values in the copy.
     */
    @Override
    public final Object clone() {
        ViewConstraints constraints = new ViewConstraints();
        Layout layout = constraints.layout;
        layout.getClass();
        Layout layout2 = this.layout;
        layout.isGuideline = layout2.isGuideline;
        layout.width = layout2.width;
        layout.height = layout2.height;
        layout.guideBegin = layout2.guideBegin;
        layout.guideEnd = layout2.guideEnd;
        layout.guidePercent = layout2.guidePercent;
        layout.fillWidth = layout2.fillWidth;
        layout.leftToLeft = layout2.leftToLeft;
        layout.leftToRight = layout2.leftToRight;
        layout.rightToLeft = layout2.rightToLeft;
        layout.rightToRight = layout2.rightToRight;
        layout.topToTop = layout2.topToTop;
        layout.topToBottom = layout2.topToBottom;
        layout.bottomToTop = layout2.bottomToTop;
        layout.bottomToBottom = layout2.bottomToBottom;
        layout.baselineToBaseline = layout2.baselineToBaseline;
        layout.baselineToTop = layout2.baselineToTop;
        layout.baselineToBottom = layout2.baselineToBottom;
        layout.startToStart = layout2.startToStart;
        layout.startToEnd = layout2.startToEnd;
        layout.endToStart = layout2.endToStart;
        layout.endToEnd = layout2.endToEnd;
        layout.horizontalBias = layout2.horizontalBias;
        layout.verticalBias = layout2.verticalBias;
        layout.dimensionRatio = layout2.dimensionRatio;
        layout.circleConstraint = layout2.circleConstraint;
        layout.circleRadius = layout2.circleRadius;
        layout.circleAngle = layout2.circleAngle;
        layout.goneLeftMargin = layout2.goneLeftMargin;
        layout.goneTopMargin = layout2.goneTopMargin;
        layout.goneEndMargin = layout2.goneEndMargin;
        layout.leftMargin = layout2.leftMargin;
        layout.rightMargin = layout2.rightMargin;
        layout.topMargin = layout2.topMargin;
        layout.bottomMargin = layout2.bottomMargin;
        layout.endMargin = layout2.endMargin;
        layout.startMargin = layout2.startMargin;
        layout.goneBottomMargin = layout2.goneBottomMargin;
        layout.orientation = layout2.orientation;
        layout.barrierDirection = layout2.barrierDirection;
        layout.barrierMargin = layout2.barrierMargin;
        layout.barrierAllowsGone = layout2.barrierAllowsGone;
        layout.matchConstraintDefaultWidth = layout2.matchConstraintDefaultWidth;
        layout.matchConstraintDefaultHeight = layout2.matchConstraintDefaultHeight;
        layout.matchConstraintMinWidth = layout2.matchConstraintMinWidth;
        layout.verticalWeight = layout2.verticalWeight;
        layout.horizontalWeight = layout2.horizontalWeight;
        layout.verticalChainStyle = layout2.verticalChainStyle;
        layout.horizontalChainStyle = layout2.horizontalChainStyle;
        layout.horizontalChainBias = layout2.horizontalChainBias;
        layout.verticalChainBias = layout2.verticalChainBias;
        layout.horizontalAlignment = layout2.horizontalAlignment;
        layout.verticalAlignment = layout2.verticalAlignment;
        layout.wrapBehaviorInParent = layout2.wrapBehaviorInParent;
        layout.dimensionRatioSide = layout2.dimensionRatioSide;
        layout.matchConstraintPercentWidth = layout2.matchConstraintPercentWidth;
        layout.matchConstraintPercentHeight = layout2.matchConstraintPercentHeight;
        layout.barrierType = layout2.barrierType;
        layout.guideRelative = layout2.guideRelative;
        layout.visibility = layout2.visibility;
        // constraintTag and dimensionRatio are reference assignments, so the copy shares those
        // objects with the source.
        layout.constraintTag = layout2.constraintTag;
        // The id array is copied only when the ids are not given as a string.
        int[] iArr = layout2.referencedIds;
        if (iArr == null || layout2.referencedIdString != null) {
            layout.referencedIds = null;
        } else {
            // The copy gets its own array, so later edits to one object's ids do not show in the
            // other.
            layout.referencedIds = Arrays.copyOf(iArr, iArr.length);
        }
        // With a string present, the copy ends up with the string and a null array, even if the
        // source held both.
        layout.referencedIdString = layout2.referencedIdString;
        layout.constrainedWidth = layout2.constrainedWidth;
        layout.constrainedHeight = layout2.constrainedHeight;
        layout.fillHeight = layout2.fillHeight;
        layout.zIndex = layout2.zIndex;
        Motion motion = constraints.motion;
        motion.getClass();
        Motion motion2 = this.motion;
        motion2.getClass();
        motion.relativeTo = motion2.relativeTo;
        motion.pathMotionArc = motion2.pathMotionArc;
        motion.pathRotate = motion2.pathRotate;
        motion.staggerFactor = motion2.staggerFactor;
        PropertySet propertySet = constraints.propertySet;
        int i = this.propertySet.visibility;
        propertySet.visibility = i;
        propertySet.alpha = this.propertySet.alpha;
        propertySet.pivot = this.propertySet.pivot;
        propertySet.mode = this.propertySet.mode;
        Transform transform = constraints.transform;
        transform.getClass();
        Transform transform2 = this.transform;
        transform2.getClass();
        transform.rotation = transform2.rotation;
        transform.rotationX = transform2.rotationX;
        transform.rotationY = transform2.rotationY;
        transform.scaleX = transform2.scaleX;
        transform.scaleY = transform2.scaleY;
        transform.pivotX = transform2.pivotX;
        transform.pivotY = transform2.pivotY;
        transform.transformPivotTarget = transform2.transformPivotTarget;
        transform.translationX = transform2.translationX;
        transform.translationY = transform2.translationY;
        transform.translationZ = transform2.translationZ;
        transform.applyElevation = transform2.applyElevation;
        transform.elevation = transform2.elevation;
        // The copy keeps the source's view id, so both objects describe the same view.
        constraints.id = this.id;
        return constraints;
    }
}

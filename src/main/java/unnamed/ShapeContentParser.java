/*
 * Reads one shape object from a streaming JSON reader, in Lottie's animation format, into a typed
 * shape model. A first pass reads names until it finds "ty", keeping "d" if it comes first. A
 * switch on that type code then reads the remaining names with that type's own name table:
 * selectName's index picks the field, and unmatched names are skipped. Groups recurse into
 * parseShape for their children. After the branch, leftover values are skipped and the object is
 * closed. Properties placed before "ty", other than "d", are discarded and never reach the shape.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public abstract class ShapeContentParser {
    /**
     * Name table for the first pass: selectName returns 0 for "ty" and 1 for "d", and any other
     * result means a name to skip.
     */
    public static final MultiPurposeHolder TYPE_OPTIONS = MultiPurposeHolder.jsonQuote("ty", "d");

    /**
     * Expects the reader positioned at a shape object's opening brace; when a type is found, the
     * reader finishes just past that object's closing brace, so callers iterating an array can go
     * straight on to the next element. Returns null when no "ty" is present or the type is
     * unknown.
     */
    public static ShapeContent parseShape(JsonTokenReader container, AnimationComposition composition) {
        container.beginObject();
        // Starts at 2 and changes only if "d" comes before "ty"; only the ellipse branch uses it,
        // and only the value 3 counts as reversed.
        int direction = 2;
        String type;
        // Reads the shape type; stops as soon as it is known
        while (true) {
            // An object that ends before any "ty" gives a null type, so the method returns null.
            if (!container.hasNext()) {
                type = null;
                break;
            }
            int index = container.selectName(ShapeContentParser.TYPE_OPTIONS);
            if (index == 0) {
                type = container.nextString();
                // Stops at the type so the rest of the object is read by the matching branch with
                // that type's name table.
                break;
            }
            if (index != 1) {
                container.skipName();
                container.skipValue();
                continue;
            }
            direction = container.nextInt();
        }
        if (type == null) {
            return null;
        }
        // Shared by the group, merge and path branches
        int intValue = 0;
        ShapeContent shape;
        switch (type) {
            case "el": {
                MultiPurposeHolder options = EllipseKeys.OPTIONS;
                boolean reversed = direction == 3;
                boolean hidden = false;
                String name = null;
                AnimatedPointValue position = null;
                SwitchPageFactory size = null;
                // The inverted if chain maps option 0 to name, 1 to position, 2 to size, 3 to
                // hidden and 4 to direction; any other name and its value are skipped.
                while (container.hasNext()) {
                    int index = container.selectName(EllipseKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        container.skipName();
                                        container.skipValue();
                                        continue;
                                    }
                                    // A "d" inside the ellipse, after "ty", overrides the
                                    // direction read in the first pass; for example "d":3 here
                                    // makes the ellipse reversed even if an earlier "d" was 2.
                                    reversed = container.nextInt() == 3;
                                    continue;
                                }
                                hidden = container.nextBoolean();
                                continue;
                            }
                            size = ArraySearch.parseVector(container, composition);
                            continue;
                        }
                        position = PointValueParser.parseAnimatableValue(container, composition);
                        continue;
                    }
                    name = container.nextString();
                }
                // Position and size stay null when their names are absent, and hidden defaults to
                // false.
                shape = new EllipseShape(name, position, size, reversed, hidden);
                break;
            }
            case "fl": {
                MultiPurposeHolder options = PropertyKeys.KEYS;
                int fillTypeValue = 1;
                boolean fillEnabled = false;
                boolean hidden = false;
                String name = null;
                SwitchPageFactory color = null;
                SwitchPageFactory opacity = null;
                // Options map 0 to name, 1 to color, 2 to opacity, 3 to the fill-enabled flag, 4
                // to the fill-type code and 5 to hidden.
                while (container.hasNext()) {
                    int index = container.selectName(PropertyKeys.KEYS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        if (index != 5) {
                                            container.skipName();
                                            container.skipValue();
                                            continue;
                                        }
                                        hidden = container.nextBoolean();
                                        continue;
                                    }
                                    fillTypeValue = container.nextInt();
                                    continue;
                                }
                                fillEnabled = container.nextBoolean();
                                continue;
                            }
                            opacity = ArraySearch.parseInteger(container, composition);
                            continue;
                        }
                        color = ArraySearch.parseColor(container, composition);
                        continue;
                    }
                    name = container.nextString();
                }
                // Code 1, which is also the default when the name is missing, gives WINDING; any
                // other code, such as 2, gives EVEN_ODD.
                Path.FillType fillType = fillTypeValue == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                shape = new FillShape(name, fillEnabled, fillType, color, opacity, hidden);
                break;
            }
            case "gf": {
                MultiPurposeHolder options = GradientFillKeys.OPTIONS;
                Path.FillType fillType = Path.FillType.WINDING;
                int gradientType = 0;
                boolean hidden = false;
                String name = null;
                SwitchPageFactory colors = null;
                SwitchPageFactory opacity = null;
                SwitchPageFactory startPoint = null;
                SwitchPageFactory endPoint = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the nested color object, 2 to opacity, 3 to
                    // gradient type, 4 and 5 to start and end points, 6 to the fill rule and 7 to
                    // hidden.
                    switch (container.selectName(GradientFillKeys.OPTIONS)) {
                        case 0:
                            name = container.nextString();
                            continue;
                        case 1: {
                            container.beginObject();
                            // Stays at -1 until the nested object's point count is read; if the
                            // keyframes come before the count, their parser receives -1 instead.
                            int colorPoints = -1;
                            while (container.hasNext()) {
                                int stopIndex = container.selectName(GradientFillKeys.COLOR_STOP_OPTIONS);
                                if (stopIndex != 0) {
                                    if (stopIndex != 1) {
                                        container.skipName();
                                        container.skipValue();
                                        continue;
                                    }
                                    TiltDetector colorParser = new TiltDetector((byte) 0, 2);
                                    // The keyframe value parser gets the number of color points
                                    // read just before it in the same nested object.
                                    colorParser.index = colorPoints;
                                    ArrayList keyframes = KeyframeListParser.parseKeyframes(container, composition, 1.0F, colorParser);
                                    colors = new SwitchPageFactory(1, keyframes);
                                    continue;
                                }
                                colorPoints = container.nextInt();
                            }
                            // Closes the nested color object so the outer loop resumes at the next
                            // property of the fill.
                            container.endObject();
                            continue;
                        }
                        case 2:
                            opacity = ArraySearch.parseInteger(container, composition);
                            continue;
                        case 3:
                            // Code 1 stays 1 and any other code becomes 2, so 0 appears only when
                            // the name is absent.
                            gradientType = container.nextInt() == 1 ? 1 : 2;
                            continue;
                        case 4:
                            startPoint = ArraySearch.parseVector(container, composition);
                            continue;
                        case 5:
                            endPoint = ArraySearch.parseVector(container, composition);
                            continue;
                        case 6:
                            // Same rule as the plain fill: 1 gives WINDING and anything else gives
                            // EVEN_ODD; the default before reading is WINDING.
                            fillType = container.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                            continue;
                        case 7:
                            hidden = container.nextBoolean();
                            continue;
                        default:
                            container.skipName();
                            container.skipValue();
                            continue;
                    }
                }
                shape = new GradientFillShape(name, gradientType, fillType, colors, opacity, startPoint, endPoint, hidden);
                break;
            }
            case "gr": {
                MultiPurposeHolder options = GroupKeys.OPTIONS;
                ArrayList items = new ArrayList<>();
                String name = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the hidden flag and 2 to the child array.
                    int index = container.selectName(GroupKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                container.skipValue();
                                continue;
                            }
                            container.beginArray();
                            while (container.hasNext()) {
                                // Each child is parsed by this same method, so groups nest to any
                                // depth. Children of unknown type come back null and are dropped,
                                // so one unsupported child does not fail the whole group.
                                ShapeContent item = parseShape(container, composition);
                                if (item != null) {
                                    items.add(item);
                                }
                            }
                            container.endArray();
                            continue;
                        }
                        // Stored as 1 or 0 in the shared int, which becomes the group's boolean
                        // when it is built.
                        intValue = container.nextBoolean() ? 1 : 0;
                        continue;
                    }
                    name = container.nextString();
                }
                shape = new ShapeGroupModel(name, items, intValue != 0);
                break;
            }
            case "gs": {
                MultiPurposeHolder options = GradientStrokeKeys.OPTIONS;
                ArrayList dashPattern = new ArrayList<>();
                int gradientType = 0;
                int lineCap = 0;
                int lineJoin = 0;
                boolean hidden = false;
                String name = null;
                SwitchPageFactory colors = null;
                SwitchPageFactory opacity = null;
                SwitchPageFactory startPoint = null;
                SwitchPageFactory endPoint = null;
                AnimatedFloatValue width = null;
                AnimatedFloatValue dashOffset = null;
                float miterLimit = 0.0F;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the nested color object, 2 to opacity, 3 to
                    // gradient type, 4 and 5 to points, 6 to width, 7 to cap, 8 to join, 9 to
                    // miter limit, 10 to hidden and 11 to the dash array.
                    switch (container.selectName(GradientStrokeKeys.OPTIONS)) {
                        case 0:
                            name = container.nextString();
                            continue;
                        case 1: {
                            container.beginObject();
                            // Same ordering rule as the gradient fill: if the keyframes come
                            // before the point count, the parser receives -1.
                            int colorPoints = -1;
                            while (container.hasNext()) {
                                int stopIndex = container.selectName(GradientStrokeKeys.COLOR_STOP_OPTIONS);
                                if (stopIndex != 0) {
                                    if (stopIndex != 1) {
                                        container.skipName();
                                        container.skipValue();
                                        continue;
                                    }
                                    TiltDetector colorParser = new TiltDetector((byte) 0, 2);
                                    colorParser.index = colorPoints;
                                    ArrayList keyframes = KeyframeListParser.parseKeyframes(container, composition, 1.0F, colorParser);
                                    colors = new SwitchPageFactory(1, keyframes);
                                    continue;
                                }
                                colorPoints = container.nextInt();
                            }
                            container.endObject();
                            continue;
                        }
                        case 2:
                            opacity = ArraySearch.parseInteger(container, composition);
                            continue;
                        case 3:
                            gradientType = container.nextInt() == 1 ? 1 : 2;
                            continue;
                        case 4:
                            startPoint = ArraySearch.parseVector(container, composition);
                            continue;
                        case 5:
                            endPoint = ArraySearch.parseVector(container, composition);
                            continue;
                        case 6:
                            width = ArraySearch.parseFloat(container, composition, true);
                            continue;
                        case 7:
                            // The 1-based code indexes the returned array, so code 1 takes element
                            // 0; a code of 0, or one past the array's length, throws
                            // ArrayIndexOutOfBoundsException.
                            lineCap = StringUtils.getEnumValues(3)[container.nextInt() - 1];
                            continue;
                        case 8:
                            lineJoin = StringUtils.getEnumValues(3)[container.nextInt() - 1];
                            continue;
                        case 9:
                            // The JSON double is narrowed to float; the limit stays 0 when the
                            // name is missing.
                            miterLimit = (float) container.nextDouble();
                            continue;
                        case 10:
                            hidden = container.nextBoolean();
                            continue;
                        case 11:
                            // Each dash entry is an object with a name and an animated value; "o"
                            // becomes the dash offset, "d" and "g" are appended in the order read,
                            // and any other name is ignored.
                            container.beginArray();
                            while (container.hasNext()) {
                                container.beginObject();
                                String dashName = null;
                                AnimatedFloatValue dashValue = null;
                                while (container.hasNext()) {
                                    int dashIndex = container.selectName(GradientStrokeKeys.DASH_ENTRY_OPTIONS);
                                    if (dashIndex != 0) {
                                        if (dashIndex != 1) {
                                            container.skipName();
                                            container.skipValue();
                                            continue;
                                        }
                                        dashValue = ArraySearch.parseFloat(container, composition, true);
                                        continue;
                                    }
                                    dashName = container.nextString();
                                }
                                container.endObject();
                                if (dashName.equals("o")) {
                                    dashOffset = dashValue;
                                    continue;
                                }
                                if (!dashName.equals("d") && !dashName.equals("g")) {
                                    continue;
                                }
                                dashPattern.add(dashValue);
                            }
                            container.endArray();
                            // A single dash or gap is repeated so the pattern has a matching pair;
                            // for example [4] becomes [4, 4]. An empty list stays empty.
                            if (dashPattern.size() == 1) {
                                dashPattern.add(dashPattern.get(0));
                            }
                            continue;
                        default:
                            container.skipName();
                            container.skipValue();
                            continue;
                    }
                }
                shape = new GradientStrokeShape(name, gradientType, colors, opacity, startPoint, endPoint, width, lineCap, lineJoin, miterLimit, dashPattern, dashOffset, hidden);
                break;
            }
            case "mm": {
                MultiPurposeHolder options = MergeKeys.OPTIONS;
                boolean hidden = false;
                String name = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the mode code and 2 to hidden.
                    int index = container.selectName(MergeKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                container.skipName();
                                container.skipValue();
                                continue;
                            }
                            hidden = container.nextBoolean();
                            continue;
                        }
                        int mode = container.nextInt();
                        // Codes 2 to 5 are kept as they are; 1 and any other code, such as 7,
                        // become 1. When the name is absent the mode stays 0.
                        if (mode != 1) {
                            if (mode == 2) {
                                intValue = 2;
                                continue;
                            }
                            if (mode == 3) {
                                intValue = 3;
                                continue;
                            }
                            if (mode == 4) {
                                intValue = 4;
                                continue;
                            }
                            if (mode == 5) {
                                intValue = 5;
                                continue;
                            }
                        }
                        intValue = 1;
                        continue;
                    }
                    name = container.nextString();
                }
                MergePathsShape mergePaths = new MergePathsShape(name, intValue, hidden);
                // The warning is added to the composition once for every merge shape parsed.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                shape = mergePaths;
                break;
            }
            case "rc": {
                MultiPurposeHolder options = SyncFieldNames.FIELD_NAMES;
                boolean hidden = false;
                String name = null;
                AnimatedPointValue position = null;
                SwitchPageFactory size = null;
                AnimatedFloatValue roundness = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to position, 2 to size, 3 to roundness and 4 to
                    // hidden; other values are skipped.
                    int index = container.selectName(SyncFieldNames.FIELD_NAMES);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        container.skipValue();
                                        continue;
                                    }
                                    hidden = container.nextBoolean();
                                    continue;
                                }
                                roundness = ArraySearch.parseFloat(container, composition, true);
                                continue;
                            }
                            size = ArraySearch.parseVector(container, composition);
                            continue;
                        }
                        position = PointValueParser.parseAnimatableValue(container, composition);
                        continue;
                    }
                    name = container.nextString();
                }
                // Rectangles and repeaters both build a ShapeModel, through different
                // constructors.
                shape = new ShapeModel(name, position, size, roundness, hidden);
                break;
            }
            case "rp": {
                MultiPurposeHolder options = RepeaterKeys.OPTIONS;
                boolean hidden = false;
                String name = null;
                AnimatedFloatValue copies = null;
                AnimatedFloatValue offset = null;
                RepeaterTransform transform = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the copy count, 2 to offset, 3 to transform and
                    // 4 to hidden.
                    int index = container.selectName(RepeaterKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        container.skipValue();
                                        continue;
                                    }
                                    hidden = container.nextBoolean();
                                    continue;
                                }
                                // The repeater's transform is read by the same parser that handles
                                // a top-level "tr" shape.
                                transform = ShapeTransformParser.parse(container, composition);
                                continue;
                            }
                            offset = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        }
                        copies = ArraySearch.parseFloat(container, composition, false);
                        continue;
                    }
                    name = container.nextString();
                }
                shape = new ShapeModel(name, copies, offset, transform, hidden);
                break;
            }
            case "sh": {
                MultiPurposeHolder options = ShapePathKeys.OPTIONS;
                boolean hidden = false;
                SwitchPageFactory path = null;
                String name = null;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to the int kept in the shared value, 2 to the path
                    // keyframes and 3 to hidden.
                    int index = container.selectName(ShapePathKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    container.skipValue();
                                    continue;
                                }
                                hidden = container.nextBoolean();
                                continue;
                            }
                            // Path keyframe coordinates are multiplied by ScaleUtils.dpScale()
                            // while parsing, so the model holds scaled values rather than raw file
                            // numbers.
                            ArrayList keyframes = KeyframeListParser.parseKeyframes(container, composition, ScaleUtils.dpScale(), ShapePathValueParser.INSTANCE);
                            path = new SwitchPageFactory(5, keyframes);
                            continue;
                        }
                        intValue = container.nextInt();
                        continue;
                    }
                    name = container.nextString();
                }
                shape = new ShapePathKey(name, intValue, path, hidden);
                break;
            }
            case "sr": {
                MultiPurposeHolder options = StarKeys.OPTIONS;
                int starType = 0;
                boolean hidden = false;
                String name = null;
                AnimatedFloatValue points = null;
                AnimatedPointValue position = null;
                AnimatedFloatValue rotation = null;
                AnimatedFloatValue innerRadius = null;
                AnimatedFloatValue outerRadius = null;
                AnimatedFloatValue innerRoundness = null;
                AnimatedFloatValue outerRoundness = null;
                // The label lets the inner for loop continue the outer property loop as soon as a
                // matching star type is found, which skips the reset to 0 below.
                readLoop:
                while (container.hasNext()) {
                    switch (container.selectName(StarKeys.OPTIONS)) {
                        case 0:
                            name = container.nextString();
                            continue;
                        case 1: {
                            int typeValue = container.nextInt();
                            // Each array element must be 1 or 2; any other element reaches throw
                            // null, which throws NullPointerException. When an element's code
                            // equals the value read, starType keeps that element; for example,
                            // reading 2 stops at the element 2.
                            int[] types = StringUtils.getEnumValues(2);
                            int length = types.length;
                            for (int typeIndex = 0; typeIndex < length; typeIndex++) {
                                starType = types[typeIndex];
                                int typeCode;
                                if (starType != 1) {
                                    if (starType != 2) {
                                        throw null;
                                    }
                                    typeCode = 2;
                                } else {
                                    typeCode = 1;
                                }
                                if (typeCode == typeValue) {
                                    continue readLoop;
                                }
                            }
                            // No element matched the code read, so the star type falls back to 0.
                            starType = 0;
                            continue;
                        }
                        case 2:
                            points = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        case 3:
                            position = PointValueParser.parseAnimatableValue(container, composition);
                            continue;
                        case 4:
                            rotation = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        case 5:
                            // Options 5 and 6 are the outer radius and roundness and 7 and 8 the
                            // inner ones, while the constructor below takes inner before outer, so
                            // the argument order differs from the key order.
                            outerRadius = ArraySearch.parseFloat(container, composition, true);
                            continue;
                        case 6:
                            outerRoundness = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        case 7:
                            innerRadius = ArraySearch.parseFloat(container, composition, true);
                            continue;
                        case 8:
                            innerRoundness = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        case 9:
                            hidden = container.nextBoolean();
                            continue;
                        default:
                            container.skipName();
                            container.skipValue();
                            continue;
                    }
                }
                shape = new StarShape(name, starType, points, position, rotation, innerRadius, outerRadius, innerRoundness, outerRoundness, hidden);
                break;
            }
            case "st": {
                MultiPurposeHolder options = StrokeKeys.OPTIONS;
                ArrayList dashPattern = new ArrayList<>();
                int lineCap = 0;
                int lineJoin = 0;
                boolean hidden = false;
                String name = null;
                AnimatedFloatValue dashOffset = null;
                SwitchPageFactory color = null;
                SwitchPageFactory opacity = null;
                AnimatedFloatValue width = null;
                float miterLimit = 0.0F;
                while (container.hasNext()) {
                    // Options map 0 to name, 1 to color, 2 to width, 3 to opacity, 4 to cap, 5 to
                    // join, 6 to miter limit, 7 to hidden and 8 to the dash array.
                    switch (container.selectName(StrokeKeys.OPTIONS)) {
                        case 0:
                            name = container.nextString();
                            continue;
                        case 1:
                            color = ArraySearch.parseColor(container, composition);
                            continue;
                        case 2:
                            width = ArraySearch.parseFloat(container, composition, true);
                            continue;
                        case 3:
                            opacity = ArraySearch.parseInteger(container, composition);
                            continue;
                        case 4:
                            lineCap = StringUtils.getEnumValues(3)[container.nextInt() - 1];
                            continue;
                        case 5:
                            lineJoin = StringUtils.getEnumValues(3)[container.nextInt() - 1];
                            continue;
                        case 6:
                            miterLimit = (float) container.nextDouble();
                            continue;
                        case 7:
                            hidden = container.nextBoolean();
                            continue;
                        case 8:
                            container.beginArray();
                            while (container.hasNext()) {
                                container.beginObject();
                                String dashName = null;
                                AnimatedFloatValue dashValue = null;
                                while (container.hasNext()) {
                                    int dashIndex = container.selectName(StrokeKeys.DASH_ENTRY_OPTIONS);
                                    if (dashIndex != 0) {
                                        if (dashIndex != 1) {
                                            container.skipName();
                                            container.skipValue();
                                            continue;
                                        }
                                        dashValue = ArraySearch.parseFloat(container, composition, true);
                                        continue;
                                    }
                                    dashName = container.nextString();
                                }
                                container.endObject();
                                // Same dash rules as the gradient stroke: dashes and gaps are
                                // appended in order, "o" sets the offset, and other names are
                                // ignored.
                                switch (dashName) {
                                    case "d":
                                    case "g":
                                        dashPattern.add(dashValue);
                                        continue;
                                    case "o":
                                        dashOffset = dashValue;
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                            container.endArray();
                            // A lone entry is duplicated, as in the gradient stroke: [3] becomes
                            // [3, 3].
                            if (dashPattern.size() == 1) {
                                dashPattern.add(dashPattern.get(0));
                            }
                            continue;
                        default:
                            container.skipValue();
                            continue;
                    }
                }
                shape = new StrokeShape(name, dashOffset, dashPattern, color, opacity, width, lineCap, lineJoin, miterLimit, hidden);
                break;
            }
            case "tm": {
                MultiPurposeHolder options = TrimPathKeys.OPTIONS;
                int trimType = 0;
                boolean hidden = false;
                String name = null;
                AnimatedFloatValue start = null;
                AnimatedFloatValue end = null;
                AnimatedFloatValue offset = null;
                while (container.hasNext()) {
                    // Unlike the other branches, option 0 is the start, 1 the end, 2 the offset
                    // and 3 the name; 4 is the trim type and 5 hidden.
                    int index = container.selectName(TrimPathKeys.OPTIONS);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        if (index != 5) {
                                            container.skipValue();
                                            continue;
                                        }
                                        hidden = container.nextBoolean();
                                        continue;
                                    }
                                    int typeValue = container.nextInt();
                                    // Only codes 1 and 2 are accepted; any other code, such as 3,
                                    // throws IllegalArgumentException and aborts the whole parse.
                                    if (typeValue != 1) {
                                        if (typeValue != 2) {
                                            String message = StringHelper.withNumber(typeValue, "Unknown trim path type ");
                                            throw new IllegalArgumentException(message);
                                        }
                                        trimType = 2;
                                        continue;
                                    }
                                    trimType = 1;
                                    continue;
                                }
                                name = container.nextString();
                                continue;
                            }
                            offset = ArraySearch.parseFloat(container, composition, false);
                            continue;
                        }
                        end = ArraySearch.parseFloat(container, composition, false);
                        continue;
                    }
                    start = ArraySearch.parseFloat(container, composition, false);
                }
                shape = new TrimPathShape(name, trimType, start, end, offset, hidden);
                break;
            }
            case "tr":
                // The transform parser consumes the transform's properties from the current reader
                // position; whatever it leaves is skipped below.
                shape = ShapeTransformParser.parse(container, composition);
                break;
            default:
                // The warning is logged once per message text; the shape is null, and every
                // property after "ty" is skipped below.
                LottieLog.warnOnce("Unknown shape type ".concat(type));
                shape = null;
                break;
        }
        // Drains any properties the branch did not consume, so endObject can close this shape's
        // object and the caller's reader stays in step.
        while (container.hasNext()) {
            container.skipValue();
        }
        container.endObject();
        // Null here means an unknown type; a group caller leaves null results out of its list.
        return shape;
    }
}

/*
 * Reads a JSON object describing an animated position: either a keyframe list under the first
 * option name, or separate x and y float values under the second and third. It returns the
 * keyframe list when one is present, otherwise an AnimatableSplitDimensionPathValue built from x
 * and y. parseKeyframes turns either a single static point or an array of keyframes into a
 * KeyframeList.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AnimatableValueParser {
    public static final MultiPurposeHolder OPTION_NAMES = MultiPurposeHolder.jsonQuote("", "", "");

    public static Loadable2 parseAnimatableValue(JsonReader reader, LottieComposition composition) {
        boolean hasExpression = false;
        AnimatableFloatValue y = null;
        AnimatableFloatValue x = null;
        KeyframeList shape = null;
        reader.beginObject();
        while (reader.peek() != 4) {
            // selectName gives the index of the name within OPTION_NAMES; unknown names reach the
            // default branch, which skips both name and value so the reader stays aligned.
            switch (reader.selectName(OPTION_NAMES)) {
                case 0:
                    shape = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // When peek reports 6 the value is skipped and only noted as an expression, so
                    // x stays null.
                    if (reader.peek() == 6) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        x = ArraySearch.parseFloatValue(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == 6) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        y = ArraySearch.parseFloatValue(reader, composition, true);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // A keyframe list wins; any x and y read alongside it are discarded.
        if (shape != null) {
            return shape;
        }
        return new AnimatableSplitDimensionPathValue(x, y);
    }

    public static KeyframeList parseKeyframes(JsonReader reader, LottieComposition composition) {
        ArrayList keyframes = new ArrayList<>();

        // a single static value unless the reader is at the start of an array
        if (reader.peek() != 1) {
            // A static value becomes a single keyframe and is not linked.
            keyframes.add(new Keyframe2(ShapeJsonParsers.parsePoint(reader, FloatFactory.create())));
        } else {
            reader.beginArray();
            while (reader.hasNext()) {
                // True when the element starts with peek code 3; passed on to the keyframe parser.
                boolean animated = reader.peek() == 3;
                Keyframe2 keyframe = ShapeKeyframeParser.parseKeyframe(
                        reader, composition,
                        FloatFactory.create(),
                        TutorUi.INSTANCE_F,
                        animated);
                keyframes.add(new CurvePathSegment(composition, keyframe));
            }
            reader.endArray();
            // Runs only after every keyframe is collected, so each can be linked to its neighbour.
            KeyframeListParser.linkKeyframes(keyframes);
        }
        return new KeyframeList(keyframes);
    }
}

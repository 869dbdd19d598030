/*
 * Reads an animation property object and returns its keyframes, parsing only the "k" entry and
 * skipping every other key. If the value starts with token code 6, it records a warning and
 * returns an empty list. Otherwise the parsed keyframes go through linkKeyframes, which sets each
 * one's end frame and end value from the keyframe after it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeListParser {
    /**
     * Names to match; selectName returns 0 for "k".
     */
    public static final MultiPurposeHolder K_KEY_OPTIONS = MultiPurposeHolder.jsonQuote("k");

    public static ArrayList parseKeyframes(JsonReader2 reader, LottieComposition composition, float scale, PropertyParseContext animatableValueParser) {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.selectName(K_KEY_OPTIONS) != 0) {
                    reader.skipValue();
                } else if (reader.peek() == 1) {
                    reader.beginArray();
                    // If the first element has code 7, the whole array is parsed as one keyframe
                    // with the flag false; otherwise each element becomes its own keyframe with
                    // the flag true.
                    if (reader.peek() == 7) {
                        keyframes.add(ShapeKeyframeParser.parseKeyframe(reader, composition, scale, animatableValueParser, false));
                    } else {
                        while (reader.hasNext()) {
                            keyframes.add(ShapeKeyframeParser.parseKeyframe(reader, composition, scale, animatableValueParser, true));
                        }
                    }
                    reader.endArray();
                } else {
                    keyframes.add(ShapeKeyframeParser.parseKeyframe(reader, composition, scale, animatableValueParser, false));
                }
            }
            reader.endObject();
            linkKeyframes(keyframes);
        }
        return keyframes;
    }

    // Each keyframe ends where the next one starts; a trailing keyframe without values is dropped.
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        int i = 0;
        while (true) {
            int last = size - 1;
            if (i >= last) {
                Keyframe2 lastKeyframe = (Keyframe2) keyframes.get(last);
                // A lone keyframe is always kept, even without both values.
                if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
                    keyframes.remove(lastKeyframe);
                    return;
                }
                return;
            }
            Keyframe2 current = (Keyframe2) keyframes.get(i);
            i++;
            Keyframe2 next = (Keyframe2) keyframes.get(i);
            current.endFrame = next.startFrame;
            if (current.endValue == null) {
                Object startValue = next.startValue;
                if (startValue != null) {
                    current.endValue = startValue;
                    // A curve segment rebuilds its path once it has an end value.
                    if (current instanceof CurvePathSegment) {
                        ((CurvePathSegment) current).buildPath();
                    }
                }
            }
        }
    }
}

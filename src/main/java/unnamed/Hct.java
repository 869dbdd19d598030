/*
 * Converts between ARGB colors and a color-appearance description made of hue, chroma and J, plus
 * brightness and a/b coordinates used for color distance, all under the default viewing
 * conditions. fromInt runs the forward model: linearize sRGB, convert to XYZ and then to cone
 * responses, adapt and compress them, and derive hue, J and chroma. fromJch builds an instance
 * directly from J, chroma and hue. toInt inverts the model back to ARGB. solveToInt combines these
 * in a nested binary search, lowering chroma until it finds a color that meets the L* tone and hue
 * tolerances.
 */
package unnamed;

import android.graphics.Color;

public final class Hct
{

    public final float hue;
    public final float chroma;
    /**
     * Holds the model's J lightness, not CIE L*. solveToInt measures L* separately from the ARGB
     * result.
     */
    public final float tone;
    /**
     * Derived from J as 1.7J/(1+0.007J); for example, J=50 gives 85/1.35 ≈ 62.96. With astar and
     * bstar it forms the three axes of the distance used in solveToInt.
     */
    public final float brightness;
    public final float astar;
    public final float bstar;

    public Hct(float hue, float chroma, float tone, float brightness, float astar, float bstar)
    {
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }



    /**
     * Only the red, green and blue channels are read, so the alpha of the input has no effect.
     */
    public static Hct fromInt(int argb)
    {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = DialogUtils.linearizeChannel(Color.red(argb));
        float greenL = DialogUtils.linearizeChannel(Color.green(argb));
        float blueL = DialogUtils.linearizeChannel(Color.blue(argb));
        float x = (redL * DialogUtils.RGB_TO_XYZ[0][0])
                + (greenL * DialogUtils.RGB_TO_XYZ[0][1])
                + (blueL * DialogUtils.RGB_TO_XYZ[0][2]);
        float y = (redL * DialogUtils.RGB_TO_XYZ[1][0])
                + (greenL * DialogUtils.RGB_TO_XYZ[1][1])
                + (blueL * DialogUtils.RGB_TO_XYZ[1][2]);
        float z = (redL * DialogUtils.RGB_TO_XYZ[2][0])
                + (greenL * DialogUtils.RGB_TO_XYZ[2][1])
                + (blueL * DialogUtils.RGB_TO_XYZ[2][2]);

        float rL = (x * DialogUtils.XYZ_TO_CONE[0][0])
                + (y * DialogUtils.XYZ_TO_CONE[0][1])
                + (z * DialogUtils.XYZ_TO_CONE[0][2]);
        float gL = (x * DialogUtils.XYZ_TO_CONE[1][0])
                + (y * DialogUtils.XYZ_TO_CONE[1][1])
                + (z * DialogUtils.XYZ_TO_CONE[1][2]);
        float bL = (x * DialogUtils.XYZ_TO_CONE[2][0]) + (y * DialogUtils.XYZ_TO_CONE[2][1])
                + (z * DialogUtils.XYZ_TO_CONE[2][2]);

        float rD = viewingConditions.rgbD[0] * rL;
        float gD = viewingConditions.rgbD[1] * gL;
        float bD = viewingConditions.rgbD[2] * bL;

        // Compresses the adapted responses nonlinearly. The abs/signum pair keeps the power
        // defined for negative responses and then restores their sign.
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);

        float a = (float) (rA * 11.0 + gA * -12.0 + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;

        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // atan2 yields -180..180 degrees, and negative values are shifted by 360 so hue falls in
        // [0, 360); for example, -90 becomes 270.
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / 3.1415927f;
        float hue =
                atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * 3.1415927f / 180.0f;
        float ac = p2 * viewingConditions.nbb;

        // J scales with the achromatic response relative to white (aw): a response equal to aw
        // gives J=100.
        float j =
                100.0f * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z);
        // Result unused.
        Math.sqrt(j / 100.0f);
        // Hues below 20.14 are taken as hue+360 before the eccentricity term is computed.
        float hueP = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(hueP * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 3846.1538f * eHue * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n),
                0.73);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.flRoot;
        // Result unused.
        Math.sqrt((alpha * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        // Colorfulness M is compressed as ln(1+0.0228M)/0.0228 (43.85965 ≈ 1/0.0228) and then
        // split along the hue angle into astar and bstar.
        float hueM = (float) Math.log(0.0228f * m + 1.0f) * 43.85965f;
        float aStar = hueM * (float) Math.cos(hueRadians);
        float bStar = hueM * (float) Math.sin(hueRadians);

        float brightness = ((1.7f * j) / (1.0f + (0.007f * j)));

        return new Hct(hue, c, j, brightness, aStar, bStar);
    }

    /**
     * Builds an instance straight from J, chroma and hue with no round trip through RGB, so
     * nothing checks that the color fits in sRGB. Only brightness, astar and bstar are computed,
     * using the same formulas as fromInt.
     */
    public static Hct fromJch(float j, float c, float h)
    {
        ViewingConditions vc = ViewingConditions.DEFAULT;

        // Results unused.
        Math.sqrt(j / 100.0);
        Math.sqrt(c / (float) Math.sqrt(j / 100.0) * vc.c / (vc.aw + 4.0f));

        float m = vc.flRoot * c;
        float hueM = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        float hueRadians = h * 3.1415927f / 180.0f;
        float aStar = hueM * (float) Math.cos(hueRadians);
        float bStar = hueM * (float) Math.sin(hueRadians);

        float brightness = ((1.7f * j) / (1.0f + (0.007f * j)));

        return new Hct(h, c, j, brightness, aStar, bStar);
    }



    /**
     * Searches for an ARGB color at the given hue whose L* is within 0.2 of lstar, preferring the
     * requested chroma and otherwise the highest lower chroma the bisection reaches.
     */
    public static int solveToInt(float hueDegrees, float chroma, float lstar) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;
        // Short-circuits to a gray of that tone when chroma is below 1 or when the tone rounds to
        // 0 or 100 or beyond; for example, lstar 99.6 rounds to 100.
        if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return DialogUtils.grayFromTone(lstar);
        }
        // Clamps hue to [0, 360] rather than wrapping it, so -10 becomes 0.
        hueDegrees = hueDegrees < 0 ? 0 : Math.min(360, hueDegrees);
        float high = chroma;
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        Hct answer = null;
        // The outer loop bisects chroma between low and high until they are within 0.4 of each
        // other.
        while (Math.abs(low - high) >= 0.4f) {
            // Binary search on J for a color with the wanted tone at this chroma.
            float bestdL = 1000.0f;
            float bestdE = 1000.0f;
            float lowJ = 0.0f;
            float highJ = 100.0f;
            Hct possibleAnswer = null;
            // Bisects J from 0 to 100 down to a 0.01 gap, steering by the L* of the color each
            // candidate produces.
            while (Math.abs(lowJ - highJ) > 0.01f) {
                float midJ = lowJ + (highJ - lowJ) / 2.0f;
                int argb = fromJch(midJ, mid, hueDegrees).toInt(ViewingConditions.DEFAULT);
                float redL = DialogUtils.linearizeChannel(Color.red(argb));
                float greenL = DialogUtils.linearizeChannel(Color.green(argb));
                float blueL = DialogUtils.linearizeChannel(Color.blue(argb));
                float yNormalized = ((redL * DialogUtils.RGB_TO_XYZ[1][0])
                        + (greenL * DialogUtils.RGB_TO_XYZ[1][1])
                        + (blueL * DialogUtils.RGB_TO_XYZ[1][2])) / 100.0f;
                // Computes CIE L* from relative luminance Y, linear below 0.008856 and cube-root
                // above; for example, Y=0.18 gives about 49.5.
                float fy = yNormalized <= (0.008856452f) ? (903.2963f * yNormalized)
                        : 116.0f * (float) Math.cbrt(yNormalized) - 16.0f;
                float dL = Math.abs(lstar - fy);

                // A candidate near the tone is read back with fromInt and compared with a copy
                // that differs only by having the wanted hue, so the distance measures hue drift.
                // It is accepted when 1.41·d^0.63 is at most 1, and a later accepted candidate
                // replaces an earlier one.
                if (dL < 0.2f) {
                    Hct hct = Hct.fromInt(argb);

                    Hct hctTransformed = Hct.fromJch(hct.tone, hct.chroma, hueDegrees);

                    float dBrightness = hct.brightness - hctTransformed.brightness;
                    float dA = hct.astar - hctTransformed.astar;
                    float dB = hct.bstar - hctTransformed.bstar;

                    float distance = (float) ((1.41) * Math.pow(
                            Math.sqrt(dB * dB + (dA * dA + dBrightness * dBrightness)), 0.63));

                    if (distance <= 1f) {
                        bestdE = distance;
                        bestdL = dL;
                        possibleAnswer = hct;
                    }
                }
                // Leaves early only on an exact match, when both errors are zero.
                if (bestdL == 0.0f && bestdE == 0.0f) {
                    break;
                }
                // L* rises with J, so a candidate that is too dark raises the lower J bound.
                if (fy < lstar) {
                    lowJ = midJ;
                } else {
                    highJ = midJ;
                }
            }
            // The requested chroma is tried first and returned at once if it fits. Otherwise the
            // search restarts at half that chroma, with low still at 0.
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toInt(vc);
                } else {
                    isFirstLoop = false;
                    mid = low + (high - low) / 2.0f;
                    continue;
                }
            }
            // With no fit, the upper chroma bound drops; with a fit, the color is kept and the
            // lower bound rises. For example, chroma 40: try 20 and fit, try 30 and fail, then try
            // 25.
            if (possibleAnswer == null) {
                // Didn't find a solution at this chroma, go lower.
                high = mid;
            } else {
                answer = possibleAnswer;
                low = mid;
            }
            mid = low + (high - low) / 2.0f;
        }
        // No tried chroma produced a fit, so the method falls back to a gray of that tone.
        if (answer == null) {
            return DialogUtils.grayFromTone(lstar);
        }
        return answer.toInt(vc);
    }

    public final float getChroma() {
        return chroma;
    }

    public final float getHue() {
        return hue;
    }

    /**
     * Inverse of fromInt. Chroma and J give the response magnitude t, hue splits it into opponent
     * a and b, and these recombine into adapted cone responses. Those responses are decompressed,
     * un-adapted and mapped back to XYZ.
     */
    public final int toInt(ViewingConditions vc)
    {

        // This term is chroma/sqrt(J/100). Zero chroma or zero J yields 0 here, so J=0 never
        // divides by zero.
        float j = (chroma == 0.0 || tone == 0.0) ? 0 : chroma / (float) Math.sqrt(tone / 100.0);
        double alpha = j / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        float t = (float) Math.pow(alpha, 1.0 / 0.9);
        float hueRadians = hue * 3.1415927f / 180.0f;
        float ac = vc.aw * (float) Math.pow(tone / 100.0, 1.0 / vc.c / vc.z);
        float p1 = 3846.1538f * (float) (Math.cos(hueRadians + 2.0) + 3.8) * 0.25f * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;

        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);

        float gamma = (23 * (p2 + 0.305f) * t) / ((108 * t * hSin) + ((11 * t * hCos) + (23 * p1)));
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220 * a - 6300 * b) / 1403.0f;

        // Undoes the compression. max(0, ...) keeps the base at 0 when a response's magnitude
        // exceeds 400 and the denominator turns negative.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA) / (400.0 - Math.abs(rA))));
        float rC = Math.signum(rA) * (100.0f / vc.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA) / (400.0 - Math.abs(gA))));
        float gC = Math.signum(gA) * (100.0f / vc.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA) / (400.0 - Math.abs(bA))));
        float bC = Math.signum(bA) * (100.0f / vc.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];

        float x = (rF * DialogUtils.CONE_TO_XYZ[0][0])
                + (gF * DialogUtils.CONE_TO_XYZ[0][1])
                + (bF * DialogUtils.CONE_TO_XYZ[0][2]);
        float y = (rF * DialogUtils.CONE_TO_XYZ[1][0])
                + (gF * DialogUtils.CONE_TO_XYZ[1][1])
                + (bF * DialogUtils.CONE_TO_XYZ[1][2]);
        float z = (rF * DialogUtils.CONE_TO_XYZ[2][0])
                + (gF * DialogUtils.CONE_TO_XYZ[2][1])
                + (bF * DialogUtils.CONE_TO_XYZ[2][2]);

        return ColorUtils.xyzToArgb(x, y, z);
    }
}

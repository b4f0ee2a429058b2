/*
 * Precomputes 101 samples of an easing curve given by two cubic Béziers, then interpolates them
 * linearly to give a distance coefficient and its slope for any progress in [0, 1].
 */
package app.animation2;

import kotlin.ranges.RangesKt;

public abstract class FlingLookupTable {
    public static final float[] samples = new float[101];

    // Samples two cubic curves by bisection at 100 evenly spaced points; only the first table is kept.
    static {
        float[] otherSamples = new float[101];
        float x1 = 0.0F;
        float y1 = 0.0F;
        // x1 and y1 are not reset between steps: t only grows, so the previous solution stays a
        // valid lower bound for the bisection.
        for (int i = 0; i < 100; i++) {
            float t = (float) i / 100;
            float x2 = 1.0F;
            float mid;
            float n;
            float xCoef;
            float xPow3;
            while (true) {
                mid = (x2 - x1) / 2.0F + x1;
                n = 1.0F - mid;
                xCoef = mid * 3.0F * n;
                xPow3 = mid * mid * mid;
                // Bézier x(s) with control values 0.175 and 0.35; the search stops when it is
                // within 1e-5 of t.
                float inferredX = (mid * 0.35000002F + n * 0.175F) * xCoef + xPow3;
                if (Math.abs(inferredX - t) < 1e-05) {
                    break;
                }
                if (inferredX > t) {
                    x2 = mid;
                } else {
                    x1 = mid;
                }
            }
            // The y-curve, with control values 0.5 and 1.0, evaluated at the s just found.
            samples[i] = (n * 0.5F + mid) * xCoef + xPow3;
            float y2 = 1.0F;
            float midY;
            float n2;
            float yCoef;
            float yPow3;
            while (true) {
                midY = (y2 - y1) / 2.0F + y1;
                n2 = 1.0F - midY;
                yCoef = midY * 3.0F * n2;
                yPow3 = midY * midY * midY;
                float tD = (n2 * 0.5F + midY) * yCoef + yPow3;
                if (Math.abs(tD - t) < 1e-05) {
                    break;
                }
                if (tD > t) {
                    y2 = midY;
                } else {
                    y1 = midY;
                }
            }
            otherSamples[i] = (midY * 0.35000002F + n2 * 0.175F) * yCoef + yPow3;
        }
        // Pinned to exactly 1 because the loop fills only indices 0 to 99.
        otherSamples[100] = 1.0F;
        samples[100] = 1.0F;
    }

    public static FlingResult flingResultFor(float t) {
        float vCoeff = 0.0F;
        float dCoeff = 1.0F;
        // Out-of-range input is clamped, so -0.3 acts as 0 and 2 acts as 1.
        float t2 = RangesKt.coerceIn(t, 0.0F, 1.0F);
        float numSamples = 100;
        int baseIdx = (int) (numSamples * t2);
        // Index 100 has no right neighbour, so t = 1 gives distance 1 and velocity 0. For t =
        // 0.255: baseIdx 25, slope (samples[26] - samples[25]) / 0.01, distance samples[25] +
        // 0.005 * slope.
        if (baseIdx < 100) {
            float baseX = baseIdx / numSamples;
            int nextIdx = baseIdx + 1;
            float nextX = nextIdx / numSamples;
            float baseY = FlingLookupTable.samples[baseIdx];
            float nextY = FlingLookupTable.samples[nextIdx];
            vCoeff = (nextY - baseY) / (nextX - baseX);
            dCoeff = (t2 - baseX) * vCoeff + baseY;
        }
        return new FlingResult(dCoeff, vCoeff);
    }
}

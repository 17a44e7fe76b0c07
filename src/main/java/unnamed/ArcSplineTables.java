/*
 * Computes arc-length lookup tables in a static initializer, one per arc between matching x,y
 * pairs of a start and an end point. A mode picks how each arc is handled. For any mode other than
 * 3, with both deltas at least 0.001, the quarter ellipse with axes deltaX and y1 - y2 is sampled
 * once per degree into the shared ArcLengths.TABLE. That table is normalised and then inverted
 * into 101 angle fractions. Every other arc only takes the hypot of its deltas.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcSplineTables {
    public static final int a;

    static {
        a = 0;
        int[] modes = new int[2];
        float[][] points = {new float[2], new float[2]};
        int firstMode = modes[0];
        // Mode 0 maps to 3, modes 2 and 3 map to 2, 4 and 5 keep their value, and 1 or any other
        // value maps to 1. Because modes is allocated here, firstMode is 0 and arcMode is 3.
        int arcMode;
        if (firstMode != 0) {
            if (firstMode != 1) {
                if (firstMode == 2 || firstMode == 3) {
                    arcMode = 2;
                } else if (firstMode == 4) {
                    arcMode = 4;
                } else if (firstMode == 5) {
                    arcMode = 5;
                } else {
                    arcMode = 1;
                }
            } else {
                arcMode = 1;
            }
        } else {
            arcMode = 3;
        }
        float[] start = points[0];
        float[] end = points[1];
        int half = start.length / 2;
        // There is one arc per x,y pair, and an odd length is rounded up. For example, a length of
        // 2 gives half 1 and count 1.
        int count = start.length % 2 + half;
        ArcSplineArc[] arcs = new ArcSplineArc[count];
        for (int arc = 0; arc < count; arc++) {
            int offset = arc * 2;
            Object sharedInstance = ArcSplineArc.SHARED;
            float x1 = start[offset];
            int next = offset + 1;
            float y1 = start[next];
            float x2 = end[offset];
            float y2 = end[next];
            ArcSplineArc curve = new ArcSplineArc(23, false);
            float deltaX = x2 - x1;
            float deltaY = y2 - y1;
            float[] lookup = new float[101];
            // Both deltas must be non-negligible so that the summed length is positive before
            // every entry is divided by it.
            if (arcMode != 3 && !(Math.abs(deltaX) < 0.001F) && !(Math.abs(deltaY) < 0.001F)) {
                float height = y1 - y2;
                float[] arcLengths = ArcLengths.TABLE;
                int step = 1;
                float lastY = height;
                float length = 0.0F;
                float lastX = 0.0F;
                // Accumulated arc length over a quarter turn, one entry per degree
                while (true) {
                    // step * 90.0 / 90.0 is just step degrees, so entries 1 to 90 hold the length
                    // up to that degree.
                    double angle = (float) Math.toRadians(step * 90.0 / 90.0);
                    float sin = (float) Math.sin(angle);
                    float cos = (float) Math.cos(angle);
                    float pointX = sin * deltaX;
                    float pointY = height * cos;
                    length += (float) Math.hypot(pointX - lastX, pointY - lastY);
                    arcLengths[step] = length;
                    if (step == 90) {
                        break;
                    }
                    step++;
                    lastY = pointY;
                    lastX = pointX;
                }
                int index = 1;
                while (true) {
                    arcLengths[index] /= length;
                    if (index == 90) {
                        break;
                    }
                    index++;
                }
                // Map each length fraction back to an angle fraction
                for (int sample = 0; sample < 101; sample++) {
                    float fraction = sample / 100.0F;
                    // Each hypot step is non-negative, so the table never decreases, which
                    // binarySearch requires. An exact hit at k gives k/90, and -1 means the
                    // fraction lies below entry 0.
                    int found = Arrays.binarySearch(arcLengths, 0, 91, fraction);
                    if (found >= 0) {
                        lookup[sample] = found / 90.0F;
                    } else if (found == -1) {
                        lookup[sample] = 0.0F;
                    } else {
                        // A miss between entries k and k+1 returns -(k+2), so lower is k. For
                        // example, k = 44 with entries 0.48 and 0.50 and a fraction of 0.49 gives
                        // (0.5 + 44) / 90, about 0.494.
                        int insertion = -found;
                        int lower = insertion - 2;
                        float lowerLength = arcLengths[lower];
                        lookup[sample] = ((fraction - lowerLength) / (arcLengths[insertion - 1] - lowerLength) + lower) / 90.0F;
                    }
                }
            } else {
                Math.hypot(deltaY, deltaX);
            }
            arcs[arc] = curve;
        }
    }
}

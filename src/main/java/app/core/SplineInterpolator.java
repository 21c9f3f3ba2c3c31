/*
 * Turns a text list of values into a curve evaluated through a MonotonicSpline. The constructor
 * parses the numbers between the first '(' and the following ')', and genSpline spaces them evenly
 * over x from 0 to 1, adds shifted copies on both sides and fits the spline. get and getDiff read
 * the fitted value and slope at x.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Arrays;

/** Curve function backed by a spline through the given values. */
public class SplineInterpolator extends CurveFunction {
    private static final boolean DEBUG = false;

    MonotonicSpline mCurveFit;

    // curve is a string so decode that into a spline
    // the format is a comma separated list of values inside parentheses
    SplineInterpolator(String configString) {
        mStr = configString;
        // Each value takes at least one character plus a separator, so half the length bounds the
        // count; "(0,1)" has length 5 and room for 2.
        double[] values = new double[mStr.length() / 2]; // worst case array size
        int start = mStr.indexOf('(') + 1;
        int off1 = mStr.indexOf(',', start);
        int count = 0;
        while (off1 != -1) {
            String tmp = mStr.substring(start, off1).trim();
            values[count++] = Double.parseDouble(tmp);
            start = off1 + 1;
            off1 = mStr.indexOf(',', start);
        }
        String tmp = mStr.substring(start, mStr.indexOf(')', start)).trim();
        values[count++] = Double.parseDouble(tmp);
        mCurveFit = genSpline(Arrays.copyOf(values, count));
    }

    private static MonotonicSpline genSpline(String configString) {

        String[] splineStr = configString.split("\\s+");
        int length = splineStr.length;
        double[] splineVal = new double[length];
        for (int i = 0; i < length; i++) {
            splineVal[i] = Double.parseDouble(splineStr[i]);
        }
        return genSpline(splineVal);
    }

    @Override
    public double get(double x) {
        return mCurveFit.getPos(x, 0);
    }

    @Override
    public double getDiff(double x) {
        return mCurveFit.getSlope(x, 0);
    }

    private static MonotonicSpline genSpline(double[] values) {

        // For values (0, 0.5, 1): off is 2, dx 0.5 and n 7, giving x = -1, -0.5, 0, 0.5, 1, 1.5,
        // 2, with each y equal to its x.
        int n = values.length * 3 - 2;
        int off = values.length - 1;
        double dx = 1.0 / off;

        double[][] y = (double[][]) Array.newInstance(double.class, n, 1);
        double[] x = new double[n];
        for (int i = 0; i < values.length; i++) {
            y[i + off][0] = values[i];
            x[i + off] = i * dx;
            if (i > 0) {
                // A copy one unit right and up extends the curve past 1, and a copy one unit left
                // and down extends it below 0, so the fitted curve near each end is shaped by the
                // values beyond it; each copy skips the point that would repeat x=0 or x=1,
                // keeping x increasing.
                y[i + off + off][0] = values[i] + 1;
                x[i + off + off] = i * dx + 1;

                y[i - 1][0] = values[i - 1] - 1;
                x[i - 1] = i * dx + -1 - dx;
            }
        }
        MonotonicSpline msp = new MonotonicSpline(x, y);

        System.out.println(" 0 "+ msp.getPos(0, 0));
        System.out.println(" 1 "+ msp.getPos(1, 0));
        return msp;
    }
}

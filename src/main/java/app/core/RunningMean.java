package app.core;

public class RunningMean {
    private int count;
    private float sum;

    public void add(float input) {
        sum += input;
        count++;
        // Halve both before the count overflows; the mean stays the same
        if (count == Integer.MAX_VALUE) {
            sum /= 2;
            count /= 2;
        }
    }

    public float getMean() {
        // With no samples the mean is 0 instead of a 0/0 NaN.
        if (count == 0) {
            return 0;
        }
        return sum / count;
    }
}

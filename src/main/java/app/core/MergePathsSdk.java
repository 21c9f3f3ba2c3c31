/*
 * Enum with one constant that pairs a feature with its minimum SDK level, 19.
 */
package app.core;

public enum MergePathsSdk {

    MergePathsApi19(19);
    public final int minRequiredSdkVersion;

    private MergePathsSdk(int minRequiredSdkVersion) {
        this.minRequiredSdkVersion = minRequiredSdkVersion;
    }
}

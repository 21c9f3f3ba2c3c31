/*
 * Holds one stack frame's details in eight final fields set by the constructor and returned by
 * plain getters.
 */
package app.core;

import java.util.List;

public final class StackFrameInfo {
    public static final int $stable = 8;
    private final String functionName;
    private final boolean isCall;
    private final boolean isInline;
    private final List<SourceLocation> locations;
    private final List<ParameterInfo> parameters;
    private final String rawData;
    private final String sourceFile;
    private final String packageHash;

    /**
     * The argument order differs from the field order, and four parameters are Strings, so a call
     * that swaps functionName, sourceFile, packageHash or rawData still compiles.
     */
    public StackFrameInfo(boolean isCall, boolean isInline, String functionName, String sourceFile, List<ParameterInfo> parameters, String packageHash, List<SourceLocation> locations, String rawData) {
        this.isCall = isCall;
        this.isInline = isInline;
        this.functionName = functionName;
        this.sourceFile = sourceFile;
        this.parameters = parameters;
        this.packageHash = packageHash;
        // Both lists are stored by reference, so later changes a caller makes to them show through
        // getParameters and getLocations.
        this.locations = locations;
        this.rawData = rawData;
    }

    public final boolean isCall() {
        return this.isCall;
    }

    public final boolean isInline() {
        return this.isInline;
    }

    public final String getFunctionName() {
        return this.functionName;
    }

    public final String getSourceFile() {
        return this.sourceFile;
    }

    public final List<ParameterInfo> getParameters() {
        return this.parameters;
    }

    public final String getPackageHash() {
        return this.packageHash;
    }

    public final List<SourceLocation> getLocations() {
        return this.locations;
    }

    public final String getRawData() {
        return this.rawData;
    }
}

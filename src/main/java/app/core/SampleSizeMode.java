/*
 * Named modes for choosing a sample size, with no data or behaviour attached.
 */
package app.core;

public enum SampleSizeMode {
        NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
    }

/*
 * Three shared SentinelValue markers, labelled NULL, UNINITIALIZED and DONE, each created once
 * when the class loads.
 */
package app.core;

import kotlin.jvm.JvmField;

public abstract class IteratorStates {
    @JvmField
    public static final SentinelValue NULL = new SentinelValue("NULL");

    @JvmField
    public static final SentinelValue UNINITIALIZED = new SentinelValue("UNINITIALIZED");

    @JvmField
    public static final SentinelValue DONE = new SentinelValue("DONE");
}

/*
 * Contract for producing a list of StackFrame values from an Integer argument.
 */
package app.core;

import java.util.List;

public interface StackTraceBuilder {
    List<StackFrame> buildStackTrace(Integer num);
}

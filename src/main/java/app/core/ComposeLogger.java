/*
 * Declares a static logError(message, throwable) hook and a private tag constant.
 */
package app.core;

public abstract class ComposeLogger {
   private static final String LogTag = "ComposeInternal";

   public static final void logError(String message, Throwable throwable) {
   }
}

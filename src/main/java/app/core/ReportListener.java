/*
 * Callback receiving a reported integer code with any number of string values.
 */
package app.core;

public interface ReportListener {
   void onReportedReceive(int code, String... values);
}

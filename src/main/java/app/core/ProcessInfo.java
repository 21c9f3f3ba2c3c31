/*
 * Exposes the user id, process id and package name of a process.
 */
package app.core;

interface ProcessInfo {
    int getUid();

    int getPid();

    String getPackageName();
}

/*
 * Extends the completion listener with progress updates that carry an id and a total.
 */
package app.core;

/**
 * 带进度的回调
 *
 */
public interface ProgressCallback extends OperationCompleteListener {

    void onProgress(ProgressSource progress, long id, long total);
}

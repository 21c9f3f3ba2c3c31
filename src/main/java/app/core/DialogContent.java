/*
 * Contract for content that can be dismissed, sized, updated and refreshed.
 */
package app.core;

public interface DialogContent {

    void dismiss();

    long getSize_YbymL2g();

    void update_Wko1d7g(long offset, long size, float fraction);

    void updateContent();
}

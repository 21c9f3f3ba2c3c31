/*
 * Abstract callback that receives either a retrieved Typeface or an integer failure code.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontRetrievalCallback
{
    public abstract void onFontRetrieved(Typeface typeface, boolean p1);
    public abstract void onFontRetrievalFailed(int failureCode);
}

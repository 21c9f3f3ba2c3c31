/*
 * Adds editor bounds info built from one BoundsRect to a CursorAnchorInfo builder, converting the
 * rectangle to an Android RectF through RegionUtils. The static INSTANCE and the private
 * constructor stop the class from being created anywhere else.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

public final class CursorAnchorInfoHelper
{
    public static final CursorAnchorInfoHelper INSTANCE = new CursorAnchorInfoHelper();

    // Uses the same rectangle for both the editor bounds and the handwriting bounds
    @JvmStatic
    public static final CursorAnchorInfo.Builder setEditorBoundsInfo(final CursorAnchorInfo.Builder within, final BoundsRect craft)
    {
        // Returns the same builder it was given, so callers can chain more setters after this one.
        return within.setEditorBoundsInfo(EditorBoundsInfoBuilders.newBuilder().setEditorBounds(RegionUtils.toAndroidRectF(craft)).setHandwritingBounds(RegionUtils.toAndroidRectF(craft)).build());
    }

    private CursorAnchorInfoHelper()
    {
    }
}

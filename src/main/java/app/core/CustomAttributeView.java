/*
 * Adds no behaviour to BaseCustomView and only supplies the two usual view constructors.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class CustomAttributeView extends BaseCustomView {

    public CustomAttributeView(Context context) {
        // Passing a null attribute set sends both constructors through the same two-argument super
        // call.
        this(context, null);
    }

    public CustomAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

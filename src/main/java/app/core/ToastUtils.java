/*
 * Shows a long toast with white, shadowless text on the custom_toast background, or an unstyled
 * one when the toast has no view.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        View view = toast.getView();
        // getView can return null, as it does for text toasts on newer Android versions; the
        // styling is then skipped and the default toast shown.
        if (view == null) {
            toast.show();
            return;
        }
        view.setBackgroundResource(DrawableRes.custom_toast);
        TextView textView = view.findViewById(android.R.id.message);
        // A zero radius with a transparent colour removes any shadow the toast theme puts on the
        // text.
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        textView.setTextColor(Color.WHITE);
        toast.show();
    }
}

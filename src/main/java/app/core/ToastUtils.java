package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String str) {
        Toast makeText = Toast.makeText(context, str, 1);
        View view = makeText.getView();
        // getView can return null; then the toast is shown unstyled.
        if (view == null) {
            makeText.show();
            return;
        }
        view.setBackgroundResource(DrawableRes.custom_toast);
        TextView textView = (TextView) view.findViewById(16908299);
        // Zero radius and zero color remove the default text shadow.
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        textView.setTextColor(Color.WHITE);
        makeText.show();
    }
}

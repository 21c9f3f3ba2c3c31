/*
 * The constructor builds the whole dialog in code. It is a white, rounded vertical column holding
 * a 48dp icon, a centred message and a container for buttons. The window is three quarters of the
 * screen wide on a transparent background. setIcon, setMessage and addButton each return the
 * dialog, so calls can be chained before show.
 */
package com.brinono.app.cielohome.prettydialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.AppDialog;
import app.core.ClickListener;

/**
 * Info dialog with an icon on top, a message and a column of buttons, each with its own text and
 * background colour. A button does only what its listener does; the listener dismisses the dialog
 * when it should close.
 */
public class PrettyDialog extends AppDialog {
    private final Context context;
    private final ImageView ivIcon;
    private final TextView tvMessage;
    private final LinearLayout buttons;

    public PrettyDialog(Context context) {
        super(context);
        this.context = context;
        // requestFeature must run before setContentView, which comes further down. Otherwise the
        // platform throws AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp, turned into pixels by the screen density. For example, at density 2.0
        // the 16dp padding becomes 32 px.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        ivIcon = new ImageView(context);
        root.addView(ivIcon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));

        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(0, padding, 0, padding);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // The window's own background is made transparent so that only root's rounded white
        // drawable shows, corners included.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For example, a 1080 px wide screen gives an 810 px wide dialog. The height follows the
        // content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * .75);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PrettyDialog setIcon(Integer iconRes) {
        // iconRes is unboxed here, so a null value throws NullPointerException.
        ivIcon.setImageResource(iconRes);
        return this;
    }

    public PrettyDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    /** Adds a button under the others; the colours are colour resources. */
    public PrettyDialog addButton(String text, Integer textColorRes, Integer backgroundColorRes, final ClickListener listener) {
        // Each button is sized on its own. For example, at density 3 the 12dp padding is 36 px and
        // the 8dp gap above the button is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // Both colours go through ContextCompat.getColor, so each must be a colour resource id. A
        // null Integer throws on unboxing.
        button.setTextColor(ContextCompat.getColor(context, textColorRes));
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, backgroundColorRes));
        background.setCornerRadius(4 * density);
        button.setBackground(background);
        int padding = (int) (12 * density);
        button.setPadding(padding, padding, padding, padding);
        // A null listener gives a button that does nothing, and the dialog stays open.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (8 * density);
        buttons.addView(button, params);
        return this;
    }
}

/*
 * Shows a dialog that lists RuleItem rows in a vertical RecyclerView under an icon, and passes a
 * tapped row back to the caller. The constructor sets up the window first: no title, transparent
 * background, 75% of screen width, wrap-content height and no window animation. It then calls
 * setupViews_Base to find the views and lay them out. Callers chain initListItems to supply the
 * rows and a callback. The dialog registers itself as the adapter's row listener, so a tap
 * dismisses it and then forwards the row to that callback. The icon and animation setters return
 * this so they can be chained.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class ActionSelectionDialog extends AppDialog implements RecyclerRowClickListener {
    private Context context;
    private Resources resources;
    private AppCompatImageView iv_icon;
    private RecyclerView recyclerView;
    private boolean icon_animation = true;
    private RotateAnimation close_rotation_animation;
    private LinearLayout ll_buttons, ll_content;

    private List<RuleItem> mtfsModelList = new ArrayList<>();
    private ScheduleAdapter2 adapterModeTempSchedule;
    private RecyclerRowClickListener callbackRcvSchedule;
    /**
     * Holds this same instance so the static getThisDialog can hand it to the animation listener.
     */
    private ActionSelectionDialog thisDialog;


    public ActionSelectionDialog(Context context) {
        super(context);
        this.context = context;
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_setting_selection);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        resources = context.getResources();
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The width is three quarters of the screen width in pixels; for example, a 1080 px screen
        // gives (int)(1080 * 0.75) = 810 px.
        final float scale = (float) resources.getDisplayMetrics().widthPixels;
        int width = (int) (scale * .75);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);

        getWindow().getAttributes().windowAnimations = R.style.pdlg_no_animation;
        thisDialog = this;

        // This runs after setContentView because the findViewById calls inside need the inflated
        // layout.
        setupViews_Base();
    }

    private void setupViews_Base() {
        ll_content = findViewById(R.id.ll_content);
        iv_icon = findViewById(R.id.iv_icon);

        recyclerView = findViewById(R.id.rcvItems);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // The top margin is half the icon size; for example, an 80 px icon gives a 40 px margin,
        // and the padding on the next line gives (80 * 1.25) / 2 = 50 px.
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.pdlg_icon_size) / 2, 0, 0);

        ll_content.setLayoutParams(params);
        ll_content.setPadding(0, (int) ((resources.getDimensionPixelSize(R.dimen.pdlg_icon_size) * 1.25) / 2), 0, resources
                .getDimensionPixelSize(R.dimen.pdlg_space_1_0x));


        // The animation turns the view from 0 to 180 degrees around its own centre (pivot 0.5, 0.5
        // of its own size), once, over 300 ms, slowing down at the end.
        close_rotation_animation = new RotateAnimation(0, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        close_rotation_animation.setDuration(300);
        close_rotation_animation.setRepeatCount(0);
        close_rotation_animation.setInterpolator(new DecelerateInterpolator());
        close_rotation_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog is dismissed only when the rotation finishes, so the full turn is
                // visible before the window goes.
                getThisDialog(ActionSelectionDialog.this).dismiss();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    /**
     * Returns the instance stored in thisDialog, which is the same object as pdlg.
     */
    static ActionSelectionDialog getThisDialog(ActionSelectionDialog pdlg) {
        return pdlg.thisDialog;
    }

    /**
     * Replaces the row list, sets the icon from monthType (which also sets icon_animation to
     * false) and keeps the caller's callback. It builds the adapter with this dialog as its row
     * listener. A null list fails with NullPointerException no later than the size check.
     */
    public ActionSelectionDialog initListItems(List<RuleItem> itemlst, boolean isSpermode, int monthType, EnumComfyType enumComfyType, RecyclerRowClickListener callbackRcvSchedule) {
        this.mtfsModelList = itemlst;
        this.setIcon(monthType);
        this.callbackRcvSchedule = callbackRcvSchedule;
        adapterModeTempSchedule = new ScheduleAdapter2(mtfsModelList, isSpermode, this, enumComfyType);
        recyclerView.setAdapter(adapterModeTempSchedule);
        // With 10 or more rows the window keeps its 75% width but gets the fixed _450sdp height
        // instead of wrap content, so a long list cannot stretch the dialog.
        if (itemlst.size() >= 10) {
            final float scale = (float) resources.getDisplayMetrics().widthPixels;
            int width = (int) (scale * .75);
            int height = resources.getDimensionPixelSize(R.dimen._450sdp);
            if (getWindow() != null) {
                getWindow().setLayout(width, height);
            }
        }
        return this;
    }

    @Override
    public <T> void onClickRcvRow(T objectModel, int idxClicked, EnumComfyType enumComfyType) {
        // The dialog closes before the callback runs; with a null callback the tap only closes it.
        this.dismiss();
        if (this.callbackRcvSchedule != null) {
            callbackRcvSchedule.onClickRcvRow(objectModel, idxClicked, enumComfyType);
        }
    }

    public ActionSelectionDialog setAnimationEnabled(boolean enabled) {
        if (enabled) {
            // This only changes the window attributes; the new animation style applies the next
            // time the window is shown or hidden.
            getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        } else {
            getWindow().getAttributes().windowAnimations = R.style.pdlg_no_animation;
        }
        return this;
    }

    public ActionSelectionDialog setIcon(Integer id_res) {
        // A null resource id falls back to the close drawable; any call also sets icon_animation
        // to false.
        iv_icon.setImageResource(id_res == null ? R.drawable.pdlg_icon_close : id_res);
        icon_animation = false;
        return this;
    }

    public ActionSelectionDialog setIconTint(Integer int_color) {
        if (int_color == null) {
            // A null colour clears any tint. Otherwise the colour resource id is resolved through
            // ContextCompat and multiplied into the icon's pixels.
            iv_icon.setColorFilter(null);
        } else {
            iv_icon.setColorFilter(ContextCompat.getColor(context, int_color), PorterDuff.Mode.MULTIPLY);
        }
        return this;
    }

    /**
     * Does what setIcon(Integer) and setIconTint do, in a single call.
     */
    public ActionSelectionDialog setIcon(Integer id_res, Integer int_color) {
        icon_animation = false;
        iv_icon.setImageResource(id_res == null ? R.drawable.pdlg_icon_close : id_res);
        if (int_color == null) {
            iv_icon.setColorFilter(null);
        } else {
            iv_icon.setColorFilter(ContextCompat.getColor(context, int_color), PorterDuff.Mode.MULTIPLY);
        }
        return this;
    }
}

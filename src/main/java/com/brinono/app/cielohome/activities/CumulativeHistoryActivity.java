/*
 * Shows cumulative history for one group. onCreate inflates the layout through data binding and
 * sets up the toolbar with an up arrow. It then reads the group id from the launching intent and
 * places a CumulativeHistoryFragment for that id into the fragment container. Next it sizes or
 * hides two spacer views that sit behind the system bars, depending on the platform version, and
 * colours the status bar area. Every helper reads the binding field, and only onCreate sets it, so
 * the helpers must run after it.
 */
package com.brinono.app.cielohome.activities;

import app.core.AlertDialogBaseActivity;
import androidx.core.content.ContextCompat;
import app.core.CumulativeHistoryFragment;
import app.core.HomeDataBindingBase;
import app.core.LocaleUtils;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinono.app.cielohome.R;

public class CumulativeHistoryActivity extends AlertDialogBaseActivity {
    /**
     * onCreate overwrites this "-1" default with the intent extra. When the extra is absent,
     * getStringExtra returns null, and null is what reaches the fragment.
     */
    private String groupId = "-1";
    private HomeDataBindingBase activityHistoryCopyBinding;

    private void edgeToEdgeScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The insets are read in a posted task because getRootWindowInsets returns null until
            // the view is attached. If they are still null, the spacers keep their layout sizes.
            activityHistoryCopyBinding.getRoot().post(() -> {
                WindowInsets rootInsets = activityHistoryCopyBinding.getRoot().getRootWindowInsets();
                if (rootInsets != null) {
                    Insets statusBarInsets = rootInsets.getInsets(WindowInsets.Type.statusBars());
                    Insets navigationBarInsets = rootInsets.getInsets(WindowInsets.Type.navigationBars());

                    // Each spacer's height is set to its bar's inset. For example, a 63-pixel
                    // status bar makes topStatusBar 63 pixels tall.
                    RelativeLayout.LayoutParams topViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, statusBarInsets.top);
                    RelativeLayout.LayoutParams bottomViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, navigationBarInsets.bottom);

                    activityHistoryCopyBinding.topStatusBar.setLayoutParams(topViewParams);

                    // A new LayoutParams has no rules, so the bottom alignment must be added
                    // again, or the spacer would sit at the top of the RelativeLayout.
                    bottomViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    activityHistoryCopyBinding.bottomNavigationBar.setLayoutParams(bottomViewParam);
                }
            });
        }
        else {
            // Android 14 and below: Remove top and bottom views to default status bar
            activityHistoryCopyBinding.topStatusBar.setVisibility(View.GONE);
            activityHistoryCopyBinding.bottomNavigationBar.setVisibility(View.GONE);
        }

        // Passing true makes the colour argument irrelevant, so the 0 is ignored and colorPrimary
        // is used.
        updateStatusBarColor(true, 0);
    }

    /**
     * replace removes any fragment already in the container. onCreate does not check
     * savedInstanceState, so a recreated activity gets a new fragment. commit runs the transaction
     * later on the main thread, not at once.
     */
    private void loadMapInActivity(String groupId){
        Fragment fragment = CumulativeHistoryFragment.newInstance(groupId);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(activityHistoryCopyBinding.fragment.getId(), fragment)
                .commit();
    }

    /**
     * The context returned by LocaleUtils.onAttach, not newBase, becomes the base context, so the
     * resources this activity resolves come from it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleUtils.onAttach(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityHistoryCopyBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_copy);

        setSupportActionBar(activityHistoryCopyBinding.toolbar);
        activityHistoryCopyBinding.toolbarTitle.setText(getString(R.string.history_str_cumulative_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        groupId = getIntent().getStringExtra("groupId");

        loadMapInActivity(groupId);
        edgeToEdgeScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow finishes the activity, and returning true marks the item as handled so
            // super is not consulted.
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On API 35 and above this paints topStatusBar, so it needs the binding that onCreate sets.
     * isLoginScreen true picks colorPrimary; false uses the colour argument as given.
     */
    public void updateStatusBarColor(boolean isLoginScreen, int color) {
        int titleColorId;

        if (isLoginScreen) {
            titleColorId = ContextCompat.getColor(this, R.color.colorPrimary);
        } else {
            titleColorId = color;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15 and above
            WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {
                // A mask of APPEARANCE_LIGHT_STATUS_BARS with a value of 0 clears only that flag,
                // which gives light icons over the coloured spacer.
                insetsController.setSystemBarsAppearance(
                        0,  // Make icons light
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }

            activityHistoryCopyBinding.topStatusBar.setBackgroundColor(titleColorId);
        } else {
            // Android 14 and below: Use the traditional setStatusBarColor method
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().setStatusBarColor(titleColorId);
        }
    }
}

/*
 * Screen with a collapsing toolbar whose header image fades in as the app bar collapses, plus a
 * floating button that shows a snackbar. onCreate binds the layout and sets the toolbar as the
 * action bar before setupToolbar attaches the offset listener.
 */
package com.brinono.app.cielohome.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.CollapsingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

public class CollapsingActivity extends AppCompatActivity {

  private CollapsingBinding binding;

  private void setupToolbar() {
    binding.collapsingToolbar.setTitle(getString(R.string.app_name));
    // The expanded title is transparent, so the app name is hidden while the bar is expanded.
    binding.collapsingToolbar.setExpandedTitleColor(
        getResources().getColor(android.R.color.transparent));
    binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Alpha is the fraction collapsed. With a 400 px scroll range, an offset of -100 gives
        // 0.25; fully expanded gives 0 and fully collapsed gives 1.
        float alphaPer = (float) Math.abs((verticalOffset)) / (float) appBarLayout.getTotalScrollRange();
        String message = "onOffsetChanged: " + alphaPer;
        binding.collapsingImage.setAlpha(alphaPer);
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(CollapsingActivity.this, R.layout.activity_collapsing);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setupToolbar();

    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Snackbar snackbar = Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
        snackbar.setAction("Action", null);
        snackbar.show();
      }
    });
  }
}

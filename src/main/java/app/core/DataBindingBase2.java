/*
 * Keeps the views of an inflated fragment_reg_thermostat_eco_hvac_settings screen in final fields.
 * They are an included app bar binding, three groups each made of a ConstraintLayout, two
 * TextViews and an AppCompatImageView, two plain Views, and a CardView with a TextView. A subclass
 * maps the inflated tree and passes the views to the constructor in field order. localFieldCount
 * goes on to ViewDataBinding. The class only stores these references.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the fragment_reg_thermostat_eco_hvac_settings layout, one public field per view with an id; TempSettingsBinding binds them.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
  /**
   * The included layout is reached through its own binding, so its views are fields of appBar
   * rather than of this class.
   */
  public final app.core.AppBarLinkBinding appBar;

  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  public final CardView btnNext;

  /**
   * Each of the three ConstraintLayout fields matches by name a pair of TextViews and an arrow
   * image, such as clPreferCoolTemp with tvPreferCoolTemp, tvPreferCoolTempValue and
   * ivPreferCoolTempArrow.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout clPreferCoolTemp;

  public final androidx.constraintlayout.widget.ConstraintLayout clPreferHeatTemp;

  public final androidx.constraintlayout.widget.ConstraintLayout clSystemMode;

  public final androidx.appcompat.widget.AppCompatImageView ivPreferCoolTempArrow;

  public final androidx.appcompat.widget.AppCompatImageView ivPreferHeatTempArrow;

  public final androidx.appcompat.widget.AppCompatImageView ivSystemModeArrow;

  public final android.view.View separateOne;

  public final android.view.View separateTwo;

  public final android.widget.TextView tvNext;

  public final android.widget.TextView tvPreferCoolTemp;

  public final android.widget.TextView tvPreferCoolTempValue;

  public final android.widget.TextView tvPreferHeatTemp;

  public final android.widget.TextView tvPreferHeatTempValue;

  public final android.widget.TextView tvSystemMode;

  public final android.widget.TextView tvSystemModeValue;

  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in field order and each one, the included binding too, is stored exactly as
   * passed.
   */
  protected DataBindingBase2(Object bindingComponent, View root, int localFieldCount, app.core.AppBarLinkBinding appBar, androidx.appcompat.widget.AppCompatImageView appCompatImageView, CardView btnNext, androidx.constraintlayout.widget.ConstraintLayout clPreferCoolTemp, androidx.constraintlayout.widget.ConstraintLayout clPreferHeatTemp, androidx.constraintlayout.widget.ConstraintLayout clSystemMode, androidx.appcompat.widget.AppCompatImageView ivPreferCoolTempArrow, androidx.appcompat.widget.AppCompatImageView ivPreferHeatTempArrow, androidx.appcompat.widget.AppCompatImageView ivSystemModeArrow, android.view.View separateOne, android.view.View separateTwo, android.widget.TextView tvNext, android.widget.TextView tvPreferCoolTemp, android.widget.TextView tvPreferCoolTempValue, android.widget.TextView tvPreferHeatTemp, android.widget.TextView tvPreferHeatTempValue, android.widget.TextView tvSystemMode, android.widget.TextView tvSystemModeValue, android.widget.TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.clPreferCoolTemp = clPreferCoolTemp;
    this.clPreferHeatTemp = clPreferHeatTemp;
    this.clSystemMode = clSystemMode;
    this.ivPreferCoolTempArrow = ivPreferCoolTempArrow;
    this.ivPreferHeatTempArrow = ivPreferHeatTempArrow;
    this.ivSystemModeArrow = ivSystemModeArrow;
    this.separateOne = separateOne;
    this.separateTwo = separateTwo;
    this.tvNext = tvNext;
    this.tvPreferCoolTemp = tvPreferCoolTemp;
    this.tvPreferCoolTempValue = tvPreferCoolTempValue;
    this.tvPreferHeatTemp = tvPreferHeatTemp;
    this.tvPreferHeatTempValue = tvPreferHeatTempValue;
    this.tvSystemMode = tvSystemMode;
    this.tvSystemModeValue = tvSystemModeValue;
    this.tvTitle = tvTitle;
  }
}

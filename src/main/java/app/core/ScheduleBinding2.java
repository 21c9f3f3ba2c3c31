package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the fragment_create_schedule_v2 layout, one public field per view with an id; ScheduleDetailBindingImpl binds them.
 */
public abstract class ScheduleBinding2 extends ViewDataBinding {
  public final MaterialButton btnDeleteSchedule;

  public final BubbleView layoutPreset;

  public final CardView cardDays;

  public final MaterialDivider divider;

  public final HeaderBarBinding bubbleView;

  public final CreateCustomTemplateNameBinding inCreateCustomTemplate;

  public final AppCompatImageView ivRepeat;

  public final ComfyLayoutBinding layoutCustom;

  public final ComfyMaxLayoutBinding layoutComfyMax;

  public final SchCustomLayoutBinding headerBar;

  public final SchedulePresetBinding layoutComfy;

  public final MaterialSwitch swhIsRepeat;

  public final TimePicker timePicker;

  public final TextView tvDays;

  public final TextView tvRepeat;

  public final TextView tvTapSelect;

  public final View view4;

  protected ScheduleBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton btnDeleteSchedule, BubbleView layoutPreset, CardView cardDays, MaterialDivider divider, HeaderBarBinding bubbleView, CreateCustomTemplateNameBinding inCreateCustomTemplate, AppCompatImageView ivRepeat, ComfyLayoutBinding layoutCustom, ComfyMaxLayoutBinding layoutComfyMax, SchCustomLayoutBinding headerBar, SchedulePresetBinding layoutComfy, MaterialSwitch swhIsRepeat, TimePicker timePicker, TextView tvDays, TextView tvRepeat, TextView tvTapSelect, View view4) {
    super(bindingComponent, root, localFieldCount);
    this.btnDeleteSchedule = btnDeleteSchedule;
    this.layoutPreset = layoutPreset;
    this.cardDays = cardDays;
    this.divider = divider;
    this.bubbleView = bubbleView;
    this.inCreateCustomTemplate = inCreateCustomTemplate;
    this.ivRepeat = ivRepeat;
    this.layoutCustom = layoutCustom;
    this.layoutComfyMax = layoutComfyMax;
    this.headerBar = headerBar;
    this.layoutComfy = layoutComfy;
    this.swhIsRepeat = swhIsRepeat;
    this.timePicker = timePicker;
    this.tvDays = tvDays;
    this.tvRepeat = tvRepeat;
    this.tvTapSelect = tvTapSelect;
    this.view4 = view4;
  }
}

package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the changewifi_content layout, one public field per view with an id; WifiConfigurationBinding binds them.
 */
public abstract class ChangeWifiContentBinding extends ViewDataBinding {
  public final View ViewCenter;

  public final Button bnTryAgain;

  public final Button btnNext;

  public final ProgressBar circleProgressBar;

  public final CardView cv;

  public final CardView cvbottom;

  public final TextInputEditText etWifiPassword;

  public final ImageView ivimage;

  public final LinearLayout lnrWifi;

  public final RelativeLayout rlConfiguringDialog;

  public final RelativeLayout rlNotOnSameNetwork;

  public final RelativeLayout rlPermissionRequired;

  public final TextInputLayout tilWifiPassword;

  public final TextView tvProgressMessage;

  public final TextView tvTopText;

  public final Spinner wifiNetworks;

  public final Button wifiSettings;

  protected ChangeWifiContentBinding(Object bindingComponent, View root, int localFieldCount, View ViewCenter, Button bnTryAgain, Button btnNext, ProgressBar circleProgressBar, CardView cv, CardView cvbottom, TextInputEditText etWifiPassword, ImageView ivimage, LinearLayout lnrWifi, RelativeLayout rlConfiguringDialog, RelativeLayout rlNotOnSameNetwork, RelativeLayout rlPermissionRequired, TextInputLayout tilWifiPassword, TextView tvProgressMessage, TextView tvTopText, Spinner wifiNetworks, Button wifiSettings) {
    super(bindingComponent, root, localFieldCount);
    this.ViewCenter = ViewCenter;
    this.bnTryAgain = bnTryAgain;
    this.btnNext = btnNext;
    this.circleProgressBar = circleProgressBar;
    this.cv = cv;
    this.cvbottom = cvbottom;
    this.etWifiPassword = etWifiPassword;
    this.ivimage = ivimage;
    this.lnrWifi = lnrWifi;
    this.rlConfiguringDialog = rlConfiguringDialog;
    this.rlNotOnSameNetwork = rlNotOnSameNetwork;
    this.rlPermissionRequired = rlPermissionRequired;
    this.tilWifiPassword = tilWifiPassword;
    this.tvProgressMessage = tvProgressMessage;
    this.tvTopText = tvTopText;
    this.wifiNetworks = wifiNetworks;
    this.wifiSettings = wifiSettings;
  }
}

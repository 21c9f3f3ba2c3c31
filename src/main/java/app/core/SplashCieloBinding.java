package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the activity_kt_splash_cielo layout, one public field per view with an id; SignUpBinding binds them.
 */
public abstract class SplashCieloBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView imgCieloLogo;

  public final ImageView imgLeaf;

  public final ConstraintLayout mainConstraintLayout;

  public final ImageView topCieloAlgo;

  public final TextView txtSignUpLine;

  protected SplashCieloBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView imgCieloLogo, ImageView imgLeaf, ConstraintLayout mainConstraintLayout, ImageView topCieloAlgo, TextView txtSignUpLine) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.imgCieloLogo = imgCieloLogo;
    this.imgLeaf = imgLeaf;
    this.mainConstraintLayout = mainConstraintLayout;
    this.topCieloAlgo = topCieloAlgo;
    this.txtSignUpLine = txtSignUpLine;
  }
}

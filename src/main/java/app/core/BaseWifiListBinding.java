/*
 * Holds the views of the registration step's network list: the included app bar, the title, the
 * list's RecyclerView, its two containers, three guides and a line view. A subclass finds them and
 * passes each once to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_dev_reg_start_process_three; WifiListBinding2 fills them from its slots.
 * Arguments follow field names alphabetically.
 */
public abstract class BaseWifiListBinding extends ViewDataBinding {

    /**
     * Binding of the included app_bar_base layout rather than a plain View.
     */
    public final AppBarBaseBinding appBar;

    public final ConstraintLayout childConstraintLayout;

    public final Guideline leftGuideline;

    public final ConstraintLayout mainConstraintLayout;

    public final RecyclerView rcvWifiList;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final TextView txtDevTitle;

    public final View viewLine1;

    protected BaseWifiListBinding(Object bindingComponent, View root, int localFieldCount, AppBarBaseBinding appBar, ConstraintLayout childConstraintLayout, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, RecyclerView rcvWifiList, Guideline rightGuideline, Guideline topGuideline, TextView txtDevTitle, View viewLine1) {
        // Three Guidelines share one type, and so do two ConstraintLayouts, so handing them in the
        // wrong order compiles and swaps the fields; only the alphabetical order keeps them
        // straight.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.childConstraintLayout = childConstraintLayout;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rcvWifiList = rcvWifiList;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.txtDevTitle = txtDevTitle;
        this.viewLine1 = viewLine1;
    }
}

/*
 * Holds the views of one inflated layout as public final fields, so screens reach them without a
 * lookup by id. A subclass constructor hands in each view already found, and the superclass
 * receives the binding component, the root view and the count of observed fields.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the device settings screen's binding (fragment_device_setting): app bar and the list of
 * settings rows between two guidelines.
 */
public abstract class DataBindingBase5 extends ViewDataBinding {
    public final AppBarBinding appBar;
    public final RecyclerView devSettingRecView;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    public final Guideline rightGuideline;

    /**
     * Each view argument is stored as given; no lookup or null check happens here.
     */
    protected DataBindingBase5(Object bindingComponent, View view, int localFieldCount, AppBarBinding appBar, RecyclerView devSettingRecView, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.devSettingRecView = devSettingRecView;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
    }
}

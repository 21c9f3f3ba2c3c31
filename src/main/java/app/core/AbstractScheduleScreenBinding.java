/*
 * Declares the views of the edge schedule list as final fields and offers static factories that
 * create the binding, either from an inflated view or by inflating fragment_edge_schedule_list.
 * Every factory ends in ViewDataBinding, which builds the binding registered for that layout id.
 * The result is cast to this abstract type, and the concrete class is whatever the binding mapper
 * registers. The non-deprecated overloads hand on a null component and delegate to the deprecated
 * ones, which take the component as an argument.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Base binding for fragment_edge_schedule_list, the edge schedule list (introduction slider, day
 * filter, selection bar and the schedule rows); ScheduleScreenBinding is its implementation.
 */
public abstract class AbstractScheduleScreenBinding extends ViewDataBinding {
    public final MaterialButton btnAddSchedule;
    public final CardView cardAddSch;
    public final ConstraintLayout cardDays;
    public final CardView cardViewpager;
    public final ConstraintLayout clNotFound;
    public final ConstraintLayout clSelection;
    /**
     * ConstraintLayout Groups change the visibility of all the views they reference at once, so
     * the add-schedule and view-schedule states can each be switched with one call.
     */
    public final Group groupAddSchedule;
    public final Group groupViewSchedule;
    public final AppCompatImageView ivAddSch;
    public final AppCompatImageView ivNotFound;
    public final NestedScrollView nestedScrollView2;
    public final RecyclerView rvSchedule;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvAddSch;
    public final TextView tvCancelSelection;
    public final TextView tvDelete;
    public final TextView tvNotFound;
    public final TextView tvSelect;
    /**
     * txtAll plus one view per weekday form the day filter row.
     */
    public final TextView txtAll;
    public final TextView txtFriday;
    public final TextView txtMonday;
    public final TextView txtSaturday;
    public final TextView txtSunday;
    public final TextView txtThursday;
    public final TextView txtTuesday;
    public final TextView txtWednesday;
    /**
     * SpringDotsIndicator draws one dot per page of the ViewPager2 it is attached to.
     */
    public final SpringDotsIndicator vpIndicator;
    public final ViewPager2 vpSlider;

    /**
     * The parameters follow the field order; the first three go to ViewDataBinding, which keeps
     * the root view and the count of observable fields to track.
     */
    protected AbstractScheduleScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddSchedule, CardView cardAddSch, ConstraintLayout cardDays, CardView cardViewpager, ConstraintLayout clNotFound, ConstraintLayout clSelection, Group groupAddSchedule, Group groupViewSchedule, AppCompatImageView ivAddSch, AppCompatImageView ivNotFound, NestedScrollView nestedScrollView2, RecyclerView rvSchedule, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddSch, TextView tvCancelSelection, TextView tvDelete, TextView tvNotFound, TextView tvSelect, TextView txtAll, TextView txtFriday, TextView txtMonday, TextView txtSaturday, TextView txtSunday, TextView txtThursday, TextView txtTuesday, TextView txtWednesday, SpringDotsIndicator vpIndicator, ViewPager2 vpSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddSchedule = btnAddSchedule;
        this.cardAddSch = cardAddSch;
        this.cardDays = cardDays;
        this.cardViewpager = cardViewpager;
        this.clNotFound = clNotFound;
        this.clSelection = clSelection;
        this.groupAddSchedule = groupAddSchedule;
        this.groupViewSchedule = groupViewSchedule;
        this.ivAddSch = ivAddSch;
        this.ivNotFound = ivNotFound;
        this.nestedScrollView2 = nestedScrollView2;
        this.rvSchedule = rvSchedule;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAddSch = tvAddSch;
        this.tvCancelSelection = tvCancelSelection;
        this.tvDelete = tvDelete;
        this.tvNotFound = tvNotFound;
        this.tvSelect = tvSelect;
        this.txtAll = txtAll;
        this.txtFriday = txtFriday;
        this.txtMonday = txtMonday;
        this.txtSaturday = txtSaturday;
        this.txtSunday = txtSunday;
        this.txtThursday = txtThursday;
        this.txtTuesday = txtTuesday;
        this.txtWednesday = txtWednesday;
        this.vpIndicator = vpIndicator;
        this.vpSlider = vpSlider;
    }

    /**
     * Binds an already inflated fragment_edge_schedule_list view; the component handed on is null.
     */
    public static AbstractScheduleScreenBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return AbstractScheduleScreenBinding.bind(view, null);
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; root may be
     * null when attachToRoot is false.
     */
    public static AbstractScheduleScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return AbstractScheduleScreenBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AbstractScheduleScreenBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding for the view under the given layout id; the
        // cast holds only for the binding class the mapper maps to fragment_edge_schedule_list.
        return (AbstractScheduleScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edge_schedule_list);
    }

    @Deprecated
    public static AbstractScheduleScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag, then binds
        // the result with the component.
        return (AbstractScheduleScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_schedule_list, root, attachToRoot, component);
    }

    public static AbstractScheduleScreenBinding inflate(LayoutInflater inflater) {
        // Resolves to the two-argument overload below, the only one taking a LayoutInflater and
        // one more argument, so the null there is the component.
        DataBindingUtil.getDefaultComponent();
        return AbstractScheduleScreenBinding.inflate(inflater, null);
    }

    @Deprecated
    public static AbstractScheduleScreenBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching: the caller adds the returned root to a view tree itself.
        return (AbstractScheduleScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_schedule_list, null, false, component);
    }
}

/*
 * Binds the views of the test equipment list layout to typed fields so a fragment can reach them
 * directly. Callers inflate the layout through one of the inflate methods, which pass the new view
 * to bind. Bind looks up every child by id and builds the instance through the private
 * constructor. getRoot then hands back the ConstraintLayout at the top. All fields are final and
 * set once, so a binding always reflects the view tree it was built from.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTestEquipListBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, which bind casts to ConstraintLayout; a root of another
     * type fails that cast with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final MaterialCardView cardView4;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final RecyclerView rvEquipments;
    public final RecyclerView rvTestEquip;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvDetectedEquip;
    public final TextView tvTestEquipment;
    public final TextView tvTitle;
    public final View view3;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so none of the
     * fields is ever null. Parameters follow the same order as the fields.
     */
    private FragmentTestEquipListBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, Guideline guideline, MaterialCardView materialCardView, Guideline guideline2, Guideline guideline3, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialToolbar materialToolbar, Guideline guideline4, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.bottomGuideline = guideline;
        this.cardView4 = materialCardView;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.rvEquipments = recyclerView;
        this.rvTestEquip = recyclerView2;
        this.topAppBar = materialToolbar;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvDetectedEquip = textView2;
        this.tvTestEquipment = textView3;
        this.tvTitle = textView4;
        this.view3 = view;
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated without a parent's layout params
     * and stays detached until the caller adds getRoot somewhere.
     */
    public static FragmentTestEquipListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentTestEquipListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, even when z is true. With true, LayoutInflater
        // would return the parent instead of the layout root, and bind would search the wrong view
        // and cast the parent to ConstraintLayout.
        View inflate = layoutInflater.inflate(LayoutIds4.fragment_test_equip_list, viewGroup, false);
        // When z is true, viewGroup must be non-null; for example, inflate(inflater, null, true)
        // throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. A null
     * from ViewBindings.findChildViewById for any id ends in the exception below, never in a partly filled
     * binding.
     */
    public static FragmentTestEquipListBinding bind(View view) {
        // The variable i is reused for each id in turn and is left holding the id whose lookup
        // failed. For example, if rvTestEquip is absent, i equals ResourceIds3.rvTestEquip when
        // the final throw runs, so the message names that view.
        int i = ResourceIds3.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = ResourceIds3.bottomGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ResourceIds3.cardView4;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView != null) {
                    i = ResourceIds3.leftGuideline;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline2 != null) {
                        i = ResourceIds3.rightGuideline;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline3 != null) {
                            i = ResourceIds3.rvEquipments;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = ResourceIds3.rvTestEquip;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView2 != null) {
                                    i = ResourceIds3.topAppBar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                    if (materialToolbar != null) {
                                        i = ResourceIds3.topGuideline;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                                        if (guideline4 != null) {
                                            i = ResourceIds3.tvContent;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = ResourceIds3.tvDetectedEquip;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = ResourceIds3.tvTestEquipment;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = ResourceIds3.tvTitle;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = ResourceIds3.view3;
                                                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                            if (findChildViewById != null) {
                                                                // Reached only when all 14 children were found.
                                                                return new FragmentTestEquipListBinding((ConstraintLayout) view, appBarLayout, guideline, materialCardView, guideline2, guideline3, recyclerView, recyclerView2, materialToolbar, guideline4, textView, textView2, textView3, textView4, findChildViewById);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its resource name for the message; an id
        // unknown to the resources makes that call throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the views of one inflated layout to typed final fields. inflate creates the view tree and
 * hands its root to bind, which looks up 29 child views by id in a fixed order and builds the
 * binding only when every one is found. The first missing id ends the lookup with a
 * NullPointerException naming that id's resource, so a binding that is returned holds no null
 * view. The root itself must be a ConstraintLayout, and getRoot gives it to callers that need to
 * attach or show the tree.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot.
 */
public final class DisplayBrightnessBinding3 implements ViewBinding {
    /**
     * Root of the inflated tree; private and reachable only through getRoot, which narrows the
     * return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The public fields are assigned once in the constructor, and bind constructs only after all
     * 29 lookups succeed, so none of them is null in an instance obtained from bind.
     */
    public final AppBarLayout appBar;
    /**
     * The four Guideline fields are ConstraintLayout helpers, but bind requires them like any
     * other view, so removing one from the layout makes bind throw.
     */
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardActiveSettings;
    public final MaterialCardView cardScreenTimeOut;
    public final MaterialCardView cardStandBySettings;
    /**
     * Group is a ConstraintLayout helper rather than a container; it is still required, so bind
     * throws if the layout lacks it.
     */
    public final Group grpOfstandby;
    public final AppCompatImageView ivHighBrightness;
    /**
     * ivHighBrightness1 and ivLowBrightness1 are separate views with their own ids, each looked up
     * right after its unsuffixed counterpart.
     */
    public final AppCompatImageView ivHighBrightness1;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivLowBrightness;
    public final AppCompatImageView ivLowBrightness1;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    /**
     * Both sliders are exposed as found; no listener or value is set on them in this class.
     */
    public final Slider sliderActiveScreen;
    public final Slider sliderScreenBackLight;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvActiveBrightness;
    public final TextView tvActiveScreenSetting;
    public final TextView tvAdjustBrightnessContent;
    public final TextView tvContent;
    public final TextView tvScreenBackLight;
    public final TextView tvScreenTimeOut;
    public final TextView tvScreenTimeOutContent;
    public final TextView tvScreenTimeOutSec;
    public final TextView tvStandByBrightnessContent;
    public final TextView tvStandByScreenSetting;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind; each argument is stored as given without null
     * checks, so bind must pass only found views, in parameter order.
     */
    private DisplayBrightnessBinding3(ConstraintLayout rootView, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext, MaterialCardView cardActiveSettings, MaterialCardView cardScreenTimeOut, MaterialCardView cardStandBySettings, Group grpOfstandby, AppCompatImageView ivHighBrightness, AppCompatImageView ivHighBrightness1, AppCompatImageView ivLogo, AppCompatImageView ivLowBrightness, AppCompatImageView ivLowBrightness1, Guideline leftGuideline, Guideline rightGuideline, Slider sliderActiveScreen, Slider sliderScreenBackLight, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvActiveBrightness, TextView tvActiveScreenSetting, TextView tvAdjustBrightnessContent, TextView tvContent, TextView tvScreenBackLight, TextView tvScreenTimeOut, TextView tvScreenTimeOutContent, TextView tvScreenTimeOutSec, TextView tvStandByBrightnessContent, TextView tvStandByScreenSetting, TextView tvTitle) {
        // The same view object bind received, which getRoot later returns.
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardActiveSettings = cardActiveSettings;
        this.cardScreenTimeOut = cardScreenTimeOut;
        this.cardStandBySettings = cardStandBySettings;
        this.grpOfstandby = grpOfstandby;
        this.ivHighBrightness = ivHighBrightness;
        this.ivHighBrightness1 = ivHighBrightness1;
        this.ivLogo = ivLogo;
        this.ivLowBrightness = ivLowBrightness;
        this.ivLowBrightness1 = ivLowBrightness1;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.sliderActiveScreen = sliderActiveScreen;
        this.sliderScreenBackLight = sliderScreenBackLight;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvActiveBrightness = tvActiveBrightness;
        this.tvActiveScreenSetting = tvActiveScreenSetting;
        this.tvAdjustBrightnessContent = tvAdjustBrightnessContent;
        this.tvContent = tvContent;
        this.tvScreenBackLight = tvScreenBackLight;
        this.tvScreenTimeOut = tvScreenTimeOut;
        this.tvScreenTimeOutContent = tvScreenTimeOutContent;
        this.tvScreenTimeOutSec = tvScreenTimeOutSec;
        this.tvStandByBrightnessContent = tvStandByBrightnessContent;
        this.tvStandByScreenSetting = tvStandByScreenSetting;
        this.tvTitle = tvTitle;
    }

    @Override // app.core.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout params for the root, so the layout's own
     * layout_ attributes on the root are not applied at inflation.
     */
    public static DisplayBrightnessBinding3 inflate(LayoutInflater layoutInflater) {
        // false is required here because the three-argument form calls addView on the parent when
        // the flag is true, and the parent here is null.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup, when given, supplies layout params for the root; z asks for the root to be added
     * to it, and z true with a null viewGroup throws at addView.
     */
    public static DisplayBrightnessBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind needs; any attaching is done below.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_edge_device_display_brightness_copy, viewGroup, false);
        if (z) {
            // The view is added before binding, so if bind then throws, the unbound view is
            // already a child of viewGroup.
            viewGroup.addView(inflate);
        }
        // Binding runs on the new root whether or not it was attached.
        return bind(inflate);
    }

    /**
     * Each child is looked up by id and checked for null before the next lookup. The order follows
     * the field names alphabetically, and it decides which id is reported when several are
     * missing.
     */
    public static DisplayBrightnessBinding3 bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = ViewIds3.appBar;
        // ViewBindings.findChildViewById searches below the given view and returns null when the
        // id is absent; a found view of another type makes the cast throw ClassCastException.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            // id is set before each lookup so that, if this lookup returns null, the throw at the
            // end reports this id and not the previous one.
            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (bottomGuideline != null) {
                id = ViewIds3.btnNext;
                MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (btnNext != null) {
                    id = ViewIds3.cardActiveSettings;
                    MaterialCardView cardActiveSettings = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardActiveSettings != null) {
                        // Example: if the layout lacks cardScreenTimeOut, lookups one to four
                        // succeed and the fifth returns null. Control then falls out of every
                        // nested if, and the exception names the resource of
                        // ViewIds3.cardScreenTimeOut; the remaining 24 lookups never run.
                        id = ViewIds3.cardScreenTimeOut;
                        MaterialCardView cardScreenTimeOut = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (cardScreenTimeOut != null) {
                            id = ViewIds3.cardStandBySettings;
                            MaterialCardView cardStandBySettings = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                            if (cardStandBySettings != null) {
                                id = ViewIds3.grpOfstandby;
                                Group grpOfstandby = (Group) ViewBindings.findChildViewById(view, id);
                                if (grpOfstandby != null) {
                                    id = ViewIds3.ivHighBrightness;
                                    AppCompatImageView ivHighBrightness = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivHighBrightness != null) {
                                        id = ViewIds3.ivHighBrightness1;
                                        AppCompatImageView ivHighBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivHighBrightness1 != null) {
                                            id = ViewIds3.ivLogo;
                                            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (ivLogo != null) {
                                                id = ViewIds3.ivLowBrightness;
                                                AppCompatImageView ivLowBrightness = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                if (ivLowBrightness != null) {
                                                    id = ViewIds3.ivLowBrightness1;
                                                    AppCompatImageView ivLowBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                    if (ivLowBrightness1 != null) {
                                                        id = ViewIds3.leftGuideline;
                                                        // Guidelines are required the same way; a layout
                                                        // without leftGuideline fails here, at the 13th of
                                                        // 29 lookups.
                                                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (leftGuideline != null) {
                                                            id = ViewIds3.rightGuideline;
                                                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (rightGuideline != null) {
                                                                id = ViewIds3.sliderActiveScreen;
                                                                // Slider is the Material components class; the cast
                                                                // needs the layout element to be that class or a
                                                                // subclass.
                                                                Slider sliderActiveScreen = (Slider) ViewBindings.findChildViewById(view, id);
                                                                if (sliderActiveScreen != null) {
                                                                    id = ViewIds3.sliderScreenBackLight;
                                                                    Slider sliderScreenBackLight = (Slider) ViewBindings.findChildViewById(view, id);
                                                                    if (sliderScreenBackLight != null) {
                                                                        id = ViewIds3.topAppBar;
                                                                        // topAppBar is looked up separately from appBar, the
                                                                        // AppBarLayout found first; each has its own id and
                                                                        // its own null check.
                                                                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                                        if (topAppBar != null) {
                                                                            id = ViewIds3.topGuideline;
                                                                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                            if (topGuideline != null) {
                                                                                id = ViewIds3.tvActiveBrightness;
                                                                                // The remaining eleven lookups are all TextViews, so
                                                                                // any TextView subclass declared in the layout still
                                                                                // passes the cast.
                                                                                TextView tvActiveBrightness = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvActiveBrightness != null) {
                                                                                    id = ViewIds3.tvActiveScreenSetting;
                                                                                    TextView tvActiveScreenSetting = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvActiveScreenSetting != null) {
                                                                                        id = ViewIds3.tvAdjustBrightnessContent;
                                                                                        TextView tvAdjustBrightnessContent = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvAdjustBrightnessContent != null) {
                                                                                            id = ViewIds3.tvContent;
                                                                                            // Example: if tvContent is missing, 21 lookups
                                                                                            // succeed and the 22nd returns null. id then holds
                                                                                            // ViewIds3.tvContent, and the message is the fixed
                                                                                            // prefix plus that id's full resource name.
                                                                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvContent != null) {
                                                                                                id = ViewIds3.tvScreenBackLight;
                                                                                                TextView tvScreenBackLight = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvScreenBackLight != null) {
                                                                                                    id = ViewIds3.tvScreenTimeOut;
                                                                                                    TextView tvScreenTimeOut = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvScreenTimeOut != null) {
                                                                                                        id = ViewIds3.tvScreenTimeOutContent;
                                                                                                        TextView tvScreenTimeOutContent = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvScreenTimeOutContent != null) {
                                                                                                            id = ViewIds3.tvScreenTimeOutSec;
                                                                                                            TextView tvScreenTimeOutSec = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvScreenTimeOutSec != null) {
                                                                                                                id = ViewIds3.tvStandByBrightnessContent;
                                                                                                                TextView tvStandByBrightnessContent = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvStandByBrightnessContent != null) {
                                                                                                                    id = ViewIds3.tvStandByScreenSetting;
                                                                                                                    TextView tvStandByScreenSetting = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvStandByScreenSetting != null) {
                                                                                                                        id = ViewIds3.tvTitle;
                                                                                                                        // Last lookup; the binding is built only when it
                                                                                                                        // succeeds, so a layout missing only tvTitle still
                                                                                                                        // yields no binding.
                                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            // The root is cast to ConstraintLayout, which throws
                                                                                                                            // ClassCastException for any other root type.
                                                                                                                            // Arguments must follow the constructor's parameter
                                                                                                                            // order: swapping two views of the same type would
                                                                                                                            // still compile but bind the wrong views.
                                                                                                                            return new DisplayBrightnessBinding3((ConstraintLayout) view, appBar, bottomGuideline, btnNext, cardActiveSettings, cardScreenTimeOut, cardStandBySettings, grpOfstandby, ivHighBrightness, ivHighBrightness1, ivLogo, ivLowBrightness, ivLowBrightness1, leftGuideline, rightGuideline, sliderActiveScreen, sliderScreenBackLight, topAppBar, topGuideline, tvActiveBrightness, tvActiveScreenSetting, tvAdjustBrightnessContent, tvContent, tvScreenBackLight, tvScreenTimeOut, tvScreenTimeOutContent, tvScreenTimeOutSec, tvStandByBrightnessContent, tvStandByScreenSetting, tvTitle);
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
        }
        // Reached only when some lookup returned null; getResourceName gives the
        // package:type/entry form of the id, and it throws Resources.NotFoundException for an id
        // with no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

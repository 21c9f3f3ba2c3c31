/*
 * View-binding holder for a Wi-Fi step item, with a menu image, a step label and a step
 * description. bind looks up all three children under a given view and wraps them together with
 * that view, which must be a ConstraintLayout. inflate inflates LayoutIds2.item_change_wifi_steps,
 * optionally adds it to the parent, then runs bind on it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiStepsBinding implements ViewBinding {

	public final AppCompatImageView imgMenu;

	public final TextView tvStep;

	public final TextView tvStepDescription;

	private WifiStepsBinding(ConstraintLayout rootView, AppCompatImageView imgMenu, TextView tvStep,
			TextView tvStepDescription) {
		this.rootView = rootView;
		this.imgMenu = imgMenu;
		this.tvStep = tvStep;
		this.tvStepDescription = tvStepDescription;
	}

	public static WifiStepsBinding bind(View view) {
		// id holds the last looked-up view id, reported if that view is missing
		int id = 0;
		// id is assigned inside each lookup, so on failure it names the first missing view. For
		// example, if imgMenu is found but tvStep is not, id holds ResourceIds2.tvStep and the
		// nested checks skip the remaining lookup.
		AppCompatImageView imgMenu = (AppCompatImageView) ViewBindings.findChildViewById(view, id = (ResourceIds2.imgMenu));
		if (imgMenu != null) {
			TextView tvStep = (TextView) ViewBindings.findChildViewById(view, id = (ResourceIds2.tvStep));
			if (tvStep != null) {
				TextView tvStepDescription = (TextView) ViewBindings.findChildViewById(view,
						id = (ResourceIds2.tvStepDescription));
				if (tvStepDescription != null)
					return new WifiStepsBinding((ConstraintLayout) view, imgMenu, tvStep, tvStepDescription);
			}
		}
		// Reached only when one of the lookups returned null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static WifiStepsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WifiStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated without attaching so parent only supplies layout parameters.
		// Passing attachToParent true requires a non-null parent.
		View root = inflater.inflate(LayoutIds2.item_change_wifi_steps, parent, false);
		if (attachToParent)
			parent.addView(root);
		return bind(root);
	}

	private final ConstraintLayout rootView;

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}

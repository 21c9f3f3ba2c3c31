/*
 * View binding for a wire row layout. bind looks up each required child view by ID and returns an
 * object holding typed references, throwing when any is absent. Both inflate overloads inflate the
 * layout, may attach it to a parent, and then call bind. The root view itself is cast to
 * ConstraintLayout and stored both as the root and as rowWire.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRightWireBinding
	implements ViewBinding
{

	private ItemRightWireBinding(ConstraintLayout constraintlayout, ConstraintLayout constraintlayout1, LinearLayout linearlayout, ConstraintLayout constraintlayout2, TextView textview, View view)
	{
		rootView = constraintlayout;
		constraintLayout5 = constraintlayout1;
		llWire = linearlayout;
		rowWire = constraintlayout2;
		tvWireName = textview;
		vWireSelection = view;
	}

	/**
	 * Children are checked in a fixed order: constraintLayout5, llWire, tvWireName,
	 * vWireSelection. Only the first absent ID is reported, by its resource name, in a
	 * NullPointerException; if all are present, the binding is returned directly.
	 */
	public static ItemRightWireBinding bind(View view)
	{
		ConstraintLayout constraintlayout;
		int missingId;
		constraintlayout = (ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds3.constraintLayout5);
		if(constraintlayout == null)
		{
			missingId = ResourceIds3.constraintLayout5;
		} else
		{
			LinearLayout linearlayout = (LinearLayout)ViewBindings.findChildViewById(view, ResourceIds3.llWire);
			if(linearlayout == null)
			{
				missingId = ResourceIds3.llWire;
			} else
			{
				// The passed view is cast rather than looked up, so it must itself be a
				// ConstraintLayout or the cast throws ClassCastException.
				ConstraintLayout constraintlayout1 = (ConstraintLayout)view;
				TextView textview = (TextView)ViewBindings.findChildViewById(view, ResourceIds3.tvWireName);
				if(textview == null)
				{
					missingId = ResourceIds3.tvWireName;
				} else
				{
					View view1 = ViewBindings.findChildViewById(view, ResourceIds3.vWireSelection);
					if(view1 == null)
					{
						missingId = ResourceIds3.vWireSelection;
					} else
					{
						return new ItemRightWireBinding(constraintlayout1, constraintlayout, linearlayout, constraintlayout1, textview, view1);
					}
				}
			}
		}
		throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(view.getResources().getResourceName(missingId)).toString());
	}

	public static ItemRightWireBinding inflate(LayoutInflater layoutinflater)
	{
		// Inflates with no parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(layoutinflater, null, false);
	}

	public static ItemRightWireBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
	{
		// Inflates with attachToRoot false so layout params still come from viewgroup, then adds
		// the view by hand only when flag is true; a true flag needs a non-null viewgroup.
		View view = layoutinflater.inflate(LayoutIds4.right_wire_thermostat_white_theme, viewgroup, false);
		if(flag)
			viewgroup.addView(view);
		return bind(view);
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	public final ConstraintLayout constraintLayout5;
	public final LinearLayout llWire;
	private final ConstraintLayout rootView;
	public final ConstraintLayout rowWire;
	public final TextView tvWireName;
	public final View vWireSelection;
}

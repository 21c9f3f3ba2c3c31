/*
 * Base data binding for the app_bar_base_black layout, holding its app bar, two image buttons,
 * toolbar and two text views as public final fields. The static bind and inflate factories pass
 * that layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component call DataBindingUtil.getDefaultComponent, ignore what it returns, and forward a null
 * component to the deprecated overloads that do the work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends androidx.databinding.ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final ImageButton btnSpinner;
	public final ImageButton imgOpenDrawer;
	public final Toolbar toolbar;
	public final TextView txtAddDev;
	public final TextView txtToolBarTitle;

	/**
	 * A concrete binding class supplies the views, already found in the inflated layout, and this
	 * constructor stores them unchanged.
	 */
	protected AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, ImageButton btnSpinner, ImageButton imgOpenDrawer, Toolbar toolbar, TextView txtAddDev, TextView txtToolBarTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.btnSpinner = btnSpinner;
		this.imgOpenDrawer = imgOpenDrawer;
		this.toolbar = toolbar;
		this.txtAddDev = txtAddDev;
		this.txtToolBarTitle = txtToolBarTitle;
	}

	public static AppBarBaseBinding bind(View view) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static AppBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static AppBarBaseBinding bind(View view, Object component) {
		// The cast only succeeds when the view's layout was app_bar_base_black, because the
		// binding created for the view depends on that layout id.
		return (AppBarBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.app_bar_base_black);
	}

	@Deprecated
	public static AppBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (AppBarBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_base_black, root, attachToRoot, component);
	}

	public static AppBarBaseBinding inflate(LayoutInflater inflater) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	public static AppBarBaseBinding inflate(LayoutInflater inflater, Object component) {
		// With no parent, the layout is inflated detached, just as the longer overload does when
		// root is null and attachToRoot is false.
		return (AppBarBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_base_black, null, false, component);
	}
}

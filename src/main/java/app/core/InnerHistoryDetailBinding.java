/*
 * Abstract data binding for the adapter_inner_history_detail layout. It holds final references to
 * eleven views of a history row, which a concrete subclass supplies through the constructor after
 * looking them up. Static methods create an instance either by inflating the layout or by binding
 * a view that already exists. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent, then pass a null component to the deprecated overloads.
 * Those cast the result of inflateInternal or bind to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;

public abstract class InnerHistoryDetailBinding extends ViewDataBinding {
	@NonNull
	public final CardView cardViewLayout;
	@NonNull
	public final ImageView imgTimeline;
	@NonNull
	public final CircleImageView imgUserProfile;
	@NonNull
	public final RelativeLayout layoutInner;
	@NonNull
	public final LinearLayout lnrTop;
	@NonNull
	public final TextView txtDetail;
	@NonNull
	public final TextView txtTime;
	@NonNull
	public final TextView txtTimeScreenLess;
	@NonNull
	public final View viewCardView;
	@NonNull
	public final View viewDividerBottom;
	@NonNull
	public final View viewDividerTop;
	protected InnerHistoryDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
		, final CardView cardViewLayout
		, final ImageView imgTimeline
		, final CircleImageView imgUserProfile
		, final RelativeLayout layoutInner
		, final LinearLayout lnrTop
		, final TextView txtDetail
		, final TextView txtTime
		, final TextView txtTimeScreenLess
		, final View viewCardView
		, final View viewDividerBottom
		, final View viewDividerTop
		) {
		// The superclass uses _localFieldCount to size its tracking of observed fields. The view
		// references are assigned only after super returns, and each one is marked non-null.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardViewLayout = cardViewLayout;
		this.imgTimeline = imgTimeline;
		this.imgUserProfile = imgUserProfile;
		this.layoutInner = layoutInner;
		this.lnrTop = lnrTop;
		this.txtDetail = txtDetail;
		this.txtTime = txtTime;
		this.txtTimeScreenLess = txtTimeScreenLess;
		this.viewCardView = viewCardView;
		this.viewDividerBottom = viewDividerBottom;
		this.viewDividerTop = viewDividerTop;
	}

	@NonNull
	public static InnerHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
			final boolean attachToRoot) {
		// The default component returned here is discarded, and null is what reaches the overload
		// below.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static InnerHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// With no parent and attachToRoot false, the inflated view is not added to any container,
		// so the caller must attach it.
		return inflate(inflater, null);
	}

	@NonNull
	public static InnerHistoryDetailBinding bind(@NonNull final View root) {
		DataBindingUtil.getDefaultComponent();
		return bind(root, null);
	}

	@Deprecated
	@NonNull
	public static InnerHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// The cast only holds if the layout id maps to a binding of this class. The root and
		// attachToRoot arguments are passed on unchanged.
		return (InnerHistoryDetailBinding)inflateInternal(inflater, R.layout.adapter_inner_history_detail, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static InnerHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		return (InnerHistoryDetailBinding)inflateInternal(inflater, R.layout.adapter_inner_history_detail, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static InnerHistoryDetailBinding bind(@NonNull final View root,
			@Nullable final Object bindingComponent) {
		// The argument order here is component, root, then layout id, which differs from the
		// public bind overload.
		return (InnerHistoryDetailBinding)bind(bindingComponent, root, R.layout.adapter_inner_history_detail);
	}
}

/*
 * Holds typed references to the views of the mini split scanning layout so callers need not look
 * them up again. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first ID that was missing. The root view also serves as
 * mainConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MiniSplitScanningBinding implements ViewBinding
{
	/**
	 * Root of the inflated layout, returned by getRoot; bind stores the same object in
	 * mainConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LottieAnimationView animatedDeviceImageEcoBlack;

	@NonNull
	public final Guideline bottomGuideline;

	@NonNull
	public final MaterialButton btnConnect;

	@NonNull
	public final MaterialButton btnMoreDevice;

	@NonNull
	public final MaterialButton btnSkipWifi;

	@NonNull
	public final AppCompatImageView imgBack;

	@NonNull
	public final Guideline leftGuideline;

	/**
	 * Same object as the root view, not a separate child; bind casts the root instead of searching
	 * for it.
	 */
	@NonNull
	public final ConstraintLayout mainConstraintLayout;

	@NonNull
	public final Guideline rightGuideline;

	@NonNull
	public final LottieAnimationView scanningView;

	@NonNull
	public final Guideline topGuideline;

	@NonNull
	public final TextView tvHeading;

	@NonNull
	public final TextView tvSubHeading;

	/**
	 * Private, so instances come only from bind after every view has been checked for null.
	 */
	private MiniSplitScanningBinding(@NonNull final ConstraintLayout rootView, @NonNull final LottieAnimationView animatedDeviceImageEcoBlack, @NonNull final Guideline bottomGuideline, @NonNull final MaterialButton btnConnect, @NonNull final MaterialButton btnMoreDevice, @NonNull final MaterialButton btnSkipWifi, @NonNull final AppCompatImageView imgBack, @NonNull final Guideline leftGuideline, @NonNull final ConstraintLayout mainConstraintLayout, @NonNull final Guideline rightGuideline, @NonNull final LottieAnimationView scanningView, @NonNull final Guideline topGuideline, @NonNull final TextView tvHeading, @NonNull final TextView tvSubHeading)
	{
		this.rootView = rootView;
		this.animatedDeviceImageEcoBlack = animatedDeviceImageEcoBlack;
		this.bottomGuideline = bottomGuideline;
		this.btnConnect = btnConnect;
		this.btnMoreDevice = btnMoreDevice;
		this.btnSkipWifi = btnSkipWifi;
		this.imgBack = imgBack;
		this.leftGuideline = leftGuideline;
		this.mainConstraintLayout = mainConstraintLayout;
		this.rightGuideline = rightGuideline;
		this.scanningView = scanningView;
		this.topGuideline = topGuideline;
		this.tvHeading = tvHeading;
		this.tvSubHeading = tvSubHeading;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static MiniSplitScanningBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent and no attachment; without a parent, the XML root's layout_
		// attributes are not turned into layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MiniSplitScanningBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflates with attachToRoot set to false and attaches by hand below, so inflate returns
		// the layout root rather than the parent; a non-null parent still supplies the layout
		// params.
		final View view = inflater.inflate(LayoutIds.fragment_mini_split_scanning, parent, false);
		// When attachToParent is true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	public static MiniSplitScanningBinding bind(@NonNull final View rootView)
	{
		// identifier always holds the ID being looked up. When a lookup fails, the exception below
		// reports that view: if btnConnect is absent, the nesting stops with identifier set to
		// ViewIds.btnConnect.
		int identifier = ViewIds.animatedDeviceImageEcoBlack;

		// findChildViewById searches the root's children and returns null when no view has the ID,
		// and that null decides each nested check below.
		final LottieAnimationView animatedDeviceImageEcoBlack = ViewBindings.findChildViewById(rootView, identifier);

		if (animatedDeviceImageEcoBlack != null) {
			identifier = ViewIds.bottomGuideline;
			final Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, identifier);

			if (bottomGuideline != null) {
				identifier = ViewIds.btnConnect;
				final MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, identifier);

				if (btnConnect != null) {
					identifier = ViewIds.btnMoreDevice;
					final MaterialButton btnMoreDevice = ViewBindings.findChildViewById(rootView, identifier);

					if (btnMoreDevice != null) {
						identifier = ViewIds.btnSkipWifi;
						final MaterialButton btnSkipWifi = ViewBindings.findChildViewById(rootView, identifier);

						if (btnSkipWifi != null) {
							identifier = ViewIds.imgBack;
							final AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, identifier);

							if (imgBack != null) {
								identifier = ViewIds.leftGuideline;
								final Guideline leftGuideline = ViewBindings.findChildViewById(rootView, identifier);

								if (leftGuideline != null) {
									// Casts the root itself, so a root that is not a
									// ConstraintLayout throws ClassCastException here, after the
									// first seven lookups succeed.
									final ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

									identifier = ViewIds.rightGuideline;
									final Guideline rightGuideline = ViewBindings.findChildViewById(rootView, identifier);

									if (rightGuideline != null) {
										identifier = ViewIds.scanningView;
										final LottieAnimationView scanningView = ViewBindings.findChildViewById(rootView, identifier);

										if (scanningView != null) {
											identifier = ViewIds.topGuideline;
											final Guideline topGuideline = ViewBindings.findChildViewById(rootView, identifier);

											if (topGuideline != null) {
												identifier = ViewIds.tvHeading;
												final TextView tvHeading = ViewBindings.findChildViewById(rootView, identifier);

												if (tvHeading != null) {
													identifier = ViewIds.tvSubHeading;
													final TextView tvSubHeading = ViewBindings.findChildViewById(rootView, identifier);

													// Reached only after all twelve child lookups
													// returned non-null; the root is passed twice, as
													// rootView and as mainConstraintLayout.
													if (tvSubHeading != null)
														return new MiniSplitScanningBinding((ConstraintLayout) rootView, animatedDeviceImageEcoBlack, bottomGuideline, btnConnect, btnMoreDevice, btnSkipWifi, imgBack, leftGuideline, mainConstraintLayout, rightGuideline, scanningView, topGuideline, tvHeading, tvSubHeading);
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

		// Every failed check falls through to here; getResourceName turns the numeric ID into its
		// package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(identifier);

		// An unchecked exception, so callers need no try block; it reports the first missing view
		// in lookup order.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Shows an about screen: it inflates a data-bound layout, makes its toolbar the host activity's
 * action bar with a title and an up arrow, and writes a version label. Once the view exists, it
 * loads a bundled HTML page chosen by the language code that LanguageHelper reports for the
 * context. The binding is kept in a field so that the second callback can reach the web view.
 */
package com.brinono.app.cielohome.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.FragmentAboutBinding;
import com.brinono.smart.app.core.utils.LanguageHelper;

public class FragmentAboutUs extends BaseFragment {

    private FragmentAboutBinding layoutBinding;

    public FragmentAboutUs() {
        super();
        // Sets the inherited PositionTAG field in the constructor, so it holds its value before
        // any lifecycle callback runs.
        this.PositionTAG=5;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The binding must be stored here because onViewCreated reads it afterwards.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        ((AppCompatActivity) getActivity()).setSupportActionBar(layoutBinding.toolbar);

        if (LanguageHelper.getLanguage(getContext()).equals("fr")) {

            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getContext().getString(R.string.menu_str_about_us));
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getContext().getString(R.string.menu_str_about_us));

        }

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutBinding.innerContent.txtVersion.setText(getString(R.string.menu_str_version) + " 6.2.4");

        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so layoutBinding is already set. The code "fr" selects
        // about_us_fr.html, and any other language value falls through to about_us.html.
        if (LanguageHelper.getLanguage(getContext()).equals("fr")) {
            layoutBinding.innerContent.webViewTxt.loadUrl("file:///android_asset/about_us_fr.html");
        } else {
            layoutBinding.innerContent.webViewTxt.loadUrl("file:///android_asset/about_us.html");
        }

    }
}

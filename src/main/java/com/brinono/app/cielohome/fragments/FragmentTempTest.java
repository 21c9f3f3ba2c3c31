/*
 * Shows the fragment_temp layout through data binding and adds no behaviour of its own, since
 * onViewCreated only hands off to the superclass.
 */
package com.brinono.app.cielohome.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.FragmentTempBinding;

public class FragmentTempTest extends Fragment {

    private FragmentTempBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself; the binding stays in a field so the layout's views can be reached later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp, container, false);
        return binding.getRoot();
    }
}

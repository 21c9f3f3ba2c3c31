/*
 * Registration screen that inflates its layout through data binding and casts the result to the
 * generated binding class. The cast throws ClassCastException if the layout produces a different
 * binding type.
 */
package com.brinono.app.cielohome.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;
import app.core.ActivityKtUserRegistrationBinding;

public final class UserRegistrationKtActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_kt_user_registration);
        ActivityKtUserRegistrationBinding ktBinding = (ActivityKtUserRegistrationBinding) binding;

    }
}

/*
 * Serializable user profile with public fields and one static shared instance. The no-argument
 * constructor, and therefore createnewInstance, makes each new object the shared instance and
 * replaces the previous one. getInstance returns that object only when its userName is set.
 * Otherwise it drops the object and returns null. The boolean constructor leaves the shared
 * instance untouched.
 */
package com.brinono.app.cielohome.model;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class UserModel implements Serializable {
    private static UserModel instance;

    public ObservableField<String> email = new ObservableField<>();
    public String passWord;
    public String repeatPassword;
    public int userId;
    public String userName;
    public String firstName;
    public int devicecount;
    public String currencySymbol;
    public String profileImageUrl;
    public String coverImageUrl;
    public String serverMessage;
    public String contact = "N/A";
    public String deviceName;
    public String social_token = null;

    public static UserModel createnewInstance() {
        return new UserModel();
    }

    public static UserModel getInstance(Context context) {
        // For example, after new UserModel() with no setUserName call, this returns null and
        // clears the static reference. Later calls then keep returning null until another model is
        // constructed through the no-argument constructor.
        if (instance == null || instance.userName == null)
            instance = null;
        return instance;
    }

    public void setEmail(String email) {
        this.email.set(email);
    }

    public void setPassword(String password) {
        this.passWord = password;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    public void setUserName(String fName) {
        this.userName = fName;
        this.firstName = this.userName;
    }

    /**
     * Every new UserModel() replaces the shared instance, even one built only as a temporary.
     */
    public UserModel() {
        instance = this;
    }

    // Creates a model without registering it as the shared instance.
    public UserModel(boolean standalone) {
    }
}

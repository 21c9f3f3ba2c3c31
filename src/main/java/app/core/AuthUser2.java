package app.core;

import java.util.Map;

/*
 *
 * Information about an authenticated user.
 * */
public interface AuthUser2 extends NullableParcelable {


    /*
     *
     * @return the provider id of the user.
     * */
    String getProviderId();

    /*
     *
     * @return true if the user is new, otherwise false.
     * */
    boolean isNewUser();

    /*
     *
     * @return the user name.
     * */
    String getUsername();

    /*
     *
     * @return the profile data of the user.
     * */
    Map<String, Object> getProfile();

}

/*
 * Describes an email action: an int operation code, an AuthBase, and data read by int key.
 */
package app.core;

public interface EmailOperation {
    /**
     * Codes overlap: EMAIL and PASSWORD_RESET share 0, FROM_EMAIL and VERIFY_EMAIL share 1.
     */
    public static final int EMAIL = 0;
    public static final int ERROR = 3;
    public static final int FROM_EMAIL = 1;
    public static final int PASSWORD_RESET = 0;
    public static final int RECOVER_EMAIL = 2;
    public static final int REVERT_SECOND_FACTOR_ADDITION = 6;
    public static final int SIGN_IN_WITH_EMAIL_LINK = 4;
    public static final int VERIFY_BEFORE_CHANGE_EMAIL = 5;
    public static final int VERIFY_EMAIL = 1;

    @Deprecated
    String getData(int i);

    AuthBase getInfo();

    int getOperation();
}

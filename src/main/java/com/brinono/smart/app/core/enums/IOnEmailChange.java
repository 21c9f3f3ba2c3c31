/*
 * Callback pair in which both the success and the failure method receive a message string.
 */
package com.brinono.smart.app.core.enums;

public interface IOnEmailChange {
    void onEmailChangeSuccess(String msg);

    void onEmailChangeFailure(String msg);
}

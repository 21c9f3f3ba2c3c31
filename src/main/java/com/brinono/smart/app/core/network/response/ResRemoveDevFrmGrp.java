/*
 * Declares nothing of its own, so Gson fills only inherited ResBase fields.
 */
package com.brinono.smart.app.core.network.response;

public class ResRemoveDevFrmGrp extends ResBase {
}

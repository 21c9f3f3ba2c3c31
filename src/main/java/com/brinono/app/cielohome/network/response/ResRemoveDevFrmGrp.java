package com.brinono.app.cielohome.network.response;

/**
 * Adds nothing to ResBase. Any other keys in the reply are ignored.
 */
public class ResRemoveDevFrmGrp extends ResBase {

}

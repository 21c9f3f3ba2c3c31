package com.brinono.app.cielohome.network.response;

/**
 * Declares nothing of its own; all fields and accessors come from ResBase.
 */
public class ResFilterStatus extends ResBase {

}

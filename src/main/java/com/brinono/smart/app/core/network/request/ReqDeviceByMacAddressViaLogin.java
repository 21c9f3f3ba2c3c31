/*
 * Pairs a ReqDevice with a ReqSignIn in one object. Neither field is annotated, so with default
 * Gson naming they serialize under the keys reqDevice and reqSignIn.
 */
package com.brinono.smart.app.core.network.request;

public class ReqDeviceByMacAddressViaLogin {
    private ReqDevice reqDevice;

    private ReqSignIn reqSignIn;

    public ReqDevice getReqDevice() {
        return reqDevice;
    }

    public ReqSignIn getReqSignIn() {
        return reqSignIn;
    }

    public void setReqDevice(ReqDevice reqDevice) {
        this.reqDevice = reqDevice;
    }

    public void setReqSignIn(ReqSignIn reqSignIn) {
        this.reqSignIn = reqSignIn;
    }
}

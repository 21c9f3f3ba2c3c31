package com.brinono.app.cielohome.enumeration;

/**
 * The counters under which the outcome of a unit's FP and turbo requests is reported to the cloud;
 * getType is the counter name the request carries.
 */
public enum EnumFpTurboReqType {
    FP_SUCCESS("fpSuccessCounter"),
    FP_FAILURE("fpFailureCounter"),
    TURBO_SUCCESS("turboSuccessCounter"),
    TURBO_FAILURE("turboFailureCounter");

    private final String type;

    EnumFpTurboReqType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

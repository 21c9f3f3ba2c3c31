package com.brinono.smart.app.core.enums.vacation;

/*
     *      this enums is used to check if any vacation is considered as default value or any other value
     * */


public enum EnumVocationScheduleCases {

    /**
     * The description is readable text only. Compare the constants, never the description strings.
     */
    DEFAULT("fresh schedule"),
    IS_DISABLED_AFTER_ENABLED("disabled after adding vocation"),
    IS_VOCATION_IS_IN_PROGRESS("IF VOCATION STARTED"),
    IS_VACATION_IS_ENABLED_BUT_NOT_STARTED("vocation is enabled but not started yet");

    private String description;

    EnumVocationScheduleCases(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


}

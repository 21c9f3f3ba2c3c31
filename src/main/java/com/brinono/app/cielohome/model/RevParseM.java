/*
 * Holds three values: an action type, an action name and whether a comparison against a base
 * string matched. The constructor sets all three at once, and the setters can change each one
 * later.
 */
package com.brinono.app.cielohome.model;

public class RevParseM {
    private String actionType;
    private String actionName;
    private boolean isMatchedWithBaseString;

    /**
     * The first argument is stored as actionType.
     */
    public RevParseM(String actionTypeName, String actionName, boolean isMatchedWithBaseString) {
        this.actionType = actionTypeName;
        this.actionName = actionName;
        this.isMatchedWithBaseString = isMatchedWithBaseString;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean isMatchedWithBaseString() {
        return isMatchedWithBaseString;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setMatchedWithBaseString(boolean matchedWithBaseString) {
        isMatchedWithBaseString = matchedWithBaseString;
    }
}

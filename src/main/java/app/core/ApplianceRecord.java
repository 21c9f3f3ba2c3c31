/*
 * Mutable record of one appliance entry, read and written only through plain getters and setters
 * that do no checks or conversion. Besides the id, appliance id, type and value, it holds three
 * parallel sets of a code string, a CZ3 number and a base string: the plain ones, the working ones
 * and the new ones. Any of these can be set on its own, so nothing keeps the three sets in step.
 * Unset fields keep Java defaults: 0 for numbers and null for strings.
 */
package app.core;

public class ApplianceRecord {

    private int CZ1;
    private int CZ2;
    private int CZ3;
    private int applianceId;
    private String code;
    private String constructedBaseString;
    private long id;
    /**
     * An int rather than a boolean, so it can hold any value and not just 0 or 1; callers decide
     * how it is read.
     */
    private int isBaseString;
    private int newCZ3;
    private String newCode;
    private String newConstructedBaseString;
    private String type;
    private String value;
    private String workingBaseString;
    private int workingCZ3;
    private String workingCode;
    /**
     * The explicit 0 matches the default an int field would have anyway. A record that never calls
     * the setter reports index 0, which cannot be told apart from a real first index.
     */
    private int baseStringIndex = 0;

    public int getApplianceId() {
        return this.applianceId;
    }

    public int getBaseStringIndex() {
        return baseStringIndex;
    }

    public int getCZ1() {
        return this.CZ1;
    }

    public int getCZ2() {
        return this.CZ2;
    }

    public int getCZ3() {
        return this.CZ3;
    }

    public String getCode() {
        return this.code;
    }

    public String getConstructedBaseString() {
        return this.constructedBaseString;
    }

    public long getId() {
        return this.id;
    }

    public int getIsBaseString() {
        return this.isBaseString;
    }

    public int getNewCZ3() {
        return this.newCZ3;
    }

    public String getNewCode() {
        return this.newCode;
    }

    public String getNewConstructedBaseString() {
        return this.newConstructedBaseString;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public String getWorkingBaseString() {
        return this.workingBaseString;
    }

    public int getWorkingCZ3() {
        return this.workingCZ3;
    }

    public String getWorkingCode() {
        return this.workingCode;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setBaseStringIndex(int baseStringIndex) {
        this.baseStringIndex = baseStringIndex;
    }

    public void setCZ1(int CZ1) {
        this.CZ1 = CZ1;
    }

    public void setCZ2(int CZ2) {
        this.CZ2 = CZ2;
    }

    public void setCZ3(int CZ3) {
        this.CZ3 = CZ3;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConstructedBaseString(String constructedBaseString) {
        this.constructedBaseString = constructedBaseString;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsBaseString(int isBaseString) {
        this.isBaseString = isBaseString;
    }

    public void setNewCZ3(int newCZ3) {
        this.newCZ3 = newCZ3;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public void setNewConstructedBaseString(String newConstructedBaseString) {
        this.newConstructedBaseString = newConstructedBaseString;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWorkingBaseString(String workingBaseString) {
        this.workingBaseString = workingBaseString;
    }

    public void setWorkingCZ3(int workingCZ3) {
        this.workingCZ3 = workingCZ3;
    }

    public void setWorkingCode(String workingCode) {
        this.workingCode = workingCode;
    }
}

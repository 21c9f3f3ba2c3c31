package app.core;

/**
 * Mutable record with one getter and setter per field and no checks; any value, including null
 * strings, is stored as given.
 */
public class ApplianceRecord {

    /**
     * CZ3, code and base string each have separate current, new and working fields; setting one
     * never changes the others.
     */
    private int CZ1;
    private int CZ2;
    private int CZ3;
    private int applianceId;
    private String code;
    private String constructedBaseString;
    private long id;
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
     * Starts at 0 explicitly; every other field starts at the Java default of 0 or null.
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

    public void setApplianceId(int i) {
        this.applianceId = i;
    }

    public void setBaseStringIndex(int i) {
        this.baseStringIndex = i;
    }

    public void setCZ1(int i) {
        this.CZ1 = i;
    }

    public void setCZ2(int i) {
        this.CZ2 = i;
    }

    public void setCZ3(int i) {
        this.CZ3 = i;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setConstructedBaseString(String str) {
        this.constructedBaseString = str;
    }

    public void setId(long j) {
        this.id = j;
    }

    public void setIsBaseString(int i) {
        this.isBaseString = i;
    }

    public void setNewCZ3(int i) {
        this.newCZ3 = i;
    }

    public void setNewCode(String str) {
        this.newCode = str;
    }

    public void setNewConstructedBaseString(String str) {
        this.newConstructedBaseString = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setValue(String str) {
        this.value = str;
    }

    public void setWorkingBaseString(String str) {
        this.workingBaseString = str;
    }

    public void setWorkingCZ3(int i) {
        this.workingCZ3 = i;
    }

    public void setWorkingCode(String str) {
        this.workingCode = str;
    }
}

/*
 * Plain mutable record of appliance state with three parallel sets of base string, length, CZ3 and
 * constructed length: a plain set, a new set and a working set. No setter checks its value or
 * updates another field, so keeping the sets in step is up to callers. Only the working base
 * string affects behavior: the four is...Available checks look for single marker letters in it. It
 * must be set before any of those checks is called, or they throw NullPointerException.
 */
package app.core;

public class ApplianceStatus2 {

    /**
     * Three versions of the base string. Only workingBaseString is read by the availability
     * checks; the other two are only stored and returned.
     */
    private String baseString;
    private String newBaseString;
    private String workingBaseString;

    /**
     * Lengths stored next to each base string. Nothing here derives them from the strings, so a
     * setter call can leave a length out of step with its string.
     */
    private int btStringLength;
    private int newBtStringLength;
    private int workingBtStringLength;

    /**
     * CZ1 and CZ2 have a single version, while CZ3 also has new and working copies below.
     */
    private int CZ1;
    private int CZ2;
    private int CZ3;

    private int newCZ3;
    private int workingCZ3;

    private int constructedLength;
    private int newConstructedLength;
    private int workingConstructedLength;

    /**
     * Stored as given. Nothing in this class checks the checksum against any other field.
     */
    private String checksum;
    private String deciderPattern;

    private String carryType;
    private String operationType;

    /**
     * These int fields stay 0 until their setters are called.
     */
    private int id;
    private int keyIndex;
    private int applianceId;

    public int getApplianceId() {
        return applianceId;
    }

    public String getBaseString() {
        return baseString;
    }

    public int getBtStringLength() {
        return btStringLength;
    }

    public int getCZ1() {
        return CZ1;
    }

    public int getCZ2() {
        return CZ2;
    }

    public int getCZ3() {
        return CZ3;
    }

    public String getCarryType() {
        return carryType;
    }

    public String getChecksum() {
        return checksum;
    }

    public int getConstructedLength() {
        return constructedLength;
    }

    public String getDeciderPattern() {
        return deciderPattern;
    }

    public int getId() {
        return id;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public String getNewBaseString() {
        return newBaseString;
    }

    public int getNewBtStringLength() {
        return newBtStringLength;
    }

    public int getNewCZ3() {
        return newCZ3;
    }

    public int getNewConstructedLength() {
        return newConstructedLength;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getWorkingBaseString() {
        return workingBaseString;
    }

    public int getWorkingBtStringLength() {
        return workingBtStringLength;
    }

    public int getWorkingCZ3() {
        return workingCZ3;
    }

    public int getWorkingConstructedLength() {
        return workingConstructedLength;
    }

    /**
     * String.contains is case-sensitive, so a lowercase "u" or "j" doesn't count. "J" enables both
     * this and swing. For example, a working base of "JL" makes follow-me, swing and light
     * available, but not internal swing.
     */
    public boolean isFollowMeAvailable(){
        return getWorkingBaseString().contains("U") || getWorkingBaseString().contains("J");
    }

    public boolean isLightAvailable(){
        return getWorkingBaseString().contains("L");
    }

    /**
     * True for "S" or "J". "J" is shared with the follow-me check.
     */
    public boolean isSwingAvailable(){
        return getWorkingBaseString().contains("S") || getWorkingBaseString().contains("J");
    }

    /**
     * Only the letter "I" counts; "S" or "J" alone don't make internal swing available.
     */
    public boolean isSwingInternalAvailable(){
        return getWorkingBaseString().contains("I");
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setBaseString(String baseString) {
        this.baseString = baseString;
    }

    public void setBtStringLength(int btStringLength) {
        this.btStringLength = btStringLength;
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

    public void setCarryType(String carryType) {
        this.carryType = carryType;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setConstructedLength(int constructedLength) {
        this.constructedLength = constructedLength;
    }

    public void setDeciderPattern(String deciderPattern) {
        this.deciderPattern = deciderPattern;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setNewBaseString(String newBaseString) {
        this.newBaseString = newBaseString;
    }

    public void setNewBtStringLength(int newBtStringLength) {
        this.newBtStringLength = newBtStringLength;
    }

    public void setNewCZ3(int newCZ3) {
        this.newCZ3 = newCZ3;
    }

    public void setNewConstructedLength(int newConstructedLength) {
        this.newConstructedLength = newConstructedLength;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * A null value makes every is...Available check throw NullPointerException.
     */
    public void setWorkingBaseString(String workingBaseString) {
        this.workingBaseString = workingBaseString;
    }

    public void setWorkingBtStringLength(int workingBtStringLength) {
        this.workingBtStringLength = workingBtStringLength;
    }

    public void setWorkingCZ3(int workingCZ3) {
        this.workingCZ3 = workingCZ3;
    }

    public void setWorkingConstructedLength(int workingConstructedLength) {
        this.workingConstructedLength = workingConstructedLength;
    }
}

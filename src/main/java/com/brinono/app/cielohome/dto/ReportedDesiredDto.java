/*
 * One payload class for reported or desired device state, with public fields named as the wire
 * keys. Field initializers run before each constructor body, so TS captures
 * TimeUtils.getTimestamp() and ASrc captures ApiClient.getAppSource() at construction. Each
 * constructor then fills only the fields for one kind of message and leaves the rest at their
 * defaults.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.brinono.app.cielohome.api.ApiClient;
import com.brinono.app.cielohome.time.TimeUtils;
import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class ReportedDesiredDto {
    public String TS = String.valueOf(TimeUtils.getTimestamp());
    public String MAC = null;
    /**
     * Every constructor leaves this at -2, as it does RuleType at 0.
     */
    public int Status = -2;
    public String MID = null;
    public String Hum = null;
    public String Temp = null;
    public String Exe = null;
    public String SID = null;
    public String SchID = null;
    public String SchTS = null;
    public String AID = null;
    public String DCA = null;
    public String DID = null;
    public String S1 = null;
    public String S2 = null;
    public String SUBTYPE = null;
    public String[] EnVar = null;
    public String[] Fver = null;
    public int RuleType = 0;
    public int RuleStatus;
    public String DTID;
    /**
     * Constructors assign TYPE only; the separate field Type stays 0.
     */
    public int TYPE;

    public String LIMIT = null;
    public int ENABLE;
    public String espv = null;
    public String stv = null;
    /**
     * Declared as Object; the five-argument constructor stores a String here.
     */
    public Object AStr = null;
    public String ASrc = ApiClient.getAppSource();
    public String CMD;
    public String CS0;
    public String CS1;
    public String DPS;
    public String AVer = "5.0.6";
    public String UA = null;
    public String PORT;
    public String SAID = null;
    public String Watts;
    public String PWR = null;
    public int Type;

    /**
     * Replaces the ASrc default with appSource and fills the switch, limit, power and checksum
     * fields; DID, MID and the rule fields stay null or 0.
     */
    public ReportedDesiredDto(String s1, String s2, String subtype, int type, String limit, int enable, String pwr, String mac, String appSource, String cs0, String cs1, String dps) {

        this.MAC = mac;
        this.ASrc = appSource;
        this.CS0 = cs0;
        this.CS1 = cs1;
        this.DPS = dps;
        this.S1 = s1;
        this.S2 = s2;
        this.SUBTYPE = subtype;
        this.TYPE = type;
        this.LIMIT = limit;
        this.ENABLE = enable;
        this.PWR = pwr;
    }

    /**
     * The only constructor that sets AStr; ASrc keeps the value read from ApiClient at
     * construction.
     */
    public ReportedDesiredDto(String mac, String astr, String cs0, String cs1, String dps) {
        this.MAC = mac;
        this.AStr = astr;
        this.CS0 = cs0;
        this.CS1 = cs1;
        this.DPS = dps;
    }


    /**
     * Sets ASrc from source and assigns only the limit and enable fields besides MAC.
     */
    public ReportedDesiredDto(String subType, int type, String limit, int enb, String mac, String source) {
        this.MAC = mac;
        this.ASrc = source;
        this.SUBTYPE = subType;
        this.TYPE = type;
        this.LIMIT = limit;
        this.ENABLE = enb;
    }

    /**
     * Argument order is mac, cmd, port; both cmd and port are strings, so swapped arguments still
     * compile.
     */
    public ReportedDesiredDto(String mac, String cmd, String port) {
        this.MAC = mac;
        this.PORT = port;
        this.CMD = cmd;
    }
}

/*
 * Carries the fields of a device's reported or desired state as public fields, and most of them
 * default to null so unset values stay empty.
 */
package com.brinono.smart.app.core.dto;

import app.core.NetworkClient;
import app.core.AppConstants;
import app.core.DateUtils;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class ReportedDesiredDto {
  /**
   * Initializers run for each new instance, so TS holds the UTC time at construction, not at send
   * time, and ASrc is fetched again every time.
   */
  public String  TS=String.valueOf(DateUtils.getUtcTimestamp());
  public String  MAC=null;
  public Object  AStr=null;
  public String  ASrc= NetworkClient.getApplicationType();
  /**
   * Status starts at -2 and CSrc at 1, not zero; int fields without initializers, such as TYPE,
   * ENABLE and RuleStatus, start at 0.
   */
  public int  Status= -2;
  public String  CMD=null;
  public String  DPS=null;
  public String  MID=null;
  public String  AVer= AppConstants.APPLICATION_VERSION;
  public String  UA=null;
  public String  SAID=null;
  public String  Watts=null;
  public String  Hum=null;
  public String  Temp=null;
  public String  Exe=null;
  public String  SID=null;
  public String  SchID=null;
  public int TYPE;
  public String  SchTS=null;
  public String  AID=null;
  public String  CS0=null;
  public String  CS1=null;
  public int  ENABLE;
  public String  cid;
  public String  PORT;
  public String  DCA=null;
  public String  DTID=null;
  public String  Regcode=null;
  public String  oid=null;
  public String  DID =null;
  public String  S1 = null;
  public String  S2 = null;
    public String  SUBTYPE =null;
  public String[] EnVar =null;
  public String[] Fver =null;

  /**
   * Type is a separate field from TYPE above, because Java names are case-sensitive.
   */
  public int Type=0;
  public int  RuleType =0;
  public int SchCount=0;
  public String  LIMIT =null;
  public int  CSrc =1;
  public String  PWR =null;

    public String  espv =null;
    public String  stv =null;
    public String  DEVICE_STATUS =null;
    public String  Params =null;
    public String  SchDel =null;
     public int RuleStatus;
     public String  error_scan_report =null;
}

/*
 * Mutable holder of thermostat settings: power, mode, temperature, fan, fan percentage, two swing
 * values and light. Each string field starts at a default, and its setter puts that default back
 * on null, so the string getters never return null. The int setters store whatever value they
 * receive.
 */
package app.core;

public final class ThermostatState {
   public static final int $stable = 8;
   private String power = "on";
   private String mode = "cool";
   /**
    * Starts at 26; setTemp applies no range check.
    */
   private int temp = 26;
   private String fan = "auto";
   /**
    * Stays at the int default 0 until setFanPercentage is called.
    */
   private int fanPercentage;
   private String swing = "auto";
   /**
    * Independent of swing: each has its own setter, and changing one never touches the other.
    */
   private String swingInternal = "auto";
   private String light = "off";

   public final String getPower() {
      return this.power;
   }

   public final void setPower(String power) {
      // Example: setPower(null) leaves power as "on", the same value the field starts with, rather
      // than null.
      if (power == null) {
         power = "on";
      }

      this.power = power;
   }

   public final String getMode() {
      return this.mode;
   }

   public final void setMode(String mode) {
      if (mode == null) {
         mode = "cool";
      }

      this.mode = mode;
   }

   public final int getTemp() {
      return this.temp;
   }

   public final void setTemp(int temp) {
      this.temp = temp;
   }

   public final String getFan() {
      return this.fan;
   }

   public final void setFan(String fan) {
      if (fan == null) {
         fan = "auto";
      }

      this.fan = fan;
   }

   public final int getFanPercentage() {
      return this.fanPercentage;
   }

   public final void setFanPercentage(int fanPercentage) {
      this.fanPercentage = fanPercentage;
   }

   public final String getSwing() {
      return this.swing;
   }

   public final void setSwing(String swing) {
      if (swing == null) {
         swing = "auto";
      }

      this.swing = swing;
   }

   public final String getSwingInternal() {
      return this.swingInternal;
   }

   public final void setSwingInternal(String swingInternal) {
      if (swingInternal == null) {
         swingInternal = "auto";
      }

      this.swingInternal = swingInternal;
   }

   public final String getLight() {
      return this.light;
   }

   public final void setLight(String light) {
      // Null restores "off", which is also this field's starting value.
      if (light == null) {
         light = "off";
      }

      this.light = light;
   }
}

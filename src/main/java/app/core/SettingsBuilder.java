/*
 * Mutable builder holding an enabled flag that defaults to false and a label, either of which can
 * be copied from an avg object.
 */
package app.core;

import app.core.avg;

public final class SettingsBuilder {
   protected Boolean enabled;
   protected String label;

   public SettingsBuilder() {
      this.enabled = Boolean.FALSE;
   }

   public SettingsBuilder(avg options) {
      this();
      this.enabled = options.zbb();
      this.label = options.zbc();
   }

   public final SettingsBuilder withLabel(String label) {
      this.label = label;
      return this;
   }
}

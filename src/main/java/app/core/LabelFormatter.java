/*
 * Turns a float into display text and defines four int label constants, valued 0 to 3.
 */
package app.core;

public interface LabelFormatter {
   public static final int LABEL_FLOATING = 0;
   public static final int LABEL_GONE = 2;
   public static final int LABEL_VISIBLE = 3;
   public static final int LABEL_WITHIN_BOUNDS = 1;

   String getFormattedValue(float value);
}

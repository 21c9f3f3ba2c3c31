package app.core;

/**
 * Both getters override Density; implementers supply them alongside performLayout.
 */
public interface MeasureScope extends Density {

   /** Returns the display density */
   @Override
   float getDensity();

   /** Returns the scaling factor for fonts */
   @Override
   float getFontScale();

   /**
    * Performs the layout for the given arguments and returns its result.
    */
   LayoutResult performLayout(long l, Timeline t, long x);
}

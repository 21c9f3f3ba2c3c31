/*
 * Converts between local and screen positions, and adds a localToScreen variant that takes a float
 * array.
 */
package app.core;

public interface CoordinateMapper extends ScreenPositionConverter {
    void localToScreen_58bKbWc(float[] fArr);

    @Override
    long localToScreen_MK_Hz9U(long j);

    @Override
    long screenToLocal_MK_Hz9U(long j);
}

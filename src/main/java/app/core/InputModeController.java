/*
 * Declares reading the current input mode and requesting a new one, which returns a boolean.
 */
package app.core;

public interface InputModeController {
    public int getInputMode_aOaMEAU();

    public boolean requestInputMode_iuPiT84(int inputMode);
}

/*
 * Holds lower and upper integer limits and a flag; the constructor sets both limits to 0 and the
 * flag to false.
 */
package com.brinono.app.cielohome.model;

public class RangeM {
    public boolean wasLastEnabled;
    public int lowerLimit;
    public int upperLimit;

    public RangeM() {
        wasLastEnabled = false;
        lowerLimit = upperLimit = 0;
    }
}

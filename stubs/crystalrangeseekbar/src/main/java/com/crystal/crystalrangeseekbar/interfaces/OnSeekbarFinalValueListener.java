// Stand-in for the listener of CrystalRangeSeekbar (com.crystal:crystalrangeseekbar, not served by any registry): told the value a seek bar was left at.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}

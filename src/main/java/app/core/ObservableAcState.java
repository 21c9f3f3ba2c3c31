package app.core;

import androidx.databinding.ObservableField;

public class ObservableAcState {
    /**
     * temp starts at 26.
     */
    public ObservableField temp = new ObservableField(26);
    public androidx.databinding.h mode = new androidx.databinding.h();
    public androidx.databinding.h power = new androidx.databinding.h();
    public androidx.databinding.h fan = new androidx.databinding.h();
}

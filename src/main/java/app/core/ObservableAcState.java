/*
 * Groups data-binding observables: one integer field with a preset initial value and three
 * string-keyed maps. Setting or putting values notifies any bound views.
 */
package app.core;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

public class ObservableAcState {
    public ObservableField<Integer> temp = new ObservableField<>(26);
    public ObservableArrayMap<String, Object> mode = new ObservableArrayMap<>();
    public ObservableArrayMap<String, Object> power = new ObservableArrayMap<>();
    public ObservableArrayMap<String, Object> fan = new ObservableArrayMap<>();
}

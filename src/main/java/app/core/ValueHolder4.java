/*
 * Mutable holder for one float. It starts at 0 unless a value is passed to the constructor.
 */
package app.core;

public class ValueHolder4 {

    private float mValue = 0f;

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }

    public ValueHolder4() { }

    public ValueHolder4(float value) {
        setValue(value);
    }
}

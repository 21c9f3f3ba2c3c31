/*
 * Describes itself by handing its stored value to the sink's appendValue.
 */
package app.core;

public class ValueMatcher implements Describable {

    private Object value;

    public ValueMatcher(Object value) {
        this.value = value;
    }

    @Override
    public void describeTo(DescriptionSink description) {
        description.appendValue(this.value);
    }
}

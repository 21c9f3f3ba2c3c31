/*
 * Carries a MeasureProvider as a child's parent data. modifyParentData ignores the density and any
 * incoming parent data and returns this modifier, so the provider replaces whatever parent data
 * was there.
 */
package app.core;

public final class MeasurePolicyModifier implements ParentDataModifier {
    public static final int $stable = 0;
    private final MeasureProvider measurePolicy;

    public MeasurePolicyModifier(MeasureProvider measureProvider) {
        this.measurePolicy = measureProvider;
    }

    public final MeasureProvider getMeasurePolicy() {
        return this.measurePolicy;
    }

    @Override
    public MeasurePolicyModifier modifyParentData(Density density, Object parentData) {
        return this;
    }
}

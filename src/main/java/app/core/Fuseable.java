package app.core;

/**
 * Interface indicating an operator can be fused.
 */
public interface Fuseable {

    /**
     * Returns this operator as an {@link Observable4}.
     * @return an {@link Observable4}
     */
     Observable4 fuseToObservable();

}

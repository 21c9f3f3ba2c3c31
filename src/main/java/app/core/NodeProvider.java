/*
 * Narrows getNode from DensityLayoutObserver so implementers return a Compose Modifier.Node.
 */
package app.core;

public interface NodeProvider extends DensityLayoutObserver {
    @Override
    androidx.compose.ui.Modifier.Node getNode();
}

package app.core;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Processes component registrars.
 */
public interface ComponentRegistrarProvider {

    /**
     * Returns the registrar's components unchanged.
     **/
    ComponentRegistrarProvider NOOP = registrar -> registrar.getComponents();

    /**
     * Returns the components to register for the given registrar.
     */
    public List<RegistrarComponent> processRegistrar(ComponentRegistrar registrar);
}

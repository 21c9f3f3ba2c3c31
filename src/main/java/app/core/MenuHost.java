package app.core;

import android.annotation.SuppressLint;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Several overloads add a provider, and removeMenuProvider takes the provider alone. The lint
 * suppression keeps the provider as the first parameter in every overload, although lint prefers
 * functional parameters last.
 */
public interface MenuHost {

    /**
     * Adds a {@link MenuProvider} to the menu host.
     *
     * @param provider the provider to add
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Adds a {@link MenuProvider} to the menu host with an associated
     * {@link LifecycleOwner}.
     *
     * @param provider       the provider to add
     * @param lifecycleOwner the lifecycle owner associated with the provider
     */
    void addMenuProvider(MenuProvider provider,
                         LifecycleOwner lifecycleOwner);

    /**
     * Adds a {@link MenuProvider} to the menu host with an associated
     * {@link LifecycleOwner} and a lifecycle state.
     *
     * @param provider       the provider to add
     * @param lifecycleOwner the lifecycle owner associated with the provider
     * @param state          the lifecycle state associated with the provider
     */
    @SuppressLint("LambdaLast")
    void addMenuProvider(MenuProvider provider,
                         LifecycleOwner lifecycleOwner,
                         Lifecycle.State state);

    /**
     * Removes a {@link MenuProvider} from this menu host.
     *
     * @param provider the provider to remove
     * @see #addMenuProvider
     */
    void removeMenuProvider(MenuProvider provider);

    /**
     * Invalidates the current menu.
     */
    void invalidateMenu();
}

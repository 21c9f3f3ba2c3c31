/*
 * Abstract parent context for a composition: subclasses must supply the composing, pausing,
 * registration, invalidation and movable-content hooks, while the concrete methods give neutral
 * defaults. Those defaults return the CompositionConstants map or null, or do nothing. A subclass
 * therefore overrides them only when it has locals, observers, inspection data or composer
 * tracking to offer.
 */
package app.core;

import java.util.Set;

import app.core.a80;
import app.core.c69;
import app.core.d69;
import app.core.v3d;
import app.core.web;
import app.core.xg2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The composition context is opaque class that is used by the composition to communicate
 * information from the context it is in to use as its parent. Reciprocally, it informs its
 * parent context of content state changes.
 */
public abstract class CompositionContext {
    public static final int $stable = 0;

    public abstract void composeInitial$runtime(xg2 composition, Function2<? super Composer, ? super Integer, Unit> content);

    public abstract v3d composeInitialPaused$runtime(xg2 composition, Pausable shouldPause, Function2<? super Composer, ? super Integer, Unit> content);

    public abstract void deletedMovableContent$runtime(d69 movableContent);

    public abstract boolean getCollectingCallByInformation$runtime();

    public abstract boolean getCollectingParameterInformation$runtime();

    public abstract boolean getCollectingSourceInformation$runtime();

    public abstract long getCompositeKeyHashCode$runtime();

    public abstract CompositionInstance getComposition$runtime();

    public abstract CoroutineContext getEffectCoroutineContext();

    public abstract CoroutineContext getRecomposeCoroutineContext$runtime();

    public abstract void insertMovableContent$runtime(d69 movableContent);

    public abstract void invalidate$runtime(xg2 composition);

    public abstract void invalidateScope$runtime(CacheScope scope);

    public abstract void movableContentStateReleased$runtime(d69 movableContent, c69 data, a80 changes);

    public abstract v3d recomposePaused$runtime(xg2 composition, Pausable shouldPause, v3d pausedComposition);

    public abstract void registerComposition$runtime(xg2 composition);

    public abstract void reportPausedScope$runtime(CacheScope scope);

    public abstract void reportRemovedComposition$runtime(xg2 composition);

    public abstract void unregisterComposition$runtime(xg2 composition);

    /**
     * A context that does not override this hands its children only the shared map from
     * CompositionConstants.
     */
    public web getCompositionLocalScope$runtime() {
        return CompositionConstants.EmptyPersistentCompositionLocalMap;
    }

    public void doneComposing$runtime() {
    }

    /**
     * Null by default, so callers get no resolved movable-content state unless a subclass supplies
     * one.
     */
    public c69 movableContentStateResolve$runtime(d69 movableContent) {
        return null;
    }

    /**
     * Returns null unless overridden, so a plain context offers no observer holder.
     */
    public ObserverHolder getObserverHolder$runtime() {
        return null;
    }

    /**
     * Ignores the table by default; only subclasses that collect inspection data keep it.
     */
    public void recordInspectionTable$runtime(Set<InspectionInfo> table) {
    }

    /**
     * Composer registration and unregistration are both no-ops here; a subclass that overrides one
     * should keep the pair symmetric.
     */
    public void registerComposer$runtime(Composer composer) {
    }

    public void startComposing$runtime() {
    }

    public void unregisterComposer$runtime(Composer composer) {
    }
}

/*
 * Shared factory: create returns one instance, built on first use through the nested holder class,
 * while get returns a fresh ViewModelImpl on every call.
 */
package app.core;

import androidx.lifecycle.viewmodel.internal.ViewModelImpl;

public final class ViewModelImplFactory implements ValueHolder {

    private static final class InstanceHolder {
        private static final ViewModelImplFactory INSTANCE = new ViewModelImplFactory();
    }

    public static ViewModelImplFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewModelImpl newInstance() {
        return new ViewModelImpl();
    }

    @Override
    public ViewModelImpl get() {
        return newInstance();
    }
}

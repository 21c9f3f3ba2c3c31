package app.core;

import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

/**
 * Sets the Android injector and the view model factory on a MiniSplitREmoteConfigSuccess.
 */
public final class MiniSplitRemoteConfigSuccess_MembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private MiniSplitRemoteConfigSuccess_MembersInjector(ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.androidInjectorProvider = valueSupplier;
        this.factoryProvider = valueSupplier2;
    }

    public static MembersInjector create(ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        return new MiniSplitRemoteConfigSuccess_MembersInjector(valueSupplier, valueSupplier2);
    }

    /**
     * Plain field assignment; a null factory is stored as is.
     */
    public static void injectFactory(MiniSplitREmoteConfigSuccess miniSplitREmoteConfigSuccess, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        miniSplitREmoteConfigSuccess.factory = deviceViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance of another type fails here with ClassCastException.
        injectMembers((MiniSplitREmoteConfigSuccess) instance);
    }

    public void injectMembers(MiniSplitREmoteConfigSuccess miniSplitREmoteConfigSuccess) {
        // Android injector goes in before the factory; both suppliers are queried on every call.
        AndroidInjectorMembersInjector2.injectAndroidInjector(miniSplitREmoteConfigSuccess, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(miniSplitREmoteConfigSuccess, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}

package app.core;

public final class MiniSplitRulesHelperFactory implements InstanceProvider {
   private final ApplicationModule module;

   private MiniSplitRulesHelperFactory(ApplicationModule module) {
      this.module = module;
   }

   public static MiniSplitRulesHelperFactory create(ApplicationModule module) {
      return new MiniSplitRulesHelperFactory(module);
   }

   public static MiniSplitDeviceRulesHelper providesMiniSplitDeviceRulesHelper(ApplicationModule module) {
      // The module's result goes through a not-null check before it is returned.
      return NullChecks.checkNotNullFromProvides(module.providesMiniSplitDeviceRulesHelper());
   }

   @Override
   public MiniSplitDeviceRulesHelper get() {
      // Nothing is cached here; every get() call goes back to the module.
      return providesMiniSplitDeviceRulesHelper(this.module);
   }
}

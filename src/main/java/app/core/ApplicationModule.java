package app.core;

/**
 * Application-wide objects that need nothing from the graph.
 */
public class ApplicationModule {

    MiniSplitDeviceRulesHelper providesMiniSplitDeviceRulesHelper() {
        return new MiniSplitDeviceRulesHelper();
    }
}

/*
 * Creates a DropShadowRenderer for a shape at a given size, layout direction and density within
 * given shadow bounds. The Companion exposes a shared default factory,
 * DefaultDropShadowFactory.INSTANCE, which a static initializer stores and getDefault returns.
 */
package app.core;

public interface DropShadowRendererFactory {
    public static final CompanionObject Companion = CompanionObject.INSTANCE;

    DropShadowRenderer obtainDropShadowRenderer_eZhPAX0(ShadowShape shadowShape,
                                         long j,
                                         ReadingDirection layoutDirection,
                                         Density density,
                                         ShadowBounds shadowBounds);


    static final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();
        private static final DropShadowRendererFactory Default;


        private CompanionObject() {
        }

        static {
            Default = DefaultDropShadowFactory.INSTANCE;
        }

        /**
         * Returns the same instance on every call.
         */
        public final DropShadowRendererFactory getDefault() {
            return Default;
        }
    }
}

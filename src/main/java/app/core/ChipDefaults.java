/*
 * Supplies a fixed table of chip styling defaults: color roles, elevations and opacities for the
 * resting, disabled, focused, hovered, pressed, selected and unselected states. The static
 * initializer sets every value once, in declaration order, and callers then only read them through
 * the getters on the shared INSTANCE. Most color fields copy an earlier field, so they reduce to a
 * few roles: Primary, OnPrimary, SurfaceContainerLow, and OnSurface and OnSurfaceVariant for the
 * disabled state. Elevations are taken from ElevationTokens rather than written as numbers here.
 */
package app.core;

public final class ChipDefaults {
        public static final int $stable = 0;
        /**
         * Single shared instance; the private constructor stops callers from making others, and
         * every getter reads the same static fields anyway.
         */
        public static final ChipDefaults INSTANCE = new ChipDefaults();
        /**
         * Set at its declaration, so it already holds SurfaceContainerLow when the static block
         * copies it into UnselectedContainerColor.
         */
        private static final ColorRole ContainerColor = ColorRole.SurfaceContainerLow;
        /**
         * The fields from here on are blank finals assigned in the static block; Java rejects
         * reading one by simple name before it is assigned, so the copying chain there must keep
         * its order.
         */
        private static final float ContainerElevation;
        private static final ColorRole DisabledContainerColor;
        private static final float DisabledContainerElevation;
        private static final float DisabledContainerOpacity;
        private static final ColorRole DisabledIconColor;
        private static final float DisabledIconOpacity;
        private static final ColorRole DisabledLabelTextColor;
        private static final float DisabledLabelTextOpacity;
        private static final float FocusedContainerElevation;
        private static final ColorRole FocusedIconColor;
        private static final ColorRole FocusedLabelTextColor;
        private static final float HoveredContainerElevation;
        private static final ColorRole HoveredIconColor;
        private static final ColorRole HoveredLabelTextColor;
        private static final ColorRole IconColor;
        private static final ColorRole LabelTextColor;
        private static final ColorRole LabelTextSelectedColor;
        private static final ColorRole LabelTextUnselectedColor;
        private static final float PressedContainerElevation;
        private static final ColorRole PressedIconColor;
        private static final ColorRole PressedLabelTextColor;
        private static final ColorRole SelectedContainerColor;
        private static final ColorRole SelectedFocusedIconColor;
        private static final ColorRole SelectedFocusedLabelTextColor;
        private static final ColorRole SelectedHoveredIconColor;
        private static final ColorRole SelectedHoveredLabelTextColor;
        private static final ColorRole SelectedIconColor;
        private static final ColorRole SelectedPressedIconColor;
        private static final ColorRole SelectedPressedLabelTextColor;
        private static final ColorRole UnselectedContainerColor;
        private static final ColorRole UnselectedFocusedIconColor;
        private static final ColorRole UnselectedFocusedLabelTextColor;
        private static final ColorRole UnselectedHoveredIconColor;
        private static final ColorRole UnselectedHoveredLabelTextColor;
        private static final ColorRole UnselectedIconColor;
        private static final ColorRole UnselectedPressedIconColor;
        private static final ColorRole UnselectedPressedLabelTextColor;

        static {
            // Every elevation comes from this token holder: level 0 for disabled, level 1 for
            // resting, focused and pressed, and level 2 for hovered.
            ElevationTokens elevation = ElevationTokens.INSTANCE;
            ContainerElevation = elevation.getLevel1_D9Ej5fM();
            DisabledContainerColor = ColorRole.OnSurface;
            DisabledContainerElevation = elevation.getLevel0_D9Ej5fM();
            // The disabled container is OnSurface at one tenth opacity, while disabled icon and
            // label text use OnSurfaceVariant at 0.38.
            DisabledContainerOpacity = 0.1F;
            DisabledIconColor = ColorRole.OnSurfaceVariant;
            DisabledIconOpacity = 0.38F;
            DisabledLabelTextColor = DisabledIconColor;
            DisabledLabelTextOpacity = 0.38F;
            FocusedContainerElevation = elevation.getLevel1_D9Ej5fM();
            // Start of the Primary chain: each following color assignment copies the one before
            // it, so FocusedLabelTextColor, HoveredIconColor, HoveredLabelTextColor, IconColor,
            // LabelTextColor, LabelTextUnselectedColor, PressedIconColor, PressedLabelTextColor
            // and SelectedContainerColor all end up Primary, and changing this line changes every
            // one of them.
            FocusedIconColor = ColorRole.Primary;
            FocusedLabelTextColor = FocusedIconColor;
            HoveredContainerElevation = elevation.getLevel2_D9Ej5fM();
            HoveredIconColor = FocusedLabelTextColor;
            HoveredLabelTextColor = HoveredIconColor;
            IconColor = HoveredLabelTextColor;
            LabelTextColor = IconColor;
            // Start of the OnPrimary chain; every SelectedFocused, SelectedHovered, Selected and
            // SelectedPressed icon and label color below copies it.
            LabelTextSelectedColor = ColorRole.OnPrimary;
            LabelTextUnselectedColor = LabelTextColor;
            PressedContainerElevation = elevation.getLevel1_D9Ej5fM();
            PressedIconColor = LabelTextUnselectedColor;
            PressedLabelTextColor = PressedIconColor;
            // The selected container is Primary, the same role as unselected label text, while
            // selected icons and labels use OnPrimary.
            SelectedContainerColor = PressedLabelTextColor;
            SelectedFocusedIconColor = LabelTextSelectedColor;
            SelectedFocusedLabelTextColor = SelectedFocusedIconColor;
            SelectedHoveredIconColor = SelectedFocusedLabelTextColor;
            SelectedHoveredLabelTextColor = SelectedHoveredIconColor;
            SelectedIconColor = SelectedHoveredLabelTextColor;
            SelectedPressedIconColor = SelectedIconColor;
            SelectedPressedLabelTextColor = SelectedPressedIconColor;
            // The unselected container falls back to the resting SurfaceContainerLow.
            UnselectedContainerColor = ContainerColor;
            // Copies SelectedContainerColor, which is Primary, so every unselected icon and label
            // color in every interaction state is Primary too.
            UnselectedFocusedIconColor = SelectedContainerColor;
            UnselectedFocusedLabelTextColor = UnselectedFocusedIconColor;
            UnselectedHoveredIconColor = UnselectedFocusedLabelTextColor;
            UnselectedHoveredLabelTextColor = UnselectedHoveredIconColor;
            UnselectedIconColor = UnselectedHoveredLabelTextColor;
            // Copies the hovered label color rather than UnselectedIconColor; both hold Primary,
            // so the result is the same.
            UnselectedPressedIconColor = UnselectedHoveredLabelTextColor;
            UnselectedPressedLabelTextColor = UnselectedPressedIconColor;
        }

        /**
         * Resting container role, SurfaceContainerLow, the same value that
         * getUnselectedContainerColor returns.
         */
        public final ColorRole getContainerColor() {
            return ContainerColor;
        }

        /**
         * Resting elevation, ElevationTokens level 1, the same value the focused and pressed
         * getters return.
         */
        public final float getContainerElevation_D9Ej5fM() {
            return ContainerElevation;
        }

        public final ColorRole getDisabledContainerColor() {
            return DisabledContainerColor;
        }

        public final float getDisabledContainerElevation_D9Ej5fM() {
            return DisabledContainerElevation;
        }

        /**
         * Fraction from 0 to 1 applied to getDisabledContainerColor; here it is 0.1.
         */
        public final float getDisabledContainerOpacity() {
            return DisabledContainerOpacity;
        }

        public final ColorRole getDisabledIconColor() {
            return DisabledIconColor;
        }

        public final float getDisabledIconOpacity() {
            return DisabledIconOpacity;
        }

        public final ColorRole getDisabledLabelTextColor() {
            return DisabledLabelTextColor;
        }

        public final float getDisabledLabelTextOpacity() {
            return DisabledLabelTextOpacity;
        }

        public final float getFocusedContainerElevation_D9Ej5fM() {
            return FocusedContainerElevation;
        }

        public final ColorRole getFocusedIconColor() {
            return FocusedIconColor;
        }

        public final ColorRole getFocusedLabelTextColor() {
            return FocusedLabelTextColor;
        }

        /**
         * Hover is the only state raised above level 1, returning level 2.
         */
        public final float getHoveredContainerElevation_D9Ej5fM() {
            return HoveredContainerElevation;
        }

        public final ColorRole getHoveredIconColor() {
            return HoveredIconColor;
        }

        public final ColorRole getHoveredLabelTextColor() {
            return HoveredLabelTextColor;
        }

        /**
         * Returns Primary, the same role as the focused, hovered, pressed and unselected icon
         * getters.
         */
        public final ColorRole getIconColor() {
            return IconColor;
        }

        public final ColorRole getLabelTextColor() {
            return LabelTextColor;
        }

        public final ColorRole getLabelTextSelectedColor() {
            return LabelTextSelectedColor;
        }

        public final ColorRole getLabelTextUnselectedColor() {
            return LabelTextUnselectedColor;
        }

        public final float getPressedContainerElevation_D9Ej5fM() {
            return PressedContainerElevation;
        }

        public final ColorRole getPressedIconColor() {
            return PressedIconColor;
        }

        public final ColorRole getPressedLabelTextColor() {
            return PressedLabelTextColor;
        }

        /**
         * Returns Primary; the selected icon and label getters return OnPrimary to go with it.
         */
        public final ColorRole getSelectedContainerColor() {
            return SelectedContainerColor;
        }

        public final ColorRole getSelectedFocusedIconColor() {
            return SelectedFocusedIconColor;
        }

        public final ColorRole getSelectedFocusedLabelTextColor() {
            return SelectedFocusedLabelTextColor;
        }

        public final ColorRole getSelectedHoveredIconColor() {
            return SelectedHoveredIconColor;
        }

        public final ColorRole getSelectedHoveredLabelTextColor() {
            return SelectedHoveredLabelTextColor;
        }

        public final ColorRole getSelectedIconColor() {
            return SelectedIconColor;
        }

        public final ColorRole getSelectedPressedIconColor() {
            return SelectedPressedIconColor;
        }

        public final ColorRole getSelectedPressedLabelTextColor() {
            return SelectedPressedLabelTextColor;
        }

        public final ColorRole getUnselectedContainerColor() {
            return UnselectedContainerColor;
        }

        public final ColorRole getUnselectedFocusedIconColor() {
            return UnselectedFocusedIconColor;
        }

        public final ColorRole getUnselectedFocusedLabelTextColor() {
            return UnselectedFocusedLabelTextColor;
        }

        public final ColorRole getUnselectedHoveredIconColor() {
            return UnselectedHoveredIconColor;
        }

        public final ColorRole getUnselectedHoveredLabelTextColor() {
            return UnselectedHoveredLabelTextColor;
        }

        public final ColorRole getUnselectedIconColor() {
            return UnselectedIconColor;
        }

        public final ColorRole getUnselectedPressedIconColor() {
            return UnselectedPressedIconColor;
        }

        public final ColorRole getUnselectedPressedLabelTextColor() {
            return UnselectedPressedLabelTextColor;
        }

        /**
         * Private, so INSTANCE stays the only object.
         */
        private ChipDefaults() {
        }
}

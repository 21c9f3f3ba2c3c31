/*
 * Fixed style values for a secondary button, exposed through the singleton INSTANCE and plain
 * getters. The static block fills every field once at class load, and some values are copied from
 * fields assigned earlier in the block. As a result, every content color outside the disabled
 * state ends up OnSecondaryContainer, and every disabled color ends up OnSurface. Every elevation
 * is level 0 except hover, which is level 1. Only the three opacity constants and $stable are
 * public fields, and nothing changes after loading.
 */
package app.core;

public final class SecondaryButtonTokens {
    private static final ColorRole ContainerColor;
    private static final float ContainerElevation;
    private static final float ContainerHeight;
    private static final ShapeTokens ContainerShape;
    private static final ColorRole DisabledContainerColor = ColorRole.OnSurface;
    /**
     * Opacities are plain constants, not derived in the static block. The disabled container uses
     * 0.12, and the disabled icon and label use 0.38.
     */
    public static final float DisabledContainerOpacity = 0.12f;
    private static final float DisabledContainerElevation;
    private static final ColorRole DisabledIconColor;
    public static final float DisabledIconOpacity = 0.38f;
    private static final ColorRole DisabledLabelTextColor;
    public static final float DisabledLabelTextOpacity = 0.38f;
    private static final float FocusContainerElevation;
    private static final ColorRole FocusIconColor;
    private static final ColorRole FocusLabelTextColor;
    private static final float HoverContainerElevation;
    private static final ColorRole HoverIconColor;
    private static final ColorRole HoverLabelTextColor;
    /**
     * Assigned first in the static block. The constructor is empty, so creating the instance early
     * depends on no other field.
     */
    public static final SecondaryButtonTokens INSTANCE;
    private static final ColorRole IconColor;
    private static final float IconSize;
    private static final ColorRole LabelTextColor;
    private static final TypographyKeyTokens LabelTextFont;
    private static final float PressedContainerElevation;
    private static final ColorRole PressedIconColor;
    private static final ColorRole PressedLabelTextColor;
    public static final int $stable = 0;

    private SecondaryButtonTokens() {
    }

    static {
        SecondaryButtonTokens tokens = new SecondaryButtonTokens();
        INSTANCE = tokens;
        // Read once and shared by the container, disabled, focus and pressed elevations.
        float level0 = ElevationLevels.INSTANCE.getLevel0_D9Ej5fM();
        ContainerElevation = level0;
        // The container is 40 dp tall. The icon size, set further down, is 18 dp.
        ContainerHeight = Dp.constructor_impl(40.0f);
        ContainerShape = ShapeTokens.CornerFull;
        // Reading DisabledContainerColor is valid here because its field initializer sits earlier
        // in the source and has already run.
        ColorRole onSurface = DisabledContainerColor;
        DisabledContainerElevation = level0;
        DisabledIconColor = onSurface;
        DisabledLabelTextColor = onSurface;
        FocusContainerElevation = level0;
        // The focus role is copied along a chain. The focus label feeds the hover colors and the
        // rest label. The rest label then feeds the pressed colors and the icon color. Reordering
        // these lines so a final field is read before its assignment would not compile.
        ColorRole onSecondaryContainer = ColorRole.OnSecondaryContainer;
        FocusIconColor = onSecondaryContainer;
        FocusLabelTextColor = onSecondaryContainer;
        // Hover is the only state given level 1 rather than level 0.
        HoverContainerElevation = ElevationLevels.INSTANCE.getLevel1_D9Ej5fM();
        ColorRole focusLabelTextColor = FocusLabelTextColor;
        HoverIconColor = focusLabelTextColor;
        HoverLabelTextColor = focusLabelTextColor;
        LabelTextColor = focusLabelTextColor;
        LabelTextFont = TypographyKeyTokens.LabelLarge;
        PressedContainerElevation = level0;
        IconSize = Dp.constructor_impl(18.0f);
        ColorRole labelTextColor = LabelTextColor;
        PressedIconColor = labelTextColor;
        PressedLabelTextColor = labelTextColor;
        IconColor = labelTextColor;
        // Assigned last, and no other field reads it, so its position in the block does not
        // matter.
        ContainerColor = ColorRole.SecondaryContainer;
    }

    /**
     * Each getter returns its static field with no computation.
     */
    public final ColorRole getContainerColor() {
        return ContainerColor;
    }

    public final float getContainerElevation_D9Ej5fM() {
        return ContainerElevation;
    }

    public final float getContainerHeight_D9Ej5fM() {
        return ContainerHeight;
    }

    public final ShapeTokens getContainerShape() {
        return ContainerShape;
    }

    public final ColorRole getDisabledContainerColor() {
        return DisabledContainerColor;
    }

    public final float getDisabledContainerElevation_D9Ej5fM() {
        return DisabledContainerElevation;
    }

    public final ColorRole getDisabledIconColor() {
        return DisabledIconColor;
    }

    public final ColorRole getDisabledLabelTextColor() {
        return DisabledLabelTextColor;
    }

    public final float getFocusContainerElevation_D9Ej5fM() {
        return FocusContainerElevation;
    }

    public final ColorRole getFocusIconColor() {
        return FocusIconColor;
    }

    public final ColorRole getFocusLabelTextColor() {
        return FocusLabelTextColor;
    }

    public final float getHoverContainerElevation_D9Ej5fM() {
        return HoverContainerElevation;
    }

    public final ColorRole getHoverIconColor() {
        return HoverIconColor;
    }

    public final ColorRole getHoverLabelTextColor() {
        return HoverLabelTextColor;
    }

    public final ColorRole getIconColor() {
        return IconColor;
    }

    public final float getIconSize_D9Ej5fM() {
        return IconSize;
    }

    public final ColorRole getLabelTextColor() {
        return LabelTextColor;
    }

    public final TypographyKeyTokens getLabelTextFont() {
        return LabelTextFont;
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
}

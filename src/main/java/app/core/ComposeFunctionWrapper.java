/*
 * Captures the full argument set of one content-rendering call so that it can be replayed later as
 * a two-argument function. The constructor stores each value unchanged in a final field. Each
 * invoke call passes all of the fields to ComposeUtils.renderContent, in the constructor's
 * parameter order, followed by the composer and change value given by the caller. Nothing is
 * computed or altered between capture and replay, so repeated invocations render from the same
 * captured inputs.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ComposeFunctionWrapper implements Function2 {

    public final DensityHolder density;

    public final InteractionSourceHolder shape;

    public final Function2 content;

    public final ModifierHolder modifierHolder;
    public final TextStyleHolder textStyle;
    public final DecorationRenderer layoutDirection;
    public final PainterState painterState;
    public final PainterEffect painterEffect;
    public final EventCallback layoutConstraints;
    public final TextStyle contentScale;
    public final ColorFilterState colorFilterState;
    public final AlignmentSpec alignment;
    /**
     * seed, flags and mask are stored as given and forwarded untouched as the last three captured
     * arguments, in the order flags, mask, seed.
     */
    public final int seed;
    public final int flags;
    public final int mask;
    public final androidx.compose.ui.i modifier;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The parameter order here is the order invoke uses when forwarding, so reordering parameters
     * without matching the renderContent call would hand values to the wrong slots.
     */
    public ComposeFunctionWrapper(ModifierHolder modifierHolder, androidx.compose.ui.i modifier, boolean enabled, boolean visible, AlignmentSpec alignment, TextStyle contentScale, PainterState painterState, PainterEffect painterEffect, ColorFilterState colorFilterState, Function2 content,
    InteractionSourceHolder shape, DensityHolder density, EventCallback layoutConstraints, DecorationRenderer layoutDirection, TextStyleHolder textStyle, int flags, int mask, int seed) {
        this.modifierHolder = modifierHolder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.painterState = painterState;
        this.painterEffect = painterEffect;
        this.colorFilterState = colorFilterState;
        this.content = content;
        this.shape = shape;
        this.density = density;
        this.layoutConstraints = layoutConstraints;
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.flags = flags;
        this.mask = mask;
        this.seed = seed;
    }

    /**
     * The two untyped arguments are cast to Composer and Integer, so passing any other types fails
     * with a ClassCastException before rendering starts.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeUtils.renderContent(
                this.modifierHolder, 
                this.modifier, 
                this.enabled, 
                this.visible, 
                this.alignment, 
                this.contentScale, 
                this.painterState, 
                this.painterEffect, 
                this.colorFilterState, 
                this.content, 
                this.shape, 
                this.density, 
                this.layoutConstraints, 
                this.layoutDirection, 
                this.textStyle, 
                this.flags, 
                this.mask, 
                this.seed,
                (Composer) composer,
                (Integer) changed);
    }
}

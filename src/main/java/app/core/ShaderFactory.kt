/*
 * Top-level factory functions supply default tile modes and stops, then pass each request to its
 * Actual counterpart, which builds the Android Shader.
 */
package app.core

fun LinearGradientShader(
    from: Offset,
    to: Offset,
    colors: List<Color2>,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp
): android.graphics.Shader = ActualLinearGradientShader(from, to, colors, stops, tileMode)

fun RadialGradientShader(
    center: Offset,
    radius: Float,
    colors: List<Color2>,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp
): android.graphics.Shader = ActualRadialGradientShader(center, radius, colors, stops, tileMode)

/**
 * Unlike the linear and radial factories, this one takes no tile mode.
 */
fun SweepGradientShader(
    center: Offset,
    colors: List<Color2>,
    stops: List<Float>? = null
): android.graphics.Shader = ActualSweepGradientShader(center, colors, stops)

fun ImageShader(
    image: ImageBitmap,
    tileX: TileMode = TileMode.Clamp,
    tileY: TileMode = TileMode.Clamp
): android.graphics.Shader = ActualImageShader(image, tileX, tileY)

/**
 * Merges two existing shaders with the given blend mode, passing dst and src in that order.
 */
fun CompositeShader(
    dst: android.graphics.Shader,
    src: android.graphics.Shader,
    blendMode: BlendMode1
): android.graphics.Shader = ActualCompositeShader(dst, src, blendMode)

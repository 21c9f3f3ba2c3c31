/*
 * Converts a list of PathSegment commands into calls on a PathWrapper, following SVG path
 * semantics. toPath walks the list once, tracking the current point, the current sub-path's start
 * and the last control point, so relative, horizontal, vertical and reflective commands can be
 * issued as plain wrapper calls. Elliptical arcs go through drawArc, which finds the ellipse
 * center in a unit-circle space. arcToBezier then approximates the sweep with cubic segments
 * appended to the same path.
 */
package app.core

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * A shared zero-length array, so callers need not allocate a new empty one each time.
 */
val EmptyArray: FloatArray = FloatArray(0)

/**
 * Called by drawArc with a and b as the ellipse center, r1 and r2 as the radii, tx and ty as the
 * arc's start point, th as the rotation in radians, th0 as the start angle and th1 as the signed
 * sweep.
 */
private fun arcToBezier(
    cmds: PathWrapper,
    a: Double,
    b: Double,
    r1: Double,
    r2: Double,
    tx: Double,
    ty: Double,
    th: Double,
    th0: Double,
    th1: Double
) {
    // Number of cubic segments, one per quarter turn at most
    val n: Int = ceil(abs(th1 * 4 / Math.PI)).toInt()
    // The rotation and start-angle terms below are reused for every segment, so they are computed
    // once here.
    val cos_th = cos(th)
    val sin_th = sin(th)
    val cos_eta1 = cos(th0)
    val sin_eta1 = sin(th0)
    val p1x = -r1 * cos_th
    val p1y = r2 * sin_th
    val p2x = -r1 * sin_th
    val p2y = r2 * cos_th
    val th_step = th1 / n
    var x1 = tx
    var y1 = ty
    var eta1 = th0
    // p1x_eta1 and p1y_eta1 hold the derivative of the rotated ellipse point at angle eta1, which
    // is the tangent that places each segment's first control point.
    var p1y_eta1 = sin_eta1 * p2x + cos_eta1 * p2y
    var p1x_eta1 = p1x * sin_eta1 - p1y * cos_eta1
    for (i in 1..n) {
        val eta2 = eta1 + th_step
        val sin_eta2 = sin(eta2)
        val cos_eta2 = cos(eta2)
        // The ellipse point at eta2: center plus rotated (r1 cos eta, r2 sin eta); p1y and p2y
        // already contain the r2 and rotation terms.
        val x2 = a + r1 * cos_th * cos_eta2 - p1y * sin_eta2
        val y2 = b + r1 * sin_th * cos_eta2 + p2y * sin_eta2
        val p2x_eta2 = p1x * sin_eta2 - p1y * cos_eta2
        val p2y_eta2 = sin_eta2 * p2x + cos_eta2 * p2y
        val th_arc = eta2 - eta1
        val tan_half = tan(th_arc / 2)
        // Control-point scale along the tangent; for a step of pi/4, tan(pi/8)=0.4142 gives t =
        // 0.7071 * (2.1248 - 1) / 3 ≈ 0.265.
        val t = sin(th_arc) * (sqrt(4.0 + 3.0 * tan_half * tan_half) - 1) / 3

        cmds.cubicTo(
            (x1 + p1x_eta1 * t).toFloat(),
            (y1 + p1y_eta1 * t).toFloat(),
            (x2 - t * p2x_eta2).toFloat(),
            (y2 - t * p2y_eta2).toFloat(),
            x2.toFloat(),
            y2.toFloat()
        )

        // The end point and its tangent become the next segment's start, so each angle's trig is
        // computed only once and segments join smoothly.
        x1 = x2
        y1 = y2
        eta1 = eta2
        p1y_eta1 = p2y_eta2
        p1x_eta1 = p2x_eta2
    }

}

private fun drawArc(
    commands: PathWrapper,
    x0: Double,
    y0: Double,
    x1: Double,
    y1: Double,
    a: Double,
    b: Double,
    theta: Double,
    isMoreThanHalf: Boolean, isPositiveArc: Boolean
) {
    // Theta arrives in degrees; the radian value is passed on to arcToBezier as the rotation.
    var a_theta = theta / 180.0 * Math.PI
    val cos_th = cos(a_theta)
    val sin_th = sin(a_theta)
    //
    // Convert to center point parameterization.
    // 1) Rotate -a_theta and divide by the radii
    val x0p = (x0 * cos_th + y0 * sin_th) / a
    val y0p = (-x0 * sin_th + y0 * cos_th) / b
    val x1p = (x1 * cos_th + y1 * sin_th) / a
    val y1p = (-x1 * sin_th + y1 * cos_th) / b

    // 2) Find delta
    val dx = x0p - x1p
    val dy = y0p - y1p

    // 3) Find the midpoint
    val xm = (x0p + x1p) / 2
    val ym = (y0p + y1p) / 2

    // 4) Solve for intersecting unit circles
    val dsq = dx * dx + dy * dy
    if (dsq == 0.0) {
        return  /* Points are coincident */
    }
    // In unit-circle space the center lies at distance sqrt(1 - dsq/4) from the chord midpoint,
    // which is s times the chord length; disc turns negative once the chord exceeds the diameter
    // 2.
    val disc = 1.0 / dsq - 1.0 / 4.0
    if (disc < 0.0) {
        //
        // Expand radius uniformly to be big enough to hold it.
        //
        val adjust = (sqrt(dx * dx + dy * dy) / 1.99999).toFloat()
        drawArc(
            commands, x0, y0, x1, y1, a * adjust, b * adjust,
            theta, isMoreThanHalf, isPositiveArc
        )
        return
    }


    val s = sqrt(disc)
    val sdx = s * dx
    val sdy = s * dy
    var cx: Double
    var cy: Double
    // Two circles pass through both points; equal flags take the center on one side of the chord,
    // different flags the other.
    if (isMoreThanHalf == isPositiveArc) {
        cx = xm - sdy
        cy = ym + sdx
    } else {
        cx = xm + sdy
        cy = ym - sdx
    }

    val eta0 = atan2(y0p - cy, x0p - cx)

    val eta1 = atan2(y1p - cy, x1p - cx)

    var sweep = eta1 - eta0
    // Forces the sweep sign to match isPositiveArc; e.g. eta0 = 0, eta1 = pi/2 with a negative arc
    // becomes pi/2 - 2pi = -3pi/2.
    if (isPositiveArc != (sweep >= 0)) {
        if (sweep > 0) {
            sweep -= 2 * Math.PI
        } else {
            sweep += 2 * Math.PI
        }
    }

    // Undo the unit-circle mapping: scale the center by the radii, then rotate by +theta back into
    // path coordinates.
    cx *= a
    cy *= b
    val tx = cx * cos_th - cy * sin_th
    val ty = cx * sin_th + cy * cos_th

    arcToBezier(commands, tx, ty, a, b, x0, y0, a_theta, eta0, sweep)
}

fun toPath(
    commands: List<PathSegment>,
    path: PathWrapper = PathFactory.Path()
): PathWrapper {
    // Rewinds the path before filling it, and reapplies the fill type read just before, so a
    // reused path keeps that fill type.
    val after = path.fillType.also { path.rewind() }
    path.fillType = after

    var currentX = 0.0F
    var currentY = 0.0F
    // last control point, used for reflected curves
    var endX = currentX
    var endY = currentY
    // start of the current sub-path, restored on close
    var segmentStartX = currentX
    var segmentStartY = currentY
    var reflectiveCtrlPointX: Float
    var reflectiveCtrlPointY: Float
    // On the first pass prevCmd is that same first command, not a preceding one; an empty list
    // falls back to Close and the loop never runs.
    var prevCmd: PathSegment = commands.firstOrNull() ?: PathSegment.Close

    for (index in 0 until commands.size) {
        val command = commands[index]
        when (command) {
            is PathSegment.Close -> {
                // Closing returns the pen to the sub-path start, so both current and last control
                // point are reset there for what follows.
                path.close()
                endX = segmentStartX
                currentX = endX
                endY = segmentStartY
                currentY = endY
            }

            is PathSegment.MoveTo -> {
                currentX = command.x
                currentY = command.y
                path.moveTo(command.x, command.y)
                segmentStartX = currentX
                segmentStartY = currentY
            }

            is PathSegment.RelativeMoveTo -> {
                currentX += command.dx
                currentY += command.dy
                path.relativeMoveTo(command.dx, command.dy)
                segmentStartX = currentX
                segmentStartY = currentY
            }

            is PathSegment.LineTo -> {
                path.lineTo(command.x, command.y)
                currentX = command.x
                currentY = command.y
            }

            is PathSegment.RelativeLineTo -> {
                path.relativeLineTo(command.dx, command.dy)
                currentX += command.dx
                currentY += command.dy
            }

            is PathSegment.VerticalTo -> {
                // The wrapper has no vertical-line call, so the tracked currentX supplies the
                // missing coordinate; lines leave endX stale, which the reflective cases ignore
                // via prevCmd.
                path.lineTo(currentX, command.y)
                currentY = command.y
            }

            is PathSegment.RelativeVerticalTo -> {
                path.relativeLineTo(0f, command.dy)
                currentY += command.dy
            }

            is PathSegment.HorizontalTo -> {
                path.lineTo(command.x, currentY)
                currentX = command.x
            }

            is PathSegment.RelativeHorizontalTo -> {
                path.relativeLineTo(command.dx, 0f)
                currentX += command.dx
            }

            is PathSegment.CurveTo -> {
                path.cubicTo(command.x1, command.y1, command.x2, command.y2, command.x3, command.y3)
                // Keep the second control point so a following reflective curve can mirror it
                // about the end point.
                endX = command.x2
                endY = command.y2
                currentX = command.x3
                currentY = command.y3
            }

            is PathSegment.RelativeCurveTo -> {
                path.relativeCubicTo(
                    command.dx1,
                    command.dy1,
                    command.dx2,
                    command.dy2,
                    command.dx3,
                    command.dy3
                )
                // Control points are stored as absolute coordinates even for relative commands, so
                // reflection works the same after either form.
                endX = currentX + command.dx2
                endY = currentY + command.dy2
                currentX += command.dx3
                currentY += command.dy3
            }

            is PathSegment.ReflectiveCurveTo -> {
                // The first control point mirrors the previous second control point through the
                // current point, e.g. current (10,10) and endX (6,8) give (14,12); after a
                // non-curve it is the current point itself.
                if (prevCmd.isCurve) {
                    reflectiveCtrlPointX = currentX * 2 - endX
                    reflectiveCtrlPointY = currentY * 2 - endY
                } else {
                    reflectiveCtrlPointX = currentX
                    reflectiveCtrlPointY = currentY
                }
                path.cubicTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    command.x1,
                    command.y1,
                    command.x2,
                    command.y2
                )
                endX = command.x1
                endY = command.y1
                currentX = command.x2
                currentY = command.y2
            }

            is PathSegment.RelativeReflectiveCurveTo -> {

                if (prevCmd.isCurve) {
                    // The same reflection as an offset from the current point: current (10,10),
                    // end (6,8) gives (4,2), reaching the same (14,12).
                    reflectiveCtrlPointX = currentX - endX
                    reflectiveCtrlPointY = currentY - endY
                } else {
                    reflectiveCtrlPointX = 0f
                    reflectiveCtrlPointY = 0f
                }

                path.relativeCubicTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    command.dx1,
                    command.dy1,
                    command.dx2,
                    command.dy2
                )
                endX = currentX + command.dx1
                endY = currentY + command.dy1
                currentX += command.dx2
                currentY += command.dy2

            }

            is PathSegment.QuadTo -> {
                path.quadraticTo(command.x1, command.y1, command.x2, command.y2)
                currentX = command.x2
                currentY = command.y2
                endX = command.x1
                endY = command.y1
            }

            is PathSegment.RelativeQuadTo -> {
                path.relativeQuadraticTo(command.dx1, command.dy1, command.dx2, command.dy2)
                endX = currentX + command.dx1
                endY = currentY + command.dy1
                currentX += command.dx2
                currentY += command.dy2
            }

            is PathSegment.ReflectiveQuadTo -> {
                if (prevCmd.isQuad) {
                    reflectiveCtrlPointX = currentX * 2 - endX
                    reflectiveCtrlPointY = currentY * 2 - endY
                } else {
                    reflectiveCtrlPointX = currentX
                    reflectiveCtrlPointY = currentY
                }

                // The reflected control point is stored, so a chain of reflective quads keeps
                // mirroring the implied control point.
                endX = reflectiveCtrlPointX
                endY = reflectiveCtrlPointY

                currentX = command.x
                currentY = command.y

                path.quadraticTo(reflectiveCtrlPointX, reflectiveCtrlPointY, currentX, currentY)
            }

            is PathSegment.RelativeReflectiveQuadTo -> {
                if (prevCmd.isQuad) {
                    // calculate reflection point
                    reflectiveCtrlPointX = currentX - endX
                    reflectiveCtrlPointY = currentY - endY
                } else {
                    // current point is reflection point
                    reflectiveCtrlPointX = 0F
                    reflectiveCtrlPointY = 0F
                }
                // endX must be computed from currentX before currentX advances below, or the
                // stored control point would be off by this command's offset.
                endX = currentX + reflectiveCtrlPointX
                endY = currentY + reflectiveCtrlPointY
                currentX += command.dx
                currentY += command.dy
                path.relativeQuadraticTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    command.dx,
                    command.dy
                )
            }

            is PathSegment.ArcTo -> {
                // drawArc takes arcStartX and arcStartY as the arc's end point; coincident points
                // draw nothing, yet the current point still moves there.
                drawArc(
                    path,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    command.arcStartX.toDouble(),
                    command.arcStartY.toDouble(),
                    command.horizontalEllipseRadius.toDouble(),
                    command.verticalEllipseRadius.toDouble(),
                    command.theta.toDouble(),
                    command.isMoreThanHalf,
                    command.isPositiveArc
                )

                currentX = command.arcStartX
                currentY = command.arcStartY
                endX = currentX
                endY = currentY
            }

            is PathSegment.RelativeArcTo -> {
                // endX and endY briefly hold the absolute arc end, which becomes both the new
                // current point and the last control point.
                endX = currentX + command.arcStartDx
                endY = currentY + command.arcStartDy
                drawArc(
                    path,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    endX.toDouble(),
                    endY.toDouble(),
                    command.horizontalEllipseRadius.toDouble(),
                    command.verticalEllipseRadius.toDouble(),
                    command.theta.toDouble(),
                    command.isMoreThanHalf,
                    command.isPositiveArc
                )
                currentX = endX
                currentY = endY
            }
        }
        // Each command is remembered so the next reflective command can tell whether a curve or
        // quad came just before it.
        prevCmd = command
    }

    return path
}

/**
 * Converts degrees to radians with the same formula drawArc uses inline for theta.
 */
private fun Double.toRadians(): Double {
    return this / 180 * Math.PI
}

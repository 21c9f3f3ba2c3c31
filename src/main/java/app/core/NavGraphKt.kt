/*
 * Adds two navigation helpers: a deprecated id-based graph builder on NavController, and a factory
 * that turns an Intent into a NavDeepLinkRequest.
 */
package app.core

import android.content.Intent
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder

@Deprecated(
    message = "Use routes to create your NavGraph instead",
    replaceWith =
    ReplaceWith(
        "createGraph(" + "startDestination = startDestination.toString(), route = id.toString()) { builder.invoke() }"
    )
)
/**
 * The builder uses the controller's own navigatorProvider, so destinations resolve against the
 * navigators registered on this controller.
 */
inline fun NavController.createGraph(
    @IdRes id: Int = 0,
    @IdRes startDestination: Int,
    builder: NavGraphBuilder.() -> Unit
): NavGraph = NavGraphBuilder(navigatorProvider, id, startDestination).apply(builder).build()

/**
 * Only the data URI, action and MIME type are copied, so extras and component are not part of the
 * request.
 */
fun NavDeepLinkRequest(intent: Intent): NavDeepLinkRequest {
    return NavDeepLinkRequest(intent.data, intent.action, intent.type)
}

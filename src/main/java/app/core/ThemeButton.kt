/*
 * Draws a full-width, pill-shaped Material 3 button whose label, trailing icon, container color
 * and height default to app resources, so callers usually pass only onClick. The icon is added
 * after the text only when showIcon is set.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The text and height defaults are read inside this composable, text through the passed context
 * and height as a dimension resource, so overriding context changes which strings the default
 * label comes from.
 */
@Composable
fun ThemeButton(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    showIcon: Boolean = false,
    text: String = context.getString(StringResourceIds.str_next),
    iconRes: Int = DrawableIds2.baseline_arrow_forward_24,
    colorRes: Int = ColorResources2.btn_theme_color,
    height: Dp = dimensionResource(DimenResourceIds._40sdp),
    enabled: Boolean = true,
    onClick: () -> Unit) {
    // For any height under 100 dp, the 50 dp corner radius exceeds half the height, so the ends
    // are drawn as full semicircles.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(height),
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(colorRes)
        )
    ) {
        Text(
            text = text,
            style = TextStyles2.txtStyle14(),
        )
        if (showIcon) {
            // The 8 dp spacer separates the icon from the label inside the button's row content.
            Spacer(modifier = Modifier.width(8.dp))
            // fillMaxHeight with aspectRatio 1 gives a square as tall as the button's content
            // area, and the 5 dp top and bottom padding shrinks the drawn image within it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "go_back",
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .padding(top = 5.dp, bottom = 5.dp),
            )
        }
    }
}

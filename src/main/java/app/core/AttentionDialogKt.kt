/*
 * Renders a white rounded card with a title, a centered message that splices socialType between
 * three content strings, a bold positive action row and an optional light negative action row, all
 * separated by thin dividers. Fonts are loaded once per call site through remember. Every text
 * size comes from a dimension resource converted to sp by floatToSp. The card only reports taps
 * through the two callbacks, so showing or hiding it is left to the caller.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.brinono.app.cielohome.R

/**
 * content must hold at least three strings, because indices 0, 1 and 2 are read unconditionally;
 * fewer throws IndexOutOfBoundsException, and extra entries are ignored. context defaults to the
 * composition's LocalContext and is used for both font loading and dimension lookups.
 */
@Composable
fun AttentionDialog(
    modifier: Modifier = Modifier,
    title: String,
    context: Context = LocalContext.current,
    content: List<String>,
    socialType: String,
    showNegativeButton: Boolean = true,
    positiveButtonString: String,
    negativeButtonString: String,
    positiveButtonCallback: () -> Unit,
    negativeButtonCallback: () -> Unit,
) {
    //region Fonts
    val montserratRegularFont = remember { FontFamily(ResourcesCompat.getFont(context, R.font.montserrat_regular)!!) }
    // Each font is remembered without keys, so it is loaded once and kept even if context later
    // changes; the !! throws if the font resource cannot be loaded.
    val montserratLightFont = remember { FontFamily(ResourcesCompat.getFont(context, R.font.montserrat_light)!!) }
    val montserratMediumFont = remember { FontFamily(ResourcesCompat.getFont(context, R.font.montserrat_medium)!!) }
    //endregion

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.height(16.dp))

            // getDimension returns pixels, and floatToSp divides them by density times font scale,
            // so once Compose scales the sp back up the text lands on the resource's pixel size
            // whatever the system font scale; for example 34 px at density 2 and font scale 1
            // becomes 17.sp.
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = colorResource(R.color.black),
                fontSize = context.resources.getDimension(R.dimen._17sdp).floatToSp(),
                style = TextStyle(fontFamily = montserratMediumFont),
            )

            Spacer(Modifier.height(16.dp))

            // The message reads content[0], socialType, content[1], socialType, content[2], with
            // each socialType padded by spaces; content A, B, C and socialType X give "A X B X C".
            val annotated = buildAnnotatedString {
                withStyle(SpanStyle(fontFamily = montserratLightFont)) {
                    append(content[0])
                }

                // Only this first socialType uses the medium font; the second one below uses the
                // light font like the text around it.
                withStyle(SpanStyle(fontFamily = montserratMediumFont)) {
                    append(" ")
                    append(socialType)
                    append(" ")
                }

                withStyle(SpanStyle(fontFamily = montserratLightFont)) {
                    append(content[1])
                }

                withStyle(SpanStyle(fontFamily = montserratLightFont)) {
                    append(" ")
                    append(socialType)
                    append(" ")
                }

                withStyle(SpanStyle(fontFamily = montserratLightFont)) {
                    append(content[2])
                }

            }

            Text(
                text = annotated,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = colorResource(R.color.black),
                fontSize = context.resources.getDimension(R.dimen._14sdp).floatToSp(),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(16.dp))

            Divider(thickness = 0.5.dp, color = colorResource(R.color.seek_bar_unselected_color))

            // clickable comes before fillMaxWidth and padding, so the whole padded row is the tap
            // target. remember keyed on the callback rebuilds the click lambda only when a new
            // callback instance arrives.
            Text(
                text = positiveButtonString,
                modifier = Modifier
                    .clickable(onClick = remember(positiveButtonCallback) { { positiveButtonCallback() } })
                    .fillMaxWidth()
                    .padding(16.dp),
                color = colorResource(R.color.btn_theme_color),
                fontSize = context.resources.getDimension(R.dimen._14sdp).floatToSp(),
                textAlign = TextAlign.Center,
                style = TextStyle(fontWeight = FontWeight.Bold,fontFamily = montserratMediumFont),
            )

            // When false, both the second divider and the negative row are skipped, so
            // negativeButtonString and negativeButtonCallback go unused.
            if (showNegativeButton) {
                Divider(thickness = 0.5.dp, color = colorResource(R.color.seek_bar_unselected_color))

                Text(
                    text = negativeButtonString,
                    modifier = Modifier
                        .clickable(onClick = remember(negativeButtonCallback) { { negativeButtonCallback() } })
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = colorResource(R.color.black),
                    fontSize = context.resources.getDimension(R.dimen._14sdp).floatToSp(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontFamily = montserratLightFont),
                )
            }
        }
    }
}

/**
 * Must run inside composition because it reads LocalDensity; the receiver is treated as a pixel
 * value.
 */
@Composable
private fun Float.floatToSp() = with(LocalDensity.current) { this@floatToSp.toSp() }

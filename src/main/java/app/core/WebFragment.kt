/*
 * Builds its whole view in code, a vertical LinearLayout with a MaterialToolbar above a WebView,
 * and starts loading the page while onCreateView runs. The three constructor values supply the
 * page, the toolbar's title and its colour resource.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar

/**
 * Shows webUrl in a web view under a bar titled headingRes and tinted colorRes; the bar's back
 * arrow closes the screen.
 */
class WebFragment(
    private val webUrl: String,
    private val headingRes: String,
    private val colorRes: Int
) : Fragment() {

    /**
     * JavaScript is turned on for the page, which the suppressed lint warning flags.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = MaterialToolbar(context).apply {
            title = headingRes
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // The back arrow asks ActivityBackStack to remove one screen from the top of the
            // hosting activity.
            setNavigationOnClickListener { ActivityBackStack.removeFromTop(requireActivity(), 1) }
        }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // With a WebViewClient set, links the page follows load inside this WebView instead of
            // leaving for another app.
            webViewClient = WebViewClient()
            loadUrl(webUrl)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the WebView all the height the toolbar leaves.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}

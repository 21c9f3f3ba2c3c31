package app.core

/**
 * One page of an intro pager: heading, description and the picture shown behind them.
 */
data class PagerItem(val title: String, val description: String, val resId: Int)

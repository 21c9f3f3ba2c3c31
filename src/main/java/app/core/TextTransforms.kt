/*
 * Applies a caller-given string transform to each text slice between annotation boundaries and
 * joins the results, then moves every annotation's start and end onto the new text.
 */
package app.core

import java.util.SortedSet

private fun collectRangeTransitions(
    list: List<Timeline.Segment<*>>?,
    set: SortedSet<Int>
) {
    list?.let {
        it.forEach {
            set.add(it.start)
            set.add(it.end)
        }
    }
}

fun Timeline.transform(
    transform: String.(start: Int, end: Int) -> String
): Timeline {
    val rangeTransitions = sortedSetOf(0, text.length).apply {
        collectRangeTransitions(annotations, this)
    }
    var transformedText = ""
    // Maps each original boundary offset to its new offset: with boundaries 0, 2, 4 and each slice
    // doubled, 2 maps to 4 and 4 maps to 8.
    val translation = mutableMapOf(0 to 0)
    rangeTransitions.windowed(2) {
        val (start, end) = it
        transformedText += text.transform(start, end)
        translation.put(end, transformedText.length)
    }
    val modified = annotations?.map {
        Timeline.Segment(
            item = it.item,
            start = translation[it.start]!!,
            end = translation[it.end]!!
        )
    }
    return Timeline(modified, transformedText)
}

package app.core

class StyledTextState(private val initialText: Timeline) {
    var styledText = initialText

    // Replaces the style annotation that directly follows [segment] and covers the same range.
    fun replaceStyle(segment: Timeline.Segment<ViewStyle?>, style: ViewStyle?) {
        var found = false
        // Starts from initialText each time, so any earlier replacement is dropped.
        styledText = initialText.mapAnnotations {
            val replacement =
                if (found && it.item is ViewStyle && it.start == segment.start && it.end == segment.end)
                    Timeline.Segment(style ?: ViewStyle(), it.start, it.end)
                else
                    it
            // Updated after the check, so only the annotation right after segment is compared.
            found = segment == it
            replacement
        }
    }
}

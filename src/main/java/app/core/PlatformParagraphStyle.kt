/*
 * Holds two platform paragraph options, font padding and emoji matching, in an immutable value
 * type. Several constructors each set one or both fields. Equality and hashing are by value, and
 * merging lets a non-null style take precedence.
 */
package app.core

import androidx.compose.ui.text.EmojiSupportMatch

class PlatformParagraphStyle {

    companion object {
        /**
         * Shared instance with includeFontPadding false and EmojiSupportMatch.Default, the same
         * values every constructor uses for omitted arguments.
         */
        val Default: PlatformParagraphStyle = PlatformParagraphStyle()
    }

    val includeFontPadding: Boolean

    val emojiSupportMatch: EmojiSupportMatch

    constructor(includeFontPadding: Boolean = false) {
        this.includeFontPadding = includeFontPadding
        this.emojiSupportMatch = EmojiSupportMatch.Default
    }

    constructor(emojiSupportMatch: EmojiSupportMatch = EmojiSupportMatch.Default) {
        this.includeFontPadding = false
        this.emojiSupportMatch = emojiSupportMatch
    }

    /**
     * The only constructor that takes both values; the no-argument constructor delegates here.
     */
    constructor(
        emojiSupportMatch: EmojiSupportMatch = EmojiSupportMatch.Default,
        includeFontPadding: Boolean = false
    ) {
        this.includeFontPadding = includeFontPadding
        this.emojiSupportMatch = emojiSupportMatch
    }

    constructor() : this(EmojiSupportMatch.Default, false)

    /**
     * Compares both fields, so styles built through different constructors are equal when their
     * values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformParagraphStyle) return false

        if (includeFontPadding != other.includeFontPadding) return false
        if (emojiSupportMatch != other.emojiSupportMatch) return false

        return true
    }

    /**
     * Folds both field hashes with the 31 multiplier, which keeps equal styles hashing alike.
     */
    override fun hashCode(): Int {
        var result = includeFontPadding.hashCode()
        result = 31 * result + emojiSupportMatch.hashCode()
        return result
    }

    /**
     * A non-null other replaces this entirely, with no per-field combining; only null keeps this.
     */
    fun merge(other: PlatformParagraphStyle?): PlatformParagraphStyle {
        if (other == null) return this

        return other
    }

    override fun toString(): String {
        return "PlatformParagraphStyle(includeFontPadding=$includeFontPadding, " +
                "emojiSupportMatch=$emojiSupportMatch)"
    }
}

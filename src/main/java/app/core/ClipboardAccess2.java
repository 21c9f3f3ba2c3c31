package app.core;

import android.content.ClipboardManager;

public interface ClipboardAccess2
{

	/**
	 * Get the platform specific clipboard
	 * @return the {@link android.content.ClipboardManager} instance for Android
	 */
	default ClipboardManager getNativeClipboard()
	{
		// Platforms without a native clipboard keep this default, so callers must handle
		// UnsupportedOperationException.
		throw new UnsupportedOperationException("This platform does not offer a native Clipboard");
	}

	/**
	 * Indicates whether the current clipboard has text.
	 * @return {@code true} if the clipboard contains non-empty text, {@code false} otherwise.
	 */
	default boolean hasText()
	{
		final CharSequence t = getText();
		// Both null and zero-length text count as having no text.
		return t != null && t.length() > 0;
	}

	/**
	 * Gets the content of the clipboard.
	 * @return The data contained in the clipboard.
	 */
	Timeline getText();

	/**
	 * Sets the text content of the clipboard.
	 * @param text The text to set the clipboard contents to.
	 */
	void setText(Timeline text);

	/**
	 * Get a full representation of the {@link ClipboardAccess2} content
	 * @return The {@link ClipEntry} currently in clipboard
	 */
	default ClipEntry getClip ()
	{
		// The defaults report no clip, and setClip ignores its argument unless it is overridden.
		return null;
	}

	/**
	 * Sets the content of the clipboard
	 * @param clipEntry The new {@link ClipEntry} in clipboard
	 */
	default void setClip (ClipEntry clipEntry)
	{

	}
}

package app.core;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

/**
 * Utility functions to convert spans to {@code android.text.style.TtsSpan}.
 */
public abstract class TtsSpansKt
{
    /** Converts a SpannableContent span to an equivalent Android {@link TtsSpan}. */
    public static final TtsSpan toSpan(SpannableContent content)
    {
        // VerbatimContent is the only supported kind. Any other content, including null, throws
        // NoWhenBranchMatchedException.
        if (content instanceof VerbatimContent)
        {
            return TtsSpansKt.toSpan((VerbatimContent) content);
        }
        else
            throw new NoWhenBranchMatchedException();
    }


    /** Converts verbatim content to a verbatim {@link TtsSpan}. */
    public static final TtsSpan toSpan(VerbatimContent content)
    {
        // The span asks text-to-speech to speak this text exactly as written.
        TtsSpan.VerbatimBuilder builder = new TtsSpan.VerbatimBuilder(content.getVerbatim());
        return builder.build();
    }
}

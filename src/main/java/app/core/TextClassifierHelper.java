/*
 * Helpers over the platform text classifier. One method opens a classification session tagged with
 * the calling package and the kind of text widget. Another checks whether a classification offers
 * an assist action. A third converts a locale set into an Android LocaleList.
 */
package app.core;

import android.content.Context;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TextClassifierHelper {
    public static final int $stable = 0;

    public static final TextClassifierHelper INSTANCE = new TextClassifierHelper();

    private TextClassifierHelper() {
    }

    public final TextClassifier createTextClassificationSession(
            Context context,
            TextWidgetType viewType) {
        String widgetType;
        TextClassificationContext.Builder textContextBuilder;

        TextClassificationManager textClassificationManager =
                context.getSystemService(TextClassificationManager.class);

        // Maps the two widget kinds to the platform strings "textview" and "edittext". Any other
        // constant throws NoWhenBranchMatchedException, and a null viewType throws
        // NullPointerException on the switch.
        switch (viewType) {
            case StaticText:
                widgetType = "textview";
                break;
            case EditableText:
                widgetType = "edittext";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TextClassifierApi.verify();
        textContextBuilder = TextClassificationContexts.newBuilder(context.getPackageName(), widgetType);

        // Each call creates a new session from the context built above.
        return textClassificationManager.createTextClassificationSession(textContextBuilder.build());
    }

    /**
     * Returns `true` if the classification has an icon or a label, and an intent or a click listener.
     */
    public final boolean hasLegacyAssistItem$foundation_release(
            TextClassification textClassification) {
        // Both halves must hold. For example, a null icon with a label and a click listener but no
        // intent gives true, while a null icon with an empty label gives false whatever the
        // intent.
        return ((textClassification.getIcon() != null ||
                !TextUtils.isEmpty(textClassification.getLabel()))
                && (textClassification.getIntent() != null ||
                textClassification.getOnClickListener() != null));
    }


    public final LocaleList toAndroidLocaleList(LocaleSet localeSet) {
        // The list is presized to the set's size when it is a Collection, and to 10 otherwise.
        List<Locale> platformLocales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));

        for (Object item : localeSet) {
            // Each element is cast to AppLocale, so any other element type throws
            // ClassCastException.
            platformLocales.add(((AppLocale) item).getPlatformLocale());
        }

        List<Locale> locales = (List<Locale>) platformLocales;
        // The LocaleList keeps the iteration order of the set.
        return new LocaleList(locales.toArray(new Locale[0]));
    }
}

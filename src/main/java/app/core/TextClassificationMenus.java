/*
 * Builds menu entries for text-classification results in the textAssist group. The id-based entry
 * point picks between a legacy item, made from the classification's own label, icon and intent,
 * and an item for one of its RemoteActions. The first action is primary: it takes the textAssist
 * item id, is shown as an action and always gets an icon. Clicks send the matching intent and
 * report the click as handled.
 */
package app.core;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

final class TextClassificationMenus {
    
    /**
     * A single stateless instance, because a private constructor blocks any other.
     */
    public static final TextClassificationMenus INSTANCE = new TextClassificationMenus();
    
    private TextClassificationMenus() {
    }
    
    public final void addLegacyMenuItem(Menu menu, final int order, final Context context, final TextClassification classification) {
        final MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
        menuItem.setShowAsAction(2);
        menuItem.setIcon(classification.getIcon());
        menuItem.setOnMenuItemClickListener(item -> {
            ClassificationIntentSender.INSTANCE.sendLegacyIntent(context, classification);
            return true;
        });
    }
    
    public final void addMenuItem(final Menu menu, final int order, final Context context, final TextClassification classification, final int id) {
        // A negative id selects the legacy item. Otherwise id indexes getActions(), with 0 marking
        // the primary item. For example, id 2 adds the third action as a non-primary item with
        // item id 0. An id at or past the size of the list throws from List.get.
        if (id < 0) {
            this.addLegacyMenuItem(menu, order, context, classification);
        } else {
            this.addMenuItem(menu, order, context, id == 0, classification.getActions().get(id));
        }
    }
    
    public final void addMenuItem(Menu menu, final int order, final Context context, final boolean primary, final RemoteAction action) {
        final MenuItem menuItem = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, action.getTitle());
        menuItem.setShowAsAction(primary ? 2 : 0);
        // Non-primary actions get an icon only when the action asks for one.
        if (primary || action.shouldShowIcon()) {
            menuItem.setIcon(action.getIcon().loadDrawable(context));
        }
        menuItem.setOnMenuItemClickListener(item -> {
            ClassificationIntentSender.INSTANCE.sendPendingIntent(action.getActionIntent());
            return true;
        });
    }
}

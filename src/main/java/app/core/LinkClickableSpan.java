/*
 * Clickable text span that forwards a click to its LinkModel's listener, passing the model; with
 * no listener set, nothing happens.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

final class LinkClickableSpan extends ClickableSpan {
    private final LinkModel link;

    public LinkClickableSpan(LinkModel linkModel) {
        this.link = linkModel;
    }

    @Override
    public void onClick(View view) {
        if (this.link.getLinkInteractionListener() != null) {
            this.link.getLinkInteractionListener().onClick(this.link);
        }
    }
}

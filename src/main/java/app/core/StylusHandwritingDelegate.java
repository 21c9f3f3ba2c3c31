/*
 * Forwards each stylus handwriting delegation call to the input method manager from requireImm,
 * always passing the base class's view from getView(); the constructor only hands that view to the
 * base class.
 */
package app.core;

import android.view.View;

class StylusHandwritingDelegate extends ImmKeyEventConnection {

    public StylusHandwritingDelegate(View view) {
        super(view);
    }

    @Override
    public void prepareStylusHandwritingDelegation() {
        requireImm().prepareStylusHandwritingDelegation(getView());
    }

    @Override
    public void acceptStylusHandwritingDelegation() {
        requireImm().acceptStylusHandwritingDelegation(getView());
    }

    @Override
    public void startStylusHandwriting() {
        requireImm().startStylusHandwriting(getView());
    }
}

/*
 * Callback that requests or cancels autofill for one AutofillChild node.
 */
package app.core;

public interface AutofillNodeListener {
    void cancelAutofillForNode(AutofillChild autofillChild);

    void requestAutofillForNode(AutofillChild autofillChild);
}

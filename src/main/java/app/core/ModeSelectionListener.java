package app.core;

/**
 * Single-method callback given a RuleItem through onModeSelection; each implementer decides the
 * reaction.
 */
public interface ModeSelectionListener {
   void onModeSelection(RuleItem item);
}

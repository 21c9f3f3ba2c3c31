/*
 * Builds a Compose modifier chain in a fixed order: a focus requester first, then a focus-change
 * callback, then focusability tied to the interaction source.
 */
package app.core;

import app.core.h1a;
import app.core.pa5;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TextFieldFocusModifiers {
   public static final Modifier textFieldFocusModifier(Modifier modifier, boolean enabled, FocusRequester focusRequester, h1a interactionSource, Function1<? super pa5, Unit> onFocusChanged) {
      Modifier requesterModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
      modifier = FocusChangedModifierKt.onFocusChanged(requesterModifier, onFocusChanged);
      // Because the requester and callback come before focusable in the chain, they act on the
      // focusable node that follows; when enabled is false, that node cannot take focus.
      return FocusableKt.focusable(modifier, enabled, interactionSource);
   }
}

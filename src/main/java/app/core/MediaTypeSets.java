/*
 * Holds two package-visible, single-element read-only sets of media type kinds, one with the
 * companion's text kind and one with its all kind, each built once in the static initializer.
 */
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class MediaTypeSets {
   static final Set<MediaTypeKind> MediaTypesAll;
   static final Set<MediaTypeKind> MediaTypesText;

   static {
      Set<MediaTypeKind> mediaTypes = SetsKt.setOf(MediaTypeKind.Companion.getText());
      MediaTypesText = mediaTypes;
      mediaTypes = SetsKt.setOf(MediaTypeKind.Companion.getAll());
      MediaTypesAll = mediaTypes;
   }

   private static void getMediaTypesAll$annotations() {
   }

   private static void getMediaTypesText$annotations() {
   }
}

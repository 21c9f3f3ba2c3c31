/*
 * Serializes text style attributes into one Android Parcel, then turns the parcel into a Base64
 * string. encode(SpanStyle) is the entry point: it writes each tag and hands off to typed helpers,
 * which end in the primitive writers at the bottom. Output builds up across calls, so the order of
 * use is encode, then encodedString, then reset before the next style. A reader must decode the
 * fields in exactly the order written here.
 */
package app.core;

import android.os.Parcel;
import android.util.Base64;

/** Writes a span style into a parcel, each specified attribute preceded by its tag byte. */
public final class TextStyleParcelEncoder {
   public static final int $stable = 8;
   /**
    * Not final because reset replaces it; everything written stays here until reset.
    */
   private Parcel parcel;

   public TextStyleParcelEncoder() {
      this.parcel = Parcel.obtain();
   }

   public final void encode(FontWeight fontWeight) {
      // Written as the plain int weight.
      this.encode(fontWeight.getWeight());
   }

   public final void encode(TextGeometricTransform transform) {
      // Scale first, then skew; a decoder must read the two floats in this order.
      this.encode(transform.getScaleX());
      this.encode(transform.getSkewX());
   }

   public final void encode(TextDecoration decoration) {
      this.encode(decoration.getMask());
   }

   public final void encode(Shadow shadow) {
      // The color is written as its raw 64-bit packed value.
      this.encode_8_81llA(shadow.getColor_0d7_KjU());
      // The packed offset holds x in the high 32 bits and y in the low 32 bits.
      this.encode(Float.intBitsToFloat((int)(shadow.getOffset_F1C5BW0() >> 32)));
      // The mask keeps the low word. For example, packed 0x3F80000040000000 gives x = 1.0f from
      // 0x3F800000 and y = 2.0f from 0x40000000.
      this.encode(Float.intBitsToFloat((int)(shadow.getOffset_F1C5BW0() & 4294967295L)));
      this.encode(shadow.getBlurRadius());
   }

   public final void encode_4Dl_Bck(float shift) {
      this.encode(shift);
   }

   /**
    * Maps synthesis to a byte: All gives 1, Weight 2, Style 3. None gives 0 because the outer
    * check fails, and any other value also stays 0, so None and unknown values cannot be told
    * apart.
    */
   public final void encode_6p3vJLY(int synthesis) {
      byte code = 0;
      FontSynthesis.Companion companion = FontSynthesis.Companion;
      boolean matches;
      if (FontSynthesis.equals_impl0(synthesis, companion.getNone_GVVA2EU())) {
         matches = false;
      } else {
         matches = true;
      }

      if (matches) {
         if (FontSynthesis.equals_impl0(synthesis, companion.getAll_GVVA2EU())) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            code = 1;
         } else if (FontSynthesis.equals_impl0(synthesis, companion.getWeight_GVVA2EU())) {
            code = 2;
         } else if (FontSynthesis.equals_impl0(synthesis, companion.getStyle_GVVA2EU())) {
            code = 3;
         }
      }

      this.encode(code);
   }

   public final void encode_8_81llA(long color) {
      this.encode_VKZWuLQ(color);
   }

   public final void encode_VKZWuLQ(long value) {
      this.parcel.writeLong(value);
   }

   /**
    * Writes 1 for Italic and 0 otherwise. Normal gives 0 without further checks, and an
    * unrecognized style also gives 0.
    */
   public final void encode_nzbMABs(int fontStyle) {
      FontStyle.Companion companion = FontStyle.Companion;
      boolean isNormal = FontStyle.equals_impl0(fontStyle, companion.getNormal___LCdwA());
      byte normalCode = 0;
      byte zero = 0;
      int italic = zero;
      if (!isNormal) {
         if (FontStyle.equals_impl0(fontStyle, companion.getItalic___LCdwA())) {
            italic = 1;
         } else {
            italic = 0;
         }

         if (italic != 0) {
            italic = 1;
         } else {
            italic = 0;
         }
      }

      // The parameter is reused as the output; only an italic match raises it from 0 to 1.
      fontStyle = normalCode;
      if (italic != 0) {
         fontStyle = 1;
      }

      this.encode((byte)fontStyle);
   }

   /**
    * Tags go out in ascending order from 1 to 12, and each is followed by its payload. Colors and
    * text units are skipped when Unspecified, and the other attributes are skipped when null. A
    * style with nothing set writes no bytes, and no count or terminator is written, so a reader
    * stops at the end of the parcel.
    */
   public final void encode(SpanStyle style) {
      boolean specified;
      if (!Color.equals_impl0(style.getColor_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU())) {
         specified = true;
      } else {
         specified = false;
      }

      if (specified) {
         this.encode((byte)1);
         this.encode_8_81llA(style.getColor_0d7_KjU());
      }

      if (!TextUnit.equals_impl0(style.getFontSize_XSAIIZE(), TextUnit.Companion.getUnspecified_XSAIIZE())) {
         specified = true;
      } else {
         specified = false;
      }

      if (specified) {
         this.encode((byte)2);
         this.encode__R2X_6o(style.getFontSize_XSAIIZE());
      }

      FontWeight fontWeight = style.getFontWeight();
      if (fontWeight != null) {
         this.encode((byte)3);
         this.encode(fontWeight);
      }

      FontStyle fontStyle = style.getFontStyle_4Lr2A7w();
      if (fontStyle != null) {
         int fontStyleValue = fontStyle.unbox_impl();
         this.encode((byte)4);
         this.encode_nzbMABs(fontStyleValue);
      }

      FontSynthesis fontSynthesis = style.getFontSynthesis_ZQGJjVo();
      if (fontSynthesis != null) {
         int synthesisValue = fontSynthesis.unbox_impl();
         this.encode((byte)5);
         this.encode_6p3vJLY(synthesisValue);
      }

      String featureSettings = style.getFontFeatureSettings();
      if (featureSettings != null) {
         this.encode((byte)6);
         this.encode(featureSettings);
      }

      if (!TextUnit.equals_impl0(style.getLetterSpacing_XSAIIZE(), TextUnit.Companion.getUnspecified_XSAIIZE())) {
         specified = true;
      } else {
         specified = false;
      }

      if (specified) {
         this.encode((byte)7);
         this.encode__R2X_6o(style.getLetterSpacing_XSAIIZE());
      }

      BaselineShift baselineShift = style.getBaselineShift_5SSeXJ0();
      if (baselineShift != null) {
         float shiftValue = baselineShift.unbox_impl();
         this.encode((byte)8);
         this.encode_4Dl_Bck(shiftValue);
      }

      TextGeometricTransform transform = style.getTextGeometricTransform();
      if (transform != null) {
         this.encode((byte)9);
         this.encode(transform);
      }

      if (!Color.equals_impl0(style.getBackground_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU())) {
         specified = true;
      } else {
         specified = false;
      }

      if (specified) {
         this.encode((byte)10);
         this.encode_8_81llA(style.getBackground_0d7_KjU());
      }

      TextDecoration decoration = style.getTextDecoration();
      if (decoration != null) {
         this.encode((byte)11);
         this.encode(decoration);
      }

      Shadow shadow = style.getShadow();
      if (shadow != null) {
         this.encode((byte)12);
         this.encode(shadow);
      }

   }

   /**
    * Writes a type byte (Unspecified 0, Sp 1, Em 2, anything else 0), then the float value unless
    * the type is Unspecified. For example, 16 sp writes byte 1 then 16.0f, while Unspecified
    * writes only byte 0.
    */
   public final void encode__R2X_6o(long textUnit) {
      long type = TextUnit.getType_UIouoOA(textUnit);
      TextUnitType.Companion companion = TextUnitType.Companion;
      int typeCode = 0;
      boolean isType = TextUnitType.equals_impl0(type, companion.getUnspecified_UIouoOA());
      if (isType) {
         typeCode = 0;
      } else if (TextUnitType.equals_impl0(type, companion.getSp_UIouoOA())) {
         typeCode = 1;
      } else {
         if (TextUnitType.equals_impl0(type, companion.getEm_UIouoOA())) {
            typeCode = 2;
         }
      }

      this.encode((byte)typeCode);
      // XOR with true negates the match, so the value is written only for a specified unit.
      isType = TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(textUnit), companion.getUnspecified_UIouoOA()) ^ true;
      if (isType) {
         this.encode(TextUnit.getValue_impl(textUnit));
      }

   }

   public final String encodedString() {
      // Flag 0 is Base64.DEFAULT, which pads the output and breaks lines every 76 characters; a
      // decoder must allow for those line breaks.
      return Base64.encodeToString(this.parcel.marshall(), 0);
   }

   public final void reset() {
      // After recycle the old parcel goes back to the pool and must not be touched; the fresh
      // parcel starts the next style empty.
      this.parcel.recycle();
      this.parcel = Parcel.obtain();
   }

   /**
    * Call sites cast tags such as (byte)1 so that this overload runs rather than encode(int).
    */
   public final void encode(byte value) {
      this.parcel.writeByte(value);
   }

   public final void encode(int value) {
      this.parcel.writeInt(value);
   }

   public final void encode(float value) {
      this.parcel.writeFloat(value);
   }

   public final void encode(String value) {
      this.parcel.writeString(value);
   }
}

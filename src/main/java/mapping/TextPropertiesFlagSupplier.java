/*
 * Binds one CTTextCharacterProperties instance to a selector id, so that get reports as a boxed
 * Boolean whether one particular optional attribute or child element is set on that instance. The
 * instance is queried on every get call, so the answer reflects its current state rather than its
 * state at construction.
 */
package mapping;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesFlagSupplier implements Supplier {
   public final int id;

   /**
    * Held by reference and never replaced, so every call queries this same object.
    */
   public final CTTextCharacterProperties properties;

   public TextPropertiesFlagSupplier(CTTextCharacterProperties properties, int id) {
      this.id = id;
      this.properties = properties;
   }

   @Override
   public final Object get() {
      // Ids 0 through 26 each map to one fixed flag; 27 and every other value, negatives included,
      // fall to the default and check ln. The numbering differs from TextPropertiesSetter and
      // TextPropertiesTest, so an id must be matched against this switch.
      switch(this.id) {
         case 0:
            // The primitive boolean is autoboxed to Boolean to satisfy the Object return type of
            // Supplier.
            return this.properties.isSetU();
         case 1:
            return this.properties.isSetExtLst();
         case 2:
            return this.properties.isSetCap();
         case 3:
            return this.properties.isSetLang();
         case 4:
            return this.properties.isSetHlinkMouseOver();
         case 5:
            return this.properties.isSetKumimoji();
         case 6:
            return this.properties.isSetBaseline();
         case 7:
            return this.properties.isSetB();
         case 8:
            return this.properties.isSetHighlight();
         case 9:
            return this.properties.isSetKern();
         case 10:
            return this.properties.isSetDirty();
         case 11:
            return this.properties.isSetAltLang();
         case 12:
            return this.properties.isSetEffectLst();
         case 13:
            return this.properties.isSetSpc();
         case 14:
            return this.properties.isSetStrike();
         case 15:
            return this.properties.isSetEffectDag();
         case 16:
            return this.properties.isSetBmk();
         case 17:
            return this.properties.isSetSz();
         case 18:
            return this.properties.isSetHlinkClick();
         case 19:
            return this.properties.isSetCs();
         case 20:
            return this.properties.isSetEa();
         case 21:
            return this.properties.isSetNoProof();
         case 22:
            return this.properties.isSetLatin();
         case 23:
            return this.properties.isSetSym();
         case 24:
            return this.properties.isSetI();
         case 25:
            return this.properties.isSetNormalizeH();
         case 26:
            return this.properties.isSetErr();
         default:
            return this.properties.isSetLn();
      }
   }
}

/*
 * A Runnable bound to one CTTextCharacterProperties instance. When run, it removes one optional
 * attribute or child element chosen by id, changing the shared instance in place. Its numbering
 * matches TextPropertiesSetter only for ids 0 to 3, 8 to 14 and 19 to 25, so the other ids cannot
 * be carried over between the two classes.
 */
package mapping;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesUnsetter implements Runnable {
   public final int id;

   /**
    * Captured at construction, so each run acts on this same object rather than on one passed in.
    */
   public final CTTextCharacterProperties properties;

   public TextPropertiesUnsetter(CTTextCharacterProperties properties, int id) {
      this.id = id;
      this.properties = properties;
   }

   @Override
   public final void run() {
      // No argument reaches run, so id alone decides the target. Id 27 and every id outside 0 to
      // 26 unset err, so an out-of-range id still removes an attribute rather than failing.
      switch(this.id) {
         case 0:
            this.properties.unsetLn();
            break;
         case 1:
            this.properties.unsetExtLst();
            break;
         case 2:
            this.properties.unsetCap();
            break;
         case 3:
            this.properties.unsetLang();
            break;
         case 4:
            this.properties.unsetU();
            break;
         case 5:
            this.properties.unsetHlinkMouseOver();
            break;
         case 6:
            this.properties.unsetKumimoji();
            break;
         case 7:
            this.properties.unsetBaseline();
            break;
         case 8:
            this.properties.unsetB();
            break;
         case 9:
            this.properties.unsetHighlight();
            break;
         case 10:
            this.properties.unsetKern();
            break;
         case 11:
            this.properties.unsetDirty();
            break;
         case 12:
            this.properties.unsetEffectLst();
            break;
         case 13:
            this.properties.unsetSpc();
            break;
         case 14:
            this.properties.unsetStrike();
            break;
         case 15:
            this.properties.unsetAltLang();
            break;
         case 16:
            this.properties.unsetEffectDag();
            break;
         case 17:
            this.properties.unsetBmk();
            break;
         case 18:
            this.properties.unsetSz();
            break;
         case 19:
            this.properties.unsetHlinkClick();
            break;
         case 20:
            this.properties.unsetSym();
            break;
         case 21:
            this.properties.unsetCs();
            break;
         case 22:
            this.properties.unsetEa();
            break;
         case 23:
            this.properties.unsetLatin();
            break;
         case 24:
            this.properties.unsetI();
            break;
         case 25:
            this.properties.unsetNormalizeH();
            break;
         case 26:
            // Pairs with the default case of the setter rather than its case 26, because the two
            // classes swap err and noProof.
            this.properties.unsetNoProof();
            break;
         default:
            this.properties.unsetErr();
      }
   }
}

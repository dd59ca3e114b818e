/*
 * A Consumer bound to one CTTextCharacterProperties instance. Each accept writes the given value
 * into the one attribute or child element that id selects, changing that shared instance in place.
 * Values arrive as Object and are cast to the type each setter needs. The boolean cases and cases
 * 10 and 17 also unbox, so a null value there throws NullPointerException, and a value of the
 * wrong type throws ClassCastException.
 */
package mapping;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class TextPropertiesSetter implements Consumer {
   public final int id;

   public final CTTextCharacterProperties properties;

   public TextPropertiesSetter(CTTextCharacterProperties properties, int id) {
      this.id = id;
      this.properties = properties;
   }

   @Override
   public final void accept(Object value) {
      // Declared outside the switch so that the single value read by case 26 or the default case
      // reaches whichever setter runs after the labelled breaks.
      boolean flag;
      // case 26 leaves errBlock and sets err; the default case leaves the switch and sets noProof
      errBlock: {
         // Control can reach the end of this switch only through break noProofSwitch, because
         // every other case returns or leaves errBlock.
         noProofSwitch:
         switch(this.id) {
            // Ids 0 through 27 select fixed attributes. The numbering only partly matches the
            // other classes: 0 is ln here and in TextPropertiesUnsetter, but u in
            // TextPropertiesFlagSupplier.
            case 0:
               this.properties.setLn((CTLineProperties)value);
               return;
            case 1:
               this.properties.setExtLst((CTOfficeArtExtensionList)value);
               return;
            case 2:
               this.properties.setCap((STTextCapsType.Enum)value);
               return;
            case 3:
               this.properties.setLang((String)value);
               return;
            case 4:
               this.properties.setHlinkMouseOver((CTHyperlink)value);
               return;
            case 5:
               flag = (Boolean)value;
               this.properties.setKumimoji(flag);
               return;
            case 6:
               this.properties.setBaseline((Integer)value);
               return;
            case 7:
               this.properties.setU((STTextUnderlineType.Enum)value);
               return;
            case 8:
               flag = (Boolean)value;
               this.properties.setB(flag);
               return;
            case 9:
               this.properties.setHighlight((CTColor)value);
               return;
            case 10:
               // Unboxes explicitly to int before calling setKern, so a null value fails on this
               // line.
               int kern = (Integer)value;
               this.properties.setKern(kern);
               return;
            case 11:
               flag = (Boolean)value;
               this.properties.setDirty(flag);
               return;
            case 12:
               this.properties.setEffectLst((CTEffectList)value);
               return;
            case 13:
               this.properties.setSpc((Integer)value);
               return;
            case 14:
               this.properties.setStrike((STTextStrikeType.Enum)value);
               return;
            case 15:
               this.properties.setEffectDag((CTEffectContainer)value);
               return;
            case 16:
               this.properties.setBmk((String)value);
               return;
            case 17:
               int size = (Integer)value;
               this.properties.setSz(size);
               return;
            case 18:
               this.properties.setAltLang((String)value);
               return;
            case 19:
               this.properties.setHlinkClick((CTHyperlink)value);
               return;
            case 20:
               this.properties.setSym((CTTextFont)value);
               return;
            case 21:
               this.properties.setCs((CTTextFont)value);
               return;
            case 22:
               this.properties.setEa((CTTextFont)value);
               return;
            case 23:
               this.properties.setLatin((CTTextFont)value);
               return;
            case 24:
               boolean enabled = (Boolean)value;
               this.properties.setI(enabled);
               return;
            case 25:
               enabled = (Boolean)value;
               this.properties.setNormalizeH(enabled);
               return;
            case 26:
               // Trace for id 26 with Boolean.TRUE: flag becomes true, break errBlock skips
               // setNoProof, and setErr(true) runs.
               flag = (Boolean)value;
               break errBlock;
            default:
               // Trace for id 27 or any unlisted id with Boolean.FALSE: flag becomes false, the
               // switch exits to setNoProof(false), and the return that follows keeps setErr from
               // running.
               flag = (Boolean)value;
               break noProofSwitch;
         }

         this.properties.setNoProof(flag);
         return;
      }

      // Reached only from case 26.
      this.properties.setErr(flag);
   }
}

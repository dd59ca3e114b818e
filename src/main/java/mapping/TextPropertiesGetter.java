/*
 * A stateless Function whose id selects one step in reading text formatting. Some cases fetch a
 * raw attribute from a CTTextCharacterProperties or CTTextParagraphProperties bean, and others
 * turn such a raw value into a POI user-model object or a Locale. Because fetching and converting
 * are separate cases, a fetch such as 4 (strike) can be followed by a conversion such as 5 in a
 * chain like Optional.map.
 */
package mapping;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xddf.usermodel.text.FontAlignment;
import org.apache.poi.xddf.usermodel.text.StrikeType;
import org.apache.poi.xddf.usermodel.text.XDDFHyperlink;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

public final class TextPropertiesGetter implements Function {
   /**
    * Chosen at construction and fixed, so an instance always applies the same case and each step
    * of a chain needs its own instance.
    */
   public final int id;

   public TextPropertiesGetter(int id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object value) {
      // Each case casts the argument to the type it expects, so a value of another type throws
      // ClassCastException. Ids above 28 or below 0 fall to the default and treat the argument as
      // a CTTextFont.
      switch(this.id) {
         case 0:
            return ((CTTextParagraphProperties)value).getFontAlgn();
         case 1:
            // Converts the enum that case 0 reads into the FontAlignment enum of POI.
            return FontAlignment.valueOf((STTextFontAlignType.Enum)value);
         case 2:
            return ((CTTextParagraphProperties)value).xgetDefTabSz();
         case 3:
            return new XDDFHyperlink((CTHyperlink)value);
         case 4:
            return ((CTTextCharacterProperties)value).getStrike();
         case 5:
            return StrikeType.valueOf((STTextStrikeType.Enum)value);
         case 6:
            return ((CTTextCharacterProperties)value).getNoProof();
         case 7:
            return ((CTTextCharacterProperties)value).getKumimoji();
         case 8:
            return ((CTTextCharacterProperties)value).getNormalizeH();
         case 9:
            return ((CTTextCharacterProperties)value).getHighlight();
         case 10:
            return ((CTTextCharacterProperties)value).getBmk();
         case 11:
            return ((CTTextCharacterProperties)value).getKern();
         case 12:
            return XDDFTextRun.b((Integer)value);
         case 13:
            return ((CTTextCharacterProperties)value).getHlinkClick();
         case 14:
            return ((CTTextCharacterProperties)value).xgetBaseline();
         case 15:
            // Turns the percentage that case 14 reads into a number through POIXMLUnits.
            return POIXMLUnits.parsePercent((STPercentage)value);
         case 16:
            return XDDFColor.forColorContainer((CTColor)value);
         case 17:
            return XDDFTextRun.e((Integer)value);
         case 18:
            return ((CTTextCharacterProperties)value).getSz();
         case 19:
            return XDDFTextRun.d((Integer)value);
         case 20:
            return ((CTTextCharacterProperties)value).getErr();
         case 21:
            return ((CTTextCharacterProperties)value).getCap();
         case 22:
            return XDDFTextRun.a((STTextCapsType.Enum)value);
         case 23:
            return ((CTTextCharacterProperties)value).getI();
         case 24:
            return ((CTTextCharacterProperties)value).getAltLang();
         case 25:
            // Takes a BCP 47 tag such as the one case 24 returns; for example, "de-DE" gives the
            // Locale for German in Germany. A malformed tag still yields a Locale rather than an
            // exception.
            return Locale.forLanguageTag((String)value);
         case 26:
            return ((CTTextCharacterProperties)value).getSolidFill();
         case 27:
            // Wraps the fill bean that case 26 reads in a user-model object.
            return new XDDFSolidFillProperties((CTSolidColorFillProperties)value);
         case 28:
            return XDDFTextRun.j((STTextStrikeType.Enum)value);
         default:
            return XDDFTextRun.i((CTTextFont)value);
      }
   }
}

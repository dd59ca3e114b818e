/*
 * A stateless Predicate whose id selects one test. Cases 0 through 21 report whether a
 * CTTextCharacterProperties argument has a given optional attribute or element set. The remaining
 * cases apply separate checks to delete options, text runs, document parts, files, strings, log4j
 * providers and POIFS entries. The object is passed in rather than bound, so a single instance can
 * filter a whole stream of values.
 */
package mapping;

import java.io.File;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.ProviderUtil;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesTest implements Predicate {
   public final int id;

   public TextPropertiesTest(int id) {
      this.id = id;
   }

   @Override
   public final boolean test(Object value) {
      // Each case casts to its own type, so an element of the wrong type throws ClassCastException
      // instead of returning false. Ids past 28 and negative ids fall to the default and treat the
      // argument as an Entry.
      switch(this.id) {
         case 0:
            // The numbering differs from TextPropertiesFlagSupplier: 0 tests normalizeH here but u
            // there.
            return ((CTTextCharacterProperties)value).isSetNormalizeH();
         case 1:
            return ((CTTextCharacterProperties)value).isSetBmk();
         case 2:
            return ((CTTextCharacterProperties)value).isSetKern();
         case 3:
            return ((CTTextCharacterProperties)value).isSetHlinkClick();
         case 4:
            return ((CTTextCharacterProperties)value).isSetBaseline();
         case 5:
            return ((CTTextCharacterProperties)value).isSetSz();
         case 6:
            return ((CTTextCharacterProperties)value).isSetErr();
         case 7:
            return ((CTTextCharacterProperties)value).isSetCap();
         case 8:
            return ((CTTextCharacterProperties)value).isSetI();
         case 9:
            return ((CTTextCharacterProperties)value).isSetDirty();
         case 10:
            return ((CTTextCharacterProperties)value).isSetAltLang();
         case 11:
            return ((CTTextCharacterProperties)value).isSetSolidFill();
         case 12:
            return ((CTTextCharacterProperties)value).isSetCs();
         case 13:
            return ((CTTextCharacterProperties)value).isSetSym();
         case 14:
            return ((CTTextCharacterProperties)value).isSetEa();
         case 15:
            return ((CTTextCharacterProperties)value).isSetLatin();
         case 16:
            return ((CTTextCharacterProperties)value).isSetSpc();
         case 17:
            return ((CTTextCharacterProperties)value).isSetU();
         case 18:
            return ((CTTextCharacterProperties)value).isSetLang();
         case 19:
            return ((CTTextCharacterProperties)value).isSetB();
         case 20:
            return ((CTTextCharacterProperties)value).isSetLn();
         case 21:
            return ((CTTextCharacterProperties)value).isSetHlinkMouseOver();
         case 22:
            return PathUtils.c((DeleteOption)value);
         case 23:
            return XSLFDiagram.b((CTRegularTextRun)value);
         case 24:
            return XSLFSheet.a((POIXMLDocumentPart)value);
         case 25:
            // Returns false both for regular files and for paths that do not exist.
            return ((File)value).isDirectory();
         case 26:
            // A null argument passes the cast and gives false, and any non-null String gives true;
            // a non-String argument fails the cast first.
            return Objects.nonNull((String)value);
         case 27:
            return ProviderUtil.a((Provider)value);
         case 28:
            return ProviderUtil.b((Provider)value);
         default:
            return ExtractorFactory.a((Entry)value);
      }
   }
}

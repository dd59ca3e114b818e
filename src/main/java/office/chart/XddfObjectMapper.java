/*
 * A stateless Function whose id selects one conversion for chart and drawing XML. Cases 0 to 4, 6
 * to 8 and 10 pass DrawingML beans to static helpers on XDDF classes, and case 5 wraps a gradient
 * stop. Cases 11, 12 and 14 handle lengths, and the remaining cases either read one attribute of a
 * CTTextParagraphProperties bean or convert such an attribute. Because reading and converting are
 * separate cases, a getter such as 22 (algn) can feed a converter such as 23 in a mapping chain.
 */
package office.chart;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.XDDFGradientStop;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.XDDFPresetGeometry2D;
import org.apache.poi.xddf.usermodel.chart.XDDFChartLegend;
import org.apache.poi.xddf.usermodel.text.TextAlignment;
import org.apache.poi.xddf.usermodel.text.XDDFParagraphProperties;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate32;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextAlignType;

public final class XddfObjectMapper implements Function {
   /**
    * The only field, fixed per instance, so the result of apply depends only on id and the
    * argument.
    */
   public final int id;

   public XddfObjectMapper(int id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object value) {
      // Every case casts first, so a mismatched argument throws ClassCastException. Ids 29 and up,
      // and negative ids, read spcAft.
      switch(this.id) {
         case 0:
            return XDDFCustomGeometry2D.b((CTPolarAdjustHandle)value);
         case 1:
            return XDDFCustomGeometry2D.e((CTXYAdjustHandle)value);
         case 2:
            return XDDFCustomGeometry2D.a((CTPath2D)value);
         case 3:
            return XDDFCustomGeometry2D.d((CTConnectionSite)value);
         case 4:
            return XDDFCustomGeometry2D.f((CTGeomGuide)value);
         case 5:
            return new XDDFGradientStop((CTGradientStop)value);
         case 6:
            return XDDFLineProperties.a((CTDashStop)value);
         case 7:
            return XDDFPresetGeometry2D.a((CTGeomGuide)value);
         case 8:
            return XDDFChartLegend.a((CTLegendEntry)value);
         case 9:
            // Converts a java.nio Path to a java.io File for APIs that need one. It throws
            // UnsupportedOperationException for a path outside the default file system.
            return ((Path)value).toFile();
         case 10:
            return XDDFParagraphProperties.a((CTTextTabStop)value);
         case 11:
            return POIXMLUnits.parseLength((STCoordinate32)value);
         case 12:
            // Units.toPoints divides English Metric Units by 12700, so 127000 EMU gives 10.0
            // points. The Long is unboxed, so a null value throws NullPointerException.
            return Units.toPoints((Long)value);
         case 13:
            return ((CTTextParagraphProperties)value).getMarL();
         case 14:
            // Unboxes to int before calling the same conversion, so an Integer of 25400 EMU
            // becomes 2.0 points.
            return Units.toPoints(((Integer)value).intValue());
         case 15:
            return XDDFTextParagraph.i((CTTextParagraphProperties)value);
         case 16:
            return ((CTTextParagraphProperties)value).getHangingPunct();
         case 17:
            return XDDFTextParagraph.c((CTTextParagraphProperties)value);
         case 18:
            return ((CTTextParagraphProperties)value).getMarR();
         case 19:
            return ((CTTextParagraphProperties)value).getEaLnBrk();
         case 20:
            return ((CTTextParagraphProperties)value).getIndent();
         case 21:
            return XDDFTextParagraph.a((CTTextParagraphProperties)value);
         case 22:
            return ((CTTextParagraphProperties)value).getAlgn();
         case 23:
            // Converts the enum that case 22 reads into the TextAlignment enum of POI.
            return TextAlignment.valueOf((STTextAlignType.Enum)value);
         case 24:
            return ((CTTextParagraphProperties)value).getLnSpc();
         case 25:
            return XDDFTextParagraph.h((CTTextParagraphProperties)value);
         case 26:
            return ((CTTextParagraphProperties)value).getRtl();
         case 27:
            return ((CTTextParagraphProperties)value).getLatinLnBrk();
         case 28:
            return ((CTTextParagraphProperties)value).getSpcBef();
         default:
            return ((CTTextParagraphProperties)value).getSpcAft();
      }
   }
}

/*
 * Implements three POIXMLRelation factory interfaces in one class, with kind choosing which POI
 * document part each factory method builds. The no-argument init creates empty spreadsheet or
 * word-processing parts, the PackagePart init builds a part from an existing package part, and the
 * two-argument init builds a header or footer tied to a parent part. No kind appears in more than
 * one switch, so a kind listed for one method falls to the default branch of the other two.
 */
package app.poi;

import java.io.IOException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.MapInfo;
import org.apache.poi.xssf.model.SingleXmlCells;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheRecords;
import org.apache.poi.xssf.usermodel.XSSFTable;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFSettings;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.xmlbeans.XmlException;

public final class PartConstructor implements POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor, POIXMLRelation.ParentPartConstructor {
    public final int kind;

    /**
     * kind is final, so an instance always maps each method to the same part class.
     */
    public PartConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public POIXMLDocumentPart init() {
        // Any kind not listed here, such as 0 or 26, yields an empty XWPFComments rather than an
        // error.
        switch (kind) {
            case 1:
                return new XSSFChart();
            case 2:
                return new XSSFPivotCacheRecords();
            case 3:
                return new StylesTable();
            case 6:
                return new XSSFDrawing();
            case 8:
                return new XSSFVMLDrawing();
            case 10:
                return new MapInfo();
            case 12:
                return new SingleXmlCells();
            case 14:
                return new XSSFTable();
            case 16:
                return new XWPFNumbering();
            case 17:
                return new XWPFPictureData();
            case 19:
                return new XWPFSettings();
            case 21:
                return new XWPFStyles();
            case 23:
                return new XWPFHeader();
            case 25:
                return new XWPFFooter();
            case 27:
                return new XWPFChart();
            default:
                return new XWPFComments();
        }
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart part, PackagePart packagePart) {
        // Only 24 yields a header; every other kind, including 23 and 25 which build an empty
        // header and footer in init(), yields an XWPFFooter bound to the parent part.
        switch (kind) {
            case 24:
                return new XWPFHeader(part, packagePart);
            default:
                return new XWPFFooter(part, packagePart);
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        // The throws clause lets an IOException or XmlException from these constructors pass
        // straight to the caller.
        switch (kind) {
            case 0:
                return new XSSFPivotCacheDefinition(packagePart);
            case 4:
                return new XSSFPivotCacheRecords(packagePart);
            case 5:
                return new StylesTable(packagePart);
            case 7:
                return new XSSFDrawing(packagePart);
            case 9:
                return new XSSFChart(packagePart);
            case 11:
                return new MapInfo(packagePart);
            case 13:
                return new SingleXmlCells(packagePart);
            case 15:
                return new XSSFTable(packagePart);
            case 18:
                return new XWPFPictureData(packagePart);
            case 20:
                return new XWPFSettings(packagePart);
            case 22:
                return new XWPFStyles(packagePart);
            default:
                // Any kind not listed above, such as 1 or 24, builds an XWPFChart from the package
                // part.
                return new XWPFChart(packagePart);
        }
    }
}

/*
 * Bundles several unrelated single-method interfaces into one class, with behaviour chosen by the
 * int fixed at construction. The two POIXMLRelation constructors build spreadsheet document parts,
 * either empty or over an existing PackagePart. getInterpolation forwards a float to one of the
 * Transition helpers. fetch and the three-argument accept ignore the selector and delegate to one
 * fixed static helper each. A selector value has a case in only some methods; in the others it
 * falls to that method's default.
 */
package office.adapters;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.logging.log4j.util.SortedArrayStringMap;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.TriConsumer;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.CalculationChain;
import org.apache.poi.xssf.model.CommentsTable;
import org.apache.poi.xssf.model.ExternalLinksTable;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.apache.poi.xssf.model.ThemesTable;
import org.apache.poi.xssf.usermodel.XSSFChartSheet;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PartAndInterpolatorFactory implements CharacterPropertyFetcher.CharPropFetcher, Interpolator, TriConsumer, POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {
    /**
     * Shared by every switch, each using its own values: 1 to 6 for interpolation, 9 to 27 (with
     * gaps) for the no-argument constructor and 11 to 26 (with gaps) for the PackagePart one.
     */
    public final int selector;

    public PartAndInterpolatorFactory(int i) {
        this.selector = i;
    }

    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public void fetch(CTTextCharacterProperties props, Consumer consumer) {
        // Returns nothing, so anything found can reach the caller only through the consumer handed
        // to XSLFTextRun.b.
        XSLFTextRun.b(props, consumer);
    }

    @Override // org.apache.logging.log4j.util.TriConsumer
    public void accept(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are cast to String and StringMap, and the middle one is
        // passed through uncast. A non-String first or non-StringMap third argument throws
        // ClassCastException.
        SortedArrayStringMap.a((String) obj, obj2, (StringMap) obj3);
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public POIXMLDocumentPart init() {
        // Each case returns a newly created part. For example, selector 14 gives a new
        // SharedStringsTable, and selector 0, 11 or any other unlisted value gives a new
        // XSSFPivotCacheDefinition.
        switch (this.selector) {
            case 9:
                return new XSSFSheet();
            case 10:
                return new XSSFPictureData();
            case 14:
                return new SharedStringsTable();
            case 15:
                return new CommentsTable();
            case 17:
                return new XSSFVBAPart();
            case 19:
                return new ThemesTable();
            case 23:
                return new CalculationChain();
            case 25:
                return new ExternalLinksTable();
            case 27:
                return new XSSFPivotTable();
            default:
                return new XSSFPivotCacheDefinition();
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Example: selector 3 returns Transition.f(f). Selector 0, 7 or any value without a case,
        // including the part-factory selectors, returns Transition.b(f).
        switch (this.selector) {
            case 1:
                return Transition.a(f);
            case 2:
                return Transition.h(f);
            case 3:
                return Transition.f(f);
            case 4:
                return Transition.e(f);
            case 5:
                return Transition.c(f);
            case 6:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart pkgPart) throws IOException, XmlException {
        // Builds the part over the given package part and lets IOException or XmlException from
        // its constructor propagate. Selector 13 gives an XSSFChartSheet, while 27, 9 or any other
        // unlisted value gives an XSSFPivotTable.
        switch (this.selector) {
            case 11:
                return new XSSFSheet(pkgPart);
            case 12:
                return new XSSFPictureData(pkgPart);
            case 13:
                return new XSSFChartSheet(pkgPart);
            case 16:
                return new CommentsTable(pkgPart);
            case 18:
                return new XSSFVBAPart(pkgPart);
            case 20:
                return new XSSFVMLDrawing(pkgPart);
            case 21:
                return new SharedStringsTable(pkgPart);
            case 22:
                return new ThemesTable(pkgPart);
            case 24:
                return new CalculationChain(pkgPart);
            case 26:
                return new ExternalLinksTable(pkgPart);
            default:
                return new XSSFPivotTable(pkgPart);
        }
    }
}

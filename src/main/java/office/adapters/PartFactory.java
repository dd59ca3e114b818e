/*
 * Combines presentation and spreadsheet part constructors with text-property fetchers in one
 * class, where a single int chooses what each interface method does. The PackagePart constructor
 * wraps an existing part and the no-argument one creates an empty part, each from its own small
 * set of selectors. The two fetch overloads forward a property bean and a consumer to one static
 * helper on XSLFTextRun or XSLFTextParagraph. Apart from the selector the object holds no state,
 * so one instance can serve many calls.
 */
package office.adapters;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFChart;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFComments;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class PartFactory implements ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {
    /**
     * Values per method: 0 to 6 for part construction, 9 to 20 for paragraph fetching and 22 to 28
     * for character fetching. Any value without a case in a given switch takes that switch's
     * default.
     */
    public final int selector;

    public PartFactory(int i) {
        this.selector = i;
    }

    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public void fetch(CTTextCharacterProperties props, Consumer consumer) {
        // Example: selector 24 calls XSLFTextRun.j(props, consumer). Selector 21, 29 or a
        // paragraph selector such as 10 ends in XSLFTextRun.c. Nothing is returned, so results
        // travel only through the consumer.
        switch (this.selector) {
            case 22:
                XSLFTextRun.h(props, consumer);
                return;
            case 23:
                XSLFTextRun.d(props, consumer);
                return;
            case 24:
                XSLFTextRun.j(props, consumer);
                return;
            case 25:
                XSLFTextRun.i(props, consumer);
                return;
            case 26:
                XSLFTextRun.a(props, consumer);
                return;
            case 27:
                XSLFTextRun.g(props, consumer);
                return;
            case 28:
                XSLFTextRun.f(props, consumer);
                return;
            default:
                XSLFTextRun.c(props, consumer);
                return;
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public POIXMLDocumentPart init() {
        // Selector 4 creates a new XSSFWorkbook and 6 a new XSLFChart. Selector 0, 3 or any other
        // unlisted value creates a new XSLFDiagramDrawing.
        switch (this.selector) {
            case 2:
                return new XSLFTheme();
            case 4:
                return new XSSFWorkbook();
            case 6:
                return new XSLFChart();
            default:
                return new XSLFDiagramDrawing();
        }
    }

    @Override // org.apache.poi.xslf.model.ParagraphPropertyFetcher.ParaPropFetcher
    public void fetch(CTTextParagraphProperties props, Consumer consumer) {
        // Java picks this overload from the argument's static type, CTTextParagraphProperties here
        // versus CTTextCharacterProperties above. Selector 13 calls XSLFTextParagraph.x, and 21 or
        // 8 reaches h through the default.
        switch (this.selector) {
            case 9:
                XSLFTextParagraph.l(props, consumer);
                return;
            case 10:
                XSLFTextParagraph.s(props, consumer);
                return;
            case 11:
                XSLFTextParagraph.d(props, consumer);
                return;
            case 12:
                XSLFTextParagraph.p(props, consumer);
                return;
            case 13:
                XSLFTextParagraph.x(props, consumer);
                return;
            case 14:
                XSLFTextParagraph.g(props, consumer);
                return;
            case 15:
                XSLFTextParagraph.u(props, consumer);
                return;
            case 16:
                XSLFTextParagraph.f(props, consumer);
                return;
            case 17:
                XSLFTextParagraph.e(props, consumer);
                return;
            case 18:
                XSLFTextParagraph.i(props, consumer);
                return;
            case 19:
                XSLFTextParagraph.b(props, consumer);
                return;
            case 20:
                XSLFTextParagraph.c(props, consumer);
                return;
            default:
                XSLFTextParagraph.h(props, consumer);
                return;
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart pkgPart) throws IOException, XmlException {
        // Exceptions from the part constructors propagate as declared. Selector 1 wraps the
        // package part in XSLFCommentAuthors and 5 in XSSFWorkbook. Selectors 2, 4 and 6 have
        // cases only in the no-argument constructor, so here they fall to the XSLFChart default.
        switch (this.selector) {
            case 0:
                return new XSLFComments(pkgPart);
            case 1:
                return new XSLFCommentAuthors(pkgPart);
            case 3:
                return new XSLFTheme(pkgPart);
            case 5:
                return new XSSFWorkbook(pkgPart);
            default:
                return new XSLFChart(pkgPart);
        }
    }
}

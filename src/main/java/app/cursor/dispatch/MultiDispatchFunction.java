/*
 * Groups sixteen unrelated two-argument calls behind one Function. The constructor fixes a target
 * and a selector, and apply pairs the target with the applied argument and returns the chosen
 * call's result. Targets range over SOAP nodes, files and paths, zip packages, formula functions,
 * record writers, drawing text, slide shows, Material color utilities, workbook sheets, plain maps
 * and schema loaders. Both values are cast per branch, so a target built for one kind fails with
 * ClassCastException under another.
 */
package app.cursor.dispatch;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.LogicalFunction;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.poi.xddf.usermodel.text.XDDFTextBody;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFFontInfo;
import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Text;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.tool.MavenPlugin;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;

/**
 * Function that passes a captured target and the applied argument to the method selected by kind.
 */
public final class MultiDispatchFunction implements Function {
    public final int kind;
    public final Object target;

    public MultiDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object argument) {
        switch (kind) {
            case 0:
                return DomImpl.w0((Detail) target, (DomImpl.Dom) argument);
            case 1:
                return DomImpl.i0((Text) target, (DomImpl.Dom) argument);
            case 2:
                return MavenPlugin.b((File) target, (String) argument);
            case 3:
                return ZipPackage.b((ZipPackage) target, (ZipArchiveEntry) argument);
            case 4:
                return LogicalFunction.a((LogicalFunction) target, (ValueEval) argument);
            case 5:
                // Like cases 8 and 14, this calls a method on the target itself rather than a
                // static helper that takes the target as a parameter.
                return ((GenericRecordXmlWriter) target).writeProp((Map.Entry) argument);
            case 6:
                // Unlike the other static calls, this one takes the applied argument first and the
                // target second.
                return XDDFTextBody.a((CTTextParagraph) argument, (XDDFTextBody) target);
            case 7:
                return XDDFTextParagraph.d((XDDFTextParagraph) target, (CTTextSpacing) argument);
            case 8:
                // Path.relativize builds the path from target to argument. For target /a/b and
                // argument /a/b/c/d the result is c/d. It throws IllegalArgumentException when the
                // two paths cannot be relativized, for example when only one of them is absolute.
                return ((Path) target).relativize((Path) argument);
            case 9:
                return XSLFFontInfo.a((XMLSlideShow) target, (CTEmbeddedFontListEntry) argument);
            case 10:
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) argument);
            case 11:
                return DynamicColor.a((Hct) target, (DynamicScheme) argument);
            case 12:
                return TemperatureCache.a((TemperatureCache) target, (Hct) argument);
            case 13:
                return XSSFEvaluationWorkbook.a((XSSFSheet) target, (XSSFSheet) argument);
            case 14:
                // Map.get yields null when the key is absent, and this branch returns that null. A
                // value stored under the key that is not a List throws ClassCastException.
                return (List) ((Map) target).get((String) argument);
            // Kind 15 and every value outside 0 to 14, negatives included, land here, with the
            // argument cast to String.
            default:
                return SchemaTypeLoaderImpl.a((SchemaTypeLoaderImpl) target, (String) argument);
        }
    }
}

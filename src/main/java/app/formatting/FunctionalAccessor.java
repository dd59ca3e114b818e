/*
 * Bundles many unrelated one-argument conversions into a single `Function` type, selected by an
 * integer code. Each `apply` call casts its argument to the type that code expects and either
 * copies it, casts it, reads a property, or passes it to a static helper. The instance holds no
 * other state, so one instance per code can be reused freely.
 */
package app.formatting;

import com.google.common.collect.ImmutableTable;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.facets.SignatureFacet;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.ss.format.CellFormat;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;

public final class FunctionalAccessor implements Function {
    /**
     * Fixes which conversion `apply` performs; values outside 0 to 28 all reach the default
     * branch.
     */
    public final int type;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument of the wrong type for the chosen code fails with `ClassCastException`.
        switch (this.type) {
            // Codes 0 to 2 return a copy made by the object's own `copy` method.
            case 0:
                return ((ColorGradientThreshold) obj).copy();
            case 1:
                return ((ExtendedColor) obj).copy();
            case 2:
                return ((Threshold) obj).copy();
            case 3:
                return XmlListImpl.c((XmlAnySimpleType) obj);
            // Code 4 uses `Class.cast`, so it throws unless the value really is a `SimpleValue`.
            case 4:
                return (SimpleValue) SimpleValue.class.cast((XmlObjectBase) obj);
            case 5:
                return ((XmlObjectBase) obj).getEnumValue();
            // Code 6 builds the table from a Guava `ImmutableTable` builder.
            case 6:
                return ((ImmutableTable.Builder) obj).build();
            // Codes 7 and 8 copy a run through its copy constructor instead of `copy()`.
            case 7:
                return new PhRun((PhRun) obj);
            case 8:
                return new FormatRun((FormatRun) obj);
            case 9:
                return PackagePropertiesPart.a((Date) obj);
            // Code 10 streams the elements of a `String` array in array order.
            case 10:
                return Stream.of((String[]) obj);
            // Code 11 narrows a `Certificate` to `X509Certificate`; other certificate kinds throw.
            case 11:
                return (X509Certificate) X509Certificate.class.cast((Certificate) obj);
            // Code 12 calls the supplied `Supplier` and casts its result to `SignatureFacet`.
            case 12:
                return (SignatureFacet) ((Supplier) obj).get();
            case 13:
                return ((SignatureConfig.CRLEntry) obj).getCrlBytes();
            case 14:
                return ((SimpleValue) obj).getCalendarValue();
            case 15:
                return ((Entry) obj).getName();
            // Codes 16 and 17 pass a `ColorStyle` to two different `DrawPaint` statics, and codes
            // 18 to 20 go to `SlideShowExtractor` helpers.
            case 16:
                return DrawPaint.b((ColorStyle) obj);
            case 17:
                return DrawPaint.applyColorTransform((ColorStyle) obj);
            case 18:
                return SlideShowExtractor.g((TextRun) obj);
            case 19:
                return SlideShowExtractor.f((TextRun) obj);
            case 20:
                return SlideShowExtractor.a((Comment) obj);
            case 21:
                return CellFormat.a((Locale) obj);
            case 22:
                return ZipFile.a((String) obj);
            case 23:
                return ForkedEvaluator.a((ForkedEvaluator) obj);
            // Code 24 unboxes the `Integer`, so a null argument throws `NullPointerException`
            // before any `NumberEval` is made.
            case 24:
                return new NumberEval(((Integer) obj).intValue());
            // Codes 25 and 26 take the value of a map entry and cast it, first to a JSON record
            // handler and then to `String`.
            case 25:
                return (GenericRecordJsonWriter.GenericRecordHandler) ((Map.Entry) obj).getValue();
            case 26:
                return (String) ((Map.Entry) obj).getValue();
            // Codes 27 and 28 read the language tag and the LCID from the same `LocaleID`.
            case 27:
                return ((LocaleID) obj).getLanguageTag();
            case 28:
                return ((LocaleID) obj).getLcid();
            // Any other code, 29 for example, is treated as a `CTGeomGuide` for
            // `XDDFCustomGeometry2D.c`.
            default:
                return XDDFCustomGeometry2D.c((CTGeomGuide) obj);
        }
    }

    public FunctionalAccessor(int i) {
        this.type = i;
    }
}

/*
 * Adapts the indexed array setters of many generated XmlBeans types to one BiConsumer of position
 * and value, so a caller can replace a list element without knowing the concrete type. The mode
 * chosen at construction picks both the class the stored target is cast to and the setter called
 * on it. accept then unboxes the position and casts the value to that setter's element type.
 * Targets include Visio document lists, VML formulas and handles, XmlBeans configuration and
 * schema types, XAdES signature lists and DrawingML chart parts. Nothing checks that mode and
 * target agree, so a mismatch surfaces only when accept runs.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.CRLRefType;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;

/**
 * Both fields are final, so each instance stays bound to one target and one mode; a caller that
 * needs a different list builds another setter.
 */
public final class ArrayItemSetter implements BiConsumer<Integer, Object> {
    // selects the target type and which of its element arrays is set
    public final int mode;
    /**
     * Held as the common XmlBeans base class so any generated complex type can be passed in; the
     * cast to the real class happens on every accept call, not here.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair unchecked: an unlisted mode or a target of the wrong class is accepted here
     * and fails only later, inside accept.
     */
    public ArrayItemSetter(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The position is unboxed with (int), so a null pos throws NullPointerException before any
     * setter runs, and a value of the wrong element type throws ClassCastException at its cast.
     */
    @Override
    public void accept(Integer pos, Object value) {
        // Modes 0 to 28 each name one target class, and every other value, negative ones included,
        // falls to the default branch. For example, mode 22 with pos 3 casts the target to
        // CTCustSplitImpl and sets the fourth entry of its SecondPiePt list from a CTUnsignedInt.
        switch (mode) {
            // Modes 0 to 4 cover the Visio list containers for connects, masters, pages, shapes
            // and style sheets.
            case 0:
                ((ConnectsTypeImpl) target).setConnectArray((int) pos, (ConnectType) value);
                break;
            case 1:
                ((MastersTypeImpl) target).setMasterArray((int) pos, (MasterType) value);
                break;
            case 2:
                ((PagesTypeImpl) target).setPageArray((int) pos, (PageType) value);
                break;
            case 3:
                ((ShapesTypeImpl) target).setShapeArray((int) pos, (ShapeSheetType) value);
                break;
            case 4:
                ((StyleSheetsTypeImpl) target).setStyleSheetArray((int) pos, (StyleSheetType) value);
                break;
            // Modes 5 and 6 target the VML formulas and handles containers.
            case 5:
                ((CTFormulasImpl) target).setFArray((int) pos, (CTF) value);
                break;
            case 6:
                ((CTHandlesImpl) target).setHArray((int) pos, (CTH) value);
                break;
            // Modes 7 and 8 cast to nested implementation classes, so the target must be the inner
            // Files or Tests object, not the enclosing test case or document.
            case 7:
                ((TestCaseImpl.FilesImpl) target).setFileArray((int) pos, (FileDesc) value);
                break;
            case 8:
                ((TestsDocumentImpl.TestsImpl) target).setTestArray((int) pos, (TestCase) value);
                break;
            case 9:
                ((ExtensionconfigImpl) target).setInterfaceArray((int) pos, (Extensionconfig.Interface) value);
                break;
            // The target here must be the nested DownloadedSchemas object, not the document that
            // holds it.
            case 10:
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).setEntryArray((int) pos, (DownloadedSchemaEntry) value);
                break;
            case 11:
                ((KeybaseImpl) target).setFieldArray((int) pos, (FieldDocument.Field) value);
                break;
            // As with modes 7 and 8, the target must be the nested Union object.
            case 12:
                ((UnionDocumentImpl.UnionImpl) target).setSimpleTypeArray((int) pos, (LocalSimpleType) value);
                break;
            // Modes 13 to 20 target XAdES signature lists. Modes 14 and 19 share
            // EncapsulatedPKIDataType values, and modes 16, 17 and 20 all take AnyType, so the
            // value cast alone cannot tell those modes apart.
            case 13:
                ((CRLRefsTypeImpl) target).setCRLRefArray((int) pos, (CRLRefType) value);
                break;
            case 14:
                ((CRLValuesTypeImpl) target).setEncapsulatedCRLValueArray((int) pos, (EncapsulatedPKIDataType) value);
                break;
            case 15:
                ((CertIDListTypeImpl) target).setCertArray((int) pos, (CertIDType) value);
                break;
            case 16:
                ((ClaimedRolesListTypeImpl) target).setClaimedRoleArray((int) pos, (AnyType) value);
                break;
            case 17:
                ((CommitmentTypeQualifiersListTypeImpl) target).setCommitmentTypeQualifierArray((int) pos, (AnyType) value);
                break;
            case 18:
                ((OCSPRefsTypeImpl) target).setOCSPRefArray((int) pos, (OCSPRefType) value);
                break;
            case 19:
                ((OCSPValuesTypeImpl) target).setEncapsulatedOCSPValueArray((int) pos, (EncapsulatedPKIDataType) value);
                break;
            case 20:
                ((SigPolicyQualifiersListTypeImpl) target).setSigPolicyQualifierArray((int) pos, (AnyType) value);
                break;
            // Modes 21 to 28 and the default target DrawingML chart types. Modes 23, 27 and 28
            // share CTPieSer values, while modes 21 and 25 share CTDPt values with the default.
            case 21:
                ((CTBarSerImpl) target).setDPtArray((int) pos, (CTDPt) value);
                break;
            case 22:
                ((CTCustSplitImpl) target).setSecondPiePtArray((int) pos, (CTUnsignedInt) value);
                break;
            case 23:
                ((CTDoughnutChartImpl) target).setSerArray((int) pos, (CTPieSer) value);
                break;
            case 24:
                ((CTLegendImpl) target).setLegendEntryArray((int) pos, (CTLegendEntry) value);
                break;
            case 25:
                ((CTLineSerImpl) target).setDPtArray((int) pos, (CTDPt) value);
                break;
            case 26:
                ((CTNumDataImpl) target).setPtArray((int) pos, (CTNumVal) value);
                break;
            case 27:
                ((CTPie3DChartImpl) target).setSerArray((int) pos, (CTPieSer) value);
                break;
            case 28:
                ((CTPieChartImpl) target).setSerArray((int) pos, (CTPieSer) value);
                break;
            // Reached for mode 29 and for every other value not listed above, negative ones
            // included, which always treats the target as a CTPieSerImpl.
            default:
                ((CTPieSerImpl) target).setDPtArray((int) pos, (CTDPt) value);
                break;
        }
    }
}

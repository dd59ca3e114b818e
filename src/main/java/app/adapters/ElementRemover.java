/*
 * Applies one operation, chosen by a fixed kind code, to a target held since construction, taking
 * the operand as the Consumer argument. Most kinds treat the argument as an Integer index and
 * delete the element at that position from one repeated child list of an XMLBeans-generated
 * element. These pair with the size suppliers and index accessors in this package that address the
 * same lists. A few kinds instead pass a DOM node, a page break or a location onward. Target and
 * argument are both held as Object, so every call casts them, and a kind that does not match the
 * real types fails with ClassCastException on accept, not at construction.
 */
package app.adapters;

import android.location.Location;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

public final class ElementRemover
implements Consumer {
    // Selects the target type and the operation applied to the accepted value.
    public final int kind;
    /**
     * Untyped so one class can serve every kind; its real type is fixed only by the cast in the
     * case that matches kind.
     */
    public final Object target;

    /**
     * Nothing here checks that object fits kind, so a mismatch only shows up on the first accept
     * call.
     */
    public ElementRemover(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        // Each case returns right after its single call, so exactly one operation runs per accept,
        // and only a kind with no case reaches the line after the switch.
        switch (this.kind) {
            case 0: {
                ((CellTypeImpl)this.target).removeRefBy((Integer)object);
                return;
            }
            case 1: {
                ((ConnectsTypeImpl)this.target).removeConnect((Integer)object);
                return;
            }
            case 2: {
                ((PagesTypeImpl)this.target).removePage((Integer)object);
                return;
            }
            case 3: {
                ((ShapesTypeImpl)this.target).removeShape((Integer)object);
                return;
            }
            case 4: {
                ((StyleSheetsTypeImpl)this.target).removeStyleSheet((Integer)object);
                return;
            }
            case 5: {
                // Kinds 5 to 7 take a DomImpl.Dom instead of an index and hand it, with the
                // target, to static DomImpl methods. Kind 6 passes the target without casting it.
                DomImpl.l0((SOAPPart)this.target, (DomImpl.Dom)object);
                return;
            }
            case 6: {
                DomImpl.q(this.target, (DomImpl.Dom)object);
                return;
            }
            case 7: {
                DomImpl.L0((SOAPElement)this.target, (DomImpl.Dom)object);
                return;
            }
            case 8: {
                ((androidx.core.util.Consumer)this.target).accept((Location)object);
                return;
            }
            case 9: {
                ((CTFormulasImpl)this.target).removeF((Integer)object);
                return;
            }
            case 10: {
                ((CTHandlesImpl)this.target).removeH((Integer)object);
                return;
            }
            case 11: {
                // Passes the target record and a Break to a static PageBreakRecord method rather
                // than calling an instance method.
                PageBreakRecord.b((PageBreakRecord)this.target, (PageBreakRecord.Break)object);
                return;
            }
            case 12: {
                ((TestCaseImpl.FilesImpl)this.target).removeFile((Integer)object);
                return;
            }
            case 13: {
                ((TestsDocumentImpl.TestsImpl)this.target).removeTest((Integer)object);
                return;
            }
            case 14: {
                ((ExtensionconfigImpl)this.target).removeInterface((Integer)object);
                return;
            }
            case 15: {
                ((DownloadedSchemaEntryImpl)this.target).removeSchemaLocation((Integer)object);
                return;
            }
            case 16: {
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).removeEntry((Integer)object);
                return;
            }
            case 17: {
                ((KeybaseImpl)this.target).removeField((Integer)object);
                return;
            }
            case 18: {
                ((UnionDocumentImpl.UnionImpl)this.target).removeSimpleType((Integer)object);
                return;
            }
            case 19: {
                ((CRLRefsTypeImpl)this.target).removeCRLRef((Integer)object);
                return;
            }
            case 20: {
                ((CRLValuesTypeImpl)this.target).removeEncapsulatedCRLValue((Integer)object);
                return;
            }
            case 21: {
                ((CertIDListTypeImpl)this.target).removeCert((Integer)object);
                return;
            }
            case 22: {
                ((ClaimedRolesListTypeImpl)this.target).removeClaimedRole((Integer)object);
                return;
            }
            case 23: {
                ((CommitmentTypeIndicationTypeImpl)this.target).removeObjectReference((Integer)object);
                return;
            }
            case 24: {
                ((CommitmentTypeQualifiersListTypeImpl)this.target).removeCommitmentTypeQualifier((Integer)object);
                return;
            }
            case 25: {
                ((OCSPRefsTypeImpl)this.target).removeOCSPRef((Integer)object);
                return;
            }
            case 26: {
                ((OCSPValuesTypeImpl)this.target).removeEncapsulatedOCSPValue((Integer)object);
                return;
            }
            case 27: {
                ((SigPolicyQualifiersListTypeImpl)this.target).removeSigPolicyQualifier((Integer)object);
                return;
            }
            // Any kind outside 0 to 28, negatives included, falls past the switch to the
            // data-label removal. So an unmatched kind throws ClassCastException unless the target
            // is a CTDLblsImpl.
            case 28: {
                ((CTCustSplitImpl)this.target).removeSecondPiePt((Integer)object);
                return;
            }
        }
        ((CTDLblsImpl)this.target).removeDLbl((Integer)object);
    }
}

/*
 * Wraps one target object and a fixed case number so that a no-argument Supplier can later read a
 * single value from it. Each call to get casts the stored object to the type its case expects and
 * returns that accessor's result, boxing primitive results because get returns Object. The target
 * and the case are both fixed at construction, so an instance always reads the same value source
 * from the same object. Most cases return the element count of an array property through a sizeOf
 * method. The rest read chart, pivot-table and feature record fields or a key's encoded bytes, or
 * pass the target to a static helper.
 */
package app.getters;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;

/**
 * A {@link Supplier} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class SwitchSupplier implements Supplier {
    /**
     * Selects which branch of get runs: values 0 to 28 pick their own case, and any other value,
     * negative ones included, falls through to the default, which counts data labels.
     */
    public final int index;
    /**
     * Held as Object because its real type depends on index, so the caller must pair the two to
     * match the cast in get, or get throws ClassCastException; a null target makes each
     * instance-method case throw NullPointerException.
     */
    public final Object valueHolder;

    //region CONSTRUCTOR
    public SwitchSupplier(Object target, int index) {
        this.index = index;
        valueHolder = target;
    }
    //endregion

    @Override
    public Object get() {
        // Construction never checks the target, so a type mismatch surfaces only when get is first
        // called.
        switch (index) {
            // Cases 0 to 4 read a field from chart series and units records; primitive results
            // come back as their wrapper objects.
            case 0: return ((SeriesChartGroupIndexRecord) valueHolder).getChartGroupIndex();
            case 1: return ((SeriesIndexRecord) valueHolder).getIndex();
            case 2: return ((SeriesLabelsRecord) valueHolder).getFormatFlags();
            case 3: return ((SeriesListRecord) valueHolder).getSeriesNumbers();
            case 4: return ((UnitsRecord) valueHolder).getUnits();
            // Cases 5 and 6 return counts rather than elements, so a files list holding three
            // entries yields the Integer 3.
            case 5: return ((org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl.FilesImpl) valueHolder).sizeOfFileArray();
            case 6: return ((org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl.TestsImpl) valueHolder).sizeOfTestArray();
            case 7: return ((FeatFormulaErr2) valueHolder)._getRawErrorCheckValue();
            // Cases 8 to 11 pass the record to a static method of its own class instead of calling
            // an instance getter, and return whatever that method gives back.
            case 8: return FeatSmartTag.a((FeatSmartTag) valueHolder);
            case 9: return PageItemRecord.a((PageItemRecord) valueHolder);
            case 10: return StreamIDRecord.a((StreamIDRecord) valueHolder);
            case 11: return ViewSourceRecord.a((ViewSourceRecord) valueHolder);
            case 12: return ((org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl) valueHolder).sizeOfInterfaceArray();
            // The only case taking a Kotlin sequence hands it to a static helper in the Kotlin
            // streams package.
            case 13: return kotlin.streams.jdk8.StreamsKt.a((kotlin.sequences.Sequence<?>) valueHolder);
            case 14: return ((org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl) valueHolder).sizeOfSchemaLocationArray();
            case 15: return ((org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) valueHolder).sizeOfEntryArray();
            case 16: return ((org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl) valueHolder).sizeOfFieldArray();
            case 17: return ((org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl.UnionImpl) valueHolder).sizeOfSimpleTypeArray();
            // Returns the key's encoded bytes, or null for a key that does not support encoding.
            case 18: return ((SecretKey) valueHolder).getEncoded();
            // Cases 19 to 27 count repeated elements in types from the org.etsi namespace, while
            // case 28 and the default count chart elements.
            case 19: return ((org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl) valueHolder).sizeOfCRLRefArray();
            case 20: return ((org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl) valueHolder).sizeOfEncapsulatedCRLValueArray();
            case 21: return ((org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl) valueHolder).sizeOfCertArray();
            case 22: return ((org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl) valueHolder).sizeOfClaimedRoleArray();
            case 23: return ((org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl) valueHolder).sizeOfObjectReferenceArray();
            case 24: return ((org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl) valueHolder).sizeOfCommitmentTypeQualifierArray();
            case 25: return ((org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl) valueHolder).sizeOfOCSPRefArray();
            case 26: return ((org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl) valueHolder).sizeOfEncapsulatedOCSPValueArray();
            case 27: return ((org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl) valueHolder).sizeOfSigPolicyQualifierArray();
            case 28: return ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl) valueHolder).sizeOfSecondPiePtArray();
            default:
                return ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl) valueHolder).sizeOfDLblArray();
        }
    }
}

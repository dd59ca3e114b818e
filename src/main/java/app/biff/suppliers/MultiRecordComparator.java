/*
 * Implements one Comparator whose ordering is picked by an integer fixed at construction. It
 * covers BIFF sheet and column records, several kinds of strings, Firestore documents, keys,
 * indexes and filters, Crashlytics attributes and files, dump archive entries, pack200 values,
 * byte order marks, gradient stops, Doubles, OOXML columns and Escher file-ID clusters. Each
 * compare call casts both operands to the type its case expects, then hands them to a static
 * helper or a compareTo method and returns that int. Because the selector never changes, one
 * instance applies a single ordering and can be passed to a sort or a sorted collection.
 */
package app.biff.suppliers;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.TargetIndexMatcher;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;

import java.io.File;
import java.util.Comparator;

import kotlin.uuid.Uuid;

import okhttp3.CipherSuite;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.pack200.PackingUtils;
import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.aggregates.ColumnInfoRecordsAggregate;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.xslf.usermodel.XSLFGradientPaint;
import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

// The selector decides which comparison is applied and what both operands are cast to.
public final class MultiRecordComparator implements Comparator {
   /**
    * Values 0 to 28 pick explicit cases, and every other value, including negatives, uses the
    * FileIdCluster comparison.
    */
   public final int selector;

   public MultiRecordComparator(int selector) {
      this.selector = selector;
   }

   /**
    * Outside cases 18 to 23, operands of the wrong type for the current selector throw
    * ClassCastException at the cast, before any comparison runs. A sort using this comparator must
    * therefore see only elements of that case's type.
    */
   @Override
   public final int compare(Object left, Object right) {
      switch (selector) {
         case 0: return BoundSheetRecord.b((BoundSheetRecord) left, (BoundSheetRecord) right);
         case 1: return ColumnInfoRecordsAggregate.a((ColumnInfoRecord) left, (ColumnInfoRecord) right);
         case 2: return PackagePartName.compare((String) left, (String) right);
         case 3: return Uuid.a((Uuid) left, (Uuid) right);
         case 4: return CipherSuite.a((String) left, (String) right);
         // Plain lexicographic String order by UTF-16 code units: "Zeta" sorts before "alpha"
         // because 'Z' (90) is below 'a' (97). A null left operand throws NullPointerException.
         case 5: return ((String) left).compareTo((String) right);
         case 6: return SessionReportingCoordinator.a((CrashlyticsReport.CustomAttribute) left, (CrashlyticsReport.CustomAttribute) right);
         case 7: return CrashlyticsReportPersistence.d((File) left, (File) right);
         case 8: return CrashlyticsReportPersistence.c((File) left, (File) right);
         case 9: return DumpArchiveInputStream.a((DumpArchiveEntry) left, (DumpArchiveEntry) right);
         case 10: return Document.a((Document) left, (Document) right);
         case 11: return ((DocumentKey) left).compareTo((DocumentKey) right);
         case 12: return FieldIndex.a((FieldIndex) left, (FieldIndex) right);
         case 13: return FieldIndex.IndexOffset.a((MutableDocument) left, (MutableDocument) right);
         case 14: return TargetIndexMatcher.a((FieldFilter) left, (FieldFilter) right);
         case 15: return AsyncQueue.a((AsyncQueue.DelayedTask) left, (AsyncQueue.DelayedTask) right);
         case 16: return Util.a((Comparable) left, (Comparable) right);
         // Uses the left operand's natural ordering through a raw Comparable call, so both
         // operands must be mutually comparable. A null left throws NullPointerException.
         case 17: return ((Comparable) left).compareTo((Comparable) right);
         // Cases 18 to 23 pass both operands as plain Objects, leaving any type checks to the
         // helpers.
         case 18: return ClassBands.b(left, right);
         case 19: return PackingUtils.a(left, right);
         case 20: return IcBands.a(left, right);
         case 21: return ClassConstantPool.b(left, right);
         case 22: return ClassConstantPool.c(left, right);
         case 23: return ClassConstantPool.a(left, right);
         case 24: return BOMInputStream.a((ByteOrderMark) left, (ByteOrderMark) right);
         case 25: return XSLFGradientPaint.a((CTGradientStop) left, (CTGradientStop) right);
         // Double.compareTo ranks NaN above every other value and -0.0 below 0.0, unlike the < and
         // > operators: compare(-0.0, 0.0) is negative, while -0.0 < 0.0 is false.
         case 26: return ((Double) left).compareTo((Double) right);
         case 27: return CTColComparator.a((CTCol) left, (CTCol) right);
         case 28: return CTColComparator.b((CTCol) left, (CTCol) right);
         // Reached by 29 and by every selector not matched above. Operands that are not
         // FileIdCluster instances then throw ClassCastException.
         default: return EscherDggRecord.a((EscherDggRecord.FileIdCluster) left, (EscherDggRecord.FileIdCluster) right);
      }
   }
}

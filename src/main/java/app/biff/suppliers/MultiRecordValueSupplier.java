/*
 * Reads one value from an object whose type is known only through the selector, across 30 cases.
 * These include page margins, protection and print flags, passwords, precision, reference mode,
 * recalculation setting, user name, chart axis data, font and number-format indexes, and an
 * IntMapper's elements. get() casts the stored target to the class its case names, then calls a
 * getter or a static helper on it. The same target must therefore always be paired with its
 * matching selector. Nothing happens at construction; both the cast and the read run on every
 * get() call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.OldStringRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.TopMarginRecord;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.AxisUsedRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.util.IntMapper;

// The selector decides both the type the target is cast to and the value read from it.
public final class MultiRecordValueSupplier implements Supplier {
   /**
    * Values 0 to 28 select explicit cases, while 29 and any unmatched value, negatives included,
    * read NumberFormatIndexRecord.getFormatIndex().
    */
   public final int selector;

   /**
    * Declared as Object because its real type varies by selector. The constructor does no type
    * check, so a mismatch surfaces only as ClassCastException when get() runs.
    */
   public final Object target;

   public MultiRecordValueSupplier(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object get() {
      // A null target passes every cast: cases calling an instance getter then throw
      // NullPointerException, while helper cases hand null to the helper.
      switch (selector) {
         case 0: return InterfaceHdrRecord.a((InterfaceHdrRecord) target);
         // Left, right and top margins use separate selectors (1, 12 and 17) because each is its
         // own record class. A target of one type under another's selector fails the cast.
         case 1: return ((LeftMarginRecord) target).getMargin();
         case 2: return NoteStructureSubRecord.a((NoteStructureSubRecord) target);
         case 3: return ((ObjectProtectRecord) target).getProtect();
         case 4: return ((OldStringRecord) target).getString();
         case 5: return PaletteRecord.a((PaletteRecord) target);
         case 6: return ((PasswordRecord) target).getPassword();
         case 7: return PasswordRev4Record.a((PasswordRev4Record) target);
         case 8: return ((PrecisionRecord) target).getFullPrecision();
         case 9: return ((PrintGridlinesRecord) target).getPrintGridlines();
         case 10: return ((PrintHeadersRecord) target).getPrintHeaders();
         case 11: return ((RefModeRecord) target).getMode();
         case 12: return ((RightMarginRecord) target).getMargin();
         // Unlike its neighbours, this case casts to IntMapper from the util package rather than
         // to a record class.
         case 13: return ((IntMapper) target).getElements();
         case 14: return ((SaveRecalcRecord) target).getRecalc();
         case 15: return ((ScenarioProtectRecord) target).getProtect();
         case 16: return TabIdRecord.a((TabIdRecord) target);
         case 17: return ((TopMarginRecord) target).getMargin();
         case 18: return UncalcedRecord.a((UncalcedRecord) target);
         case 19: return UseSelFSRecord.a((UseSelFSRecord) target);
         case 20: return UserSViewEnd.a((UserSViewEnd) target);
         case 21: return ((VCenterRecord) target).getVCenter();
         case 22: return ((WriteAccessRecord) target).getUsername();
         // Cases 23 to 29 target classes from the cf and chart subpackages rather than the record
         // package itself.
         case 23: return ((ColorGradientThreshold) target).getPosition();
         case 24: return ((AxisLineFormatRecord) target).getAxisType();
         case 25: return ((AxisUsedRecord) target).getNumAxis();
         case 26: return ChartTitleFormatRecord.b((ChartTitleFormatRecord) target);
         case 27: return ((DefaultDataLabelTextPropertiesRecord) target).getCategoryDataType();
         case 28: return ((FontIndexRecord) target).getFontIndex();
         default: return ((NumberFormatIndexRecord) target).getFormatIndex();
      }
   }
}

/*
 * Gives one LabelRecord field per selector: row, column, XF index, string length, the
 * uncompressed-unicode flag or the text value. The text value is also returned for any selector
 * outside 0 to 4.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelRecord;

public final class LabelRecordSupplier implements Supplier {
   public final int selector;

   public final LabelRecord record;

   public LabelRecordSupplier(LabelRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Every branch calls the record directly, so a null record fails with NullPointerException
      // at get().
      switch (selector) {
         case 0: return record.getRow();
         case 1: return record.getColumn();
         case 2: return record.getXFIndex();
         case 3: return record.getStringLength();
         case 4: return record.isUnCompressedUnicode();
         default: return record.getValue();
      }
   }
}

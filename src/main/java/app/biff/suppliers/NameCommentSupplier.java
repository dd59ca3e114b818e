/*
 * Reads the record type, name text, comment text or one of two static-helper results from a
 * NameCommentRecord, picked by selector. Selector 4 and all values outside 0 to 3 return the
 * comment text.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameCommentRecord;

public final class NameCommentSupplier implements Supplier {
   public final int selector;

   public final NameCommentRecord record;

   public NameCommentSupplier(NameCommentRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getRecordType();
         case 1: return NameCommentRecord.b(record);
         case 2: return NameCommentRecord.a(record);
         case 3: return record.getNameText();
         default: return record.getCommentText();
      }
   }
}

/*
 * Supplies the row, column, flags, shape ID or author of a NoteRecord by selector, autoboxing
 * primitive results. Selector 4 and any unmatched value return getAuthor(), and a null record
 * fails in get() with NullPointerException.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NoteRecord;

public final class NoteRecordSupplier implements Supplier {
   public final int selector;

   public final NoteRecord record;

   public NoteRecordSupplier(NoteRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getRow();
         case 1: return record.getColumn();
         case 2: return record.getFlags();
         case 3: return record.getShapeId();
         default: return record.getAuthor();
      }
   }
}

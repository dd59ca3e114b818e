/*
 * Gives SQLiteDatabase a CursorFactory whose newCursor passes every argument, plus a stored
 * object, to a static method on FrameworkSQLiteDatabase, chosen by id.
 */
package sqlite.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
   public final int id;

   /**
    * Its type depends on id: a SupportSQLiteQuery for 0 and a Kotlin Function4 for any other id.
    * If the pairing is wrong, the cast in newCursor throws ClassCastException.
    */
   public final Object object;

   public FrameworkCursorFactory(Object object, int id) {
      this.id = id;
      this.object = object;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      switch(this.id) {
         case 0:
            return FrameworkSQLiteDatabase.a(
               (SupportSQLiteQuery)this.object, db, driver, editTable, query
            );
         default:
            return FrameworkSQLiteDatabase.b(
               (Function4)this.object, db, driver, editTable, query
            );
      }
   }
}

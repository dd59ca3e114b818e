/*
 * Implements two unrelated single-method interfaces around one integer. As a POI
 * RecordConstructor, it parses the record body at the current position of a RecordInputStream into
 * one of 29 concrete record classes. As a TextInputLayout length counter, it delegates the
 * character count. The value of which is fixed when the object is built, so each instance serves
 * one record type; the counter ignores it.
 */
package app.dispatch;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.CRNCountRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WSBoolRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.WriteProtectRecord;

/**
 * Builds a POI BIFF record chosen by {@code which}, and counts text length for a text input.
 */
public final class RecordFactory implements HSSFRecordTypes.RecordConstructor, TextInputLayout.LengthCounter {
    /**
     * Record selector for apply: 1 to 28 map to the listed classes, and 0, negatives and anything
     * above 28 all produce a PrecisionRecord.
     */
    public final int which;

    public RecordFactory(int which) {
        this.which = which;
    }

    /**
     * Each constructor reads its fields from the stream, so the stream must already be on a record
     * whose type matches which. A mismatched type or a short body makes the constructor read the
     * wrong fields or throw. For example, which 19 decodes the body as a BoundSheetRecord.
     */
    @Override
    public Record apply(RecordInputStream in) {
        switch (which) {
            // An UnknownRecord keeps the raw body bytes as read instead of decoding fields.
            case 1: return new UnknownRecord(in);
            case 2: return new CRNCountRecord(in);
            case 3: return new CRNRecord(in);
            case 4: return new WriteAccessRecord(in);
            case 5: return new CalcCountRecord(in);
            case 6: return new FileSharingRecord(in);
            case 7: return new ObjRecord(in);
            case 8: return new UncalcedRecord(in);
            case 9: return new SaveRecalcRecord(in);
            case 10: return new ObjectProtectRecord(in);
            case 11: return new ColumnInfoRecord(in);
            case 12: return new TableRecord(in);
            case 13: return new GutsRecord(in);
            case 14: return new WSBoolRecord(in);
            case 15: return new GridsetRecord(in);
            case 16: return new HCenterRecord(in);
            case 17: return new CalcModeRecord(in);
            case 18: return new VCenterRecord(in);
            case 19: return new BoundSheetRecord(in);
            case 20: return new WriteProtectRecord(in);
            case 21: return new CountryRecord(in);
            case 22: return new HideObjRecord(in);
            case 23: return new PasswordRecord(in);
            case 24: return new PaletteRecord(in);
            case 25: return new FnGroupCountRecord(in);
            case 26: return new AutoFilterInfoRecord(in);
            case 27: return new SCLRecord(in);
            case 28: return new PrintSetupRecord(in);
            // Catch-all branch, so a which outside 1 to 28 still yields a record instead of
            // failing.
            default: return new PrecisionRecord(in);
        }
    }

    /**
     * Does not use which; the count comes entirely from the TextInputLayout helper.
     */
    @Override
    public int countLength(Editable s) {
        return TextInputLayout.b(s);
    }
}

/*
 * Gives Supplier access to a single value from one of many unrelated token, record or schema
 * types, with kind choosing both the cast and the accessor. Kinds 0 to 9 cover formula tokens: the
 * boolean, the error code, the int, the subexpression length of the three Mem tokens, the name
 * index, the number, RefErrorPtg.a and the string. Kind 10 passes value uncast to
 * GenericRecordXmlWriter.a, 11 formats a ClassID as text, 12 counts choice elements, and any other
 * kind reads a missing row's number.
 */
package app.ptg.accessors;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Supplier;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.ss.formula.ptg.BoolPtg;
import org.apache.poi.ss.formula.ptg.ErrPtg;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NamePtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.poi.util.GenericRecordXmlWriter;

// The type of value depends on kind; each case casts it accordingly.
public final class ObjectValueGetter implements Supplier {
    /**
     * If a kind is paired with a value of the wrong type, the ClassCastException comes only when
     * get runs, not at construction.
     */
    public final int kind;
    public final Object value;

    public ObjectValueGetter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((BoolPtg)value).getValue();
            case 1:
                return ((ErrPtg)value).getErrorCode();
            case 2:
                return ((IntPtg)value).getValue();
            case 3:
                return ((MemAreaPtg)value).getLenRefSubexpression();
            case 4:
                return ((MemErrPtg)value).getLenRefSubexpression();
            case 5:
                return ((MemFuncPtg)value).getLenRefSubexpression();
            case 6:
                return ((NamePtg)value).getIndex();
            case 7:
                return ((NumberPtg)value).getValue();
            case 8:
                return RefErrorPtg.a((RefErrorPtg)value);
            case 9:
                return ((StringPtg)value).getValue();
            case 10:
                return GenericRecordXmlWriter.a(value);
            case 11:
                return ((ClassID)value).toString();
            case 12:
                return ((AlternateContentDocumentImpl.AlternateContentImpl)value).sizeOfChoiceArray();
            default:
                return ((MissingRowDummyRecord)value).getRowNumber();
        }
    }
}

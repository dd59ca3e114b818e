package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that calls one no-argument method on the captured {@link #cursor},
 * chosen by {@link #kind}, and returns its result (primitives boxed).
 */
public final class CursorTokenSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The target {@code Cursor}. */
    public final Cursor cursor;

    /**
     * @param kind   the selector as listed in {@link #get()}
     * @param cursor the target cursor
     */
    public CursorTokenSupplier(int kind, Cursor cursor) {
        // As in the other no-argument runner, the argument order is (kind, cursor).
        this.kind = kind;
        this.cursor = cursor;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Primitive results such as booleans and token types are autoboxed into Object. Kinds
        // above 17 or below 0 return _isStart().
        switch (kind) {
            case 0: return cursor._currentTokenType();
            case 1: return cursor._toLastChild();
            case 2: return cursor._toFirstChild();
            case 3: return cursor._monitor();
            case 4: return cursor._toLastAttribute();
            case 5: return cursor._newReader();
            case 6: return cursor._toPrevToken();
            case 7: return cursor._isNamespace();
            case 8: return cursor._hasNextToken();
            case 9: return cursor._isAnyAttr();
            case 10: return cursor._toParent();
            case 11: return cursor._isStartdoc();
            case 12: return cursor._toNextToken();
            case 13: return cursor._newCursor();
            case 14: return cursor._isFinish();
            case 15: return cursor._toNextAttribute();
            case 16: return cursor._getName();
            case 17: return cursor._newXMLStreamReader();
            default: return cursor._isStart();
        }
    }
}

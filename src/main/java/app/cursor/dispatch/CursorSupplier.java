/*
 * Turns one of thirty no-argument Cursor instance methods into a Supplier. kind, fixed at
 * construction, picks the method, and get invokes it on the captured cursor each time it is
 * called. Results come back as Object, so the language boxes any primitive result. The same cursor
 * reference is used on every call, so repeated get calls all act on that one cursor.
 */
package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Reusable Supplier wrapper that calls a method on Cursor.
 */
public final class CursorSupplier implements Supplier {
    public final int kind;
    public final Cursor cursor;

    public CursorSupplier(int kind, Cursor cursor) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return cursor._toPrevAttribute();
            case 1:
                return cursor._pop();
            case 2:
                return cursor._toFirstContentToken();
            case 3:
                return cursor._newInputStream();
            case 4:
                return cursor._toNextSelection();
            case 5:
                return cursor._prevTokenType();
            case 6:
                return cursor._xmlText();
            case 7:
                return cursor._isEnddoc();
            case 8:
                return cursor._getObject();
            case 9:
                return cursor._isEnd();
            case 10:
                return cursor._isText();
            case 11:
                return cursor._isContainer();
            case 12:
                return cursor._documentProperties();
            case 13:
                return cursor._getTextValue();
            case 14:
                return cursor._toEndToken();
            case 15:
                return cursor._isProcinst();
            case 16:
                return cursor._toPrevSibling();
            case 17:
                return cursor._getChars();
            case 18:
                return cursor._newDomNode();
            case 19:
                return cursor._hasNextSelection();
            case 20:
                return cursor.___toNextSibling();
            case 21:
                return cursor._removeXml();
            case 22:
                return cursor._hasPrevToken();
            case 23:
                return cursor._getDocChangeStamp();
            case 24:
                return cursor._removeXmlContents();
            case 25:
                return cursor._getDomNode();
            case 26:
                return cursor._isComment();
            case 27:
                return cursor._toFirstAttribute();
            case 28:
                return cursor._isAttr();
            // Kind 29 and every value outside 0 to 28, including negatives, fall through to
            // _getSelectionCount. An out-of-range kind therefore still returns a value instead of
            // throwing.
            default:
                return cursor._getSelectionCount();
        }
    }
}

/*
 * A Consumer that stores only a kind. On each call it either normalizes a DOM node or removes one
 * border or cell-margin setting from the table object passed in.
 */
package app.cursor.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class BorderUnsetConsumer implements Consumer
{
    public final int kind;

    public BorderUnsetConsumer(int kind) { this.kind = kind; }

    @Override
    public void accept(Object value)
    {
        // Kinds 1, 2, 9 and the default expect a CTTblCellMar; kinds 3 to 8 expect a CTTblBorders.
        // The default also catches any kind above 9, so kind 10 and kind 42 both unset the right
        // cell margin.
        switch(kind)
        {
            case 0 -> DomImpl.node_normalize(((DomImpl.Dom)value));
            case 1 -> ((CTTblCellMar)value).unsetTop();
            case 2 -> ((CTTblCellMar)value).unsetLeft();
            case 3 -> ((CTTblBorders)value).unsetBottom();
            case 4 -> ((CTTblBorders)value).unsetInsideH();
            case 5 -> ((CTTblBorders)value).unsetInsideV();
            case 6 -> ((CTTblBorders)value).unsetLeft();
            case 7 -> ((CTTblBorders)value).unsetTop();
            case 8 -> ((CTTblBorders)value).unsetRight();
            case 9 -> ((CTTblCellMar)value).unsetBottom();
            default -> ((CTTblCellMar)value).unsetRight();
        }
    }
}

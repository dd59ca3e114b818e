/*
 * Wraps a Visio style sheets container in a Function of an index. It either reads the style sheet
 * stored at that index or inserts a new one there and returns it, typed as Object.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetAccessor implements Function<Integer, Object> {

    // 0 reads a style sheet, anything else inserts one
    public final int mode;
    public final StyleSheetsTypeImpl target;

    public StyleSheetAccessor(StyleSheetsTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getStyleSheetArray(i);
            default:
                return target.insertNewStyleSheet(i);
        }
    }
}

/*
 * Wraps a Visio pages container in a Function of an index that returns either the page stored
 * there or a fresh page inserted at that index. The result is typed as Object, so callers cast it.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PageAccessor implements Function<Integer, Object> {

    // 0 reads a page, anything else inserts one
    public final int mode;
    public final PagesTypeImpl target;

    public PageAccessor(PagesTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getPageArray(i);
            default:
                return target.insertNewPage(i);
        }
    }
}

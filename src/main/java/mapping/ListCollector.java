/*
 * Consumer that appends each element to a shared LinkedList, casting it to the type chosen by
 * kind.
 */
package mapping;

import java.io.File;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.poi.xddf.usermodel.text.XDDFFont;

public final class ListCollector implements Consumer {
    public final int kind;
    public final LinkedList target;

    public ListCollector(LinkedList linkedList, int n) {
        this.kind = n;
        this.target = linkedList;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 adds an XDDFFont, any other kind a File; null passes either cast and is added.
        switch (this.kind) {
            default: {
                this.target.add((File)object);
                return;
            }
            case 0: 
        }
        this.target.add((XDDFFont)object);
    }
}

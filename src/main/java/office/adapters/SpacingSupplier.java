/*
 * Presents one spacing accessor of a CTTextParagraphProperties as a Supplier. Selectors 0, 1 and 4
 * call addNew for space before, line spacing and space after. Selectors 2, 3 and any other value
 * call the matching getter, so the selector decides whether get adds an element or only reads one.
 */
package office.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class SpacingSupplier implements Supplier {
    public final int selector;
    public final CTTextParagraphProperties properties;

    public SpacingSupplier(CTTextParagraphProperties properties, int i) {
        this.selector = i;
        this.properties = properties;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // An addNew branch changes the bean each time get runs, while the getter branches leave it
        // as it is.
        switch (this.selector) {
            case 0:
                return this.properties.addNewSpcBef();
            case 1:
                return this.properties.addNewLnSpc();
            case 2:
                return this.properties.getSpcBef();
            case 3:
                return this.properties.getSpcAft();
            case 4:
                return this.properties.addNewSpcAft();
            default:
                return this.properties.getLnSpc();
        }
    }
}

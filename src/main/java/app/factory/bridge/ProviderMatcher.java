/*
 * Lets one Predicate class serve the provider lookups of the slide show, workbook and extractor
 * factories. It holds the requested provider class and forwards it with each candidate provider to
 * the matching factory's static test.
 */
package app.factory.bridge;

import java.util.function.Predicate;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class ProviderMatcher implements Predicate {
    // Selects which factory's provider type is matched.
    public final int kind;
    public final Class providerClass;

    public ProviderMatcher(Class providerClass, int kind) {
        this.kind = kind;
        this.providerClass = providerClass;
    }

    @Override
    public final boolean test(Object provider) {
        // Kinds 0 and 1 pick the slide show and workbook checks, and any other value falls to the
        // extractor check. The candidate is cast to that factory's provider interface, so a
        // provider of another family throws ClassCastException.
        switch (kind) {
            case 0: return SlideShowFactory.f(providerClass, (SlideShowProvider) provider);
            case 1: return WorkbookFactory.e(providerClass, (WorkbookProvider) provider);
            default: return ExtractorFactory.i(providerClass, (ExtractorProvider) provider);
        }
    }
}

/*
 * One Function that a kind number turns into many small mappers, mostly getters and converters for
 * DrawingML text character properties and constructors for Visio geometry rows. Each call casts
 * its input to the type its branch expects and returns a property value or a new object, keeping
 * no state between calls. Kinds 0 to 28 have their own cases, and every other value falls through
 * to the relative quadratic Bézier row constructor.
 */
package mapping;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.text.CapsType;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.LineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.apache.poi.xdgf.usermodel.section.geometry.PolyLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelEllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class ValueMapper implements Function {
    /**
     * Fixed at construction; the caller must match it to the input type, since a mismatched input
     * fails the branch's cast with ClassCastException.
     */
    public final int kind;

    public ValueMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 0 to 18 read or convert text character values, 19 takes a file path, and 20 to 28
        // wrap a Visio RowType in a geometry object.
        switch (this.kind) {
            case 0: {
                // Getter branches return whatever the bean holds for that element; nothing here
                // checks whether it is set first.
                return ((CTTextCharacterProperties)object).getDirty();
            }
            case 1: {
                return ((CTTextCharacterProperties)object).getSym();
            }
            case 2: {
                // Kinds 2, 4 and 6 pass a CTTextFont to XDDFTextRun helpers h, f and g, paired
                // with the cs, ea and latin getters at kinds 3, 5 and 7.
                return XDDFTextRun.h((CTTextFont)object);
            }
            case 3: {
                return ((CTTextCharacterProperties)object).getCs();
            }
            case 4: {
                return XDDFTextRun.f((CTTextFont)object);
            }
            case 5: {
                return ((CTTextCharacterProperties)object).getEa();
            }
            case 6: {
                return XDDFTextRun.g((CTTextFont)object);
            }
            case 7: {
                return ((CTTextCharacterProperties)object).getLatin();
            }
            case 8: {
                return ((CTTextCharacterProperties)object).getU();
            }
            case 9: {
                // Kinds 9 and 10 both take an STTextUnderlineType enum: 9 converts it through
                // UnderlineType.valueOf, 10 through XDDFTextRun.c.
                return UnderlineType.valueOf((STTextUnderlineType.Enum)object);
            }
            case 10: {
                return XDDFTextRun.c((STTextUnderlineType.Enum)object);
            }
            case 11: {
                return CapsType.valueOf((STTextCapsType.Enum)object);
            }
            case 12: {
                return ((CTTextCharacterProperties)object).getLang();
            }
            case 13: {
                return ((CTTextCharacterProperties)object).getB();
            }
            case 14: {
                // Uses xgetSpc rather than getSpc, so the result is the schema-typed STTextPoint
                // that kind 17 accepts as input.
                return ((CTTextCharacterProperties)object).xgetSpc();
            }
            case 15: {
                return ((CTTextCharacterProperties)object).getLn();
            }
            case 16: {
                // Unlike the getters, kind 16 builds a new XDDFLineProperties wrapper around the
                // line properties on every call.
                return new XDDFLineProperties((CTLineProperties)object);
            }
            case 17: {
                return POIXMLUnits.parseLength((STTextPoint)object);
            }
            case 18: {
                return ((CTTextCharacterProperties)object).getHlinkMouseOver();
            }
            case 19: {
                // Kind 19 hands the path to RegexFileFilter.a and returns its result as is.
                return RegexFileFilter.a((Path)object);
            }
            case 20: {
                // Each geometry case builds a fresh row object from the same RowType input; only
                // the class differs.
                return new ArcTo((RowType)object);
            }
            case 21: {
                return new LineTo((RowType)object);
            }
            case 22: {
                return new MoveTo((RowType)object);
            }
            case 23: {
                return new NURBSTo((RowType)object);
            }
            case 24: {
                return new PolyLineTo((RowType)object);
            }
            case 25: {
                return new RelCubBezTo((RowType)object);
            }
            case 26: {
                return new RelEllipticalArcTo((RowType)object);
            }
            case 27: {
                return new RelLineTo((RowType)object);
            }
            case 28: {
                return new RelMoveTo((RowType)object);
            }
        }
        // Reached for kind 29 and any value outside 0 to 28, negatives included.
        return new RelQuadBezTo((RowType)object);
    }
}

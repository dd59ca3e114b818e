/*
 * Counts the entries of one repeated child list on any of thirty element types drawn from the
 * chart, main drawing, custom-properties and math schema packages, and returns the size as a boxed
 * Integer. The target is held under the shared XmlComplexContentImpl base type, and opIndex
 * decides both the concrete type it is downcast to and the list that is measured. The constructor
 * checks neither value, so a target whose class does not match its opIndex only fails, with
 * ClassCastException, when get is called.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

public final class ChartElementCountSupplier implements Supplier {

	/**
	 * Picks element type and list together; the pairing is fixed by the switch in get and is not
	 * validated when it is stored.
	 */
	public final int opIndex;
	/**
	 * Typed as the common base class so one supplier can serve every supported element; get
	 * downcasts it for the chosen case.
	 */
	public final XmlComplexContentImpl target;

	public ChartElementCountSupplier(final XmlComplexContentImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object get(){

		// Cases 0 to 8 expect chart-schema elements, 9 to 24 main drawing elements, 25 a
		// custom-properties element, and 26 to 28 plus the default math elements.
		switch (opIndex) {
            case 0 :
                return Integer.valueOf(((CTDoughnutChartImpl) this.target).sizeOfSerArray());
            case 1 :
                // Cases 1 and 16 both count ext entries, but on different classes, a chart-schema
                // versus a main-schema extension list, so the opIndex must match the package of
                // the target.
                return Integer.valueOf(((CTExtensionListImpl) this.target).sizeOfExtArray());
            case 2 :
                return Integer.valueOf(((CTLegendImpl) this.target).sizeOfLegendEntryArray());
            case 3 :
                // Cases 3 and 8 both count pt entries, on numeric and string data respectively;
                // case 17 also counts pt, but on a cubic Bezier path segment.
                return Integer.valueOf(((CTNumDataImpl) this.target).sizeOfPtArray());
            case 4 :
                return Integer.valueOf(((CTPie3DChartImpl) this.target).sizeOfSerArray());
            case 5 :
                return Integer.valueOf(((CTPieChartImpl) this.target).sizeOfSerArray());
            case 6 :
                // The pie series and radar series cases, 6 and 7, both count DPt entries, each on
                // its own series class.
                return Integer.valueOf(((CTPieSerImpl) this.target).sizeOfDPtArray());
            case 7 :
                return Integer.valueOf(((CTRadarSerImpl) this.target).sizeOfDPtArray());
            case 8 :
                return Integer.valueOf(((CTStrDataImpl) this.target).sizeOfPtArray());
            case 9 :
                return Integer.valueOf(((CTConnectionSiteListImpl) this.target).sizeOfCxnArray());
            case 10 :
                return Integer.valueOf(((CTDashStopListImpl) this.target).sizeOfDsArray());
            case 11 :
                return Integer.valueOf(((CTEffectStyleListImpl) this.target).sizeOfEffectStyleArray());
            case 12 :
                return Integer.valueOf(((CTFontCollectionImpl) this.target).sizeOfFontArray());
            case 13 :
                return Integer.valueOf(((CTGeomGuideListImpl) this.target).sizeOfGdArray());
            case 14 :
                return Integer.valueOf(((CTGradientStopListImpl) this.target).sizeOfGsArray());
            case 15 :
                return Integer.valueOf(((CTLineStyleListImpl) this.target).sizeOfLnArray());
            case 16 :
                return Integer.valueOf(((CTOfficeArtExtensionListImpl) this.target).sizeOfExtArray());
            case 17 :
                return Integer.valueOf(((CTPath2DCubicBezierToImpl) this.target).sizeOfPtArray());
            case 18 :
                return Integer.valueOf(((CTPath2DListImpl) this.target).sizeOfPathArray());
            case 19 :
                return Integer.valueOf(((CTTableGridImpl) this.target).sizeOfGridColArray());
            case 20 :
                return Integer.valueOf(((CTTableImpl) this.target).sizeOfTrArray());
            case 21 :
                return Integer.valueOf(((CTTableRowImpl) this.target).sizeOfTcArray());
            case 22 :
                return Integer.valueOf(((CTTableStyleListImpl) this.target).sizeOfTblStyleArray());
            case 23 :
                return Integer.valueOf(((CTTextBodyImpl) this.target).sizeOfPArray());
            case 24 :
                return Integer.valueOf(((CTTextTabStopListImpl) this.target).sizeOfTabArray());
            case 25 :
                return Integer.valueOf(((CTPropertiesImpl) this.target).sizeOfPropertyArray());
            case 26 :
                return Integer.valueOf(((CTDImpl) this.target).sizeOfEArray());
            case 27 :
                return Integer.valueOf(((CTMCSImpl) this.target).sizeOfMcArray());
            case 28 :
                return Integer.valueOf(((CTMImpl) this.target).sizeOfMrArray());
            // Every opIndex not listed, including negatives and values above 28, lands here and
            // expects a CTMRImpl target; for example, opIndex 30 with a CTTableImpl target throws
            // ClassCastException.
            default :
                return Integer.valueOf(((CTMRImpl) this.target).sizeOfEArray());
		}
	}
}

/*
 * Removes an element by index from one of many unrelated list-bearing chart, drawing, property and
 * math objects, all held in a single Object-typed target. The kind chosen at construction names
 * both the concrete type that target is cast to and the remove method called. A mismatched pair,
 * for example kind 3 with a CTStrDataImpl target, fails at accept() with ClassCastException rather
 * than at construction.
 */
package app.chart.accessors;

public final class CollectionItemRemover implements java.util.function.Consumer {
    // selects both the target's type and the operation accept() performs on it
    public final int kind;
    /**
     * Typed as Object because its concrete class varies with kind. Nothing checks it until
     * accept() casts it.
     */
    public final Object target;

    /**
     * The caller must pair kind with a target of the matching type. Neither argument is validated
     * here.
     */
    public CollectionItemRemover(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // Each case casts target and then unboxes arg as an Integer index. A null arg therefore
        // throws NullPointerException, and a non-Integer arg throws ClassCastException.
        switch(kind) {
            // Kinds 0 to 8 are chart elements: series of doughnut, 3D pie and pie charts,
            // extensions, legend entries, numeric and string points, and pie and radar data
            // points.
            case 0:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl) this.target).removeSer((int)arg);
                break;
            case 1:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl) this.target).removeExt((int)arg);
                break;
            case 2:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl) this.target).removeLegendEntry((int)arg);
                break;
            // Kind 3 expects numeric data and kind 8 expects string data. Both call removePt, but
            // the casts are not interchangeable.
            case 3:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl) this.target).removePt((int)arg);
                break;
            case 4:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl) this.target).removeSer((int)arg);
                break;
            case 5:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl) this.target).removeSer((int)arg);
                break;
            case 6:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl) this.target).removeDPt((int)arg);
                break;
            case 7:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl) this.target).removeDPt((int)arg);
                break;
            case 8:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl) this.target).removePt((int)arg);
                break;
            // Kinds 9 to 24 are drawing-main elements, covering connection sites through text tab
            // stops.
            case 9:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl) this.target).removeCxn((int)arg);
                break;
            case 10:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl) this.target).removeDs((int)arg);
                break;
            case 11:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl) this.target).removeEffectStyle((int)arg);
                break;
            case 12:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl) this.target).removeFont((int)arg);
                break;
            case 13:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl) this.target).removeGd((int)arg);
                break;
            case 14:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl) this.target).removeGs((int)arg);
                break;
            case 15:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl) this.target).removeLn((int)arg);
                break;
            case 16:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl) this.target).removeExt((int)arg);
                break;
            case 17:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl) this.target).removePt((int)arg);
                break;
            case 18:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl) this.target).removePath((int)arg);
                break;
            case 19:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl) this.target).removeGridCol((int)arg);
                break;
            case 20:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl) this.target).removeTr((int)arg);
                break;
            case 21:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl) this.target).removeTc((int)arg);
                break;
            case 22:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl) this.target).removeTblStyle((int)arg);
                break;
            case 23:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl) this.target).removeP((int)arg);
                break;
            case 24:
                ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl) this.target).removeTab((int)arg);
                break;
            // Kind 25 is the only case that treats arg as a byte[] instead of an int index and
            // hands it to addCRL on the target.
            case 25:
                ((org.apache.poi.poifs.crypt.dsig.services.RevocationData) this.target).addCRL((byte[]) arg);
                break;
            // Kinds 26 to 28 cover custom properties and math elements. The target type matters
            // here as it does everywhere else.
            case 26:
                ((org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl) this.target).removeProperty((int)arg);
                break;
            case 27:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl) this.target).removeE((int)arg);
                break;
            case 28:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl) this.target).removeMc((int)arg);
                break;
            // Kind 29 and every value outside 0 to 28 land here, so any such kind requires a
            // CTMImpl target.
            default:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl) this.target).removeMr((int)arg);
                break;
        }
    }
}

/*
 * Sets the entry at a given position in a repeated child list, for any of thirty element types,
 * through the BiConsumer interface. A kind code fixed at construction picks which type and setter
 * apply. The target is held as a plain Object and cast only when accept runs, so a target that
 * does not fit its kind is not caught at construction and instead throws ClassCastException on
 * every call. Kinds 0 to 16 cover chart and drawing elements, 18 to 23 custom properties and math
 * elements, and 24 to 29 presentation lists. Kind 17 sets a request header on an HTTP connection.
 */
package app.chart.accessors;

import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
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
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class OoxmlListElementSetter implements BiConsumer {
    /**
     * The object whose list is written. Its required runtime type depends entirely on kind, and
     * the constructor does not check it.
     */
    public final Object target;
    /**
     * Selects both the cast applied to target and value and the setter that is called. Codes 0 to
     * 29 each map to one case, and any other code is handled as 29.
     */
    public final int kind;
    public OoxmlListElementSetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Both arguments are cast inside the chosen case as the setter's arguments are evaluated. A
     * null or non-Integer index, or a value of the wrong element type, throws before the setter
     * runs, so the list is left unchanged.
     */
    @Override
    public final void accept(Object i, Object v) {
        // the first argument is an index in every case except 17, where it is a header name
        switch (kind) {
            // Kinds 0 and 1 write into chart elements: a data point of a radar series, or one
            // point of string data.
            case 0:
                ((CTRadarSerImpl) target).setDPtArray((Integer) i, (CTDPt) v);
                break;
            case 1:
                ((CTStrDataImpl) target).setPtArray((Integer) i, (CTStrVal) v);
                break;
            // Kinds 2 to 16 write drawing lists such as connection sites, dash stops, effect
            // styles, geometry guides, gradient stops, line styles, paths and text tab stops.
            case 2:
                ((CTConnectionSiteListImpl) target).setCxnArray((Integer) i, (CTConnectionSite) v);
                break;
            case 3:
                ((CTDashStopListImpl) target).setDsArray((Integer) i, (CTDashStop) v);
                break;
            case 4:
                ((CTEffectStyleListImpl) target).setEffectStyleArray((Integer) i, (CTEffectStyleItem) v);
                break;
            case 5:
                ((CTGeomGuideListImpl) target).setGdArray((Integer) i, (CTGeomGuide) v);
                break;
            case 6:
                ((CTGradientStopListImpl) target).setGsArray((Integer) i, (CTGradientStop) v);
                break;
            case 7:
                ((CTLineStyleListImpl) target).setLnArray((Integer) i, (CTLineProperties) v);
                break;
            case 8:
                ((CTOfficeArtExtensionListImpl) target).setExtArray((Integer) i, (CTOfficeArtExtension) v);
                break;
            // Kind 9 writes one control point of a cubic Bezier path command rather than an entry
            // of a list type, but it is still addressed by position.
            case 9:
                ((CTPath2DCubicBezierToImpl) target).setPtArray((Integer) i, (CTAdjPoint2D) v);
                break;
            case 10:
                ((CTPath2DListImpl) target).setPathArray((Integer) i, (CTPath2D) v);
                break;
            // Kinds 11 to 13 follow the table structure: a grid column, a whole row, or one cell
            // within a row. The index counts only within that parent.
            case 11:
                ((CTTableGridImpl) target).setGridColArray((Integer) i, (CTTableCol) v);
                break;
            case 12:
                ((CTTableImpl) target).setTrArray((Integer) i, (CTTableRow) v);
                break;
            case 13:
                ((CTTableRowImpl) target).setTcArray((Integer) i, (CTTableCell) v);
                break;
            case 14:
                ((CTTableStyleListImpl) target).setTblStyleArray((Integer) i, (CTTableStyle) v);
                break;
            case 15:
                ((CTTextBodyImpl) target).setPArray((Integer) i, (CTTextParagraph) v);
                break;
            case 16:
                ((CTTextTabStopListImpl) target).setTabArray((Integer) i, (CTTextTabStop) v);
                break;
            // This is the only case keyed by a String. setRequestProperty overwrites any earlier
            // value for that header and throws IllegalStateException once the connection is
            // already open.
            case 17:
                ((HttpURLConnection) target).setRequestProperty((String) i, (String) v);
                break;
            // Kind 18 writes one custom property entry. Kinds 19 to 23 write math elements.
            case 18:
                ((CTPropertiesImpl) target).setPropertyArray((Integer) i, (CTProperty) v);
                break;
            // Kinds 19 and 22 both call setEArray with a math argument, but on different parent
            // types. Swapping these two codes would fail on the target cast.
            case 19:
                ((CTDImpl) target).setEArray((Integer) i, (CTOMathArg) v);
                break;
            // Kinds 20 and 21 write a matrix column entry and a matrix row, respectively.
            case 20:
                ((CTMCSImpl) target).setMcArray((Integer) i, (CTMC) v);
                break;
            case 21:
                ((CTMImpl) target).setMrArray((Integer) i, (CTMR) v);
                break;
            case 22:
                ((CTMRImpl) target).setEArray((Integer) i, (CTOMathArg) v);
                break;
            // Kind 23 sets one math zone inside a math paragraph.
            case 23:
                ((CTOMathParaImpl) target).setOMathArray((Integer) i, (CTOMath) v);
                break;
            // Kinds 24 to 29 write presentation lists: comment authors, comments, embedded fonts,
            // extensions, slide ids and slide master ids.
            case 24:
                ((CTCommentAuthorListImpl) target).setCmAuthorArray((Integer) i, (CTCommentAuthor) v);
                break;
            case 25:
                ((CTCommentListImpl) target).setCmArray((Integer) i, (CTComment) v);
                break;
            case 26:
                ((CTEmbeddedFontListImpl) target).setEmbeddedFontArray((Integer) i, (CTEmbeddedFontListEntry) v);
                break;
            // Kind 27 and kind 8 both call setExtArray, but on different list types and element
            // classes, so they are not interchangeable.
            case 27:
                ((CTExtensionListImpl) target).setExtArray((Integer) i, (CTExtension) v);
                break;
            case 28:
                ((CTSlideIdListImpl) target).setSldIdArray((Integer) i, (CTSlideIdListEntry) v);
                break;
            // Any code below 0 or above 29 also lands here and casts target as a slide master id
            // list.
            case 29:
            default:
                ((CTSlideMasterIdListImpl) target).setSldMasterIdArray((Integer) i, (CTSlideMasterIdListEntry) v);
                break;
        }
    }
}

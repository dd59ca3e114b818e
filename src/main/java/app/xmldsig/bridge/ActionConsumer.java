/*
 * Gathers thirteen unrelated single-argument actions behind one Consumer, with kind picking the
 * action and target supplying the object acted on or passed along. Each call casts target and
 * value to the types that branch needs, so every kind must be paired with a matching target at
 * construction. The actions span XML signature transforms, slide show extraction, range copying,
 * JSON record writing, suppressed exceptions, XSLF property fetchers, slide parts and alternate
 * content.
 */
package app.xmldsig.bridge;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.zaxxer.sparsebits.SparseBitSet;

import java.io.IOException;
import java.util.BitSet;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.ss.usermodel.RangeCopier;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFGroupShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class ActionConsumer implements Consumer {
    // Selects which action accept performs on the target.
    public final int kind;
    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // Value is unboxed to an int index, so a null value throws NullPointerException here.
            case 0: ((TransformTypeImpl) target).removeXPath((Integer) value); break;
            case 1: SlideShowExtractor.e((BitSet) target, (String) value); break;
            case 2: SlideShowExtractor.i((SparseBitSet) target, (String) value); break;
            case 3: RangeCopier.a((RangeCopier) target, (CellRangeAddress) value); break;
            case 4: GenericRecordJsonWriter.a((GenericRecordJsonWriter) target, value); break;
            // Kinds 5 and 6 differ only in target type. addSuppressed throws
            // IllegalArgumentException when value is the target itself, and NullPointerException
            // when value is null.
            case 5: ((Exception) target).addSuppressed((IOException) value); break;
            case 6: ((IOException) target).addSuppressed((IOException) value); break;
            // Kinds 7 and 8 apply no cast to value, so whatever object arrives is handed to
            // setValue.
            case 7: ((CharacterPropertyFetcher) target).setValue(value); break;
            case 8: ((ParagraphPropertyFetcher) target).setValue(value); break;
            case 9: XMLSlideShow.c((XMLSlideShow) target, (PackagePart) value); break;
            case 10: ((XSLFGroupShape) target).removeShape((XSLFShape) value); break;
            case 11: XSLFSheet.b((XSLFSheet) target, (POIXMLDocumentPart) value); break;
            // Every kind outside 0 through 11, including negatives, lands here and removes the
            // choice at the integer index value.
            default: ((AlternateContentDocumentImpl.AlternateContentImpl) target).removeChoice((Integer) value); break;
        }
    }
}

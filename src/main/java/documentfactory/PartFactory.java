/*
 * One class stands in for several single-method interfaces from POI, Commons IO and Material, so a
 * single int can pick a constructor, parser or converter wherever such a function object is
 * needed. The kind field is set once, and each interface method switches on it, sending any kind
 * it has no case for to its default branch. A caller must therefore build each instance with the
 * kind meant for the interface it will use, because the other methods still answer, only with
 * their default result.
 */
package documentfactory;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.model.TextBodyPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFComments;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xslf.usermodel.XSLFNotes;
import org.apache.poi.xslf.usermodel.XSLFNotesMaster;
import org.apache.poi.xslf.usermodel.XSLFObjectData;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class PartFactory implements 
	  IOFunction,
	  ShapeAppearanceModel.CornerSizeUnaryOperator, 
	  AbstractByteArrayOutputStream.InputStreamConstructor, 
	  POIXMLRelation.NoArgConstructor, 
	  POIXMLRelation.PackagePartConstructor, 
	  XSLFShape.ReparseFactory, 
	  ShapeVisitorAcceptor {

	// selects which operation each interface method performs
	public final int kind;
	
	public PartFactory(int kind) {
		this.kind = kind;
	}
	
	@Override
	public InputStream construct(byte[] bytes, int offset, int length) {
		// Kind 6 yields the JDK's synchronized ByteArrayInputStream; every other kind yields the
		// Commons IO unsynchronized variant, both reading length bytes from offset.
		switch (this.kind) {
		case 6: return new ByteArrayInputStream(bytes, offset, length);
		default: return new UnsynchronizedByteArrayInputStream(bytes, offset, length);
		}
	}

	@Override
	public CornerSize apply(CornerSize t) {
		// Ignores kind: every instance forwards the corner size to the same MaskableFrameLayout
		// helper.
		return MaskableFrameLayout.a(t);
	}

	@Override
	public POIXMLDocumentPart init() {
		// Builds a part with no backing package part; a kind without a case, including those meant
		// for the PackagePart overload such as 0, falls to XSLFComments.
		switch (this.kind) {
		case 11: return new XSLFNotes();
		case 14: return new XSLFPictureData();
		case 16: return new XSLFSlide();
		case 19: return new XSLFTableStyles();
		case 21: return new XSLFObjectData();
		case 22: return new XSLFCommentAuthors();
		case 24: return new XSLFFontData();
		case 27: return new XSLFNotesMaster();
		default: return new XSLFComments();
		}
	}

	@Override
	public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
		// Wraps an existing package part, letting constructor IOException and XmlException
		// propagate; kind 0 is the only Visio type here, and a kind without a case, for example
		// 11, gives XSLFNotesMaster.
		switch (this.kind) {
		case 0: return new XDGFPageContents(part);
		case 12: return new XSLFDiagramDrawing(part);
		case 13: return new XSLFNotes(part);
		case 15: return new XSLFPictureData(part);
		case 17: return new XSLFSlide(part);
		case 18: return new XSLFSlideLayout(part);
		case 20: return new XSLFTableStyles(part);
		case 23: return new XSLFObjectData(part);
		case 25: return new XSLFFontData(part);
		case 26: return new XSLFSlideMaster(part);
		default: return new XSLFNotesMaster(part);
		}
	}

	@Override
	public XmlObject parse(XMLStreamReader reader) throws XmlException {
		// Parses from the stream reader into the bean type of the chosen shape or property; kinds
		// other than 4, 5 and 9 use the picture-shape parser.
		switch (this.kind) {
		case 4: return ParagraphPropertyFetcher.parse(reader);
		case 5: return TextBodyPropertyFetcher.a(reader);
		case 9: return XSLFObjectShape.a(reader);
		default: return XSLFPictureShape.a(reader);
		}
	}

	@Override
	public Object apply(Object t) {
		// Kind 2 forwards to IOFunction.b; any other kind casts the argument to
		// ThresholdingOutputStream, so another type throws ClassCastException.
		switch (this.kind) {
		case 2: return IOFunction.b(t);
		default: return ThresholdingOutputStream.a((ThresholdingOutputStream) t);
		}
	}

	@Override
	public boolean accept(XDGFShape shape) {
		// Ignores kind; the shape goes to ShapeVisitor.a and its boolean is returned unchanged.
		return ShapeVisitor.a(shape);
	}

}

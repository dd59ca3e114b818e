/*
 * Maps a single object to another through a table of accessors chosen by kind. The kinds cover
 * table cell margins, file paths, simple values, schema component references, maps and lists.
 * Every case casts its argument first, so an argument of the wrong type throws ClassCastException.
 * Kinds outside 0 to 28 fall to the Supplier branch.
 */
package app.poi.adapters;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.Group;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class ObjectAccessFunction implements Function {
    public final int kind;

    public ObjectAccessFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns a Boolean by autoboxing. Kinds 2 and 4 create the margin element rather
                // than reading it.
                return ((CTTblCellMar) obj).isSetRight();
            case 1:
                return ((CTTblCellMar) obj).getRight();
            case 2:
                return ((CTTblCellMar) obj).addNewRight();
            case 3:
                return ((CTTblCellMar) obj).getTop();
            case 4:
                return ((CTTblCellMar) obj).addNewTop();
            case 5:
                return HSSFRequest.a((Short) obj);
            case 6:
                // The absolute path is resolved against the current working directory. Applying
                // kind 7 and then kind 6 turns a File into an absolute Path, for example File
                // "out" into "<cwd>/out".
                return ((Path) obj).toAbsolutePath();
            case 7:
                return ((File) obj).toPath();
            case 8:
                return ((SimpleValue) obj).getStringValue();
            case 9:
                return ((SimpleValue) obj).getBigIntegerValue();
            case 10:
                // Kinds 10 to 15 each resolve a reference handle of a different schema component
                // type through its get method. The casts must match the handle type exactly.
                return ((SchemaType.Ref) obj).get();
            case 11:
                return ((SchemaModelGroup.Ref) obj).get();
            case 12:
                return ((SchemaAttributeGroup.Ref) obj).get();
            case 13:
                return ((SchemaIdentityConstraint.Ref) obj).get();
            case 14:
                return ((SchemaGlobalAttribute.Ref) obj).get();
            case 15:
                return ((SchemaGlobalElement.Ref) obj).get();
            case 16:
                return SchemaDependencies.b((String) obj);
            case 17:
                return ((List) obj).stream();
            case 18:
                // Kinds 18, 23 and 24 take one side of a map entry and cast it to String, QName or
                // SchemaComponent.Ref. The cast is checked when this line runs.
                return (String) ((Map.Entry) obj).getKey();
            case 19:
                return SchemaDependencies.a((String) obj);
            case 20:
                return ((SchemaComponent) obj).getName();
            case 21:
                // The entry set is returned directly rather than streamed. Kinds 17 and 22 are the
                // ones that produce streams.
                return ((Map) obj).entrySet();
            case 22:
                return ((Set) obj).stream();
            case 23:
                return (QName) ((Map.Entry) obj).getKey();
            case 24:
                return (SchemaComponent.Ref) ((Map.Entry) obj).getValue();
            case 25:
                return ((SchemaComponent) obj).getComponentRef();
            case 26:
                return SchemaTypeSystemImpl.c((SchemaComponent.Ref) obj);
            case 27:
                return SchemaTypeSystemImpl.p((List) obj);
            case 28:
                return SchemaTypeSystemImpl.j((List) obj);
            default:
                // Default branch for any kind not listed, including negatives. It calls the
                // Supplier and casts the result to Group.
                return (Group) ((Supplier) obj).get();
        }
    }
}

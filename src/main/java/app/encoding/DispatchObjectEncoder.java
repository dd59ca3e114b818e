/*
 * Adapts Firebase's ObjectEncoder interface into one class whose mode, fixed at construction,
 * routes every encode call to a static helper on either the JSON or the protobuf encoder builder.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class DispatchObjectEncoder implements ObjectEncoder {
    /**
     * Final, so an instance never changes route; any value other than 0 takes the default branch.
     */
    public final int mode;

    public DispatchObjectEncoder(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // mode 0 selects the JSON encoder, any other value the protobuf one
        switch (this.mode) {
            case 0: {
                JsonDataEncoderBuilder.b(o, (ObjectEncoderContext) o2);
                return;
            }

            default: {
                ProtobufEncoder.Builder.a(o, (ObjectEncoderContext) o2);
                return;
            }
        }
    }
}

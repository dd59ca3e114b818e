/*
 * Adapts Firebase's ValueEncoder interface so one class serves two value types, with a mode fixed
 * at construction choosing which JsonDataEncoderBuilder helper runs.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class DispatchValueEncoder implements ValueEncoder {
    public final int mode;

    public DispatchValueEncoder(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // mode 0 encodes a String, any other value a Boolean
        switch (this.mode) {
            case 0: {
                // Casts fail with ClassCastException if the value mismatches the mode, e.g. a
                // Boolean given to a mode-0 instance.
                JsonDataEncoderBuilder.c((String) o, (ValueEncoderContext) o2);
                return;
            }

            default: {
                JsonDataEncoderBuilder.a((Boolean) o, (ValueEncoderContext) o2);
                return;
            }
        }
    }
}

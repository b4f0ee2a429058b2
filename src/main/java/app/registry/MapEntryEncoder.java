/*
 * ObjectEncoder whose behaviour is fixed by the kind value given at construction. Kind 0 writes a
 * Map.Entry as its key field followed by its value field. Every other kind rejects the value with
 * an EncodingException that names the value's class.
 */
package app.registry;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.MapEntryFields;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (kind) {
            case 0: {
                // A value that is not a Map.Entry fails here with ClassCastException, before
                // anything is written.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                encoderContext.add(MapEntryFields.KEY, entry.getKey());
                encoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            }
            default: {
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                // A null value fails with NullPointerException at getClass. The context cast on
                // the line above runs first.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}

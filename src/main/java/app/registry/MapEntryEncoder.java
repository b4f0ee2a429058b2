package app.registry;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Kind 0 writes the entry's key, then its value, using UiAction's descriptors.
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) value;
                EncoderContext encoderContext = (EncoderContext) context;
                encoderContext.add(UiAction.keyDescriptor, entry.getKey());
                encoderContext.add(UiAction.valueDescriptor, entry.getValue());
                return;
            }
            default: {
                EncoderContext encoderContext = (EncoderContext) context;
                // Every other kind throws, naming the value's class. A null value throws
                // NullPointerException from getClass instead.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}

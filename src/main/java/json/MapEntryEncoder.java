/*
 * Encodes objects for JSON output in one of two ways, chosen by the type given at construction.
 * Type 1 casts the object to a Map.Entry and adds its key and value as two named fields. Type 0
 * and any other type throw an EncodingException naming the object's class, so an object reaching
 * them is always rejected.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MapEntryFields;

import java.io.IOException;
import java.util.Map;

/**
 * Object encoder chosen by {@code type}: type 1 writes a map entry as key and value fields,
 * the other types reject the object.
 */
public final class MapEntryEncoder implements ObjectEncoder {

    /**
     * Only 1 selects the working branch; 0 and every other value throw.
     */
    public final int type;

    public MapEntryEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (this.type) {
            case 0:
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                // The object must be non-null here, since its class is read to build the message.
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            case 1:
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) object;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) context;
                // The key is added before the value. With a JsonDataEncoderContext both adds pass
                // through appendField, so a null key or value is left out when ignoreNullValues is
                // set.
                entryContext.add(MapEntryFields.KEY, entry.getKey());
                entryContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                ObjectEncoderContext defaultContext = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}

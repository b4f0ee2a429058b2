/*
 * Casts the incoming object according to the type fixed at construction and hands it to the
 * matching add overload of the value context, so the value is written bare, with no field name.
 */
package json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a string (type 0) or a boolean as a plain value.
 */
public final class PrimitiveEncoder implements ValueEncoder {

    /**
     * 0 selects String; any other value, not only 1, selects Boolean.
     */
    public final int type;

    public PrimitiveEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (this.type) {
            case 0:
                String string = (String) object;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
                valueEncoderContext.add(string);
                return;
            default:
                Boolean bool = (Boolean) object;
                ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) context;
                // The Boolean is unboxed into add(boolean). JsonDataEncoderContext writes null
                // itself before looking up encoders, so a null never arrives here from that path.
                valueEncoderContext2.add(bool);
                return;
        }
    }
}

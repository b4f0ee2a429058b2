/*
 * Serializable login kind carrying an optional token-invalidation reason. Equality, hashing and
 * toString use only that reason and never the inherited name. Deserialization goes through the
 * seen-mask constructor, while the no-argument constructor gives a fixed decoded name and no
 * reason.
 */
package app.model;

import app.resources.LazyValueFactory;
import app.settings.AuthFailureReason;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class Login extends KindBase {
    public static final LoginCompanion Companion = new LoginCompanion();

    /**
     * Holds one slot per serialized field, in field order: nothing for name, and a lazily built
     * serializer for the reason.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(27))};
    public final AuthFailureReason tokenInvalidationReason;

    /**
     * Bit 0 of seen marks name and bit 1 marks the reason. Seen 1 keeps the reason null even if
     * one is passed, seen 3 keeps the reason, and seen 2 gives 2&1=0 and throws.
     */
    public Login(int seen, String name, AuthFailureReason tokenInvalidationReason) {
        super(name);
        // The name is required, the reason is optional
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AttachmentSerializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 2) == 0) {
            this.tokenInvalidationReason = null;
        } else {
            this.tokenInvalidationReason = tokenInvalidationReason;
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof Login)) {
            return false;
        }
        // The reasons are compared by reference, so two logins that both have a null reason are
        // equal.
        return this.tokenInvalidationReason == ((Login) o1).tokenInvalidationReason;
    }

    @Override
    public final int hashCode() {
        AuthFailureReason authFailureReason = this.tokenInvalidationReason;
        if (authFailureReason == null) {
            return 0;
        }
        return authFailureReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Login(tokenInvalidationReason=" + this.tokenInvalidationReason + ")";
    }

    public Login() {
        super(StringDecoder.decode(-1086182227431039L), 0);
        this.tokenInvalidationReason = null;
    }
}

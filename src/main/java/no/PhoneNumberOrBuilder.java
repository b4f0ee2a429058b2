package no;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** The accessors of LivekitPhoneNumber$PhoneNumber that it overrides (written from that class). */
public interface PhoneNumberOrBuilder extends MessageLiteOrBuilder {
    int getCapabilitiesCount();

    List<String> getCapabilitiesList();

    int getNumberTypeValue();

    double getSpamScore();

    int getStatusValue();

    boolean hasAssignedAt();

    boolean hasCreatedAt();

    boolean hasReleasedAt();

    boolean hasUpdatedAt();
}

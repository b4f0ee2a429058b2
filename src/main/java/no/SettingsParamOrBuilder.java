package no;

import com.google.protobuf.MessageLiteOrBuilder;

/** What LivekitCloudAgent$SettingsParam implements (its callers use no accessor through it). */
public interface SettingsParamOrBuilder extends MessageLiteOrBuilder {
}

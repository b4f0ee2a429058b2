package no;

import com.google.protobuf.MessageLiteOrBuilder;

/** What LivekitCloudAgent$AgentSecret implements (its callers use no accessor through it). */
public interface AgentSecretOrBuilder extends MessageLiteOrBuilder {
}

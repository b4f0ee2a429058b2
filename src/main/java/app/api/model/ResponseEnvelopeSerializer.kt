/*
 * Converts LoginResponse to and from a two-element structure: element 0 is the required token
 * string and element 1 is an optional, nullable UiConfig. The descriptor, childSerializers,
 * deserialize and serialize all address elements by the same indices, so they must change
 * together. Decoding reads elements in whatever order the decoder reports them, and checks that
 * the token arrived only afterwards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.api.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ResponseEnvelopeSerializer : GeneratedSerializer<LoginResponse> {
    /**
     * Element 0 is added as non-optional and element 1 as optional; the count argument, 2, must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-789082159697535L), this, 2).apply {
        addElement(StringDecoder.decode(-789296908062335L), false)
        addElement(StringDecoder.decode(-789322677866111L), true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        (UiConfig.serializer()).nullable
    )

    override fun deserialize(decoder: Decoder): LoginResponse {
        StringDecoder.decode(-789047799959167L)
        val compositeDecoder = decoder.beginStructure(descriptor)
        var limitedScopeToken: String? = null
        var uiConfig: UiConfig? = null
        // One bit per element index that has been read: 0x1 for the token and 0x2 for uiConfig.
        var hasUrlMask = 0

        var elementIndex: Int = -1
        loop@ while (true) {
            // Returns the next element index present in the input, or -1 when the structure is
            // finished; any other index raises UnknownFieldException.
            elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break@loop
                0 -> {
                    limitedScopeToken = compositeDecoder.decodeStringElement(descriptor, 0)
                    hasUrlMask = hasUrlMask or 0x1
                }
                1 -> {
                    uiConfig = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UiConfig.serializer(), uiConfig)
                    hasUrlMask = hasUrlMask or 0x2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Only the token is required. Input holding just uiConfig leaves the mask at 0x2, and 0x2
        // and 1 is 0, so throwMissingFieldException fires before the !! on the token can run. A
        // missing uiConfig stays null.
        compositeDecoder.endStructure(descriptor)

        // 检查必填字段
        if (1 != (hasUrlMask and 1)) throwMissingFieldException(hasUrlMask, 1, descriptor)

        // 创建对象
        return LoginResponse(
            token = limitedScopeToken!!,
            uiConfig = uiConfig
        )
    }

    override fun serialize(encoder: Encoder, value: LoginResponse) {
        StringDecoder.decode(-788987670417023L)
        val compositeEncoder = encoder.beginStructure(descriptor)

        // 获取当前对象的属性值
        val limitedScopeTokenValue = value.token
        val uiConfigValue = value.uiConfig

        // 序列化字段
        compositeEncoder.encodeStringElement(descriptor, 0, limitedScopeTokenValue)

        // 可选字段处理
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || uiConfigValue != null) {
            // uiConfig is written only when it is non-null or the encoder asks for defaults, so a
            // null value is normally left out and decodes back to null.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, UiConfig.serializer(), uiConfigValue)
        }

        compositeEncoder.endStructure(descriptor)
    }

}

/*
 * Converts ServiceDefinition to and from a nine-element structure. Elements 0 to 4 (id, type,
 * title, uri, openMode) are required, and elements 5 to 8 (auth, permissions, iconUrl,
 * backgroundUrl) are optional. The descriptor defines the indices, and childSerializers lists one
 * serializer per index in the same order. deserialize and serialize both address elements by those
 * indices, so any added or reordered element must change in all four places. Decoding gathers
 * values into locals in arrival order, then checks the required ones and builds the object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.api.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder
import app.api.model.LinkTarget as OpenMode

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ScreenContentSerializer : GeneratedSerializer<ServiceDefinition> {
    /**
     * The count argument, 9, must equal the number of addElement calls; the boolean on each call
     * marks whether that element may be absent, which is false for indices 0 to 4 and true for 5
     * to 8.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-792513838567039L), this, 9).apply {
        addElement(StringDecoder.decode(-792745766801023L), false)
        addElement(StringDecoder.decode(-792758651702911L), false)
        addElement(StringDecoder.decode(-792780126539391L), false)
        addElement(StringDecoder.decode(-792805896343167L), false)
        addElement(StringDecoder.decode(-792823076212351L), false)
        addElement(StringDecoder.decode(-792866025885311L), true)
        addElement(StringDecoder.decode(-792887500721791L), true)
        addElement(StringDecoder.decode(-792939040329343L), true)
        addElement(StringDecoder.decode(-792977695035007L), true)
    }

    /**
     * Index 2 is nullable yet non-optional, so title must appear in the input but may be null.
     * Index 6 uses a plain list serializer, so permissions itself is never null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        OpenMode.serializer(),
        Auth.serializer().nullable,
        ListSerializer(String.serializer()),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ServiceDefinition {
        StringDecoder.decode(-792479478828671L)
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var url: String? = null
        var openMode: OpenMode? = null
        var auth: Auth? = null
        var scopes: List<String>? = null
        var icon: String? = null
        var homeBackgroundUrl: String? = null
        // Bit n is set once element n has been read, from 0x1 for index 0 up to 0x100 for index 8.
        var hasUrlMask = 0

        var elementIndex: Int = -1
        loop@ while (true) {
            // Returns the next element index found, or -1 when the structure ends; an index above
            // 8 raises UnknownFieldException.
            elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break@loop
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    hasUrlMask = hasUrlMask or 0x1
                }
                1 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 1)
                    hasUrlMask = hasUrlMask or 0x2
                }
                // Title goes through the nullable path, so an explicit null still sets bit 0x4 and
                // counts as present.
                2 -> {
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    hasUrlMask = hasUrlMask or 0x4
                }
                // The locals differ from the properties they fill: url becomes uri, scopes becomes
                // permissions, icon becomes iconUrl and homeBackgroundUrl becomes backgroundUrl.
                3 -> {
                    url = compositeDecoder.decodeStringElement(descriptor, 3)
                    hasUrlMask = hasUrlMask or 0x8
                }
                4 -> {
                    // Element 4 is read with the enum's own serializer.
                    openMode = compositeDecoder.decodeSerializableElement(descriptor, 4, OpenMode.serializer(), openMode)
                    hasUrlMask = hasUrlMask or 0x10
                }
                5 -> {
                    auth = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Auth.serializer(), auth)
                    hasUrlMask = hasUrlMask or 0x20
                }
                6 -> {
                    scopes = compositeDecoder.decodeSerializableElement(descriptor, 6, ListSerializer(String.serializer()), scopes)
                    hasUrlMask = hasUrlMask or 0x40
                }
                7 -> {
                    icon = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), icon)
                    hasUrlMask = hasUrlMask or 0x80
                }
                8 -> {
                    homeBackgroundUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), homeBackgroundUrl)
                    hasUrlMask = hasUrlMask or 0x100
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // The required bits are 0x1f, covering indices 0 to 4. If url (index 3) is absent while
        // the others arrive, the low bits are 0x17, and 0x17 and 0x1f is 0x17, not 0x1f.
        // throwMissingFieldException then runs before any !! is reached. Optional elements that
        // were left out stay null, except permissions, which falls back to an empty list.
        compositeDecoder.endStructure(descriptor)

        // 检查必填字段
        if (0x1f != (hasUrlMask and 0x1f)) throwMissingFieldException(hasUrlMask, 0x1f, descriptor)

        // 创建对象
        return ServiceDefinition(
            id = id!!,
            type = type!!,
            title = title,
            uri = url!!,
            openMode = openMode!!,
            auth = auth,
            permissions = scopes ?: emptyList(),
            iconUrl = icon,
            backgroundUrl = homeBackgroundUrl
        )
    }

    /**
     * Elements 0 to 4 are always written, in index order; a null title is written as an explicit
     * null, so it stays present for the required check on decode.
     */
    override fun serialize(encoder: Encoder, value: ServiceDefinition) {
        StringDecoder.decode(-792419349286527L)
        val compositeEncoder = encoder.beginStructure(descriptor)

        // 获取当前对象的属性值
        val idValue = value.id
        val typeValue = value.type
        val titleValue = value.title
        val urlValue = value.uri
        val openModeValue = value.openMode
        val authValue = value.auth
        val scopesValue = value.permissions
        val iconValue = value.iconUrl
        val homeBackgroundUrlValue = value.backgroundUrl

        // 序列化字段
        compositeEncoder.encodeStringElement(descriptor, 0, idValue)
        compositeEncoder.encodeStringElement(descriptor, 1, typeValue)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), titleValue)
        compositeEncoder.encodeStringElement(descriptor, 3, urlValue)
        compositeEncoder.encodeSerializableElement(descriptor, 4, OpenMode.serializer(), openModeValue)

        // 可选字段处理
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || authValue != null) {
            // auth, iconUrl and backgroundUrl are skipped when null unless the encoder asks for
            // defaults, which matches the null they start with on decode.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Auth.serializer(), authValue)
        }
        // The comparison is structural, so any empty permissions list is left out unless defaults
        // are requested; decoding restores it through the empty-list fallback, so the round trip
        // stays equal.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || scopesValue != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 6, ListSerializer(String.serializer()), scopesValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || iconValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), iconValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || homeBackgroundUrlValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), homeBackgroundUrlValue)
        }

        compositeEncoder.endStructure(descriptor)
    }

}

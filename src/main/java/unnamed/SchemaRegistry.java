/*
 * Builds and caches one MessageSchema per message class. getSchema validates the class and asks
 * the factory's MessageInfoSource for its MessageInfo. Flag bit 2 then selects a GeneratedSchema,
 * and a clear bit selects MessageSchemaFactory.create. Each has a full or lite variant, chosen by
 * whether the class extends GeneratedMessage. The result is published with putIfAbsent so
 * concurrent callers share one schema.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    /**
     * Keyed by Class; ConcurrentHashMap lets lookups and inserts run from several threads without
     * a lock.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ConfigWrapper factory = new ConfigWrapper(0);

    public final MessageSchema getSchema(Class messageType) {
        Preconditions.checkNotNull(messageType, "messageType");

        MessageSchema schema = (MessageSchema) schemaCache.get(messageType);

        if (schema == null) {
            ConfigWrapper factory = this.factory;
            // Called only for its null check; the lookup below reads factory.source.
            factory.getClass();


            // Accepted classes are subclasses of GeneratedMessage or of
            // RuntimeSupport.messageBaseClass; when that base class is null, any class passes this
            // check.
            if (!GeneratedMessage.class.isAssignableFrom(messageType)
                && !(RuntimeSupport.messageBaseClass == null || RuntimeSupport.messageBaseClass.isAssignableFrom(messageType))) {
                ErrorThrower.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }

            MessageInfo messageInfo = ((MessageInfoSource) factory.source).messageInfoFor(messageType);
            // Bit 2 of flags decides the builder: set means a GeneratedSchema over the definition,
            // clear means the field-mapper path below.
            boolean isProto3 = (messageInfo.flags & 2) == 2;

            if (isProto3) {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    MessageInfoFactory factory2 = RuntimeSupport.fullFactory;
                    ExtensionRegistry extensions = ExtensionRegistries.full;
                    MessageStructure defn = messageInfo.definition;
                    schema = new GeneratedSchema(factory2, extensions, defn);
                } else {
                    MessageInfoFactory factory2 = RuntimeSupport.liteFactory;
                    ExtensionRegistry extensions = ExtensionRegistries.lite;
                    // The lite path needs the lite extension registry loaded; when it is null the
                    // call fails instead of building a schema.
                    if (extensions == null) {
                        Assertions.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageStructure defn = messageInfo.definition;
                    schema = new GeneratedSchema(factory2, extensions, defn);
                }
            } else {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    FieldMapper fieldMapper = FieldMappers.full;
                    ExtensionSchema extensionSchema = ExtensionSchemas.full;
                    MessageInfoFactory factory3 = RuntimeSupport.fullFactory;
                    // A syntax code of 1 builds without an extension registry, and other codes use
                    // the full registry.
                    ExtensionRegistry extensions = StringBuilders.syntaxCode(messageInfo.syntax()) == 1 ? null : ExtensionRegistries.full;
                    MapEntryInfo mapEntryInfo = MapEntryInfos.full;
                    if (messageInfo instanceof MessageInfo) {
                        schema = MessageSchemaFactory.create(messageInfo, fieldMapper, extensionSchema, factory3, extensions, mapEntryInfo);
                    } else {
                        Assertions.unsupported();
                        return null;
                    }
                } else {
                    FieldMapper fieldMapper = FieldMappers.lite;
                    ExtensionSchema extensionSchema = ExtensionSchemas.lite;
                    MessageInfoFactory factory3 = RuntimeSupport.liteFactory;
                    ExtensionRegistry extensions;
                    // Syntax code 1 skips the lite registry, so the null check below applies only
                    // to other codes.
                    if (StringBuilders.syntaxCode(messageInfo.syntax()) == 1) {
                        extensions = null;
                    } else {
                        extensions = ExtensionRegistries.lite;
                        if (extensions == null) {
                            Assertions.fail("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    }
                    MapEntryInfo mapEntryInfo = MapEntryInfos.lite;
                    if (messageInfo instanceof MessageInfo) {
                        schema = MessageSchemaFactory.create(messageInfo, fieldMapper, extensionSchema, factory3, extensions, mapEntryInfo);
                    } else {
                        Assertions.unsupported();
                        return null;
                    }
                }
            }

            // Two threads may build schemas for the same class; putIfAbsent keeps whichever was
            // stored first, and both callers return that one.
            MessageSchema existing = (MessageSchema) schemaCache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }

        return schema;
    }

}

package unnamed;

/**
 * The protobuf runtime's schema of a message type, as SchemaRegistry builds and caches it, and the
 * runtime parts it is built from (their real classes are package-private in DataStore's protobuf).
 * Only the lite runtime of DataStore is here: the parts of the full runtime (GeneratedMessage and
 * the "full" values) are absent, so they are null.
 */
public class MessageSchema {
    public final MessageInfo messageInfo;
    public final FieldMapper fieldMapper;
    public final ExtensionSchema extensionSchema;
    public final MessageInfoFactory factory;
    public final ExtensionRegistry extensions;
    public final MapEntryInfo mapEntryInfo;

    public MessageSchema(MessageInfo messageInfo, FieldMapper fieldMapper, ExtensionSchema extensionSchema,
            MessageInfoFactory factory, ExtensionRegistry extensions, MapEntryInfo mapEntryInfo) {
        this.messageInfo = messageInfo;
        this.fieldMapper = fieldMapper;
        this.extensionSchema = extensionSchema;
        this.factory = factory;
        this.extensions = extensions;
        this.mapEntryInfo = mapEntryInfo;
    }
}

/** The schema of a message whose generated code describes it (flag 2 of its MessageInfo). */
final class GeneratedSchema extends MessageSchema {
    final MessageStructure definition;

    GeneratedSchema(MessageInfoFactory factory, ExtensionRegistry extensions, MessageStructure definition) {
        super(null, null, null, factory, extensions, null);
        this.definition = definition;
    }
}

/** Builds the schema of a message from its MessageInfo. */
final class MessageSchemaFactory {

    static MessageSchema create(MessageInfo messageInfo, FieldMapper fieldMapper, ExtensionSchema extensionSchema,
            MessageInfoFactory factory, ExtensionRegistry extensions, MapEntryInfo mapEntryInfo) {
        return new MessageSchema(messageInfo, fieldMapper, extensionSchema, factory, extensions, mapEntryInfo);
    }
}

/** A message class of the full protobuf runtime. */
abstract class GeneratedMessage {
}

/** The loaded protobuf runtime: the lite message base class and each runtime's MessageInfo factory. */
final class RuntimeSupport {
    static final Class messageBaseClass = androidx.datastore.preferences.protobuf.GeneratedMessageLite.class;
    static final MessageInfoFactory fullFactory = null;
    static final MessageInfoFactory liteFactory = null;
}

/** A message type's description: its flags (2 = described by generated code), syntax code and definition. */
class MessageInfo {
    int flags;
    int syntaxCode;
    MessageStructure definition;

    int syntax() {
        return syntaxCode;
    }
}

/** Where a schema factory gets the MessageInfo of a message class. */
interface MessageInfoSource {
    MessageInfo messageInfoFor(Class messageType);
}

/** Makes the MessageInfo of message classes for one runtime. */
interface MessageInfoFactory {
}

/** The definition of a message type, as its generated code gives it. */
final class MessageStructure {
}

/** The extensions known for messages. */
final class ExtensionRegistry {
}

final class ExtensionRegistries {
    static final ExtensionRegistry full = null;
    static final ExtensionRegistry lite = null;
}

/** Maps the fields of a message type. */
interface FieldMapper {
}

final class FieldMappers {
    static final FieldMapper full = null;
    static final FieldMapper lite = null;
}

/** Reads and writes the extensions of a message. */
interface ExtensionSchema {
}

final class ExtensionSchemas {
    static final ExtensionSchema full = null;
    static final ExtensionSchema lite = null;
}

/** Describes the map fields of a message. */
interface MapEntryInfo {
}

final class MapEntryInfos {
    static final MapEntryInfo full = null;
    static final MapEntryInfo lite = null;
}

/*
 * Settings message with scalar, string, nested and repeated fields, built on LiteMessage. A single
 * default instance is registered when the class loads and serves as the template for newBuilder
 * and for dynamicMethod. dynamicMethod returns a new instance, a builder, the field schema, the
 * default instance or a lazily created shared parser, according to an integer code. Optional
 * fields record presence in bitField0, nested getters fall back to default instances instead of
 * null, and repeated lists start as one shared empty list that is replaced before the first write.
 */
package unnamed;

import java.util.List;

public final class ProgramSettings extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ProgramSettings DEFAULT_INSTANCE = new ProgramSettings();
    /**
     * Presence bits as the has methods read them: 0x1 timestamp, 0x2 name, 0x80 schedule config,
     * 0x200 description.
     */
    private int bitField0;
    private long timestamp;
    private int number;
    private boolean enabled;
    private ScheduleConfig scheduleConfig;
    private DeviceSettings device;
    private PowerConfig powerConfig;
    private ProductSettings product;
    private String name = "";
    /**
     * Each repeated field below is initialised from this one, so all of them start as the same
     * ArrayMessageList.EMPTY object.
     */
    private MessageList entries = ArrayMessageList.EMPTY;
    private MessageList items = entries;
    private MessageList extraItems = entries;
    private String label = "";
    private MessageList tags = entries;
    private MessageList extraTags = tags;
    private String description = "";
    private String identifier = "";

    static {
        LiteMessage.registerDefaultInstance(ProgramSettings.class, DEFAULT_INSTANCE);
    }

    public static ProgramSettingsBuilder newBuilder() {
        return (ProgramSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProgramSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getExtraItems() {
        return extraItems;
    }

    public final MessageList getExtraTags() {
        return extraTags;
    }

    public final MessageList getTags() {
        return tags;
    }

    public final MessageList getEntries() {
        return entries;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasScheduleConfig() {
        return (bitField0 & 0x80) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasDescription() {
        return (bitField0 & 0x200) != 0;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Clearing swaps in the shared empty list rather than removing elements from the current one.
     */
    public final void clearExtraItems() {
        extraItems = ArrayMessageList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes start at 1 and are shifted to index ordinals, whose value picks the case; an
        // ordinal that matches no case goes to ErrorHelper.throwUnsupported.
        switch (ProgramSettingsMethodMap.ordinals[method - 1]) {
            case 1:
                return new ProgramSettings();
            case 2:
                return new ProgramSettingsBuilder(ProgramSettings.DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", ProgramEntry.class, "", ProgramItem.class, "", ExtraItem.class,
                            "", "", "", ProgramTag.class, "", ExtraTag.class, "", "", "", "", "", ""};
                    ProgramSettings defaultInstance = ProgramSettings.DEFAULT_INSTANCE;
                    return new MessageInfo(defaultInstance,
                            "",
                            objects);
                }
            case 4:
                return ProgramSettings.DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked creation: the re-check inside the class lock means racing
                    // threads create at most one parser, and the volatile field makes a parser
                    // stored by one thread visible to others without locking.
                    MessageParser parser = ProgramSettings.PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (ProgramSettings.class) {
                            created = ProgramSettings.PARSER;
                            if (created == null) {
                                created = new MessageParserImpl((byte) 28);
                                ProgramSettings.PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                break;
            default:
                ErrorHelper.throwUnsupported();
                break;
        }
        return null;
    }

    public final int getTagCount() {
        return tags.size();
    }

    public final ProgramItem getItem(int index) {
        return (ProgramItem) items.get(index);
    }

    /**
     * The index must already exist in the list; when the list is not mutable it is first replaced
     * by the result of mutableCopy, so the shared empty list is never written through this setter.
     */
    public final void setItem(int index, ProgramItem value) {
        MessageList items = this.items;
        if (!((AbstractMessageList) items).isMutable) {
            items = LiteMessage.mutableCopy(items);
            this.items = items;
        }
        items.set(index, value);
    }

    public final int getItemCount() {
        return items.size();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ScheduleConfig getScheduleConfig() {
        ScheduleConfig scheduleConfig = this.scheduleConfig;
        // An absent config comes back as the default instance, so only hasScheduleConfig tells
        // absence apart from an all-default value.
        return scheduleConfig == null ? ScheduleConfig.getDefaultInstance() : scheduleConfig;
    }

    public final PowerConfig getPowerConfig() {
        PowerConfig powerConfig = this.powerConfig;
        return powerConfig == null ? PowerConfig.getDefaultInstance() : powerConfig;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }
}

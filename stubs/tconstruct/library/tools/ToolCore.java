package tconstruct.library.tools;

import net.minecraft.item.Item;

/**
 * Stand-in for Tinkers' Construct's ToolCore: a tool and the part items of its four slots (null
 * for an empty slot).
 */
public class ToolCore extends Item {
    private final Item head;
    private final Item handle;
    private final Item accessory;
    private final Item extra;

    public ToolCore(String name, Item head, Item handle, Item accessory, Item extra) {
        super(name);
        this.head = head;
        this.handle = handle;
        this.accessory = accessory;
        this.extra = extra;
    }

    public Item getHeadItem() {
        return head;
    }

    public Item getHandleItem() {
        return handle;
    }

    public Item getAccessoryItem() {
        return accessory;
    }

    public Item getExtraItem() {
        return extra;
    }
}

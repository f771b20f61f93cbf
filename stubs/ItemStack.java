/**
 * Plain stand-in for the host game's item stack: an id and a count.
 */
public class ItemStack {
    public final int itemID;
    public final int stackSize;

    public ItemStack(Block block, int count) {
        this.itemID = block.blockID;
        this.stackSize = count;
    }
}

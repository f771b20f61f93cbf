/**
 * Plain stand-in for the host game's item class. Item ids sit above the block ids: shiftedIndex is
 * the id plus 256.
 */
public class Item {
    public static final Item stick = new Item(100);

    public final int shiftedIndex;

    public Item(int id) {
        this.shiftedIndex = id + 256;
    }

    public Item setMaxDamage(int maxDamage) {
        return this;
    }
}

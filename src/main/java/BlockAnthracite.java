/*
 * Rock block that drops exactly one item: the anthracite item if its id is the registered ore's,
 * otherwise itself.
 */
import java.util.Random;

public class BlockAnthracite extends Block {
    public BlockAnthracite(int id, int texture) {
        super(id, texture, Material.rock);
    }

    public int idDropped(int meta, Random random) {
        return blockID == mod_Anthracite.oreAnthracite.blockID ? mod_Anthracite.Anthracite.shiftedIndex : blockID;
    }

    public int quantityDropped(Random random) {
        return 1;
    }
}

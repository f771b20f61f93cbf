/*
 * Declares the anthracite item and ore block and hooks them into the loader: one anthracite above
 * a stick crafts eight anthracite blocks, the item burns for 3200 fuel, and the ore is registered.
 */
import java.util.List;

public class mod_Anthracite extends BaseMod {

    public static final Block oreAnthracite;
    public static Item Anthracite;

    public void AddRecipes(CraftingManager recipes) {
        recipes.addRecipe(new ItemStack(Block.anthraciteBlock, 8), new Object[]{"X", "#", '#', Item.stick, 'X', Anthracite});
    }

    public int AddFuel(int id) {
        return id == Anthracite.shiftedIndex ? 3200 : 0;
    }

    public void RegisterBlocks(List<Block> blocks) {
        blocks.add(oreAnthracite);
    }

    static {
        Anthracite = (new Item(20175)).setMaxDamage(45);
        oreAnthracite = (new BlockAnthracite(106, 14)).setHardness(4.5F).setResistance(5.0F).setStepSound(Block.stoneSound);
    }
}

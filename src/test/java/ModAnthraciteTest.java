/*
 * Checks the mod's callbacks and its ore's drops in isolation, using a fresh CraftingManager where
 * recipes are needed and no World.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

class ModAnthraciteTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own mod object.
     */
    private final BaseMod mod = new mod_Anthracite();
    private final int anthracite = mod_Anthracite.Anthracite.shiftedIndex;
    private final int stick = Item.stick.shiftedIndex;

    @Test
    void registerBlocksHandsTheLoaderTheOre() {
        List<Block> blocks = new ArrayList<>();
        mod.RegisterBlocks(blocks);
        // List.of compares element by element, so this fails if the mod registers any extra block
        // or none.
        assertEquals(List.of(Block.blocksList[106]), blocks);
        assertInstanceOf(BlockAnthracite.class, blocks.get(0));
    }

    @Test
    void anthraciteOverAStickCraftsEightBlocksAndNotTheOtherWayRound() {
        CraftingManager recipes = new CraftingManager();
        mod.AddRecipes(recipes);
        ItemStack result = recipes.findMatchingRecipe(new int[][]{{0, anthracite, 0}, {0, stick, 0}, {0, 0, 0}});
        assertEquals(Block.anthraciteBlock.blockID, result.itemID);
        assertEquals(8, result.stackSize);
        // The same two ingredients stacked the other way round must match no recipe.
        assertNull(recipes.findMatchingRecipe(new int[][]{{0, stick, 0}, {0, anthracite, 0}, {0, 0, 0}}));
    }

    @Test
    void onlyAnthraciteBurns() {
        assertEquals(3200, mod.AddFuel(anthracite));
        assertEquals(0, mod.AddFuel(stick));
        assertEquals(0, mod.AddFuel(20175));
    }

    @Test
    void theRegisteredOreDropsAnthraciteAndAnotherIdDropsItself() {
        Random random = new Random(1);
        assertEquals(anthracite, mod_Anthracite.oreAnthracite.idDropped(0, random));
        assertEquals(1, mod_Anthracite.oreAnthracite.quantityDropped(random));
        // A BlockAnthracite built with id 107 drops 107, so dropping Anthracite is tied to the
        // registered ore's id, not to the class alone.
        assertEquals(107, new BlockAnthracite(107, 14).idDropped(0, random));
    }
}

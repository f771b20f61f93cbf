import java.util.List;

/**
 * Plain stand-in for the mod loader's base of every mod: the loader calls these callbacks on any
 * mod, and a mod overrides the ones it needs.
 */
public abstract class BaseMod {
    public void AddRecipes(CraftingManager recipes) {
    }

    public int AddFuel(int id) {
        return 0;
    }

    public void RegisterBlocks(List<Block> blocks) {
    }
}

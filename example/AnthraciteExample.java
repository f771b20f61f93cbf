/*
 * Loads the mod by class name, lets it register its blocks and recipes, and prints what crafting,
 * burning and breaking its ore give. It then builds a World from the seed argument, generates a
 * 7x7 square of chunks and decorates only the inner 5x5 through the world's chunk provider. Last,
 * it counts every block id in the decorated square, after populate, so the tallies include what
 * decoration placed.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays the part of the host game and its mod loader: loads the mod, uses it as a player would,
 * and generates and decorates a world from the seed given.
 * Usage: AnthraciteExample SEED [frozen]
 */
public class AnthraciteExample {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: AnthraciteExample SEED [frozen]");
            return;
        }
        // Class.forName needs mod_Anthracite on the class path with a constructor taking no
        // parameters; any failure propagates out of main.
        BaseMod mod = (BaseMod) Class.forName("mod_Anthracite").getDeclaredConstructor().newInstance();
        List<Block> registered = new ArrayList<>();
        mod.RegisterBlocks(registered);
        for (Block block : registered) {
            System.out.println("registered block " + block.blockID + ": " + block.getClass().getName());
        }
        CraftingManager recipes = new CraftingManager();
        mod.AddRecipes(recipes);

        int anthracite = mod_Anthracite.Anthracite.shiftedIndex;
        int stick = Item.stick.shiftedIndex;
        // findMatchingRecipe tries the shape at every offset, so the column holding the pair does
        // not matter, only the vertical order and that every other cell is empty; the next line
        // stacks the same two the other way round.
        System.out.println("Anthracite over a stick crafts " + describe(recipes.findMatchingRecipe(new int[][]{{0, anthracite, 0}, {0, stick, 0}, {0, 0, 0}})));
        System.out.println("a stick over Anthracite crafts " + describe(recipes.findMatchingRecipe(new int[][]{{0, stick, 0}, {0, anthracite, 0}, {0, 0, 0}})));
        System.out.println("fuel value of Anthracite: " + mod.AddFuel(anthracite) + ", of a stick: " + mod.AddFuel(stick));
        // Id 106 is the slot the mod's ore takes; ModAnthraciteTest checks that RegisterBlocks
        // hands over exactly blocksList[106].
        Block ore = Block.blocksList[106];
        Random random = new Random();
        System.out.println("breaking the ore drops " + ore.quantityDropped(random) + " of id " + ore.idDropped(0, random) + " (Anthracite is " + anthracite + ")");

        long seed = Long.parseLong(args[0]);
        // Any second argument other than exactly "frozen" gives an unfrozen world.
        boolean frozen = args.length > 1 && args[1].equals("frozen");
        World world = new World(seed, frozen);
        int radius = 3;
        for (int chunkX = -radius; chunkX <= radius; ++chunkX) {
            for (int chunkZ = -radius; chunkZ <= radius; ++chunkZ) {
                // getChunk generates and caches a chunk on first request, so this makes all 49
                // chunks from -3 to 3.
                world.getChunk(chunkX, chunkZ);
            }
        }
        // The host decorates a chunk once its neighbours exist, so only the inner chunks.
        int inner = radius - 1;
        for (int chunkX = -inner; chunkX <= inner; ++chunkX) {
            for (int chunkZ = -inner; chunkZ <= inner; ++chunkZ) {
                world.chunkProvider.populate(world.chunkProvider, chunkX, chunkZ);
            }
        }

        String[] names = {"stone", "water", "ice", "snow", "bedrock", "sand", "gravel", "coal ore", "iron ore", "gold ore", "diamond ore", "lapis ore", "Anthracite ore", "mod_Glowstone ore"};
        Block[] kinds = {Block.stone, Block.stillWater, Block.ice, Block.snow, Block.bedrock, Block.sand, Block.gravel, Block.coalOre, Block.ironOre, Block.goldOre, Block.diamondOre, Block.lapisOre, mod_Anthracite.oreAnthracite, mod_Glowstone.GlowOre};
        // Chunk.getBlockID masks with 0xff, so ids run 0 to 255. lowest and highest start outside
        // 0..127, so a square with no ore prints "from y 128 to y -1".
        int[] counts = new int[256];
        int lowest = 128;
        int highest = -1;
        // With inner = 2, x and z run from -32 to 47, exactly the 80 blocks of chunks -2 to 2.
        for (int x = -inner * 16; x < (inner + 1) * 16; ++x) {
            for (int z = -inner * 16; z < (inner + 1) * 16; ++z) {
                for (int y = 0; y < 128; ++y) {
                    int id = world.getBlockId(x, y, z);
                    ++counts[id];
                    if (id == mod_Anthracite.oreAnthracite.blockID) {
                        lowest = Math.min(lowest, y);
                        highest = Math.max(highest, y);
                    }
                }
            }
        }
        System.out.println("world seed " + seed + (frozen ? " (frozen)" : "") + ", chunks " + -inner + ".." + inner + " populated, holding:");
        for (int i = 0; i < names.length; ++i) {
            // names and kinds are parallel arrays; an entry added to one must go at the same
            // position in the other.
            System.out.println("  " + names[i] + ": " + counts[kinds[i].blockID]);
        }
        System.out.println("Anthracite ore from y " + lowest + " to y " + highest);
    }

    private static String describe(ItemStack stack) {
        // A null stack, meaning no recipe matched, prints as "nothing".
        return stack == null ? "nothing" : stack.stackSize + " of block " + stack.itemID + (stack.itemID == Block.anthraciteBlock.blockID ? " (Block.anthraciteBlock)" : "");
    }
}

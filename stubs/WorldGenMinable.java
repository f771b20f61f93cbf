import java.util.Random;

/**
 * Plain stand-in for the host game's ore vein feature: a random walk of size steps from the
 * point, turning the stone it meets into the block.
 */
public class WorldGenMinable extends WorldFeature {
    private final int blockId;
    private final int size;

    public WorldGenMinable(int blockId, int size) {
        this.blockId = blockId;
        this.size = size;
    }

    public boolean generate(World world, Random random, int x, int y, int z) {
        for (int step = 0; step < size; ++step) {
            if (world.getBlockId(x, y, z) == Block.stone.blockID) {
                world.setBlockId(x, y, z, blockId);
            }
            int move = random.nextBoolean() ? 1 : -1;
            switch (random.nextInt(3)) {
                case 0: x += move; break;
                case 1: y += move; break;
                default: z += move;
            }
        }
        return true;
    }
}

/*
 * Checks the overworld chunk provider with seed 42: chunks come out the same in any order, terrain
 * below sea level is only stone, water or ice, the surface pass keeps bedrock and grass to their
 * heights, and decoration adds the mod's ore and, only in frozen worlds, snow. Terrain and surface
 * tests work on a bare array; decoration tests go through populate on a World.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Seed 42's chunk (0, 5) and the area it decorates hold shallow sea and land; chunk (5, 5) holds
 * stone up to y = 97.
 */
class OverworldChunkProviderTest {
    private static final long SEED = 42L;

    @Test
    void provideChunkIsTheSameInAnyOrderWithBedrockAtTheBottom() {
        ChunkProvider first = new World(SEED, false).chunkProvider;
        // Making chunk (0, 0) first and comparing (0, 5) with a fresh world's shows one chunk's
        // generation does not change the next.
        first.provideChunk(0, 0);
        byte[] blocks = first.provideChunk(0, 5).blocks;
        assertArrayEquals(new World(SEED, false).chunkProvider.provideChunk(0, 5).blocks, blocks);
        for (int column = 0; column < 256; ++column) {
            // column << 7 is x << 11 | z << 7 with y 0: column 17 gives 2176, which is x 1, z 1,
            // so the loop covers the whole bottom layer.
            assertEquals(Block.bedrock.blockID, blocks[column << 7]);
        }
    }

    @Test
    void populatePutsTheSameAnthraciteVeinsIntoStoneLow() {
        List<List<Integer>> veins = anthraciteAfterPopulate();
        assertFalse(veins.isEmpty());
        assertEquals(veins, anthraciteAfterPopulate());
        World untouched = new World(SEED, false);
        for (List<Integer> block : veins) {
            // Every vein block lies below y 74 and was stone in a world never populated, since the
            // vein feature only turns stone into ore.
            assertTrue(block.get(1) < 64 + 10);
            assertEquals(Block.stone.blockID, untouched.getBlockId(block.get(0), block.get(1), block.get(2)));
        }
    }

    private static List<List<Integer>> anthraciteAfterPopulate() {
        World world = new World(SEED, false);
        world.chunkProvider.populate(world.chunkProvider, 5, 5);
        List<List<Integer>> found = new ArrayList<>();
        // Only chunk (5, 5) is populated, but x and z run from 64 to 111, chunks 4 to 6, because a
        // vein's random walk can leave the chunk it starts in.
        for (int x = 64; x < 112; ++x) {
            for (int z = 64; z < 112; ++z) {
                for (int y = 0; y < 128; ++y) {
                    if (world.getBlockId(x, y, z) == mod_Anthracite.oreAnthracite.blockID) {
                        found.add(List.of(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    @Test
    void terrainBelowSeaLevelIsStoneOrWaterAndFreezesOnlyAtTheTop() {
        for (boolean frozen : new boolean[]{false, true}) {
            byte[] blocks = new byte[32768];
            ((OverworldChunkProvider) new World(SEED, frozen).chunkProvider).generateTerrain(0, 5, blocks);
            for (int index = 0; index < blocks.length; ++index) {
                int y = index & 127;
                // For a frozen world: y 64 and up expects air, y 63 ice, y 62 and below water.
                int open = y >= 64 ? 0 : frozen && y == 63 ? Block.ice.blockID : Block.stillWater.blockID;
                if (blocks[index] != Block.stone.blockID) {
                    assertEquals(open, blocks[index], "y " + y);
                }
            }
        }
    }

    @Test
    void surfaceLaysBedrockOnlyLowAndGrassOnlyFromY63() {
        OverworldChunkProvider provider = (OverworldChunkProvider) new World(SEED, false).chunkProvider;
        byte[] blocks = new byte[32768];
        provider.generateTerrain(0, 5, blocks);
        provider.generateSurface(0, 5, blocks);
        int grass = 0;
        for (int index = 0; index < blocks.length; ++index) {
            int y = index & 127;
            // Bedrock may appear only at y 0 to 4.
            assertTrue(blocks[index] != Block.bedrock.blockID || y <= 4, "bedrock at y " + y);
            if (blocks[index] == Block.grass.blockID) {
                assertTrue(y >= 63, "grass at y " + y);
                ++grass;
            }
        }
        // Also fails if the surface pass laid no grass in this chunk.
        assertTrue(grass > 0);
    }

    @Test
    void onlyAFrozenWorldGetsSnowAndOnlyOnSolidGroundThatIsNotIce() {
        for (boolean frozen : new boolean[]{false, true}) {
            World world = new World(SEED, frozen);
            // The stand-in's features place no plants, so one is put on the ground by hand.
            world.setBlockId(8, world.getHeightValue(8, 88), 88, Block.yellowFlower.blockID);
            // The flower's plants material is not solid, so the check below also requires that no
            // snow lands on it.
            world.chunkProvider.populate(world.chunkProvider, 0, 5);
            int snow = 0;
            // Scans the 16x16 square starting 8 blocks past chunk (0, 5)'s corner at x 0, z 80.
            for (int x = 8; x < 24; ++x) {
                for (int z = 88; z < 104; ++z) {
                    int height = world.getHeightValue(x, z);
                    // Height is one past the column's top non-air block, so height - 1 is the top
                    // block and height - 2 the one under it.
                    if (world.getBlockId(x, height - 1, z) == Block.snow.blockID) {
                        Material below = world.getMaterial(x, height - 2, z);
                        assertTrue(below.isSolid() && below != Material.ice);
                        ++snow;
                    }
                }
            }
            // Passes only if the unfrozen world gets no snow here and the frozen one gets some.
            assertEquals(frozen, snow > 0);
        }
    }
}

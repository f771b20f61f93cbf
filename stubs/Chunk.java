/**
 * Plain stand-in for the host game's chunk: 16x16x128 block ids in a byte array indexed
 * x << 11 | z << 7 | y, and each column's height (the y just above its highest non-air block).
 */
public class Chunk {
    public final byte[] blocks;
    private final int[] heightMap = new int[256];

    public Chunk(World world, byte[] blocks, int chunkX, int chunkZ) {
        this.blocks = blocks;
    }

    public void generateSkylightMap() {
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                heightMap[z << 4 | x] = columnHeight(x, z);
            }
        }
    }

    private int columnHeight(int x, int z) {
        int y = 127;
        while (y >= 0 && blocks[x << 11 | z << 7 | y] == 0) {
            --y;
        }
        return y + 1;
    }

    public int getHeightValue(int x, int z) {
        return heightMap[z << 4 | x];
    }

    public int getBlockID(int x, int y, int z) {
        return blocks[x << 11 | z << 7 | y] & 0xff;
    }

    public void setBlockID(int x, int y, int z, int id) {
        blocks[x << 11 | z << 7 | y] = (byte) id;
        if (y + 1 >= heightMap[z << 4 | x]) {
            heightMap[z << 4 | x] = columnHeight(x, z);
        }
    }
}

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the host game's world: it makes its OverworldChunkProvider from its seed, as
 * the host does for its overworld, and asks it for each chunk the first time a block in the chunk
 * is read or written. Outside y 0..127 reads give air and writes are ignored.
 */
public class World {
    public final long seed;
    public final boolean frozen;
    public final ChunkProvider chunkProvider;
    private final Map<Long, Chunk> chunks = new HashMap<>();

    public World(long seed, boolean frozen) {
        this.seed = seed;
        this.frozen = frozen;
        this.chunkProvider = new OverworldChunkProvider(this, seed);
    }

    public Chunk getChunk(int chunkX, int chunkZ) {
        long key = (long) chunkX << 32 | chunkZ & 0xffffffffL;
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = chunkProvider.provideChunk(chunkX, chunkZ);
            chunks.put(key, chunk);
        }
        return chunk;
    }

    public int getBlockId(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : getChunk(x >> 4, z >> 4).getBlockID(x & 15, y, z & 15);
    }

    public void setBlockId(int x, int y, int z, int id) {
        if (y >= 0 && y < 128) {
            getChunk(x >> 4, z >> 4).setBlockID(x & 15, y, z & 15, id);
        }
    }

    public Material getMaterial(int x, int y, int z) {
        int id = getBlockId(x, y, z);
        return id == 0 ? Material.air : Block.blocksList[id].material;
    }

    public int getHeightValue(int x, int z) {
        return getChunk(x >> 4, z >> 4).getHeightValue(x & 15, z & 15);
    }

    /**
     * Where a tree stands on the ground: the column's height.
     */
    public int getTopY(int x, int z) {
        return getHeightValue(x, z);
    }
}

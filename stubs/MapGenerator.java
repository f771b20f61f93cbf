/**
 * Plain stand-in for the host game's base of generators that carve a chunk's block array.
 */
public abstract class MapGenerator {
    public abstract void generate(ChunkProvider provider, World world, int chunkX, int chunkZ, byte[] blocks);
}

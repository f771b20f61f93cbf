/**
 * Plain stand-in for the host game's chunk provider interface.
 */
public interface ChunkProvider {
    boolean chunkExists(int x, int z);

    Chunk provideChunk(int chunkX, int chunkZ);

    void populate(ChunkProvider parent, int chunkX, int chunkZ);

    boolean canSaveChunk(boolean forced, ProgressListener progressListener);

    boolean canDropChunks();

    boolean canProvideChunks();
}

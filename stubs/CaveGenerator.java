import java.util.Random;

/**
 * Plain stand-in for the host game's cave system: a few short air tunnels carved into the chunk,
 * from a Random seeded by the world seed and the chunk coordinates, sparing bedrock.
 */
public class CaveGenerator extends MapGenerator {
    public void generate(ChunkProvider provider, World world, int chunkX, int chunkZ, byte[] blocks) {
        Random random = new Random((world.seed * 31L + chunkX) * 31L + chunkZ);
        for (int tunnel = random.nextInt(3); tunnel > 0; --tunnel) {
            double x = random.nextInt(16);
            double y = 8 + random.nextInt(56);
            double z = random.nextInt(16);
            double yaw = random.nextDouble() * Math.PI * 2.0D;
            double pitch = (random.nextDouble() - 0.5D) * 0.5D;
            for (int step = 0; step < 24; ++step) {
                for (int bx = (int) x - 1; bx <= (int) x + 1; ++bx) {
                    for (int by = (int) y - 1; by <= (int) y + 1; ++by) {
                        for (int bz = (int) z - 1; bz <= (int) z + 1; ++bz) {
                            int index = bx << 11 | bz << 7 | by;
                            if (bx >= 0 && bx < 16 && bz >= 0 && bz < 16 && by > 0 && by < 128 && blocks[index] != Block.bedrock.blockID) {
                                blocks[index] = 0;
                            }
                        }
                    }
                }
                x += Math.cos(yaw) * Math.cos(pitch);
                y += Math.sin(pitch);
                z += Math.sin(yaw) * Math.cos(pitch);
                yaw += (random.nextDouble() - 0.5D) * 0.5D;
            }
        }
    }
}

import java.util.Random;

/**
 * Plain stand-in for the host game's octave noise: a sum of smooth gradient noise, each octave
 * with its own lattice and offsets drawn from the Random. Octave i is sampled at 1/2^i of the
 * scaled coordinate and weighted 2^i, so values with many octaves reach the thousands.
 */
public class OctaveNoise {
    private final int[][] lattices;
    private final double[][] offsets;

    public OctaveNoise(Random random, int octaves) {
        lattices = new int[octaves][512];
        offsets = new double[octaves][3];
        for (int octave = 0; octave < octaves; ++octave) {
            int[] lattice = lattices[octave];
            for (int i = 0; i < 256; ++i) {
                lattice[i] = i;
            }
            for (int i = 255; i > 0; --i) {
                int j = random.nextInt(i + 1);
                int swap = lattice[i];
                lattice[i] = lattice[j];
                lattice[j] = swap;
            }
            System.arraycopy(lattice, 0, lattice, 256, 256);
            for (int axis = 0; axis < 3; ++axis) {
                offsets[octave][axis] = random.nextDouble() * 256.0D;
            }
        }
    }

    /**
     * Returns sizeX*sizeY*sizeZ values in x, z, y order (y fastest), sampled at (x + i) * scaleX
     * and so on. A null buffer is allocated; a given one is overwritten.
     */
    public double[] generateNoise(double[] buffer, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        if (buffer == null) {
            buffer = new double[sizeX * sizeY * sizeZ];
        }
        int index = 0;
        for (int i = 0; i < sizeX; ++i) {
            for (int k = 0; k < sizeZ; ++k) {
                for (int j = 0; j < sizeY; ++j) {
                    buffer[index++] = octaves((x + i) * scaleX, (y + j) * scaleY, (z + k) * scaleZ);
                }
            }
        }
        return buffer;
    }

    public double sample(double x, double z) {
        return octaves(x, 0.0D, z);
    }

    private double octaves(double x, double y, double z) {
        double value = 0.0D;
        double weight = 1.0D;
        for (int octave = 0; octave < lattices.length; ++octave) {
            value += noise(octave, x / weight, y / weight, z / weight) * weight;
            weight *= 2.0D;
        }
        return value;
    }

    /**
     * Gradient noise: each lattice corner gets a diagonal gradient from the octave's permutation,
     * blended with a smooth fade curve.
     */
    private double noise(int octave, double x, double y, double z) {
        int[] lattice = lattices[octave];
        x += offsets[octave][0];
        y += offsets[octave][1];
        z += offsets[octave][2];
        double floorX = Math.floor(x);
        double floorY = Math.floor(y);
        double floorZ = Math.floor(z);
        int cellX = (int) floorX & 255;
        int cellY = (int) floorY & 255;
        int cellZ = (int) floorZ & 255;
        x -= floorX;
        y -= floorY;
        z -= floorZ;
        double value = 0.0D;
        for (int corner = 0; corner < 8; ++corner) {
            int dx = corner & 1;
            int dy = corner >> 1 & 1;
            int dz = corner >> 2;
            int hash = lattice[lattice[lattice[cellX + dx] + cellY + dy] + cellZ + dz];
            double gradient = ((hash & 1) * 2 - 1) * (x - dx) + ((hash >> 1 & 1) * 2 - 1) * (y - dy) + ((hash >> 2 & 1) * 2 - 1) * (z - dz);
            value += gradient * blend(x, dx) * blend(y, dy) * blend(z, dz);
        }
        return value;
    }

    private static double blend(double t, int side) {
        double fade = t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
        return side == 1 ? fade : 1.0D - fade;
    }
}

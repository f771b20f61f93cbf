import java.util.Random;

/**
 * Plain stand-in for the host game's base of world features. A feature that does not override
 * generate places nothing.
 */
public abstract class WorldFeature {
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }

    public void setScale(double scaleX, double scaleY, double scaleZ) {
    }
}

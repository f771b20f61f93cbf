/**
 * Plain stand-in for a host game feature: it places nothing.
 */
public class WorldGenFlowers extends WorldFeature {
    public WorldGenFlowers(int blockId) {
    }
}

/**
 * Plain stand-in for a host game feature: it places nothing.
 */
public class WorldGenHugeShape extends WorldFeature {
    public WorldGenHugeShape(int size) {
    }
}

/**
 * Plain stand-in for a host game feature: it places nothing.
 */
public class WorldGenLiquids extends WorldFeature {
    public WorldGenLiquids(int blockId) {
    }
}

/**
 * Plain stand-in for a host game feature: it places nothing.
 */
public class WorldGenBigTree extends WorldFeature {
}

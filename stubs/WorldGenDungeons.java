/**
 * Plain stand-in for a host game feature: it places nothing.
 */
public class WorldGenDungeons extends WorldFeature {
}

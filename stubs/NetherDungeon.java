/**
 * Plain stand-in for the optional other mod's dungeon feature: it places nothing.
 */
public class NetherDungeon extends WorldFeature {
}

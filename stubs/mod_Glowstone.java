/**
 * Plain stand-in for an optional other mod whose ore the world generator places when it is
 * installed.
 */
public class mod_Glowstone extends BaseMod {
    public static final Block GlowOre = new Block(120, 0, Material.rock);
}

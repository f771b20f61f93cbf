/**
 * Plain stand-in for the host game's block material: only whether blocks of it are solid.
 */
public class Material {
    public static final Material air = new Material(false);
    public static final Material rock = new Material(true);
    public static final Material ground = new Material(true);
    public static final Material sand = new Material(true);
    public static final Material ice = new Material(true);
    public static final Material water = new Material(false);
    public static final Material lava = new Material(false);
    public static final Material plants = new Material(false);
    public static final Material snow = new Material(false);

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}

/*
 * In this stub, setHardness, setResistance and setStepSound ignore their argument and just return
 * the block, whereas the host game's block stores each value.
 */
import java.util.Random;

/**
 * Plain stand-in for the host game's block class: every block made is kept in blocksList by its
 * id, so the world and the mod loader find a block from its id. Ids stay below 128 because
 * chunks store them in bytes.
 */
public class Block {
    public static final Block[] blocksList = new Block[256];
    public static final String stoneSound = "stone";

    public static final Block stone = new Block(1, 0, Material.rock);
    public static final Block grass = new Block(2, 0, Material.ground);
    public static final Block dirt = new Block(3, 0, Material.ground);
    public static final Block bedrock = new Block(4, 0, Material.rock);
    public static final Block sand = new Block(5, 0, Material.sand);
    public static final Block gravel = new Block(6, 0, Material.sand);
    public static final Block ice = new Block(7, 0, Material.ice);
    public static final Block stillWater = new Block(8, 0, Material.water);
    public static final Block flowingWater = new Block(9, 0, Material.water);
    public static final Block flowingLava = new Block(10, 0, Material.lava);
    public static final Block coalOre = new Block(11, 0, Material.rock);
    public static final Block ironOre = new Block(12, 0, Material.rock);
    public static final Block goldOre = new Block(13, 0, Material.rock);
    public static final Block diamondOre = new Block(14, 0, Material.rock);
    public static final Block lapisOre = new Block(15, 0, Material.rock);
    public static final Block yellowFlower = new Block(16, 0, Material.plants);
    public static final Block redFlower = new Block(17, 0, Material.plants);
    public static final Block brownMushroom = new Block(18, 0, Material.plants);
    public static final Block redMushroom = new Block(19, 0, Material.plants);
    public static final Block snow = new Block(20, 0, Material.snow);
    public static final Block anthraciteBlock = new Block(21, 0, Material.rock);

    public final int blockID;
    public final Material material;

    public Block(int id, int texture, Material material) {
        this.blockID = id;
        this.material = material;
        blocksList[id] = this;
    }

    public Block setHardness(float hardness) {
        return this;
    }

    public Block setResistance(float resistance) {
        return this;
    }

    public Block setStepSound(String stepSound) {
        return this;
    }

    public int idDropped(int meta, Random random) {
        return blockID;
    }

    public int quantityDropped(Random random) {
        return 1;
    }
}

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the host game's crafting manager: keeps shaped recipes and finds the one a
 * 3x3 crafting grid holds.
 */
public class CraftingManager {
    private final List<int[][]> shapes = new ArrayList<>();
    private final List<ItemStack> results = new ArrayList<>();

    /**
     * The recipe is the pattern rows, then pairs of a pattern char and the Item or Block it
     * stands for.
     */
    public void addRecipe(ItemStack result, Object[] recipe) {
        int rows = 0;
        while (recipe[rows] instanceof String) {
            ++rows;
        }
        Map<Character, Integer> keys = new HashMap<>();
        for (int i = rows; i < recipe.length; i += 2) {
            Object ingredient = recipe[i + 1];
            keys.put((Character) recipe[i], ingredient instanceof Item ? ((Item) ingredient).shiftedIndex : ((Block) ingredient).blockID);
        }
        int[][] shape = new int[rows][];
        for (int row = 0; row < rows; ++row) {
            String pattern = (String) recipe[row];
            shape[row] = new int[pattern.length()];
            for (int column = 0; column < pattern.length(); ++column) {
                shape[row][column] = keys.getOrDefault(pattern.charAt(column), 0);
            }
        }
        shapes.add(shape);
        results.add(result);
    }

    /**
     * Returns the result of the recipe whose shape stands in the grid of ids (0 empty) at any
     * offset with every other cell empty, or null.
     */
    public ItemStack findMatchingRecipe(int[][] grid) {
        for (int i = 0; i < shapes.size(); ++i) {
            int[][] shape = shapes.get(i);
            for (int top = 0; top + shape.length <= 3; ++top) {
                for (int left = 0; left + shape[0].length <= 3; ++left) {
                    if (matches(grid, shape, top, left)) {
                        return results.get(i);
                    }
                }
            }
        }
        return null;
    }

    private static boolean matches(int[][] grid, int[][] shape, int top, int left) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 3; ++column) {
                int shapeRow = row - top;
                int shapeColumn = column - left;
                boolean inside = shapeRow >= 0 && shapeRow < shape.length && shapeColumn >= 0 && shapeColumn < shape[shapeRow].length;
                if (grid[row][column] != (inside ? shape[shapeRow][shapeColumn] : 0)) {
                    return false;
                }
            }
        }
        return true;
    }
}

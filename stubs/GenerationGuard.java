/**
 * Plain stand-in for the host game's flag that tells whether world decoration is running.
 */
public class GenerationGuard {
    public static boolean generating;
}

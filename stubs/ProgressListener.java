/**
 * Plain stand-in for the host game's progress listener.
 */
public interface ProgressListener {
}
